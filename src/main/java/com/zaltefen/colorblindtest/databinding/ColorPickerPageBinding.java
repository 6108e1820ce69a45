/*
 * Holds typed, non-null references to the thirteen views of the color_picker_page layout: a
 * circular and two rectangular pickers, three sliders, two value text fields, two drop-down menus,
 * a palette list, a delete image and an inner layout box. Both inflate methods load the layout and
 * hand the root to bind. bind resolves each view by id in a fixed order and creates the binding
 * only when all thirteen exist. Otherwise it throws with the resource name of the first missing
 * id. The custom widget types are only stored here, not configured.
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
import com.zaltefen.colorblindtest.percentageview.DropDownMenu;
import com.zaltefen.percentageview.fast.CircularHS;
import com.zaltefen.percentageview.fast.ColorPaletteRecyclerView;
import com.zaltefen.percentageview.fast.ColorPickerEditText;
import com.zaltefen.percentageview.fast.ImageView;
import com.zaltefen.percentageview.fast.RectangularSL;
import com.zaltefen.percentageview.fast.RectangularSV;
import com.zaltefen.percentageview.fast.SliderA;
import com.zaltefen.percentageview.fast.SliderH;
import com.zaltefen.percentageview.fast.SliderV;

public final class ColorPickerPageBinding implements ViewBinding {
  /**
   * The layout root, an androidx ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularHS circularHSCPP;

  @NonNull
  public final ColorPaletteRecyclerView colorPaletteDBCPP;

  /**
   * Fully qualified because this ConstraintLayout comes from com.zaltefen.percentageview.fast and
   * its name would clash with the androidx ConstraintLayout imported for the root.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout colorPickerBoxCPP;

  /**
   * Field names drop the underscores of their ids, so R.id.colorPickerModelValueA_CPP becomes
   * colorPickerModelValueACPP; this field and colorPickerModelValueCPP are two separate views.
   */
  @NonNull
  public final ColorPickerEditText colorPickerModelValueACPP;

  @NonNull
  public final ColorPickerEditText colorPickerModelValueCPP;

  @NonNull
  public final DropDownMenu colorPickerModelsDropDownMenuCPP;

  @NonNull
  public final DropDownMenu colorPickerTypeDropDownMenuCPP;

  @NonNull
  public final ImageView deleteAllColorsCPP;

  @NonNull
  public final RectangularSL rectangularSLCPP;

  @NonNull
  public final RectangularSV rectangularSVCPP;

  @NonNull
  public final SliderA sliderACPP;

  @NonNull
  public final SliderH sliderHCPP;

  @NonNull
  public final SliderV sliderVCPP;

  /**
   * Private; only bind calls it, and only after all thirteen lookups returned views, so each field
   * stays non-null for the binding's lifetime.
   */
  private ColorPickerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularHS circularHSCPP, @NonNull ColorPaletteRecyclerView colorPaletteDBCPP,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout colorPickerBoxCPP,
      @NonNull ColorPickerEditText colorPickerModelValueACPP,
      @NonNull ColorPickerEditText colorPickerModelValueCPP,
      @NonNull DropDownMenu colorPickerModelsDropDownMenuCPP,
      @NonNull DropDownMenu colorPickerTypeDropDownMenuCPP, @NonNull ImageView deleteAllColorsCPP,
      @NonNull RectangularSL rectangularSLCPP, @NonNull RectangularSV rectangularSVCPP,
      @NonNull SliderA sliderACPP, @NonNull SliderH sliderHCPP, @NonNull SliderV sliderVCPP) {
    this.rootView = rootView;
    this.circularHSCPP = circularHSCPP;
    this.colorPaletteDBCPP = colorPaletteDBCPP;
    this.colorPickerBoxCPP = colorPickerBoxCPP;
    this.colorPickerModelValueACPP = colorPickerModelValueACPP;
    this.colorPickerModelValueCPP = colorPickerModelValueCPP;
    this.colorPickerModelsDropDownMenuCPP = colorPickerModelsDropDownMenuCPP;
    this.colorPickerTypeDropDownMenuCPP = colorPickerTypeDropDownMenuCPP;
    this.deleteAllColorsCPP = deleteAllColorsCPP;
    this.rectangularSLCPP = rectangularSLCPP;
    this.rectangularSVCPP = rectangularSVCPP;
    this.sliderACPP = sliderACPP;
    this.sliderHCPP = sliderHCPP;
    this.sliderVCPP = sliderVCPP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ColorPickerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ColorPickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root itself, so the addView below
    // is the only attachment while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.color_picker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because the constructor call casts it; a different root
   * type raises ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ColorPickerPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view that failed; with
      // sliderA_CPP absent, ten lookups succeed, the eleventh breaks, and the message names
      // sliderA_CPP.
      id = R.id.circularHS_CPP;
      CircularHS circularHSCPP = ViewBindings.findChildViewById(rootView, id);
      if (circularHSCPP == null) {
        break missingId;
      }

      id = R.id.colorPaletteDB_CPP;
      ColorPaletteRecyclerView colorPaletteDBCPP = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteDBCPP == null) {
        break missingId;
      }

      id = R.id.colorPickerBoxCPP;
      // The result is assigned to the custom ConstraintLayout type, so the view under this id must
      // be of that class or the assignment throws ClassCastException; the same holds for every
      // typed lookup here.
      com.zaltefen.percentageview.fast.ConstraintLayout colorPickerBoxCPP =
          ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBoxCPP == null) {
        break missingId;
      }

      id = R.id.colorPickerModelValueA_CPP;
      ColorPickerEditText colorPickerModelValueACPP = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerModelValueACPP == null) {
        break missingId;
      }

      id = R.id.colorPickerModelValueCPP;
      ColorPickerEditText colorPickerModelValueCPP = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerModelValueCPP == null) {
        break missingId;
      }

      id = R.id.colorPickerModelsDropDownMenuCPP;
      DropDownMenu colorPickerModelsDropDownMenuCPP = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerModelsDropDownMenuCPP == null) {
        break missingId;
      }

      id = R.id.colorPickerTypeDropDownMenuCPP;
      DropDownMenu colorPickerTypeDropDownMenuCPP = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerTypeDropDownMenuCPP == null) {
        break missingId;
      }

      id = R.id.deleteAllColorsCPP;
      ImageView deleteAllColorsCPP = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllColorsCPP == null) {
        break missingId;
      }

      id = R.id.rectangularSL_CPP;
      RectangularSL rectangularSLCPP = ViewBindings.findChildViewById(rootView, id);
      if (rectangularSLCPP == null) {
        break missingId;
      }

      id = R.id.rectangularSV_CPP;
      RectangularSV rectangularSVCPP = ViewBindings.findChildViewById(rootView, id);
      if (rectangularSVCPP == null) {
        break missingId;
      }

      id = R.id.sliderA_CPP;
      SliderA sliderACPP = ViewBindings.findChildViewById(rootView, id);
      if (sliderACPP == null) {
        break missingId;
      }

      id = R.id.sliderH_CPP;
      SliderH sliderHCPP = ViewBindings.findChildViewById(rootView, id);
      if (sliderHCPP == null) {
        break missingId;
      }

      id = R.id.sliderV_CPP;
      SliderV sliderVCPP = ViewBindings.findChildViewById(rootView, id);
      if (sliderVCPP == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order; swapping two of the same type,
      // such as the two drop-down menus or the two value fields, would still compile but bind the
      // wrong views.
      return new ColorPickerPageBinding((ConstraintLayout) rootView, circularHSCPP,
          colorPaletteDBCPP, colorPickerBoxCPP, colorPickerModelValueACPP,
          colorPickerModelValueCPP, colorPickerModelsDropDownMenuCPP,
          colorPickerTypeDropDownMenuCPP, deleteAllColorsCPP, rectangularSLCPP, rectangularSVCPP,
          sliderACPP, sliderHCPP, sliderVCPP);
    }
    // Only reached through a break; the resource name replaces the bare integer id in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
