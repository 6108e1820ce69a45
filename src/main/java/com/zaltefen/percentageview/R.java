package com.zaltefen.percentageview;

public final class R {
    private R() {}
    public static final class attr {
    
        public static final int adjustForTablets=0x7f040027;

        public static final int backgroundArcCenterX=0x7f040049;

        public static final int backgroundArcCenterY=0x7f04004a;

        public static final int backgroundArcFillColor=0x7f04004b;

        public static final int backgroundArcRadius=0x7f04004c;

        public static final int backgroundFillColor=0x7f04004e;

        public static final int backgroundStrokeColor=0x7f040056;

        public static final int hint=0x7f0401e8;

        public static final int marginBetweenStars=0x7f040293;

        public static final int numberOfSelectedStars=0x7f0402f2;

        public static final int numberOfStars=0x7f0402f3;

        public static final int percentageBackgroundStrokeWidth=0x7f040316;

        public static final int percentageCornerRadius=0x7f040317;

        public static final int percentageCornerRadiusLowerLeft=0x7f040318;

        public static final int percentageCornerRadiusLowerRight=0x7f040319;

        public static final int percentageCornerRadiusUpperLeft=0x7f04031a;

        public static final int percentageCornerRadiusUpperRight=0x7f04031b;

        public static final int percentageHeight=0x7f04031e;

        public static final int percentageMargin=0x7f04031f;

        public static final int percentageMarginBetweenStars=0x7f040320;

        public static final int percentageMarginBottom=0x7f040321;

        public static final int percentageMarginLeft=0x7f040327;

        public static final int percentageMarginRight=0x7f04032d;

        public static final int percentageMarginTop=0x7f040333;

        public static final int percentageMaxHeight=0x7f040334;

        public static final int percentageMaxWidth=0x7f040335;

        public static final int percentageMinHeight=0x7f040336;

        public static final int percentageMinWidth=0x7f040337;

        public static final int percentagePadding=0x7f040338;

        public static final int percentagePaddingBottom=0x7f040339;

        public static final int percentagePaddingLeft=0x7f04033a;

        public static final int percentagePaddingRight=0x7f04033b;

        public static final int percentagePaddingTop=0x7f04033c;

        public static final int percentageShadowDx=0x7f04033f;

        public static final int percentageShadowDy=0x7f040340;

        public static final int percentageTextSize=0x7f040343;

        public static final int percentageWidth=0x7f040346;

        public static final int selectedStar=0x7f040392;

        public static final int text=0x7f040411;

        public static final int unselectedStar=0x7f04048b;

        private attr() {}
    }
    public static final class styleable {
    
        public static final int[] Button=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f04033f /*percentageShadowDx*/,
        0x7f040340 /*percentageShadowDy*/,
        0x7f040343 /*percentageTextSize*/,
        0x7f040346 /*percentageWidth*/,
        0x7f040411 /*text*/
        };

        public static final int Button_adjustForTablets=0;

        public static final int Button_backgroundFillColor=1;

        public static final int Button_backgroundStrokeColor=2;

        public static final int Button_percentageBackgroundStrokeWidth=3;

        public static final int Button_percentageCornerRadius=4;

        public static final int Button_percentageCornerRadiusLowerLeft=5;

        public static final int Button_percentageCornerRadiusLowerRight=6;

        public static final int Button_percentageCornerRadiusUpperLeft=7;

        public static final int Button_percentageCornerRadiusUpperRight=8;

        public static final int Button_percentageHeight=9;

        public static final int Button_percentageMargin=10;

        public static final int Button_percentageMarginBottom=11;

        public static final int Button_percentageMarginLeft=12;

        public static final int Button_percentageMarginRight=13;

        public static final int Button_percentageMarginTop=14;

        public static final int Button_percentagePadding=15;

        public static final int Button_percentagePaddingBottom=16;

        public static final int Button_percentagePaddingLeft=17;

        public static final int Button_percentagePaddingRight=18;

        public static final int Button_percentagePaddingTop=19;

        public static final int Button_percentageShadowDx=20;

        public static final int Button_percentageShadowDy=21;

        public static final int Button_percentageTextSize=22;

        public static final int Button_percentageWidth=23;

        public static final int Button_text=24;

        public static final int[] CheckBox=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int CheckBox_adjustForTablets=0;

        public static final int CheckBox_percentageHeight=1;

        public static final int CheckBox_percentageMargin=2;

        public static final int CheckBox_percentageMarginBottom=3;

        public static final int CheckBox_percentageMarginLeft=4;

        public static final int CheckBox_percentageMarginRight=5;

        public static final int CheckBox_percentageMarginTop=6;

        public static final int CheckBox_percentageWidth=7;

        public static final int[] CircularHS=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int CircularHS_adjustForTablets=0;

        public static final int CircularHS_percentageHeight=1;

        public static final int CircularHS_percentageMargin=2;

        public static final int CircularHS_percentageMarginBottom=3;

        public static final int CircularHS_percentageMarginLeft=4;

        public static final int CircularHS_percentageMarginRight=5;

        public static final int CircularHS_percentageMarginTop=6;

        public static final int CircularHS_percentageWidth=7;

        public static final int[] ColorHolder=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f040074 /*borderStrokeColor*/,
        0x7f040075 /*borderStrokeWidth*/,
        0x7f040103 /*columnCount*/,
        0x7f040126 /*cornerRadiusAll*/,
        0x7f040127 /*cornerRadiusLowerLeft*/,
        0x7f040128 /*cornerRadiusLowerRight*/,
        0x7f040129 /*cornerRadiusUpperLeft*/,
        0x7f04012a /*cornerRadiusUpperRight*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/,
        0x7f040381 /*rowCount*/,
        0x7f040391 /*selectedColor*/,
        0x7f0404b5 /*zebraBackgroundColor*/,
        0x7f0404b6 /*zebraBlockColor*/,
        0x7f0404b7 /*zebraBlockSize*/
        };

        public static final int ColorHolder_adjustForTablets=0;

        public static final int ColorHolder_backgroundFillColor=1;

        public static final int ColorHolder_backgroundStrokeColor=2;

        public static final int ColorHolder_borderStrokeColor=3;

        public static final int ColorHolder_borderStrokeWidth=4;

        public static final int ColorHolder_columnCount=5;

        public static final int ColorHolder_cornerRadiusAll=6;

        public static final int ColorHolder_cornerRadiusLowerLeft=7;

        public static final int ColorHolder_cornerRadiusLowerRight=8;

        public static final int ColorHolder_cornerRadiusUpperLeft=9;

        public static final int ColorHolder_cornerRadiusUpperRight=10;

        public static final int ColorHolder_percentageBackgroundStrokeWidth=11;

        public static final int ColorHolder_percentageCornerRadius=12;

        public static final int ColorHolder_percentageCornerRadiusLowerLeft=13;

        public static final int ColorHolder_percentageCornerRadiusLowerRight=14;

        public static final int ColorHolder_percentageCornerRadiusUpperLeft=15;

        public static final int ColorHolder_percentageCornerRadiusUpperRight=16;

        public static final int ColorHolder_percentageHeight=17;

        public static final int ColorHolder_percentageMargin=18;

        public static final int ColorHolder_percentageMarginBottom=19;

        public static final int ColorHolder_percentageMarginLeft=20;

        public static final int ColorHolder_percentageMarginRight=21;

        public static final int ColorHolder_percentageMarginTop=22;

        public static final int ColorHolder_percentageWidth=23;

        public static final int ColorHolder_rowCount=24;

        public static final int ColorHolder_selectedColor=25;

        public static final int ColorHolder_zebraBackgroundColor=26;

        public static final int ColorHolder_zebraBlockColor=27;

        public static final int ColorHolder_zebraBlockSize=28;

        public static final int[] ColorPaletteRecyclerView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f040074 /*borderStrokeColor*/,
        0x7f040075 /*borderStrokeWidth*/,
        0x7f040103 /*columnCount*/,
        0x7f040126 /*cornerRadiusAll*/,
        0x7f040127 /*cornerRadiusLowerLeft*/,
        0x7f040128 /*cornerRadiusLowerRight*/,
        0x7f040129 /*cornerRadiusUpperLeft*/,
        0x7f04012a /*cornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/,
        0x7f040381 /*rowCount*/,
        0x7f0404b5 /*zebraBackgroundColor*/,
        0x7f0404b6 /*zebraBlockColor*/,
        0x7f0404b7 /*zebraBlockSize*/
        };

        public static final int ColorPaletteRecyclerView_adjustForTablets=0;

        public static final int ColorPaletteRecyclerView_borderStrokeColor=1;

        public static final int ColorPaletteRecyclerView_borderStrokeWidth=2;

        public static final int ColorPaletteRecyclerView_columnCount=3;

        public static final int ColorPaletteRecyclerView_cornerRadiusAll=4;

        public static final int ColorPaletteRecyclerView_cornerRadiusLowerLeft=5;

        public static final int ColorPaletteRecyclerView_cornerRadiusLowerRight=6;

        public static final int ColorPaletteRecyclerView_cornerRadiusUpperLeft=7;

        public static final int ColorPaletteRecyclerView_cornerRadiusUpperRight=8;

        public static final int ColorPaletteRecyclerView_percentageHeight=9;

        public static final int ColorPaletteRecyclerView_percentageMargin=10;

        public static final int ColorPaletteRecyclerView_percentageMarginBottom=11;

        public static final int ColorPaletteRecyclerView_percentageMarginLeft=12;

        public static final int ColorPaletteRecyclerView_percentageMarginRight=13;

        public static final int ColorPaletteRecyclerView_percentageMarginTop=14;

        public static final int ColorPaletteRecyclerView_percentageWidth=15;

        public static final int ColorPaletteRecyclerView_rowCount=16;

        public static final int ColorPaletteRecyclerView_zebraBackgroundColor=17;

        public static final int ColorPaletteRecyclerView_zebraBlockColor=18;

        public static final int ColorPaletteRecyclerView_zebraBlockSize=19;

        public static final int[] ColorPickerEditText=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f0400f4 /*colorModelType*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040343 /*percentageTextSize*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int ColorPickerEditText_adjustForTablets=0;

        public static final int ColorPickerEditText_backgroundFillColor=1;

        public static final int ColorPickerEditText_backgroundStrokeColor=2;

        public static final int ColorPickerEditText_colorModelType=3;

        public static final int ColorPickerEditText_percentageBackgroundStrokeWidth=4;

        public static final int ColorPickerEditText_percentageCornerRadius=5;

        public static final int ColorPickerEditText_percentageCornerRadiusLowerLeft=6;

        public static final int ColorPickerEditText_percentageCornerRadiusLowerRight=7;

        public static final int ColorPickerEditText_percentageCornerRadiusUpperLeft=8;

        public static final int ColorPickerEditText_percentageCornerRadiusUpperRight=9;

        public static final int ColorPickerEditText_percentageHeight=10;

        public static final int ColorPickerEditText_percentageMargin=11;

        public static final int ColorPickerEditText_percentageMarginBottom=12;

        public static final int ColorPickerEditText_percentageMarginLeft=13;

        public static final int ColorPickerEditText_percentageMarginRight=14;

        public static final int ColorPickerEditText_percentageMarginTop=15;

        public static final int ColorPickerEditText_percentagePadding=16;

        public static final int ColorPickerEditText_percentagePaddingBottom=17;

        public static final int ColorPickerEditText_percentagePaddingLeft=18;

        public static final int ColorPickerEditText_percentagePaddingRight=19;

        public static final int ColorPickerEditText_percentagePaddingTop=20;

        public static final int ColorPickerEditText_percentageTextSize=21;

        public static final int ColorPickerEditText_percentageWidth=22;

        public static final int[] ColorPickerTextView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f0400f4 /*colorModelType*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040343 /*percentageTextSize*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int ColorPickerTextView_adjustForTablets=0;

        public static final int ColorPickerTextView_backgroundFillColor=1;

        public static final int ColorPickerTextView_backgroundStrokeColor=2;

        public static final int ColorPickerTextView_colorModelType=3;

        public static final int ColorPickerTextView_percentageBackgroundStrokeWidth=4;

        public static final int ColorPickerTextView_percentageCornerRadius=5;

        public static final int ColorPickerTextView_percentageCornerRadiusLowerLeft=6;

        public static final int ColorPickerTextView_percentageCornerRadiusLowerRight=7;

        public static final int ColorPickerTextView_percentageCornerRadiusUpperLeft=8;

        public static final int ColorPickerTextView_percentageCornerRadiusUpperRight=9;

        public static final int ColorPickerTextView_percentageHeight=10;

        public static final int ColorPickerTextView_percentageMargin=11;

        public static final int ColorPickerTextView_percentageMarginBottom=12;

        public static final int ColorPickerTextView_percentageMarginLeft=13;

        public static final int ColorPickerTextView_percentageMarginRight=14;

        public static final int ColorPickerTextView_percentageMarginTop=15;

        public static final int ColorPickerTextView_percentagePadding=16;

        public static final int ColorPickerTextView_percentagePaddingBottom=17;

        public static final int ColorPickerTextView_percentagePaddingLeft=18;

        public static final int ColorPickerTextView_percentagePaddingRight=19;

        public static final int ColorPickerTextView_percentagePaddingTop=20;

        public static final int ColorPickerTextView_percentageTextSize=21;

        public static final int ColorPickerTextView_percentageWidth=22;

        public static final int[] ConstraintLayout=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f040049 /*backgroundArcCenterX*/,
        0x7f04004a /*backgroundArcCenterY*/,
        0x7f04004b /*backgroundArcFillColor*/,
        0x7f04004c /*backgroundArcRadius*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int ConstraintLayout_adjustForTablets=0;

        public static final int ConstraintLayout_backgroundArcCenterX=1;

        public static final int ConstraintLayout_backgroundArcCenterY=2;

        public static final int ConstraintLayout_backgroundArcFillColor=3;

        public static final int ConstraintLayout_backgroundArcRadius=4;

        public static final int ConstraintLayout_backgroundFillColor=5;

        public static final int ConstraintLayout_backgroundStrokeColor=6;

        public static final int ConstraintLayout_percentageBackgroundStrokeWidth=7;

        public static final int ConstraintLayout_percentageCornerRadius=8;

        public static final int ConstraintLayout_percentageCornerRadiusLowerLeft=9;

        public static final int ConstraintLayout_percentageCornerRadiusLowerRight=10;

        public static final int ConstraintLayout_percentageCornerRadiusUpperLeft=11;

        public static final int ConstraintLayout_percentageCornerRadiusUpperRight=12;

        public static final int ConstraintLayout_percentageHeight=13;

        public static final int ConstraintLayout_percentageMargin=14;

        public static final int ConstraintLayout_percentageMarginBottom=15;

        public static final int ConstraintLayout_percentageMarginLeft=16;

        public static final int ConstraintLayout_percentageMarginRight=17;

        public static final int ConstraintLayout_percentageMarginTop=18;

        public static final int ConstraintLayout_percentagePadding=19;

        public static final int ConstraintLayout_percentagePaddingBottom=20;

        public static final int ConstraintLayout_percentagePaddingLeft=21;

        public static final int ConstraintLayout_percentagePaddingRight=22;

        public static final int ConstraintLayout_percentagePaddingTop=23;

        public static final int ConstraintLayout_percentageWidth=24;

        public static final int[] DensityWaveView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int DensityWaveView_adjustForTablets=0;

        public static final int DensityWaveView_percentageHeight=1;

        public static final int DensityWaveView_percentageMargin=2;

        public static final int DensityWaveView_percentageMarginBottom=3;

        public static final int DensityWaveView_percentageMarginLeft=4;

        public static final int DensityWaveView_percentageMarginRight=5;

        public static final int DensityWaveView_percentageMarginTop=6;

        public static final int DensityWaveView_percentageWidth=7;

        public static final int[] EditText=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f0401e8 /*hint*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040343 /*percentageTextSize*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int EditText_adjustForTablets=0;

        public static final int EditText_backgroundFillColor=1;

        public static final int EditText_backgroundStrokeColor=2;

        public static final int EditText_hint=3;

        public static final int EditText_percentageBackgroundStrokeWidth=4;

        public static final int EditText_percentageCornerRadius=5;

        public static final int EditText_percentageCornerRadiusLowerLeft=6;

        public static final int EditText_percentageCornerRadiusLowerRight=7;

        public static final int EditText_percentageCornerRadiusUpperLeft=8;

        public static final int EditText_percentageCornerRadiusUpperRight=9;

        public static final int EditText_percentageHeight=10;

        public static final int EditText_percentageMargin=11;

        public static final int EditText_percentageMarginBottom=12;

        public static final int EditText_percentageMarginLeft=13;

        public static final int EditText_percentageMarginRight=14;

        public static final int EditText_percentageMarginTop=15;

        public static final int EditText_percentagePadding=16;

        public static final int EditText_percentagePaddingBottom=17;

        public static final int EditText_percentagePaddingLeft=18;

        public static final int EditText_percentagePaddingRight=19;

        public static final int EditText_percentagePaddingTop=20;

        public static final int EditText_percentageTextSize=21;

        public static final int EditText_percentageWidth=22;

        public static final int[] HorizontalScrollView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int HorizontalScrollView_adjustForTablets=0;

        public static final int HorizontalScrollView_percentageHeight=1;

        public static final int HorizontalScrollView_percentageMargin=2;

        public static final int HorizontalScrollView_percentageMarginBottom=3;

        public static final int HorizontalScrollView_percentageMarginLeft=4;

        public static final int HorizontalScrollView_percentageMarginRight=5;

        public static final int HorizontalScrollView_percentageMarginTop=6;

        public static final int HorizontalScrollView_percentagePadding=7;

        public static final int HorizontalScrollView_percentagePaddingBottom=8;

        public static final int HorizontalScrollView_percentagePaddingLeft=9;

        public static final int HorizontalScrollView_percentagePaddingRight=10;

        public static final int HorizontalScrollView_percentagePaddingTop=11;

        public static final int HorizontalScrollView_percentageWidth=12;

        public static final int[] ImageView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int ImageView_adjustForTablets=0;

        public static final int ImageView_percentageHeight=1;

        public static final int ImageView_percentageMargin=2;

        public static final int ImageView_percentageMarginBottom=3;

        public static final int ImageView_percentageMarginLeft=4;

        public static final int ImageView_percentageMarginRight=5;

        public static final int ImageView_percentageMarginTop=6;

        public static final int ImageView_percentagePadding=7;

        public static final int ImageView_percentagePaddingBottom=8;

        public static final int ImageView_percentagePaddingLeft=9;

        public static final int ImageView_percentagePaddingRight=10;

        public static final int ImageView_percentagePaddingTop=11;

        public static final int ImageView_percentageWidth=12;

        public static final int[] ProgressBar=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int ProgressBar_adjustForTablets=0;

        public static final int ProgressBar_percentageHeight=1;

        public static final int ProgressBar_percentageMargin=2;

        public static final int ProgressBar_percentageMarginBottom=3;

        public static final int ProgressBar_percentageMarginLeft=4;

        public static final int ProgressBar_percentageMarginRight=5;

        public static final int ProgressBar_percentageMarginTop=6;

        public static final int ProgressBar_percentagePadding=7;

        public static final int ProgressBar_percentagePaddingBottom=8;

        public static final int ProgressBar_percentagePaddingLeft=9;

        public static final int ProgressBar_percentagePaddingRight=10;

        public static final int ProgressBar_percentagePaddingTop=11;

        public static final int ProgressBar_percentageWidth=12;

        public static final int[] QuarterCircleButton=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04011f /*corner*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int QuarterCircleButton_adjustForTablets=0;

        public static final int QuarterCircleButton_corner=1;

        public static final int QuarterCircleButton_percentageHeight=2;

        public static final int QuarterCircleButton_percentageMargin=3;

        public static final int QuarterCircleButton_percentageMarginBottom=4;

        public static final int QuarterCircleButton_percentageMarginLeft=5;

        public static final int QuarterCircleButton_percentageMarginRight=6;

        public static final int QuarterCircleButton_percentageMarginTop=7;

        public static final int QuarterCircleButton_percentageWidth=8;

        public static final int[] RectangularSL=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int RectangularSL_adjustForTablets=0;

        public static final int RectangularSL_percentageHeight=1;

        public static final int RectangularSL_percentageMargin=2;

        public static final int RectangularSL_percentageMarginBottom=3;

        public static final int RectangularSL_percentageMarginLeft=4;

        public static final int RectangularSL_percentageMarginRight=5;

        public static final int RectangularSL_percentageMarginTop=6;

        public static final int RectangularSL_percentageWidth=7;

        public static final int[] RectangularSV=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int RectangularSV_adjustForTablets=0;

        public static final int RectangularSV_percentageHeight=1;

        public static final int RectangularSV_percentageMargin=2;

        public static final int RectangularSV_percentageMarginBottom=3;

        public static final int RectangularSV_percentageMarginLeft=4;

        public static final int RectangularSV_percentageMarginRight=5;

        public static final int RectangularSV_percentageMarginTop=6;

        public static final int RectangularSV_percentageWidth=7;

        public static final int[] RecyclerView=new int[] {
        0x010100c4 /*android:orientation*/,
        0x010100eb /*android:clipToPadding*/,
        0x010100f1 /*android:descendantFocusability*/,
        0x7f040027 /*adjustForTablets*/,
        0x7f0401a7 /*fastScrollEnabled*/,
        0x7f0401a8 /*fastScrollHorizontalThumbDrawable*/,
        0x7f0401a9 /*fastScrollHorizontalTrackDrawable*/,
        0x7f0401aa /*fastScrollVerticalThumbDrawable*/,
        0x7f0401ab /*fastScrollVerticalTrackDrawable*/,
        0x7f040236 /*layoutManager*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040346 /*percentageWidth*/,
        0x7f04037b /*reverseLayout*/,
        0x7f0403be /*spanCount*/,
        0x7f0403c9 /*stackFromEnd*/
        };

        public static final int RecyclerView_adjustForTablets=3;

        public static final int RecyclerView_android_clipToPadding=1;

        public static final int RecyclerView_android_descendantFocusability=2;

        public static final int RecyclerView_android_orientation=0;

        public static final int RecyclerView_fastScrollEnabled=4;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=5;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=6;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable=7;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable=8;

        public static final int RecyclerView_layoutManager=9;

        public static final int RecyclerView_percentageHeight=10;

        public static final int RecyclerView_percentageMargin=11;

        public static final int RecyclerView_percentageMarginBottom=12;

        public static final int RecyclerView_percentageMarginLeft=13;

        public static final int RecyclerView_percentageMarginRight=14;

        public static final int RecyclerView_percentageMarginTop=15;

        public static final int RecyclerView_percentagePadding=16;

        public static final int RecyclerView_percentagePaddingBottom=17;

        public static final int RecyclerView_percentagePaddingLeft=18;

        public static final int RecyclerView_percentagePaddingRight=19;

        public static final int RecyclerView_percentagePaddingTop=20;

        public static final int RecyclerView_percentageWidth=21;

        public static final int RecyclerView_reverseLayout=22;

        public static final int RecyclerView_spanCount=23;

        public static final int RecyclerView_stackFromEnd=24;

        public static final int[] ScrollView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int ScrollView_adjustForTablets=0;

        public static final int ScrollView_percentageHeight=1;

        public static final int ScrollView_percentageMargin=2;

        public static final int ScrollView_percentageMarginBottom=3;

        public static final int ScrollView_percentageMarginLeft=4;

        public static final int ScrollView_percentageMarginRight=5;

        public static final int ScrollView_percentageMarginTop=6;

        public static final int ScrollView_percentagePadding=7;

        public static final int ScrollView_percentagePaddingBottom=8;

        public static final int ScrollView_percentagePaddingLeft=9;

        public static final int ScrollView_percentagePaddingRight=10;

        public static final int ScrollView_percentagePaddingTop=11;

        public static final int ScrollView_percentageWidth=12;

        public static final int[] SliderA=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/,
        0x7f0404b8 /*zebra_background_color*/,
        0x7f0404b9 /*zebra_block_color*/,
        0x7f0404ba /*zebra_block_size*/
        };

        public static final int SliderA_adjustForTablets=0;

        public static final int SliderA_percentageHeight=1;

        public static final int SliderA_percentageMargin=2;

        public static final int SliderA_percentageMarginBottom=3;

        public static final int SliderA_percentageMarginLeft=4;

        public static final int SliderA_percentageMarginRight=5;

        public static final int SliderA_percentageMarginTop=6;

        public static final int SliderA_percentageWidth=7;

        public static final int SliderA_zebra_background_color=8;

        public static final int SliderA_zebra_block_color=9;

        public static final int SliderA_zebra_block_size=10;

        public static final int[] SliderEditText=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f040057 /*backgroundStrokeWidth*/,
        0x7f04006c /*bgPaddingAll*/,
        0x7f04006d /*bgPaddingBottom*/,
        0x7f04006e /*bgPaddingLeft*/,
        0x7f04006f /*bgPaddingRight*/,
        0x7f040070 /*bgPaddingTop*/,
        0x7f040126 /*cornerRadiusAll*/,
        0x7f040127 /*cornerRadiusLowerLeft*/,
        0x7f040128 /*cornerRadiusLowerRight*/,
        0x7f040129 /*cornerRadiusUpperLeft*/,
        0x7f04012a /*cornerRadiusUpperRight*/,
        0x7f04015d /*disabled*/,
        0x7f0401ac /*fgPaddingAll*/,
        0x7f0401ad /*fgPaddingBottom*/,
        0x7f0401ae /*fgPaddingLeft*/,
        0x7f0401af /*fgPaddingRight*/,
        0x7f0401b0 /*fgPaddingTop*/,
        0x7f0401d3 /*foregroundFillColor*/,
        0x7f0401d5 /*foregroundStrokeColor*/,
        0x7f0401d6 /*foregroundStrokeWidth*/,
        0x7f040292 /*lowerBound*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f040343 /*percentageTextSize*/,
        0x7f040346 /*percentageWidth*/,
        0x7f04035d /*prefix*/,
        0x7f04037f /*roundDecimalPlaces*/,
        0x7f0403e2 /*suffix*/,
        0x7f040437 /*textPaddingAll*/,
        0x7f040438 /*textPaddingBottom*/,
        0x7f040439 /*textPaddingLeft*/,
        0x7f04043a /*textPaddingRight*/,
        0x7f04043b /*textPaddingTop*/,
        0x7f04048e /*upperBound*/,
        0x7f040492 /*useStaticBackground*/,
        0x7f040493 /*value*/
        };

        public static final int SliderEditText_adjustForTablets=0;

        public static final int SliderEditText_backgroundFillColor=1;

        public static final int SliderEditText_backgroundStrokeColor=2;

        public static final int SliderEditText_backgroundStrokeWidth=3;

        public static final int SliderEditText_bgPaddingAll=4;

        public static final int SliderEditText_bgPaddingBottom=5;

        public static final int SliderEditText_bgPaddingLeft=6;

        public static final int SliderEditText_bgPaddingRight=7;

        public static final int SliderEditText_bgPaddingTop=8;

        public static final int SliderEditText_cornerRadiusAll=9;

        public static final int SliderEditText_cornerRadiusLowerLeft=10;

        public static final int SliderEditText_cornerRadiusLowerRight=11;

        public static final int SliderEditText_cornerRadiusUpperLeft=12;

        public static final int SliderEditText_cornerRadiusUpperRight=13;

        public static final int SliderEditText_disabled=14;

        public static final int SliderEditText_fgPaddingAll=15;

        public static final int SliderEditText_fgPaddingBottom=16;

        public static final int SliderEditText_fgPaddingLeft=17;

        public static final int SliderEditText_fgPaddingRight=18;

        public static final int SliderEditText_fgPaddingTop=19;

        public static final int SliderEditText_foregroundFillColor=20;

        public static final int SliderEditText_foregroundStrokeColor=21;

        public static final int SliderEditText_foregroundStrokeWidth=22;

        public static final int SliderEditText_lowerBound=23;

        public static final int SliderEditText_percentageBackgroundStrokeWidth=24;

        public static final int SliderEditText_percentageCornerRadius=25;

        public static final int SliderEditText_percentageCornerRadiusLowerLeft=26;

        public static final int SliderEditText_percentageCornerRadiusLowerRight=27;

        public static final int SliderEditText_percentageCornerRadiusUpperLeft=28;

        public static final int SliderEditText_percentageCornerRadiusUpperRight=29;

        public static final int SliderEditText_percentageHeight=30;

        public static final int SliderEditText_percentageMargin=31;

        public static final int SliderEditText_percentageMarginBottom=32;

        public static final int SliderEditText_percentageMarginLeft=33;

        public static final int SliderEditText_percentageMarginRight=34;

        public static final int SliderEditText_percentageMarginTop=35;

        public static final int SliderEditText_percentagePadding=36;

        public static final int SliderEditText_percentagePaddingBottom=37;

        public static final int SliderEditText_percentagePaddingLeft=38;

        public static final int SliderEditText_percentagePaddingRight=39;

        public static final int SliderEditText_percentagePaddingTop=40;

        public static final int SliderEditText_percentageTextSize=41;

        public static final int SliderEditText_percentageWidth=42;

        public static final int SliderEditText_prefix=43;

        public static final int SliderEditText_roundDecimalPlaces=44;

        public static final int SliderEditText_suffix=45;

        public static final int SliderEditText_textPaddingAll=46;

        public static final int SliderEditText_textPaddingBottom=47;

        public static final int SliderEditText_textPaddingLeft=48;

        public static final int SliderEditText_textPaddingRight=49;

        public static final int SliderEditText_textPaddingTop=50;

        public static final int SliderEditText_upperBound=51;

        public static final int SliderEditText_useStaticBackground=52;

        public static final int SliderEditText_value=53;

        public static final int[] SliderH=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int SliderH_adjustForTablets=0;

        public static final int SliderH_percentageHeight=1;

        public static final int SliderH_percentageMargin=2;

        public static final int SliderH_percentageMarginBottom=3;

        public static final int SliderH_percentageMarginLeft=4;

        public static final int SliderH_percentageMarginRight=5;

        public static final int SliderH_percentageMarginTop=6;

        public static final int SliderH_percentageWidth=7;

        public static final int[] SliderV=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/
        };

        public static final int SliderV_adjustForTablets=0;

        public static final int SliderV_percentageHeight=1;

        public static final int SliderV_percentageMargin=2;

        public static final int SliderV_percentageMarginBottom=3;

        public static final int SliderV_percentageMarginLeft=4;

        public static final int SliderV_percentageMarginRight=5;

        public static final int SliderV_percentageMarginTop=6;

        public static final int SliderV_percentageWidth=7;

        public static final int[] StarView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f040293 /*marginBetweenStars*/,
        0x7f0402f2 /*numberOfSelectedStars*/,
        0x7f0402f3 /*numberOfStars*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040320 /*percentageMarginBetweenStars*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040346 /*percentageWidth*/,
        0x7f040392 /*selectedStar*/,
        0x7f04048b /*unselectedStar*/
        };

        public static final int StarView_adjustForTablets=0;

        public static final int StarView_marginBetweenStars=1;

        public static final int StarView_numberOfSelectedStars=2;

        public static final int StarView_numberOfStars=3;

        public static final int StarView_percentageHeight=4;

        public static final int StarView_percentageMargin=5;

        public static final int StarView_percentageMarginBetweenStars=6;

        public static final int StarView_percentageMarginBottom=7;

        public static final int StarView_percentageMarginLeft=8;

        public static final int StarView_percentageMarginRight=9;

        public static final int StarView_percentageMarginTop=10;

        public static final int StarView_percentageWidth=11;

        public static final int StarView_selectedStar=12;

        public static final int StarView_unselectedStar=13;

        public static final int[] TextView=new int[] {
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f0401e8 /*hint*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040334 /*percentageMaxHeight*/,
        0x7f040335 /*percentageMaxWidth*/,
        0x7f040336 /*percentageMinHeight*/,
        0x7f040337 /*percentageMinWidth*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f04033f /*percentageShadowDx*/,
        0x7f040340 /*percentageShadowDy*/,
        0x7f040343 /*percentageTextSize*/,
        0x7f040346 /*percentageWidth*/,
        0x7f040411 /*text*/
        };

        public static final int TextView_adjustForTablets=0;

        public static final int TextView_backgroundFillColor=1;

        public static final int TextView_backgroundStrokeColor=2;

        public static final int TextView_hint=3;

        public static final int TextView_percentageBackgroundStrokeWidth=4;

        public static final int TextView_percentageCornerRadius=5;

        public static final int TextView_percentageCornerRadiusLowerLeft=6;

        public static final int TextView_percentageCornerRadiusLowerRight=7;

        public static final int TextView_percentageCornerRadiusUpperLeft=8;

        public static final int TextView_percentageCornerRadiusUpperRight=9;

        public static final int TextView_percentageHeight=10;

        public static final int TextView_percentageMargin=11;

        public static final int TextView_percentageMarginBottom=12;

        public static final int TextView_percentageMarginLeft=13;

        public static final int TextView_percentageMarginRight=14;

        public static final int TextView_percentageMarginTop=15;

        public static final int TextView_percentageMaxHeight=16;

        public static final int TextView_percentageMaxWidth=17;

        public static final int TextView_percentageMinHeight=18;

        public static final int TextView_percentageMinWidth=19;

        public static final int TextView_percentagePadding=20;

        public static final int TextView_percentagePaddingBottom=21;

        public static final int TextView_percentagePaddingLeft=22;

        public static final int TextView_percentagePaddingRight=23;

        public static final int TextView_percentagePaddingTop=24;

        public static final int TextView_percentageShadowDx=25;

        public static final int TextView_percentageShadowDy=26;

        public static final int TextView_percentageTextSize=27;

        public static final int TextView_percentageWidth=28;

        public static final int TextView_text=29;

        public static final int[] View=new int[] {
        0x01010000 /*android:theme*/,
        0x010100da /*android:focusable*/,
        0x7f040027 /*adjustForTablets*/,
        0x7f04004e /*backgroundFillColor*/,
        0x7f040056 /*backgroundStrokeColor*/,
        0x7f040302 /*paddingEnd*/,
        0x7f040305 /*paddingStart*/,
        0x7f040316 /*percentageBackgroundStrokeWidth*/,
        0x7f040317 /*percentageCornerRadius*/,
        0x7f040318 /*percentageCornerRadiusLowerLeft*/,
        0x7f040319 /*percentageCornerRadiusLowerRight*/,
        0x7f04031a /*percentageCornerRadiusUpperLeft*/,
        0x7f04031b /*percentageCornerRadiusUpperRight*/,
        0x7f04031e /*percentageHeight*/,
        0x7f04031f /*percentageMargin*/,
        0x7f040321 /*percentageMarginBottom*/,
        0x7f040327 /*percentageMarginLeft*/,
        0x7f04032d /*percentageMarginRight*/,
        0x7f040333 /*percentageMarginTop*/,
        0x7f040338 /*percentagePadding*/,
        0x7f040339 /*percentagePaddingBottom*/,
        0x7f04033a /*percentagePaddingLeft*/,
        0x7f04033b /*percentagePaddingRight*/,
        0x7f04033c /*percentagePaddingTop*/,
        0x7f04033f /*percentageShadowDx*/,
        0x7f040340 /*percentageShadowDy*/,
        0x7f040346 /*percentageWidth*/,
        0x7f040443 /*theme*/
        };

        public static final int View_adjustForTablets=2;

        public static final int View_android_focusable=1;

        public static final int View_android_theme=0;

        public static final int View_backgroundFillColor=3;

        public static final int View_backgroundStrokeColor=4;

        public static final int View_paddingEnd=5;

        public static final int View_paddingStart=6;

        public static final int View_percentageBackgroundStrokeWidth=7;

        public static final int View_percentageCornerRadius=8;

        public static final int View_percentageCornerRadiusLowerLeft=9;

        public static final int View_percentageCornerRadiusLowerRight=10;

        public static final int View_percentageCornerRadiusUpperLeft=11;

        public static final int View_percentageCornerRadiusUpperRight=12;

        public static final int View_percentageHeight=13;

        public static final int View_percentageMargin=14;

        public static final int View_percentageMarginBottom=15;

        public static final int View_percentageMarginLeft=16;

        public static final int View_percentageMarginRight=17;

        public static final int View_percentageMarginTop=18;

        public static final int View_percentagePadding=19;

        public static final int View_percentagePaddingBottom=20;

        public static final int View_percentagePaddingLeft=21;

        public static final int View_percentagePaddingRight=22;

        public static final int View_percentagePaddingTop=23;

        public static final int View_percentageShadowDx=24;

        public static final int View_percentageShadowDy=25;

        public static final int View_percentageWidth=26;

        public static final int View_theme=27;

        private styleable() {}
    }
}
