package com.zaltefen.colorpicker;

/**
 * References to the resources used by the color picker library.
 */
public final class R {
  private R() {
  }

  public static final class raw {

    public static final int circular_hs = 2131755010;
    public static final int circular_hs_base_layer = 2131755011;
    public static final int circular_hs_color_layer = 2131755012;
    public static final int rectangular_sl = 2131755016;
    public static final int rectangular_sl_base_layer = 2131755017;
    public static final int rectangular_sl_color_layer = 2131755018;
    public static final int rectangular_sv = 2131755019;
    public static final int rectangular_sv_base_layer = 2131755020;
    public static final int rectangular_sv_color_layer = 2131755021;
    public static final int slider_a = 2131755022;
    public static final int slider_a_base_layer = 2131755023;
    public static final int slider_a_color_layer = 2131755024;
    public static final int slider_h = 2131755025;
    public static final int slider_h_base_layer = 2131755026;
    public static final int slider_h_color_layer = 2131755027;
    public static final int slider_v = 2131755028;
    public static final int slider_v_color_layer = 2131755029;

    private raw() {
    }
  }

  public static final class styleable {

    public static final int Base_border_color = 0;
    public static final int Base_border_stroke_width = 1;
    public static final int Base_corner_radius = 2;
    public static final int Base_corner_radius_lower_left = 3;
    public static final int Base_corner_radius_lower_right = 4;
    public static final int Base_corner_radius_upper_left = 5;
    public static final int Base_corner_radius_upper_right = 6;
    public static final int Base_selector_color = 7;
    public static final int Base_selector_extra_stroke_color = 8;
    public static final int Base_selector_extra_stroke_width = 9;
    public static final int Base_selector_radius = 10;
    public static final int Base_selector_stroke_width = 11;
    public static final int Base_wrap_content_ratio = 12;
    public static final int Circular_angle_range_lower = 0;
    public static final int Circular_angle_range_upper = 1;
    public static final int Circular_distance_range_lower = 2;
    public static final int Circular_distance_range_upper = 3;
    public static final int[] ColorPickerEditText = new int[]{
            2130968615,
            2130968654,
            2130968662,
            2130968820,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969374,
            2130969375,
            2130969377,
            2130969383,
            2130969389,
            2130969395,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969411,
            2130969414
    };
    public static final int ColorPickerEditText_adjustForTablets = 0;
    public static final int ColorPickerEditText_backgroundFillColor = 1;
    public static final int ColorPickerEditText_backgroundStrokeColor = 2;
    public static final int ColorPickerEditText_colorModelType = 3;
    public static final int ColorPickerEditText_percentageBackgroundStrokeWidth = 4;
    public static final int ColorPickerEditText_percentageCornerRadius = 5;
    public static final int ColorPickerEditText_percentageCornerRadiusLowerLeft = 6;
    public static final int ColorPickerEditText_percentageCornerRadiusLowerRight = 7;
    public static final int ColorPickerEditText_percentageCornerRadiusUpperLeft = 8;
    public static final int ColorPickerEditText_percentageCornerRadiusUpperRight = 9;
    public static final int ColorPickerEditText_percentageHeight = 10;
    public static final int ColorPickerEditText_percentageMargin = 11;
    public static final int ColorPickerEditText_percentageMarginBottom = 12;
    public static final int ColorPickerEditText_percentageMarginLeft = 13;
    public static final int ColorPickerEditText_percentageMarginRight = 14;
    public static final int ColorPickerEditText_percentageMarginTop = 15;
    public static final int ColorPickerEditText_percentagePadding = 16;
    public static final int ColorPickerEditText_percentagePaddingBottom = 17;
    public static final int ColorPickerEditText_percentagePaddingLeft = 18;
    public static final int ColorPickerEditText_percentagePaddingRight = 19;
    public static final int ColorPickerEditText_percentagePaddingTop = 20;
    public static final int ColorPickerEditText_percentageTextSize = 21;
    public static final int ColorPickerEditText_percentageWidth = 22;
    public static final int[] ColorPickerTextView = new int[]{
            2130968615,
            2130968654,
            2130968662,
            2130968820,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969374,
            2130969375,
            2130969377,
            2130969383,
            2130969389,
            2130969395,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969411,
            2130969414
    };
    public static final int ColorPickerTextView_adjustForTablets = 0;
    public static final int ColorPickerTextView_backgroundFillColor = 1;
    public static final int ColorPickerTextView_backgroundStrokeColor = 2;
    public static final int ColorPickerTextView_colorModelType = 3;
    public static final int ColorPickerTextView_percentageBackgroundStrokeWidth = 4;
    public static final int ColorPickerTextView_percentageCornerRadius = 5;
    public static final int ColorPickerTextView_percentageCornerRadiusLowerLeft = 6;
    public static final int ColorPickerTextView_percentageCornerRadiusLowerRight = 7;
    public static final int ColorPickerTextView_percentageCornerRadiusUpperLeft = 8;
    public static final int ColorPickerTextView_percentageCornerRadiusUpperRight = 9;
    public static final int ColorPickerTextView_percentageHeight = 10;
    public static final int ColorPickerTextView_percentageMargin = 11;
    public static final int ColorPickerTextView_percentageMarginBottom = 12;
    public static final int ColorPickerTextView_percentageMarginLeft = 13;
    public static final int ColorPickerTextView_percentageMarginRight = 14;
    public static final int ColorPickerTextView_percentageMarginTop = 15;
    public static final int ColorPickerTextView_percentagePadding = 16;
    public static final int ColorPickerTextView_percentagePaddingBottom = 17;
    public static final int ColorPickerTextView_percentagePaddingLeft = 18;
    public static final int ColorPickerTextView_percentagePaddingRight = 19;
    public static final int ColorPickerTextView_percentagePaddingTop = 20;
    public static final int ColorPickerTextView_percentageTextSize = 21;
    public static final int ColorPickerTextView_percentageWidth = 22;
    public static final int Rectangular_horizontal_range_lower = 0;
    public static final int Rectangular_horizontal_range_upper = 1;
    public static final int Rectangular_vertical_range_lower = 2;
    public static final int Rectangular_vertical_range_upper = 3;
    public static final int[] Slider = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969052,
            2130969053,
            2130969135,
            2130969136,
            2130969453,
            2130969454,
            2130969672,
            2130969673,
            2130969674,
            2130969675,
            2130969676,
            2130969682,
            2130969683,
            2130969684,
            2130969688,
            2130969718,
            2130969719,
            2130969720,
            2130969722,
            2130969738
    };
    public static final int Slider_android_enabled = 0;
    public static final int Slider_android_stepSize = 2;
    public static final int Slider_android_value = 1;
    public static final int Slider_android_valueFrom = 3;
    public static final int Slider_android_valueTo = 4;
    public static final int Slider_haloColor = 5;
    public static final int Slider_haloRadius = 6;
    public static final int Slider_labelBehavior = 7;
    public static final int Slider_labelStyle = 8;
    public static final int Slider_range_lower = 9;
    public static final int Slider_range_upper = 10;
    public static final int Slider_thumbColor = 11;
    public static final int Slider_thumbElevation = 12;
    public static final int Slider_thumbRadius = 13;
    public static final int Slider_thumbStrokeColor = 14;
    public static final int Slider_thumbStrokeWidth = 15;
    public static final int Slider_tickColor = 16;
    public static final int Slider_tickColorActive = 17;
    public static final int Slider_tickColorInactive = 18;
    public static final int Slider_tickVisible = 19;
    public static final int Slider_trackColor = 20;
    public static final int Slider_trackColorActive = 21;
    public static final int Slider_trackColorInactive = 22;
    public static final int Slider_trackHeight = 23;
    public static final int Slider_type = 24;
    public static final int[] SliderA = new int[]{
            2130968615,
            2130969374,
            2130969375,
            2130969377,
            2130969383,
            2130969389,
            2130969395,
            2130969414,
            2130969784,
            2130969785,
            2130969786
    };
    public static final int SliderA_adjustForTablets = 0;
    public static final int SliderA_percentageHeight = 1;
    public static final int SliderA_percentageMargin = 2;
    public static final int SliderA_percentageMarginBottom = 3;
    public static final int SliderA_percentageMarginLeft = 4;
    public static final int SliderA_percentageMarginRight = 5;
    public static final int SliderA_percentageMarginTop = 6;
    public static final int SliderA_percentageWidth = 7;
    public static final int SliderA_zebra_background_color = 8;
    public static final int SliderA_zebra_block_color = 9;
    public static final int SliderA_zebra_block_size = 10;
    public static final int[] Base = new int[]{
            2130968695,
            2130968696,
            2130968880,
            2130968881,
            2130968882,
            2130968883,
            2130968884,
            2130969496,
            2130969497,
            2130969498,
            2130969499,
            2130969500,
            2130969777
    };
    public static final int[] Circular = new int[]{
            2130968629,
            2130968630,
            2130968927,
            2130968928
    };
    public static final int[] Rectangular = new int[]{
            2130969072,
            2130969073,
            2130969750,
            2130969751
    };

    private styleable() {
    }
  }

  public static final class id {

    public static final int cmyk = 2131296401;
    public static final int cmykC = 2131296402;
    public static final int cmykK = 2131296403;
    public static final int cmykM = 2131296404;
    public static final int cmykY = 2131296405;
    public static final int hex = 2131296567;
    public static final int hexa = 2131296568;
    public static final int horizontal = 2131296583;
    public static final int hsl = 2131296585;
    public static final int hslH = 2131296586;
    public static final int hslL = 2131296587;
    public static final int hslS = 2131296588;
    public static final int hsv = 2131296589;
    public static final int hsvH = 2131296590;
    public static final int hsvS = 2131296591;
    public static final int hsvV = 2131296592;
    public static final int hwb = 2131296593;
    public static final int hwbB = 2131296594;
    public static final int hwbH = 2131296595;
    public static final int hwbW = 2131296596;
    public static final int rgb = 2131296822;
    public static final int rgba = 2131296823;
    public static final int rgbaA = 2131296824;
    public static final int rgbaB = 2131296825;
    public static final int rgbaG = 2131296826;
    public static final int rgbaR = 2131296827;
    public static final int vertical = 2131297012;

    private id() {

    }


  }

  /**
   * Attribute ids of the custom view attributes.
   */
  public static final class attr {

    public static final int angle_range_lower = 2130968629;
    public static final int angle_range_upper = 2130968630;
    public static final int border_color = 2130968695;
    public static final int border_stroke_width = 2130968696;
    public static final int colorModelType = 2130968820;
    public static final int corner_radius = 2130968880;
    public static final int corner_radius_lower_left = 2130968881;
    public static final int corner_radius_lower_right = 2130968882;
    public static final int corner_radius_upper_left = 2130968883;
    public static final int corner_radius_upper_right = 2130968884;
    public static final int distance_range_lower = 2130968927;
    public static final int distance_range_upper = 2130968928;
    public static final int horizontal_range_lower = 2130969072;
    public static final int horizontal_range_upper = 2130969073;
    public static final int range_lower = 2130969453;
    public static final int range_upper = 2130969454;
    public static final int selector_color = 2130969496;
    public static final int selector_extra_stroke_color = 2130969497;
    public static final int selector_extra_stroke_width = 2130969498;
    public static final int selector_radius = 2130969499;
    public static final int selector_stroke_width = 2130969500;
    public static final int type = 2130969738;
    public static final int vertical_range_lower = 2130969750;
    public static final int vertical_range_upper = 2130969751;
    public static final int wrap_content_ratio = 2130969777;
    public static final int zebra_background_color = 2130969784;
    public static final int zebra_block_color = 2130969785;
    public static final int zebra_block_size = 2130969786;

    private attr() {
    }
  }
}
