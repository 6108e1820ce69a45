/*
 * Gives typed, final references to the 31 child views of the draw_page layout and to its root, so
 * screen code can reach them without doing its own id lookups. The inflate overloads build the
 * tree from R.layout.draw_page and pass its root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one that is absent. Only when every lookup succeeds does it
 * call the private constructor, so every instance holds 31 non-null views from one tree.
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
import com.zaltefen.colorblindtest.blind.ColorBlindView;
import com.zaltefen.colorblindtest.percentageview.Button1;
import com.zaltefen.percentageview.fast.Button;
import com.zaltefen.percentageview.fast.ImageView;
import com.zaltefen.percentageview.fast.ProgressBar;
import com.zaltefen.percentageview.fast.TextView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; the object keeps no other state and never swaps a view after construction.
 */
public final class DrawPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same View that was passed to bind, after a cast, so bind fails
   * with ClassCastException unless the layout's root element is an androidx ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.border; like every public field here it is final and set once in the
   * constructor.
   */
  @NonNull
  public final ImageView border;

  /**
   * button1 to button9 are nine Button fields, each filled from the R.id constant with the same
   * name.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  /**
   * Declared as the app's own ColorBlindView type, so the view under R.id.colorBlindView must be
   * that class or a subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ColorBlindView colorBlindView;

  /**
   * Written fully qualified because the imported name ConstraintLayout already refers to the
   * androidx class used for rootView; the same holds for topBar.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout keyboard;

  /**
   * nothingButton and the nothingButtonIcon, nothingButtonIconBack and nothingButtonText fields
   * below form a set of four views that bind looks up one after another; restart, stop and unsure
   * follow the same four-view pattern.
   */
  @NonNull
  public final Button1 nothingButton;

  @NonNull
  public final ImageView nothingButtonIcon;

  @NonNull
  public final ImageView nothingButtonIconBack;

  @NonNull
  public final TextView nothingButtonText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button1 restartButton;

  @NonNull
  public final ImageView restartButtonIcon;

  @NonNull
  public final ImageView restartButtonIconBack;

  @NonNull
  public final TextView restartButtonText;

  @NonNull
  public final Button1 stopButton;

  @NonNull
  public final ImageView stopButtonIcon;

  @NonNull
  public final ImageView stopButtonIconBack;

  @NonNull
  public final TextView stopButtonText;

  /**
   * topBar and topBarMsg are separate lookups from rootView, so topBarMsg need not sit inside
   * topBar for bind to succeed.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout topBar;

  @NonNull
  public final TextView topBarMsg;

  @NonNull
  public final Button1 unsureButton;

  @NonNull
  public final ImageView unsureButtonIcon;

  @NonNull
  public final ImageView unsureButtonIconBack;

  @NonNull
  public final TextView unsureButtonText;

  /**
   * Called only from bind, after each argument has been checked for null, and stores the
   * references without further checks; nine parameters are Button and many others share ImageView
   * or TextView, so the argument order in bind's call alone decides which view each field holds.
   */
  private DrawPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView border,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull ColorBlindView colorBlindView, @NonNull com.zaltefen.percentageview.fast.ConstraintLayout keyboard,
      @NonNull Button1 nothingButton, @NonNull ImageView nothingButtonIcon,
      @NonNull ImageView nothingButtonIconBack, @NonNull TextView nothingButtonText,
      @NonNull ProgressBar progressBar, @NonNull Button1 restartButton,
      @NonNull ImageView restartButtonIcon, @NonNull ImageView restartButtonIconBack,
      @NonNull TextView restartButtonText, @NonNull Button1 stopButton,
      @NonNull ImageView stopButtonIcon, @NonNull ImageView stopButtonIconBack,
      @NonNull TextView stopButtonText, @NonNull com.zaltefen.percentageview.fast.ConstraintLayout topBar,
      @NonNull TextView topBarMsg, @NonNull Button1 unsureButton,
      @NonNull ImageView unsureButtonIcon, @NonNull ImageView unsureButtonIconBack,
      @NonNull TextView unsureButtonText) {
    this.rootView = rootView;
    this.border = border;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.colorBlindView = colorBlindView;
    this.keyboard = keyboard;
    this.nothingButton = nothingButton;
    this.nothingButtonIcon = nothingButtonIcon;
    this.nothingButtonIconBack = nothingButtonIconBack;
    this.nothingButtonText = nothingButtonText;
    this.progressBar = progressBar;
    this.restartButton = restartButton;
    this.restartButtonIcon = restartButtonIcon;
    this.restartButtonIconBack = restartButtonIconBack;
    this.restartButtonText = restartButtonText;
    this.stopButton = stopButton;
    this.stopButtonIcon = stopButtonIcon;
    this.stopButtonIconBack = stopButtonIconBack;
    this.stopButtonText = stopButtonText;
    this.topBar = topBar;
    this.topBarMsg = topBarMsg;
    this.unsureButton = unsureButton;
    this.unsureButtonIcon = unsureButtonIcon;
    this.unsureButtonIconBack = unsureButtonIconBack;
    this.unsureButtonText = unsureButtonText;
  }

  /**
   * Returns the root held since construction; the return type is narrowed to ConstraintLayout, so
   * callers that know this class need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the inflater has no ViewGroup to build
   * LayoutParams from, so the root's XML layout attributes are not applied.
   */
  @NonNull
  public static DrawPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout's own root rather than
    // parent, which bind needs; parent is still passed so the inflater can build LayoutParams of
    // parent's type from the root's XML attributes.
    View root = inflater.inflate(R.layout.draw_page, parent, false);
    // Attaching is done by hand after inflation, so passing attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Searches for each child by id anywhere below rootView; this works for a tree from inflate or
   * one inflated elsewhere, as long as it contains all 31 ids with matching view classes.
   */
  @NonNull
  public static DrawPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still names the view not
      // found; for example, if border and button3 are both absent, only border's id reaches the
      // message.
      id = R.id.border;
      // findChildViewById is generic, so the cast to this variable's type happens at the
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of yielding null.
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.colorBlindView;
      ColorBlindView colorBlindView = ViewBindings.findChildViewById(rootView, id);
      if (colorBlindView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      com.zaltefen.percentageview.fast.ConstraintLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.nothingButton;
      Button1 nothingButton = ViewBindings.findChildViewById(rootView, id);
      if (nothingButton == null) {
        break missingId;
      }

      id = R.id.nothingButtonIcon;
      ImageView nothingButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nothingButtonIcon == null) {
        break missingId;
      }

      id = R.id.nothingButtonIconBack;
      ImageView nothingButtonIconBack = ViewBindings.findChildViewById(rootView, id);
      if (nothingButtonIconBack == null) {
        break missingId;
      }

      id = R.id.nothingButtonText;
      TextView nothingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nothingButtonText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.stopButton;
      Button1 stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.stopButtonIcon;
      ImageView stopButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonIcon == null) {
        break missingId;
      }

      id = R.id.stopButtonIconBack;
      ImageView stopButtonIconBack = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonIconBack == null) {
        break missingId;
      }

      id = R.id.stopButtonText;
      TextView stopButtonText = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonText == null) {
        break missingId;
      }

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

      id = R.id.unsureButton;
      Button1 unsureButton = ViewBindings.findChildViewById(rootView, id);
      if (unsureButton == null) {
        break missingId;
      }

      id = R.id.unsureButtonIcon;
      ImageView unsureButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (unsureButtonIcon == null) {
        break missingId;
      }

      id = R.id.unsureButtonIconBack;
      ImageView unsureButtonIconBack = ViewBindings.findChildViewById(rootView, id);
      if (unsureButtonIconBack == null) {
        break missingId;
      }

      id = R.id.unsureButtonText;
      TextView unsureButtonText = ViewBindings.findChildViewById(rootView, id);
      if (unsureButtonText == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view; the cast requires the root element to be an
      // androidx ConstraintLayout.
      return new DrawPageBinding((ConstraintLayout) rootView, border, button1, button2, button3,
          button4, button5, button6, button7, button8, button9, colorBlindView, keyboard,
          nothingButton, nothingButtonIcon, nothingButtonIconBack, nothingButtonText, progressBar,
          restartButton, restartButtonIcon, restartButtonIconBack, restartButtonText, stopButton,
          stopButtonIcon, stopButtonIconBack, stopButtonText, topBar, topBarMsg, unsureButton,
          unsureButtonIcon, unsureButtonIconBack, unsureButtonText);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing border yields a
    // message ending in :id/border.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate declare nothing
    // but crash whenever the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
