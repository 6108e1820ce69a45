/*
 * Holds typed references to the views of the result_page layout, so callers reach each view as a
 * field instead of looking it up by id. Callers get an instance from inflate, which inflates the
 * layout and can add it to a parent, or from bind, which takes a root that already exists. Both
 * paths end in bind. bind looks up every id under the root in a fixed order and passes the views
 * to the private constructor only when all are found, so every field of a returned instance is
 * non-null. The first id that cannot be found aborts the whole bind with a NullPointerException
 * that names that id's resource.
 */
package com.zaltefen.colorblindtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltefen.colorblindtest.R;
import com.zaltefen.colorblindtest.percentageview.Button1;
import com.zaltefen.colorblindtest.percentageview.ColorWheel;
import com.zaltefen.percentageview.fast.ImageView;
import com.zaltefen.percentageview.fast.TextView;

/**
 * ViewBinding implementation class of the result_page.xml layout file
 */
public final class ResultPageBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to this androidx
     * ConstraintLayout, so a root of any other class fails with a ClassCastException, and no
     * binding is returned. It stays private and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two bars use the ConstraintLayout from the percentageview.fast package, not the androidx
     * one used for the root. The type declared here, the constructor parameter and the local in
     * bind must all match the class the layout uses for this id, or the cast inside bind throws.
     */
    @NonNull
    public final com.zaltefen.percentageview.fast.ConstraintLayout bottomBar;

    /**
     * The short name TextView refers to the imported percentageview.fast class, not
     * android.widget.TextView, so every TextView field in this class has that type.
     */
    @NonNull
    public final TextView centerColor;

    @NonNull
    public final TextView centerPercentage;

    /**
     * There are twelve color labels, color0 to color11, and they share their index suffixes with
     * percentage0 to percentage11 and triangle0 to triangle11. Fields, parameters and lookups list
     * them in text order of their names, so color10 and color11 come between color1 and color2.
     * The same ordering holds for the percentage and triangle groups.
     */
    @NonNull
    public final TextView color0;

    @NonNull
    public final TextView color1;

    @NonNull
    public final TextView color10;

    @NonNull
    public final TextView color11;

    @NonNull
    public final TextView color2;

    @NonNull
    public final TextView color3;

    @NonNull
    public final TextView color4;

    @NonNull
    public final TextView color5;

    @NonNull
    public final TextView color6;

    @NonNull
    public final TextView color7;

    @NonNull
    public final TextView color8;

    @NonNull
    public final TextView color9;

    /**
     * Typed as ColorWheel, so the layout must give this id a ColorWheel or a subclass of it. Any
     * other class makes the cast in bind throw.
     */
    @NonNull
    public final ColorWheel colorWheel;

    @NonNull
    public final ImageView exactResultButton;

    /**
     * eye0 alone uses the percentageview.fast ImageView, which the short name ImageView refers to
     * through the import. eye1 to eye8 are platform android.widget.ImageView, written with the
     * full name because the short name is already taken. The nine eyes therefore do not share one
     * declared type.
     */
    @NonNull
    public final ImageView eye0;

    /**
     * The platform ImageView from here through eye8. Changing one of these to the other ImageView
     * needs the field, the constructor parameter and the local in bind changed together.
     */
    @NonNull
    public final android.widget.ImageView eye1;

    @NonNull
    public final android.widget.ImageView eye2;

    @NonNull
    public final android.widget.ImageView eye3;

    @NonNull
    public final android.widget.ImageView eye4;

    @NonNull
    public final android.widget.ImageView eye5;

    @NonNull
    public final android.widget.ImageView eye6;

    @NonNull
    public final android.widget.ImageView eye7;

    @NonNull
    public final android.widget.ImageView eye8;

    @NonNull
    public final ImageView eyeBackground;

    @NonNull
    public final ImageView eyeForeground;

    @NonNull
    public final ImageView fullResultButton;

    /**
     * The home Button1 and its icon, icon background and text are four views with four ids, each
     * looked up on its own. The binding keeps no link between them, so code that changes one must
     * reach the others through their own fields.
     */
    @NonNull
    public final Button1 homeButton;

    @NonNull
    public final ImageView homeButtonIcon;

    @NonNull
    public final ImageView homeButtonIconBack;

    @NonNull
    public final TextView homeButtonText;

    @NonNull
    public final TextView percentage0;

    @NonNull
    public final TextView percentage1;

    @NonNull
    public final TextView percentage10;

    @NonNull
    public final TextView percentage11;

    @NonNull
    public final TextView percentage2;

    @NonNull
    public final TextView percentage3;

    @NonNull
    public final TextView percentage4;

    @NonNull
    public final TextView percentage5;

    @NonNull
    public final TextView percentage6;

    @NonNull
    public final TextView percentage7;

    @NonNull
    public final TextView percentage8;

    @NonNull
    public final TextView percentage9;

    /**
     * The restart controls follow the same four-view pattern as the home controls: a Button1, an
     * icon, an icon background and a text, each with its own id.
     */
    @NonNull
    public final Button1 restartButton;

    @NonNull
    public final ImageView restartButtonIcon;

    @NonNull
    public final ImageView restartButtonIconBack;

    @NonNull
    public final TextView restartButtonText;

    /**
     * Three separate text views, each a required id. A layout without any one of them fails bind
     * as a whole, not just for that field.
     */
    @NonNull
    public final TextView resultInfo;

    @NonNull
    public final TextView resultMsg;

    @NonNull
    public final TextView resultText;

    /**
     * Same percentageview.fast ConstraintLayout type as bottomBar. topBarMsg below is a separate
     * TextView looked up from the root, not through this bar.
     */
    @NonNull
    public final com.zaltefen.percentageview.fast.ConstraintLayout topBar;

    @NonNull
    public final TextView topBarMsg;

    /**
     * Twelve triangles, triangle0 to triangle11, in the same name order as the color and
     * percentage groups. triangle10 and triangle11 follow triangle1.
     */
    @NonNull
    public final ImageView triangle0;

    @NonNull
    public final ImageView triangle1;

    @NonNull
    public final ImageView triangle10;

    @NonNull
    public final ImageView triangle11;

    @NonNull
    public final ImageView triangle2;

    @NonNull
    public final ImageView triangle3;

    @NonNull
    public final ImageView triangle4;

    @NonNull
    public final ImageView triangle5;

    @NonNull
    public final ImageView triangle6;

    @NonNull
    public final ImageView triangle7;

    @NonNull
    public final ImageView triangle8;

    @NonNull
    public final ImageView triangle9;

    private ResultPageBinding(@NonNull ConstraintLayout rootView,
                              @NonNull com.zaltefen.percentageview.fast.ConstraintLayout bottomBar,
                              @NonNull TextView centerColor,
                              @NonNull TextView centerPercentage,
                              @NonNull TextView color0,
                              @NonNull TextView color1,
                              @NonNull TextView color10,
                              @NonNull TextView color11,
                              @NonNull TextView color2,
                              @NonNull TextView color3,
                              @NonNull TextView color4,
                              @NonNull TextView color5,
                              @NonNull TextView color6,
                              @NonNull TextView color7,
                              @NonNull TextView color8,
                              @NonNull TextView color9,
                              @NonNull ColorWheel colorWheel,
                              @NonNull ImageView exactResultButton,
                              @NonNull ImageView eye0,
                              @NonNull android.widget.ImageView eye1,
                              @NonNull android.widget.ImageView eye2,
                              @NonNull android.widget.ImageView eye3,
                              @NonNull android.widget.ImageView eye4,
                              @NonNull android.widget.ImageView eye5,
                              @NonNull android.widget.ImageView eye6,
                              @NonNull android.widget.ImageView eye7,
                              @NonNull android.widget.ImageView eye8,
                              @NonNull ImageView eyeBackground,
                              @NonNull ImageView eyeForeground,
                              @NonNull ImageView fullResultButton,
                              @NonNull Button1 homeButton,
                              @NonNull ImageView homeButtonIcon,
                              @NonNull ImageView homeButtonIconBack,
                              @NonNull TextView homeButtonText,
                              @NonNull TextView percentage0,
                              @NonNull TextView percentage1,
                              @NonNull TextView percentage10,
                              @NonNull TextView percentage11,
                              @NonNull TextView percentage2,
                              @NonNull TextView percentage3,
                              @NonNull TextView percentage4,
                              @NonNull TextView percentage5,
                              @NonNull TextView percentage6,
                              @NonNull TextView percentage7,
                              @NonNull TextView percentage8,
                              @NonNull TextView percentage9,
                              @NonNull Button1 restartButton,
                              @NonNull ImageView restartButtonIcon,
                              @NonNull ImageView restartButtonIconBack,
                              @NonNull TextView restartButtonText,
                              @NonNull TextView resultInfo,
                              @NonNull TextView resultMsg,
                              @NonNull TextView resultText,
                              @NonNull com.zaltefen.percentageview.fast.ConstraintLayout topBar,
                              @NonNull TextView topBarMsg,
                              @NonNull ImageView triangle0,
                              @NonNull ImageView triangle1,
                              @NonNull ImageView triangle10,
                              @NonNull ImageView triangle11,
                              @NonNull ImageView triangle2,
                              @NonNull ImageView triangle3,
                              @NonNull ImageView triangle4,
                              @NonNull ImageView triangle5,
                              @NonNull ImageView triangle6,
                              @NonNull ImageView triangle7,
                              @NonNull ImageView triangle8,
                              @NonNull ImageView triangle9) {
        // Plain assignments with no checks. Non-null values are ensured by bind before it calls
        // this.
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.centerColor = centerColor;
        this.centerPercentage = centerPercentage;
        this.color0 = color0;
        this.color1 = color1;
        this.color10 = color10;
        this.color11 = color11;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.colorWheel = colorWheel;
        this.exactResultButton = exactResultButton;
        this.eye0 = eye0;
        this.eye1 = eye1;
        this.eye2 = eye2;
        this.eye3 = eye3;
        this.eye4 = eye4;
        this.eye5 = eye5;
        this.eye6 = eye6;
        this.eye7 = eye7;
        this.eye8 = eye8;
        this.eyeBackground = eyeBackground;
        this.eyeForeground = eyeForeground;
        this.fullResultButton = fullResultButton;
        this.homeButton = homeButton;
        this.homeButtonIcon = homeButtonIcon;
        this.homeButtonIconBack = homeButtonIconBack;
        this.homeButtonText = homeButtonText;
        this.percentage0 = percentage0;
        this.percentage1 = percentage1;
        this.percentage10 = percentage10;
        this.percentage11 = percentage11;
        this.percentage2 = percentage2;
        this.percentage3 = percentage3;
        this.percentage4 = percentage4;
        this.percentage5 = percentage5;
        this.percentage6 = percentage6;
        this.percentage7 = percentage7;
        this.percentage8 = percentage8;
        this.percentage9 = percentage9;
        this.restartButton = restartButton;
        this.restartButtonIcon = restartButtonIcon;
        this.restartButtonIconBack = restartButtonIconBack;
        this.restartButtonText = restartButtonText;
        this.resultInfo = resultInfo;
        this.resultMsg = resultMsg;
        this.resultText = resultText;
        this.topBar = topBar;
        this.topBarMsg = topBarMsg;
        this.triangle0 = triangle0;
        this.triangle1 = triangle1;
        this.triangle10 = triangle10;
        this.triangle11 = triangle11;
        this.triangle2 = triangle2;
        this.triangle3 = triangle3;
        this.triangle4 = triangle4;
        this.triangle5 = triangle5;
        this.triangle6 = triangle6;
        this.triangle7 = triangle7;
        this.triangle8 = triangle8;
        this.triangle9 = triangle9;
    }

    /**
     * Returns the androidx ConstraintLayout itself rather than View, which ViewBinding declares.
     * The covariant return lets callers use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached anywhere. With no parent, the
     * inflater cannot build layout parameters for the root, so whoever adds it to a container
     * later supplies them.
     */
    @NonNull
    public static ResultPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it shapes the root's layout parameters. attachToParent only decides
     * whether the root is also added to that parent.
     */
    @NonNull
    public static ResultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only serves to create the
        // root's layout parameters, and attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.result_page, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException. The root is added before bind runs, so if bind then throws, the
        // root stays attached to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one code path, so a layout change that drops an id fails the
        // same way here as in a direct bind call.
        return bind(root);
    }

    /**
     * Works on any root view whose subtree carries all these ids, including one inflated
     * elsewhere, as long as the root itself is an androidx ConstraintLayout. Lookups run in the
     * order written, so if both color2 and eye5 are absent, the exception names color2, and eye5
     * is never checked.
     */
    @NonNull
    public static ResultPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // break missingId jumps to the first statement after this block. That statement is reached
        // only on a failed lookup, because the block's last statement returns. The label shares
        // its name with the String declared after the block, which Java allows because labels and
        // variables live in separate namespaces.
        missingId:
        {
            // ViewBindings.findChildViewById returns the view with this id under rootView, or
            // null. Its generic result is cast to the local's declared type at the assignment, so
            // a view of the wrong class throws ClassCastException here instead of producing null.
            id = R.id.bottomBar;
            com.zaltefen.percentageview.fast.ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // Each block follows one pattern: set id, look it up, break on null. Keeping id
            // assigned before the lookup is what lets the code after the block name the failing
            // view.
            id = R.id.centerColor;
            TextView centerColor = ViewBindings.findChildViewById(rootView, id);
            if (centerColor == null) {
                break missingId;
            }

            id = R.id.centerPercentage;
            TextView centerPercentage = ViewBindings.findChildViewById(rootView, id);
            if (centerPercentage == null) {
                break missingId;
            }

            // Color lookups go in the order color0, color1, color10, color11, color2 and so on. If
            // color10 and color2 are both absent, the message names color10.
            id = R.id.color0;
            TextView color0 = ViewBindings.findChildViewById(rootView, id);
            if (color0 == null) {
                break missingId;
            }

            id = R.id.color1;
            TextView color1 = ViewBindings.findChildViewById(rootView, id);
            if (color1 == null) {
                break missingId;
            }

            id = R.id.color10;
            TextView color10 = ViewBindings.findChildViewById(rootView, id);
            if (color10 == null) {
                break missingId;
            }

            id = R.id.color11;
            TextView color11 = ViewBindings.findChildViewById(rootView, id);
            if (color11 == null) {
                break missingId;
            }

            id = R.id.color2;
            TextView color2 = ViewBindings.findChildViewById(rootView, id);
            if (color2 == null) {
                break missingId;
            }

            id = R.id.color3;
            TextView color3 = ViewBindings.findChildViewById(rootView, id);
            if (color3 == null) {
                break missingId;
            }

            id = R.id.color4;
            TextView color4 = ViewBindings.findChildViewById(rootView, id);
            if (color4 == null) {
                break missingId;
            }

            id = R.id.color5;
            TextView color5 = ViewBindings.findChildViewById(rootView, id);
            if (color5 == null) {
                break missingId;
            }

            id = R.id.color6;
            TextView color6 = ViewBindings.findChildViewById(rootView, id);
            if (color6 == null) {
                break missingId;
            }

            id = R.id.color7;
            TextView color7 = ViewBindings.findChildViewById(rootView, id);
            if (color7 == null) {
                break missingId;
            }

            id = R.id.color8;
            TextView color8 = ViewBindings.findChildViewById(rootView, id);
            if (color8 == null) {
                break missingId;
            }

            id = R.id.color9;
            TextView color9 = ViewBindings.findChildViewById(rootView, id);
            if (color9 == null) {
                break missingId;
            }

            id = R.id.colorWheel;
            ColorWheel colorWheel = ViewBindings.findChildViewById(rootView, id);
            if (colorWheel == null) {
                break missingId;
            }

            id = R.id.exactResultButton;
            ImageView exactResultButton = ViewBindings.findChildViewById(rootView, id);
            if (exactResultButton == null) {
                break missingId;
            }

            // eye0 is declared with the fast ImageView, matching its field. The ClassCastException
            // check at this assignment is against that class, not the platform one.
            id = R.id.eye0;
            ImageView eye0 = ViewBindings.findChildViewById(rootView, id);
            if (eye0 == null) {
                break missingId;
            }

            // From eye1 on, the locals use android.widget.ImageView. A layout that gives these ids
            // the fast ImageView passes only if that class is assignable to the platform type.
            id = R.id.eye1;
            android.widget.ImageView eye1 = ViewBindings.findChildViewById(rootView, id);
            if (eye1 == null) {
                break missingId;
            }

            id = R.id.eye2;
            android.widget.ImageView eye2 = ViewBindings.findChildViewById(rootView, id);
            if (eye2 == null) {
                break missingId;
            }

            id = R.id.eye3;
            android.widget.ImageView eye3 = ViewBindings.findChildViewById(rootView, id);
            if (eye3 == null) {
                break missingId;
            }

            id = R.id.eye4;
            android.widget.ImageView eye4 = ViewBindings.findChildViewById(rootView, id);
            if (eye4 == null) {
                break missingId;
            }

            id = R.id.eye5;
            android.widget.ImageView eye5 = ViewBindings.findChildViewById(rootView, id);
            if (eye5 == null) {
                break missingId;
            }

            id = R.id.eye6;
            android.widget.ImageView eye6 = ViewBindings.findChildViewById(rootView, id);
            if (eye6 == null) {
                break missingId;
            }

            id = R.id.eye7;
            android.widget.ImageView eye7 = ViewBindings.findChildViewById(rootView, id);
            if (eye7 == null) {
                break missingId;
            }

            id = R.id.eye8;
            android.widget.ImageView eye8 = ViewBindings.findChildViewById(rootView, id);
            if (eye8 == null) {
                break missingId;
            }

            id = R.id.eyeBackground;
            ImageView eyeBackground = ViewBindings.findChildViewById(rootView, id);
            if (eyeBackground == null) {
                break missingId;
            }

            id = R.id.eyeForeground;
            ImageView eyeForeground = ViewBindings.findChildViewById(rootView, id);
            if (eyeForeground == null) {
                break missingId;
            }

            id = R.id.fullResultButton;
            ImageView fullResultButton = ViewBindings.findChildViewById(rootView, id);
            if (fullResultButton == null) {
                break missingId;
            }

            // A Button1 local, so the layout must give homeButton that class. The icon, icon
            // background and text lookups that follow are independent and can fail on their own.
            id = R.id.homeButton;
            Button1 homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.homeButtonIcon;
            ImageView homeButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeButtonIcon == null) {
                break missingId;
            }

            id = R.id.homeButtonIconBack;
            ImageView homeButtonIconBack = ViewBindings.findChildViewById(rootView, id);
            if (homeButtonIconBack == null) {
                break missingId;
            }

            id = R.id.homeButtonText;
            TextView homeButtonText = ViewBindings.findChildViewById(rootView, id);
            if (homeButtonText == null) {
                break missingId;
            }

            // The percentage lookups use the same text order as the colors: percentage0,
            // percentage1, percentage10, percentage11, percentage2, and so on.
            id = R.id.percentage0;
            TextView percentage0 = ViewBindings.findChildViewById(rootView, id);
            if (percentage0 == null) {
                break missingId;
            }

            id = R.id.percentage1;
            TextView percentage1 = ViewBindings.findChildViewById(rootView, id);
            if (percentage1 == null) {
                break missingId;
            }

            id = R.id.percentage10;
            TextView percentage10 = ViewBindings.findChildViewById(rootView, id);
            if (percentage10 == null) {
                break missingId;
            }

            id = R.id.percentage11;
            TextView percentage11 = ViewBindings.findChildViewById(rootView, id);
            if (percentage11 == null) {
                break missingId;
            }

            id = R.id.percentage2;
            TextView percentage2 = ViewBindings.findChildViewById(rootView, id);
            if (percentage2 == null) {
                break missingId;
            }

            id = R.id.percentage3;
            TextView percentage3 = ViewBindings.findChildViewById(rootView, id);
            if (percentage3 == null) {
                break missingId;
            }

            id = R.id.percentage4;
            TextView percentage4 = ViewBindings.findChildViewById(rootView, id);
            if (percentage4 == null) {
                break missingId;
            }

            id = R.id.percentage5;
            TextView percentage5 = ViewBindings.findChildViewById(rootView, id);
            if (percentage5 == null) {
                break missingId;
            }

            id = R.id.percentage6;
            TextView percentage6 = ViewBindings.findChildViewById(rootView, id);
            if (percentage6 == null) {
                break missingId;
            }

            id = R.id.percentage7;
            TextView percentage7 = ViewBindings.findChildViewById(rootView, id);
            if (percentage7 == null) {
                break missingId;
            }

            id = R.id.percentage8;
            TextView percentage8 = ViewBindings.findChildViewById(rootView, id);
            if (percentage8 == null) {
                break missingId;
            }

            id = R.id.percentage9;
            TextView percentage9 = ViewBindings.findChildViewById(rootView, id);
            if (percentage9 == null) {
                break missingId;
            }

            // Same pattern as homeButton, with a Button1 lookup followed by its icon, icon
            // background and text.
            id = R.id.restartButton;
            Button1 restartButton = ViewBindings.findChildViewById(rootView, id);
            if (restartButton == null) {
                break missingId;
            }

            id = R.id.restartButtonIcon;
            ImageView restartButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (restartButtonIcon == null) {
                break missingId;
            }

            id = R.id.restartButtonIconBack;
            ImageView restartButtonIconBack = ViewBindings.findChildViewById(rootView, id);
            if (restartButtonIconBack == null) {
                break missingId;
            }

            id = R.id.restartButtonText;
            TextView restartButtonText = ViewBindings.findChildViewById(rootView, id);
            if (restartButtonText == null) {
                break missingId;
            }

            id = R.id.resultInfo;
            TextView resultInfo = ViewBindings.findChildViewById(rootView, id);
            if (resultInfo == null) {
                break missingId;
            }

            id = R.id.resultMsg;
            TextView resultMsg = ViewBindings.findChildViewById(rootView, id);
            if (resultMsg == null) {
                break missingId;
            }

            id = R.id.resultText;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // The local type is the percentageview.fast ConstraintLayout, as for bottomBar. An
            // androidx ConstraintLayout under this id would throw at the cast.
            id = R.id.topBar;
            com.zaltefen.percentageview.fast.ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topBarMsg;
            TextView topBarMsg = ViewBindings.findChildViewById(rootView, id);
            if (topBarMsg == null) {
                break missingId;
            }

            // Triangle lookups are the last group. A failure here comes after all earlier ids have
            // already resolved.
            id = R.id.triangle0;
            ImageView triangle0 = ViewBindings.findChildViewById(rootView, id);
            if (triangle0 == null) {
                break missingId;
            }

            id = R.id.triangle1;
            ImageView triangle1 = ViewBindings.findChildViewById(rootView, id);
            if (triangle1 == null) {
                break missingId;
            }

            id = R.id.triangle10;
            ImageView triangle10 = ViewBindings.findChildViewById(rootView, id);
            if (triangle10 == null) {
                break missingId;
            }

            id = R.id.triangle11;
            ImageView triangle11 = ViewBindings.findChildViewById(rootView, id);
            if (triangle11 == null) {
                break missingId;
            }

            id = R.id.triangle2;
            ImageView triangle2 = ViewBindings.findChildViewById(rootView, id);
            if (triangle2 == null) {
                break missingId;
            }

            id = R.id.triangle3;
            ImageView triangle3 = ViewBindings.findChildViewById(rootView, id);
            if (triangle3 == null) {
                break missingId;
            }

            id = R.id.triangle4;
            ImageView triangle4 = ViewBindings.findChildViewById(rootView, id);
            if (triangle4 == null) {
                break missingId;
            }

            id = R.id.triangle5;
            ImageView triangle5 = ViewBindings.findChildViewById(rootView, id);
            if (triangle5 == null) {
                break missingId;
            }

            id = R.id.triangle6;
            ImageView triangle6 = ViewBindings.findChildViewById(rootView, id);
            if (triangle6 == null) {
                break missingId;
            }

            id = R.id.triangle7;
            ImageView triangle7 = ViewBindings.findChildViewById(rootView, id);
            if (triangle7 == null) {
                break missingId;
            }

            id = R.id.triangle8;
            ImageView triangle8 = ViewBindings.findChildViewById(rootView, id);
            if (triangle8 == null) {
                break missingId;
            }

            // Passing this check means every id was found, and control falls through to the
            // constructor call.
            id = R.id.triangle9;
            ImageView triangle9 = ViewBindings.findChildViewById(rootView, id);
            if (triangle9 == null) {
                break missingId;
            }

            // The root cast happens only after every child lookup has succeeded, so a root of the
            // wrong class surfaces as ClassCastException, not as a missing-id message. Arguments
            // must stay in the constructor's parameter order.
            return new ResultPageBinding((ConstraintLayout) rootView, bottomBar, centerColor,
                    centerPercentage, color0, color1, color10, color11, color2, color3, color4, color5,
                    color6, color7, color8, color9, colorWheel, exactResultButton, eye0, eye1, eye2,
                    eye3, eye4, eye5, eye6, eye7, eye8, eyeBackground, eyeForeground, fullResultButton,
                    homeButton, homeButtonIcon, homeButtonIconBack, homeButtonText, percentage0,
                    percentage1, percentage10, percentage11, percentage2, percentage3, percentage4,
                    percentage5, percentage6, percentage7, percentage8, percentage9, restartButton,
                    restartButtonIcon, restartButtonIconBack, restartButtonText, resultInfo, resultMsg,
                    resultText, topBar, topBarMsg, triangle0, triangle1, triangle10, triangle11, triangle2,
                    triangle3, triangle4, triangle5, triangle6, triangle7, triangle8, triangle9);
        }
        // Reached only through break missingId, with id still holding the lookup that failed.
        // getResourceName turns it into the full name in package:type/entry form using rootView's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so nothing forces callers of bind or either inflate
        // to handle it. Its message is the fixed prefix followed by the resource name from the
        // line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
