/*
 * Holds typed references to the id-bearing views of the settings_page layout, so callers reach
 * each widget through a field instead of looking it up by id. Either inflate method builds the
 * view tree from R.layout.settings_page and hands its root to bind. bind finds each required child
 * by id in a fixed order and passes them all to the private constructor. A binding therefore
 * exists only when every lookup succeeded; otherwise bind throws a NullPointerException naming the
 * first id it could not find. The fields are final and set once, so a binding stays tied to the
 * one view tree it was built from, and inflating again yields a new binding over new views.
 */
package com.zaltefen.colorblindtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltefen.colorblindtest.R;
import com.zaltefen.colorblindtest.percentageview.DropDownMenu;
import com.zaltefen.percentageview.fast.Button;
import com.zaltefen.percentageview.fast.CheckBox;
import com.zaltefen.percentageview.fast.ColorHolder;
import com.zaltefen.percentageview.fast.ImageView;
import com.zaltefen.percentageview.fast.SliderEditText;
import com.zaltefen.percentageview.fast.TextView;

/**
 * Implements ViewBinding so generic code can take the root through getRoot. Instances come only
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class SettingsPageBinding implements ViewBinding {
  /**
   * The view that bind was given, kept as an androidx ConstraintLayout. settingsParent holds this
   * same object, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The imports resolve ImageView, TextView, Button, CheckBox and the other simple names to the
   * com.zaltefen.percentageview.fast package, not to android.widget. Code that needs the platform
   * classes must spell out their full names.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dCertaintyLevelsText;

  /**
   * SliderEditText is imported from the fast package, like the plain widget names, and is typed
   * exactly so here. A caller does not need a cast to reach its own methods.
   */
  @NonNull
  public final SliderEditText dCertaintyLevelsValue;

  /**
   * DropDownMenu comes from com.zaltefen.colorblindtest.percentageview. That package differs from
   * com.zaltefen.percentageview.fast, which supplies most other field types in this class.
   */
  @NonNull
  public final DropDownMenu dFontTypeDropDownMenu;

  @NonNull
  public final TextView dFontTypeText;

  @NonNull
  public final DropDownMenu dLettersCaseDropDownMenu;

  @NonNull
  public final TextView dLettersCaseText;

  @NonNull
  public final DropDownMenu dShapeTypeDropDownMenu;

  @NonNull
  public final TextView dShapeTypeText;

  @NonNull
  public final TextView dTextSizeText;

  @NonNull
  public final SliderEditText dTextSizeValue;

  @NonNull
  public final DropDownMenu dTextTypeDropDownMenu;

  @NonNull
  public final TextView dTextTypeText;

  /**
   * Typed as the fast-package ConstraintLayout, which is a different class from the androidx
   * ConstraintLayout imported for rootView. The fully qualified name keeps the two apart, and
   * moreBox, qrButton, qrCodeBox and topBar use the same form.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout drawingBox;

  @NonNull
  public final Button drawingReset;

  @NonNull
  public final TextView drawingText;

  @NonNull
  public final CheckBox flashButton;

  @NonNull
  public final CheckBox mCirclesAnimationCheckbox;

  @NonNull
  public final TextView mCirclesAnimationText;

  @NonNull
  public final DropDownMenu mColorPickerTypeDropDownMenu;

  @NonNull
  public final TextView mColorPickerTypeText;

  @NonNull
  public final DropDownMenu mLanguageDropDownMenu;

  @NonNull
  public final TextView mLanguageText;

  @NonNull
  public final CheckBox mProgressBarColorCheckbox;

  @NonNull
  public final TextView mProgressBarColorText;

  /**
   * ColorHolder is another fast-package type. bind looks it up the same way as the plain widgets,
   * and any missing ColorHolder stops the binding like any other absent view.
   */
  @NonNull
  public final ColorHolder mProgressBarColorValue;

  @NonNull
  public final CheckBox mTestColorCheckbox;

  @NonNull
  public final TextView mTestColorText;

  @NonNull
  public final ColorHolder mTestColorValue;

  @NonNull
  public final DropDownMenu mThemeDropDownMenu;

  @NonNull
  public final TextView mThemeText;

  @NonNull
  public final TextView messageScanQR;

  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout moreBox;

  @NonNull
  public final Button moreReset;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView photoIconQR;

  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout qrButton;

  /**
   * A CameraX PreviewView from androidx.camera.view. bind only locates it; nothing in this class
   * connects a camera to it.
   */
  @NonNull
  public final PreviewView qrCameraPreviewView;

  /**
   * Typed as the androidx ConstraintLayout, unlike the fast-package boxes such as qrCodeBox. Code
   * that swaps the layout class in XML must change this declared type too.
   */
  @NonNull
  public final ConstraintLayout qrCameraPreviewViewLimiter;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout qrCodeBox;

  @NonNull
  public final TextView qrCodeMsg;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final ImageView qrFrame;

  @NonNull
  public final Button resetAll;

  /**
   * This ScrollView also comes from the fast package rather than from android.widget, hence the
   * fully qualified type.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ScrollView scrollViewSP;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsMsg;

  /**
   * Not found by id. bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout settingsParent;

  /**
   * Unlike settingsParent, this is a separate child under the root, found by id like the other
   * fields.
   */
  @NonNull
  public final ConstraintLayout settingsParentSP;

  @NonNull
  public final ImageView successIconQR;

  @NonNull
  public final TextView successMessageQR;

  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout topBar;

  /**
   * Private, with one parameter per field in declaration order, fifty-four in all counting
   * rootView. bind passes them positionally, and many share a type such as TextView. Swapping two
   * arguments would still compile but would wire the wrong view to a field.
   */
  private SettingsPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView dCertaintyLevelsText, @NonNull SliderEditText dCertaintyLevelsValue,
      @NonNull DropDownMenu dFontTypeDropDownMenu, @NonNull TextView dFontTypeText,
      @NonNull DropDownMenu dLettersCaseDropDownMenu, @NonNull TextView dLettersCaseText,
      @NonNull DropDownMenu dShapeTypeDropDownMenu, @NonNull TextView dShapeTypeText,
      @NonNull TextView dTextSizeText, @NonNull SliderEditText dTextSizeValue,
      @NonNull DropDownMenu dTextTypeDropDownMenu, @NonNull TextView dTextTypeText,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout drawingBox, @NonNull Button drawingReset,
      @NonNull TextView drawingText, @NonNull CheckBox flashButton,
      @NonNull CheckBox mCirclesAnimationCheckbox, @NonNull TextView mCirclesAnimationText,
      @NonNull DropDownMenu mColorPickerTypeDropDownMenu, @NonNull TextView mColorPickerTypeText,
      @NonNull DropDownMenu mLanguageDropDownMenu, @NonNull TextView mLanguageText,
      @NonNull CheckBox mProgressBarColorCheckbox, @NonNull TextView mProgressBarColorText,
      @NonNull ColorHolder mProgressBarColorValue, @NonNull CheckBox mTestColorCheckbox,
      @NonNull TextView mTestColorText, @NonNull ColorHolder mTestColorValue,
      @NonNull DropDownMenu mThemeDropDownMenu, @NonNull TextView mThemeText,
      @NonNull TextView messageScanQR, @NonNull com.zaltefen.percentageview.fast.ConstraintLayout moreBox,
      @NonNull Button moreReset, @NonNull TextView moreText, @NonNull ImageView photoIconQR,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout qrButton, @NonNull PreviewView qrCameraPreviewView,
      @NonNull ConstraintLayout qrCameraPreviewViewLimiter, @NonNull ImageView qrCode,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout qrCodeBox, @NonNull TextView qrCodeMsg,
      @NonNull TextView qrCodeText, @NonNull ImageView qrFrame, @NonNull Button resetAll,
      @NonNull com.zaltefen.percentageview.fast.ScrollView scrollViewSP,
      @NonNull ImageView settingsIcon, @NonNull TextView settingsMsg,
      @NonNull ConstraintLayout settingsParent, @NonNull ConstraintLayout settingsParentSP,
      @NonNull ImageView successIconQR, @NonNull TextView successMessageQR,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout topBar) {
    // Stores each argument as given, with no null checks of its own. The @NonNull contract holds
    // only because bind has already rejected every null lookup before calling here.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dCertaintyLevelsText = dCertaintyLevelsText;
    this.dCertaintyLevelsValue = dCertaintyLevelsValue;
    this.dFontTypeDropDownMenu = dFontTypeDropDownMenu;
    this.dFontTypeText = dFontTypeText;
    this.dLettersCaseDropDownMenu = dLettersCaseDropDownMenu;
    this.dLettersCaseText = dLettersCaseText;
    this.dShapeTypeDropDownMenu = dShapeTypeDropDownMenu;
    this.dShapeTypeText = dShapeTypeText;
    this.dTextSizeText = dTextSizeText;
    this.dTextSizeValue = dTextSizeValue;
    this.dTextTypeDropDownMenu = dTextTypeDropDownMenu;
    this.dTextTypeText = dTextTypeText;
    this.drawingBox = drawingBox;
    this.drawingReset = drawingReset;
    this.drawingText = drawingText;
    this.flashButton = flashButton;
    this.mCirclesAnimationCheckbox = mCirclesAnimationCheckbox;
    this.mCirclesAnimationText = mCirclesAnimationText;
    this.mColorPickerTypeDropDownMenu = mColorPickerTypeDropDownMenu;
    this.mColorPickerTypeText = mColorPickerTypeText;
    this.mLanguageDropDownMenu = mLanguageDropDownMenu;
    this.mLanguageText = mLanguageText;
    this.mProgressBarColorCheckbox = mProgressBarColorCheckbox;
    this.mProgressBarColorText = mProgressBarColorText;
    this.mProgressBarColorValue = mProgressBarColorValue;
    this.mTestColorCheckbox = mTestColorCheckbox;
    this.mTestColorText = mTestColorText;
    this.mTestColorValue = mTestColorValue;
    this.mThemeDropDownMenu = mThemeDropDownMenu;
    this.mThemeText = mThemeText;
    this.messageScanQR = messageScanQR;
    this.moreBox = moreBox;
    this.moreReset = moreReset;
    this.moreText = moreText;
    this.photoIconQR = photoIconQR;
    this.qrButton = qrButton;
    this.qrCameraPreviewView = qrCameraPreviewView;
    this.qrCameraPreviewViewLimiter = qrCameraPreviewViewLimiter;
    this.qrCode = qrCode;
    this.qrCodeBox = qrCodeBox;
    this.qrCodeMsg = qrCodeMsg;
    this.qrCodeText = qrCodeText;
    this.qrFrame = qrFrame;
    this.resetAll = resetAll;
    this.scrollViewSP = scrollViewSP;
    this.settingsIcon = settingsIcon;
    this.settingsMsg = settingsMsg;
    this.settingsParent = settingsParent;
    this.settingsParentSP = settingsParentSP;
    this.successIconQR = successIconQR;
    this.successMessageQR = successMessageQR;
    this.topBar = topBar;
  }

  /**
   * Returns the exact view bind received, narrowed to ConstraintLayout through the covariant
   * return. Callers get the layout type without casting the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup from which to build layout params. The root
   * therefore comes back without LayoutParams from its XML width and height until something adds
   * it to a parent.
   */
  @NonNull
  public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params for the root
    // from the parent without adding it. Attaching happens separately below so that inflate always
    // returns the inflated root. With attach true, the inflater would return the parent, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.settings_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // root is then appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree right after inflation. A layout that lacks any expected id fails
    // here rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be the root of a settings_page tree and an androidx ConstraintLayout, since it
   * is cast twice below. Each other field comes from a child lookup, and the first lookup that
   * finds nothing ends the search.
   */
  @NonNull
  public static SettingsPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The block's only normal exit is the return at its end. The two statements after the block
    // therefore run solely when a null check breaks out.
    missingId: {
      // id is set before each lookup, not after, so when the null check breaks out it still holds
      // the id that was just searched for. For example, with closeButton absent, id equals
      // R.id.closeButton at the break.
      id = R.id.closeButton;
      // findChildViewById is generic in its return type, so its result lands in the declared type
      // without an explicit cast. If the view carrying this id has some other class, the failure
      // is a ClassCastException at this assignment, not the missing-view error.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dCertaintyLevelsText;
      TextView dCertaintyLevelsText = ViewBindings.findChildViewById(rootView, id);
      if (dCertaintyLevelsText == null) {
        break missingId;
      }

      id = R.id.dCertaintyLevelsValue;
      SliderEditText dCertaintyLevelsValue = ViewBindings.findChildViewById(rootView, id);
      if (dCertaintyLevelsValue == null) {
        break missingId;
      }

      id = R.id.dFontTypeDropDownMenu;
      DropDownMenu dFontTypeDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dFontTypeDropDownMenu == null) {
        break missingId;
      }

      id = R.id.dFontTypeText;
      TextView dFontTypeText = ViewBindings.findChildViewById(rootView, id);
      if (dFontTypeText == null) {
        break missingId;
      }

      id = R.id.dLettersCaseDropDownMenu;
      DropDownMenu dLettersCaseDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dLettersCaseDropDownMenu == null) {
        break missingId;
      }

      id = R.id.dLettersCaseText;
      TextView dLettersCaseText = ViewBindings.findChildViewById(rootView, id);
      if (dLettersCaseText == null) {
        break missingId;
      }

      id = R.id.dShapeTypeDropDownMenu;
      DropDownMenu dShapeTypeDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dShapeTypeDropDownMenu == null) {
        break missingId;
      }

      id = R.id.dShapeTypeText;
      TextView dShapeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (dShapeTypeText == null) {
        break missingId;
      }

      id = R.id.dTextSizeText;
      TextView dTextSizeText = ViewBindings.findChildViewById(rootView, id);
      if (dTextSizeText == null) {
        break missingId;
      }

      id = R.id.dTextSizeValue;
      SliderEditText dTextSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (dTextSizeValue == null) {
        break missingId;
      }

      id = R.id.dTextTypeDropDownMenu;
      DropDownMenu dTextTypeDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dTextTypeDropDownMenu == null) {
        break missingId;
      }

      id = R.id.dTextTypeText;
      TextView dTextTypeText = ViewBindings.findChildViewById(rootView, id);
      if (dTextTypeText == null) {
        break missingId;
      }

      id = R.id.drawingBox;
      com.zaltefen.percentageview.fast.ConstraintLayout drawingBox = ViewBindings.findChildViewById(rootView, id);
      if (drawingBox == null) {
        break missingId;
      }

      id = R.id.drawingReset;
      Button drawingReset = ViewBindings.findChildViewById(rootView, id);
      if (drawingReset == null) {
        break missingId;
      }

      id = R.id.drawingText;
      TextView drawingText = ViewBindings.findChildViewById(rootView, id);
      if (drawingText == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first absent id is reported. For example, with
      // both flashButton and qrFrame missing, the break happens here, and the message names
      // flashButton, not qrFrame.
      id = R.id.flashButton;
      CheckBox flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.mCirclesAnimationCheckbox;
      CheckBox mCirclesAnimationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mCirclesAnimationCheckbox == null) {
        break missingId;
      }

      id = R.id.mCirclesAnimationText;
      TextView mCirclesAnimationText = ViewBindings.findChildViewById(rootView, id);
      if (mCirclesAnimationText == null) {
        break missingId;
      }

      id = R.id.mColorPickerTypeDropDownMenu;
      DropDownMenu mColorPickerTypeDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (mColorPickerTypeDropDownMenu == null) {
        break missingId;
      }

      id = R.id.mColorPickerTypeText;
      TextView mColorPickerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mColorPickerTypeText == null) {
        break missingId;
      }

      id = R.id.mLanguageDropDownMenu;
      DropDownMenu mLanguageDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageDropDownMenu == null) {
        break missingId;
      }

      id = R.id.mLanguageText;
      TextView mLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageText == null) {
        break missingId;
      }

      id = R.id.mProgressBarColorCheckbox;
      CheckBox mProgressBarColorCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBarColorCheckbox == null) {
        break missingId;
      }

      id = R.id.mProgressBarColorText;
      TextView mProgressBarColorText = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBarColorText == null) {
        break missingId;
      }

      id = R.id.mProgressBarColorValue;
      ColorHolder mProgressBarColorValue = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBarColorValue == null) {
        break missingId;
      }

      id = R.id.mTestColorCheckbox;
      CheckBox mTestColorCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mTestColorCheckbox == null) {
        break missingId;
      }

      id = R.id.mTestColorText;
      TextView mTestColorText = ViewBindings.findChildViewById(rootView, id);
      if (mTestColorText == null) {
        break missingId;
      }

      id = R.id.mTestColorValue;
      ColorHolder mTestColorValue = ViewBindings.findChildViewById(rootView, id);
      if (mTestColorValue == null) {
        break missingId;
      }

      id = R.id.mThemeDropDownMenu;
      DropDownMenu mThemeDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (mThemeDropDownMenu == null) {
        break missingId;
      }

      id = R.id.mThemeText;
      TextView mThemeText = ViewBindings.findChildViewById(rootView, id);
      if (mThemeText == null) {
        break missingId;
      }

      id = R.id.messageScanQR;
      TextView messageScanQR = ViewBindings.findChildViewById(rootView, id);
      if (messageScanQR == null) {
        break missingId;
      }

      id = R.id.moreBox;
      com.zaltefen.percentageview.fast.ConstraintLayout moreBox = ViewBindings.findChildViewById(rootView, id);
      if (moreBox == null) {
        break missingId;
      }

      id = R.id.moreReset;
      Button moreReset = ViewBindings.findChildViewById(rootView, id);
      if (moreReset == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.photoIconQR;
      ImageView photoIconQR = ViewBindings.findChildViewById(rootView, id);
      if (photoIconQR == null) {
        break missingId;
      }

      id = R.id.qrButton;
      com.zaltefen.percentageview.fast.ConstraintLayout qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.qrCameraPreviewView;
      PreviewView qrCameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (qrCameraPreviewView == null) {
        break missingId;
      }

      id = R.id.qrCameraPreviewViewLimiter;
      ConstraintLayout qrCameraPreviewViewLimiter = ViewBindings.findChildViewById(rootView, id);
      if (qrCameraPreviewViewLimiter == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeBox;
      com.zaltefen.percentageview.fast.ConstraintLayout qrCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBox == null) {
        break missingId;
      }

      id = R.id.qrCodeMsg;
      TextView qrCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMsg == null) {
        break missingId;
      }

      id = R.id.qrCodeText;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.qrFrame;
      ImageView qrFrame = ViewBindings.findChildViewById(rootView, id);
      if (qrFrame == null) {
        break missingId;
      }

      id = R.id.resetAll;
      Button resetAll = ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }

      id = R.id.scrollViewSP;
      com.zaltefen.percentageview.fast.ScrollView scrollViewSP = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSP == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settingsMsg;
      TextView settingsMsg = ViewBindings.findChildViewById(rootView, id);
      if (settingsMsg == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; bind never searches for a settingsParent id.
      // This cast throws ClassCastException if the root is not an androidx ConstraintLayout. id is
      // not changed here, so a later break still reports its own lookup.
      ConstraintLayout settingsParent = (ConstraintLayout) rootView;

      // Searched for under the root like the others. Despite the similar name, it is a distinct
      // view from settingsParent.
      id = R.id.settingsParentSP;
      ConstraintLayout settingsParentSP = ViewBindings.findChildViewById(rootView, id);
      if (settingsParentSP == null) {
        break missingId;
      }

      id = R.id.successIconQR;
      ImageView successIconQR = ViewBindings.findChildViewById(rootView, id);
      if (successIconQR == null) {
        break missingId;
      }

      id = R.id.successMessageQR;
      TextView successMessageQR = ViewBindings.findChildViewById(rootView, id);
      if (successMessageQR == null) {
        break missingId;
      }

      // The last check. Getting past it means every lookup above returned a view, so the
      // constructor below receives no null argument.
      id = R.id.topBar;
      com.zaltefen.percentageview.fast.ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field and passes settingsParent, the same object, in
      // its own slot. The argument list must follow the constructor's parameter order exactly.
      return new SettingsPageBinding((ConstraintLayout) rootView, closeButton, dCertaintyLevelsText,
          dCertaintyLevelsValue, dFontTypeDropDownMenu, dFontTypeText, dLettersCaseDropDownMenu,
          dLettersCaseText, dShapeTypeDropDownMenu, dShapeTypeText, dTextSizeText, dTextSizeValue,
          dTextTypeDropDownMenu, dTextTypeText, drawingBox, drawingReset, drawingText, flashButton,
          mCirclesAnimationCheckbox, mCirclesAnimationText, mColorPickerTypeDropDownMenu,
          mColorPickerTypeText, mLanguageDropDownMenu, mLanguageText, mProgressBarColorCheckbox,
          mProgressBarColorText, mProgressBarColorValue, mTestColorCheckbox, mTestColorText,
          mTestColorValue, mThemeDropDownMenu, mThemeText, messageScanQR, moreBox, moreReset,
          moreText, photoIconQR, qrButton, qrCameraPreviewView, qrCameraPreviewViewLimiter, qrCode,
          qrCodeBox, qrCodeMsg, qrCodeText, qrFrame, resetAll, scrollViewSP, settingsIcon,
          settingsMsg, settingsParent, settingsParentSP, successIconQR, successMessageQR, topBar);
    }
    // Turns the numeric id into its resource name for the message. For a missing qrFrame, this
    // gives a name of the form package:id/qrFrame, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A caller that wants to handle a layout without some of these
    // views must catch NullPointerException, because bind declares no checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
