package com.zaltefen.colorholder;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int borderStrokeColor = 0x7f040074;

    public static final int borderStrokeWidth = 0x7f040075;

    public static final int columnCount = 0x7f040103;

    public static final int cornerRadiusAll = 0x7f040126;

    public static final int cornerRadiusLowerLeft = 0x7f040127;

    public static final int cornerRadiusLowerRight = 0x7f040128;

    public static final int cornerRadiusUpperLeft = 0x7f040129;

    public static final int cornerRadiusUpperRight = 0x7f04012a;

    public static final int rowCount = 0x7f040381;

    public static final int selectedColor = 0x7f040391;

    public static final int zebraBackgroundColor = 0x7f0404b5;

    public static final int zebraBlockColor = 0x7f0404b6;

    public static final int zebraBlockSize = 0x7f0404b7;

    private attr() {
    }
  }

  public static final class styleable {
    public static final int[] ColorHolder = { 0x7f040027, 0x7f04004e, 0x7f040056, 0x7f040074, 0x7f040075, 0x7f040103, 0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129, 0x7f04012a, 0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f04031e, 0x7f04031f, 0x7f040321, 0x7f040327, 0x7f04032d, 0x7f040333, 0x7f040346, 0x7f040381, 0x7f040391, 0x7f0404b5, 0x7f0404b6, 0x7f0404b7 };

    public static final int ColorHolder_adjustForTablets = 0;

    public static final int ColorHolder_backgroundFillColor = 1;

    public static final int ColorHolder_backgroundStrokeColor = 2;

    public static final int ColorHolder_borderStrokeColor = 3;

    public static final int ColorHolder_borderStrokeWidth = 4;

    public static final int ColorHolder_columnCount = 5;

    public static final int ColorHolder_cornerRadiusAll = 6;

    public static final int ColorHolder_cornerRadiusLowerLeft = 7;

    public static final int ColorHolder_cornerRadiusLowerRight = 8;

    public static final int ColorHolder_cornerRadiusUpperLeft = 9;

    public static final int ColorHolder_cornerRadiusUpperRight = 10;

    public static final int ColorHolder_percentageBackgroundStrokeWidth = 11;

    public static final int ColorHolder_percentageCornerRadius = 12;

    public static final int ColorHolder_percentageCornerRadiusLowerLeft = 13;

    public static final int ColorHolder_percentageCornerRadiusLowerRight = 14;

    public static final int ColorHolder_percentageCornerRadiusUpperLeft = 15;

    public static final int ColorHolder_percentageCornerRadiusUpperRight = 16;

    public static final int ColorHolder_percentageHeight = 17;

    public static final int ColorHolder_percentageMargin = 18;

    public static final int ColorHolder_percentageMarginBottom = 19;

    public static final int ColorHolder_percentageMarginLeft = 20;

    public static final int ColorHolder_percentageMarginRight = 21;

    public static final int ColorHolder_percentageMarginTop = 22;

    public static final int ColorHolder_percentageWidth = 23;

    public static final int ColorHolder_rowCount = 24;

    public static final int ColorHolder_selectedColor = 25;

    public static final int ColorHolder_zebraBackgroundColor = 26;

    public static final int ColorHolder_zebraBlockColor = 27;

    public static final int ColorHolder_zebraBlockSize = 28;

    private styleable() {
    }
  }
}
