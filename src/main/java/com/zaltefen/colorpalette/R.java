package com.zaltefen.colorpalette;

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

  public static final class drawable {
    public static final int ic_add = 0x7f08008d;

    public static final int ic_baseline_add_24 = 0x7f080090;

    public static final int ic_baseline_delete_24 = 0x7f080091;

    public static final int ic_checked = 0x7f0800a5;

    public static final int item_add_layout_background = 0x7f0800ef;

    private drawable() {
    }
  }

  public static final class id {
    public static final int color_palette_image_view = 0x7f0900ae;

    public static final int colorPaletteCheckSymbol = 0x7f0900a4;

    public static final int colorPaletteView = 0x7f0900a6;

    public static final int guidelineBottom = 0x7f09012c;

    public static final int guidelineLeft = 0x7f09012d;

    public static final int guidelineRight = 0x7f09012e;

    public static final int guidelineTop = 0x7f09012f;

    private id() {
    }
  }

  public static final class layout {
    public static final int color_palette_item = 0x7f0c0021;

    public static final int color_palette_item_add = 0x7f0c0022;

    private layout() {
    }
  }

  public static final class styleable {
    public static final int[] ColorPaletteRecyclerView = { 0x7f040027, 0x7f040074, 0x7f040075, 0x7f040103, 0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129, 0x7f04012a, 0x7f04031e, 0x7f04031f, 0x7f040321, 0x7f040327, 0x7f04032d, 0x7f040333, 0x7f040346, 0x7f040381, 0x7f0404b5, 0x7f0404b6, 0x7f0404b7 };

    public static final int ColorPaletteRecyclerView_adjustForTablets = 0;

    public static final int ColorPaletteRecyclerView_borderStrokeColor = 1;

    public static final int ColorPaletteRecyclerView_borderStrokeWidth = 2;

    public static final int ColorPaletteRecyclerView_columnCount = 3;

    public static final int ColorPaletteRecyclerView_cornerRadiusAll = 4;

    public static final int ColorPaletteRecyclerView_cornerRadiusLowerLeft = 5;

    public static final int ColorPaletteRecyclerView_cornerRadiusLowerRight = 6;

    public static final int ColorPaletteRecyclerView_cornerRadiusUpperLeft = 7;

    public static final int ColorPaletteRecyclerView_cornerRadiusUpperRight = 8;

    public static final int ColorPaletteRecyclerView_percentageHeight = 9;

    public static final int ColorPaletteRecyclerView_percentageMargin = 10;

    public static final int ColorPaletteRecyclerView_percentageMarginBottom = 11;

    public static final int ColorPaletteRecyclerView_percentageMarginLeft = 12;

    public static final int ColorPaletteRecyclerView_percentageMarginRight = 13;

    public static final int ColorPaletteRecyclerView_percentageMarginTop = 14;

    public static final int ColorPaletteRecyclerView_percentageWidth = 15;

    public static final int ColorPaletteRecyclerView_rowCount = 16;

    public static final int ColorPaletteRecyclerView_zebraBackgroundColor = 17;

    public static final int ColorPaletteRecyclerView_zebraBlockColor = 18;

    public static final int ColorPaletteRecyclerView_zebraBlockSize = 19;

    public static final int[] ColorPaletteView = { 0x7f040391 };

    public static final int ColorPaletteView_selectedColor = 0;

    private styleable() {
    }
  }
}
