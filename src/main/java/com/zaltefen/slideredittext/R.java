package com.zaltefen.slideredittext;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int backgroundFillColor = 0x7f04004e;
        public static final int backgroundStrokeColor = 0x7f040056;
        public static final int backgroundStrokeWidth = 0x7f040057;
        public static final int bgPaddingAll = 0x7f04006c;
        public static final int bgPaddingBottom = 0x7f04006d;
        public static final int bgPaddingLeft = 0x7f04006e;
        public static final int bgPaddingRight = 0x7f04006f;
        public static final int bgPaddingTop = 0x7f040070;
        public static final int cornerRadiusAll = 0x7f040126;
        public static final int cornerRadiusLowerLeft = 0x7f040127;
        public static final int cornerRadiusLowerRight = 0x7f040128;
        public static final int cornerRadiusUpperLeft = 0x7f040129;
        public static final int cornerRadiusUpperRight = 0x7f04012a;
        public static final int disabled = 0x7f04015d;
        public static final int fgPaddingAll = 0x7f0401ac;
        public static final int fgPaddingBottom = 0x7f0401ad;
        public static final int fgPaddingLeft = 0x7f0401ae;
        public static final int fgPaddingRight = 0x7f0401af;
        public static final int fgPaddingTop = 0x7f0401b0;
        public static final int foregroundFillColor = 0x7f0401d3;
        public static final int foregroundStrokeColor = 0x7f0401d5;
        public static final int foregroundStrokeWidth = 0x7f0401d6;
        public static final int lowerBound = 0x7f040292;
        public static final int prefix = 0x7f04035d;
        public static final int roundDecimalPlaces = 0x7f04037f;
        public static final int suffix = 0x7f0403e2;
        public static final int textPaddingAll = 0x7f040437;
        public static final int textPaddingBottom = 0x7f040438;
        public static final int textPaddingLeft = 0x7f040439;
        public static final int textPaddingRight = 0x7f04043a;
        public static final int textPaddingTop = 0x7f04043b;
        public static final int upperBound = 0x7f04048e;
        public static final int useStaticBackground = 0x7f040492;
        public static final int value = 0x7f040493;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int slider_border_background = 0x7f080115;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] SliderEditText = {
                0x7f040027, 0x7f04004e, 0x7f040056, 0x7f040057,
                0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f,
                0x7f040070, 0x7f040126, 0x7f040127, 0x7f040128,
                0x7f040129, 0x7f04012a, 0x7f04015d, 0x7f0401ac,
                0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0,
                0x7f0401d3, 0x7f0401d5, 0x7f0401d6, 0x7f040292,
                0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319,
                0x7f04031a, 0x7f04031b, 0x7f04031e, 0x7f04031f,
                0x7f040321, 0x7f040327, 0x7f04032d, 0x7f040333,
                0x7f040338, 0x7f040339, 0x7f04033a, 0x7f04033b,
                0x7f04033c, 0x7f040343, 0x7f040346, 0x7f04035d,
                0x7f04037f, 0x7f0403e2, 0x7f040437, 0x7f040438,
                0x7f040439, 0x7f04043a, 0x7f04043b, 0x7f04048e,
                0x7f040492, 0x7f040493
        };
        public static final int SliderEditText_adjustForTablets = 0;
        public static final int SliderEditText_backgroundFillColor = 1;
        public static final int SliderEditText_backgroundStrokeColor = 2;
        public static final int SliderEditText_backgroundStrokeWidth = 3;
        public static final int SliderEditText_bgPaddingAll = 4;
        public static final int SliderEditText_bgPaddingBottom = 5;
        public static final int SliderEditText_bgPaddingLeft = 6;
        public static final int SliderEditText_bgPaddingRight = 7;
        public static final int SliderEditText_bgPaddingTop = 8;
        public static final int SliderEditText_cornerRadiusAll = 9;
        public static final int SliderEditText_cornerRadiusLowerLeft = 10;
        public static final int SliderEditText_cornerRadiusLowerRight = 11;
        public static final int SliderEditText_cornerRadiusUpperLeft = 12;
        public static final int SliderEditText_cornerRadiusUpperRight = 13;
        public static final int SliderEditText_disabled = 14;
        public static final int SliderEditText_fgPaddingAll = 15;
        public static final int SliderEditText_fgPaddingBottom = 16;
        public static final int SliderEditText_fgPaddingLeft = 17;
        public static final int SliderEditText_fgPaddingRight = 18;
        public static final int SliderEditText_fgPaddingTop = 19;
        public static final int SliderEditText_foregroundFillColor = 20;
        public static final int SliderEditText_foregroundStrokeColor = 21;
        public static final int SliderEditText_foregroundStrokeWidth = 22;
        public static final int SliderEditText_lowerBound = 23;
        public static final int SliderEditText_percentageBackgroundStrokeWidth = 24;
        public static final int SliderEditText_percentageCornerRadius = 25;
        public static final int SliderEditText_percentageCornerRadiusLowerLeft = 26;
        public static final int SliderEditText_percentageCornerRadiusLowerRight = 27;
        public static final int SliderEditText_percentageCornerRadiusUpperLeft = 28;
        public static final int SliderEditText_percentageCornerRadiusUpperRight = 29;
        public static final int SliderEditText_percentageHeight = 30;
        public static final int SliderEditText_percentageMargin = 31;
        public static final int SliderEditText_percentageMarginBottom = 32;
        public static final int SliderEditText_percentageMarginLeft = 33;
        public static final int SliderEditText_percentageMarginRight = 34;
        public static final int SliderEditText_percentageMarginTop = 35;
        public static final int SliderEditText_percentagePadding = 36;
        public static final int SliderEditText_percentagePaddingBottom = 37;
        public static final int SliderEditText_percentagePaddingLeft = 38;
        public static final int SliderEditText_percentagePaddingRight = 39;
        public static final int SliderEditText_percentagePaddingTop = 40;
        public static final int SliderEditText_percentageTextSize = 41;
        public static final int SliderEditText_percentageWidth = 42;
        public static final int SliderEditText_prefix = 43;
        public static final int SliderEditText_roundDecimalPlaces = 44;
        public static final int SliderEditText_suffix = 45;
        public static final int SliderEditText_textPaddingAll = 46;
        public static final int SliderEditText_textPaddingBottom = 47;
        public static final int SliderEditText_textPaddingLeft = 48;
        public static final int SliderEditText_textPaddingRight = 49;
        public static final int SliderEditText_textPaddingTop = 50;
        public static final int SliderEditText_upperBound = 51;
        public static final int SliderEditText_useStaticBackground = 52;
        public static final int SliderEditText_value = 53;
    }
}
