package com.zaltefen.colorblindtest;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int adjustForTablets = 0x7f040027;
        public static final int angleIndex = 0x7f040034;
        public static final int backgroundFillColor = 0x7f04004e;
        public static final int backgroundStrokeColor = 0x7f040056;
        public static final int circleFillColor = 0x7f0400c9;
        public static final int circleStrokeColor = 0x7f0400cb;
        public static final int circleStrokeWidth = 0x7f0400cc;
        public static final int color1 = 0x7f0400e8;
        public static final int color2 = 0x7f0400e9;
        public static final int color3 = 0x7f0400ea;
        public static final int color4 = 0x7f0400eb;
        public static final int color5 = 0x7f0400ec;
        public static final int iconBackgroundCheckedFillColor = 0x7f0401f4;
        public static final int percentageBackgroundStrokeWidth = 0x7f040316;
        public static final int percentageCornerRadius = 0x7f040317;
        public static final int percentageCornerRadiusLowerLeft = 0x7f040318;
        public static final int percentageCornerRadiusLowerRight = 0x7f040319;
        public static final int percentageCornerRadiusUpperLeft = 0x7f04031a;
        public static final int percentageCornerRadiusUpperRight = 0x7f04031b;
        public static final int percentageElementsHeight = 0x7f04031c;
        public static final int percentageElementsWidth = 0x7f04031d;
        public static final int percentageHeight = 0x7f04031e;
        public static final int percentageMargin = 0x7f04031f;
        public static final int percentageMarginBottom = 0x7f040321;
        public static final int percentageMarginElementToElement = 0x7f040322;
        public static final int percentageMarginElementToElementBottom = 0x7f040323;
        public static final int percentageMarginElementToElementLeft = 0x7f040324;
        public static final int percentageMarginElementToElementRight = 0x7f040325;
        public static final int percentageMarginElementToElementTop = 0x7f040326;
        public static final int percentageMarginLeft = 0x7f040327;
        public static final int percentageMarginParentToElement = 0x7f040328;
        public static final int percentageMarginParentToElementBottom = 0x7f040329;
        public static final int percentageMarginParentToElementLeft = 0x7f04032a;
        public static final int percentageMarginParentToElementRight = 0x7f04032b;
        public static final int percentageMarginParentToElementTop = 0x7f04032c;
        public static final int percentageMarginRight = 0x7f04032d;
        public static final int percentageMarginSingleElement = 0x7f04032e;
        public static final int percentageMarginSingleElementBottom = 0x7f04032f;
        public static final int percentageMarginSingleElementLeft = 0x7f040330;
        public static final int percentageMarginSingleElementRight = 0x7f040331;
        public static final int percentageMarginSingleElementTop = 0x7f040332;
        public static final int percentageMarginTop = 0x7f040333;
        public static final int percentagePadding = 0x7f040338;
        public static final int percentagePaddingBottom = 0x7f040339;
        public static final int percentagePaddingLeft = 0x7f04033a;
        public static final int percentagePaddingRight = 0x7f04033b;
        public static final int percentagePaddingTop = 0x7f04033c;
        public static final int percentageSelectorCircleRadius = 0x7f04033d;
        public static final int percentageSelectorCircleStrokeWidth = 0x7f04033e;
        public static final int percentageShadowDx = 0x7f04033f;
        public static final int percentageShadowDy = 0x7f040340;
        public static final int percentageShadowRadius = 0x7f040341;
        public static final int percentageStrokeWidth = 0x7f040342;
        public static final int percentageThumbStrokeWidth = 0x7f040344;
        public static final int percentageTrackStrokeWidth = 0x7f040345;
        public static final int percentageWidth = 0x7f040346;
        public static final int selectorCircleRadius = 0x7f040394;
        public static final int selectorCircleStrokeColor = 0x7f040395;
        public static final int selectorCircleStrokeWidth = 0x7f040396;
        public static final int shadowCircleSize = 0x7f04039e;
        public static final int shadowColor = 0x7f04039f;
        public static final int shadowDx = 0x7f0403a0;
        public static final int shadowDy = 0x7f0403a1;
        public static final int shadowRadius = 0x7f0403a2;
        public static final int showCircleSelector = 0x7f0403ac;
        public static final int thumbCheckedFillColor = 0x7f040446;
        public static final int thumbCheckedStrokeColor = 0x7f040447;
        public static final int thumbUncheckedFillColor = 0x7f040450;
        public static final int thumbUncheckedStrokeColor = 0x7f040451;
        public static final int tooltip = 0x7f04046b;
        public static final int trackCheckedFillColor = 0x7f040474;
        public static final int trackCheckedStrokeColor = 0x7f040475;
        public static final int trackUncheckedFillColor = 0x7f04047e;
        public static final int trackUncheckedStrokeColor = 0x7f04047f;

        private attr() {
        }
    }

    public static final class color {
        public static final int background = 0x7f06001d;
        public static final int black = 0x7f060022;
        public static final int purple_200 = 0x7f0600c3;
        public static final int purple_500 = 0x7f0600c4;
        public static final int purple_700 = 0x7f0600c5;
        public static final int teal_200 = 0x7f0600d8;
        public static final int teal_700 = 0x7f0600d9;
        public static final int white = 0x7f0600e1;

        private color() {
        }
    }

    public static final class drawable {
        public static final int black_checkbox_selected = 0x7f080078;
        public static final int black_checkbox_selector = 0x7f080079;
        public static final int black_checkbox_unselected = 0x7f08007a;
        public static final int blue_checkbox_selected = 0x7f08007b;
        public static final int blue_checkbox_selector = 0x7f08007c;
        public static final int blue_checkbox_unselected = 0x7f08007d;
        public static final int flash_checkbox_selector = 0x7f08008b;
        public static final int ic_a = 0x7f08008c;
        public static final int ic_b = 0x7f08008f;
        public static final int ic_bg_drawing = 0x7f080092;
        public static final int ic_bg_drawing_white = 0x7f080093;
        public static final int ic_bg_keyboard = 0x7f080094;
        public static final int ic_bg_keyboard_white = 0x7f080095;
        public static final int ic_border_black = 0x7f080097;
        public static final int ic_border_white = 0x7f080098;
        public static final int ic_button1 = 0x7f08009b;
        public static final int ic_button1_white = 0x7f08009c;
        public static final int ic_button2 = 0x7f08009d;
        public static final int ic_button2_white = 0x7f08009e;
        public static final int ic_button3 = 0x7f08009f;
        public static final int ic_button3_white = 0x7f0800a0;
        public static final int ic_button4 = 0x7f0800a1;
        public static final int ic_button4_white = 0x7f0800a2;
        public static final int ic_c = 0x7f0800a3;
        public static final int ic_cancel = 0x7f0800a4;
        public static final int ic_circle = 0x7f0800a6;
        public static final int ic_circle_white = 0x7f0800a7;
        public static final int ic_close = 0x7f0800a9;
        public static final int ic_close_white = 0x7f0800aa;
        public static final int ic_color_wheel = 0x7f0800ab;
        public static final int ic_d = 0x7f0800ac;
        public static final int ic_eye0 = 0x7f0800ae;
        public static final int ic_eye1 = 0x7f0800af;
        public static final int ic_eye2 = 0x7f0800b0;
        public static final int ic_eye3 = 0x7f0800b1;
        public static final int ic_eye4 = 0x7f0800b2;
        public static final int ic_eye5 = 0x7f0800b3;
        public static final int ic_eye6 = 0x7f0800b4;
        public static final int ic_eye7 = 0x7f0800b5;
        public static final int ic_eye8 = 0x7f0800b6;
        public static final int ic_flash_off = 0x7f0800b7;
        public static final int ic_flash_on = 0x7f0800b8;
        public static final int ic_github = 0x7f0800b9;
        public static final int ic_gmail = 0x7f0800ba;
        public static final int ic_green_checkbox = 0x7f0800bb;
        public static final int ic_green_shape = 0x7f0800bc;
        public static final int ic_home = 0x7f0800bd;
        public static final int ic_info = 0x7f0800be;
        public static final int ic_linkedin = 0x7f0800cf;
        public static final int ic_logo_splashscreen = 0x7f0800d0;
        public static final int ic_none = 0x7f0800d5;
        public static final int ic_photo_camera = 0x7f0800d7;
        public static final int ic_qr_frame = 0x7f0800d9;
        public static final int ic_questionmark = 0x7f0800da;
        public static final int ic_result1 = 0x7f0800db;
        public static final int ic_result2 = 0x7f0800dc;
        public static final int ic_retry = 0x7f0800dd;
        public static final int ic_settings = 0x7f0800de;
        public static final int ic_settings_main_black = 0x7f0800df;
        public static final int ic_settings_main_white = 0x7f0800e0;
        public static final int ic_settings_white = 0x7f0800e1;
        public static final int ic_start = 0x7f0800e2;
        public static final int ic_tooltip_icon = 0x7f0800e5;
        public static final int ic_top_bar = 0x7f0800e6;
        public static final int ic_top_bar_white = 0x7f0800e7;
        public static final int icon_delete_color_picker = 0x7f0800ea;
        public static final int icon_eye = 0x7f0800eb;
        public static final int icon_eye_background = 0x7f0800ec;
        public static final int icon_eye_foreground = 0x7f0800ed;
        public static final int icon_triangle = 0x7f0800ee;
        public static final int splash_screen = 0x7f080116;
        public static final int tooltip_background = 0x7f080118;

        private drawable() {
        }
    }

    public static final class id {
        public static final int backgroundView = 0x7f090059;
        public static final int border = 0x7f090063;
        public static final int bottomBar = 0x7f090065;
        public static final int button1 = 0x7f09006c;
        public static final int button2 = 0x7f09006d;
        public static final int button3 = 0x7f09006e;
        public static final int button4 = 0x7f09006f;
        public static final int button5 = 0x7f090070;
        public static final int button6 = 0x7f090071;
        public static final int button7 = 0x7f090072;
        public static final int button8 = 0x7f090073;
        public static final int button9 = 0x7f090074;
        public static final int centerColor = 0x7f09007a;
        public static final int centerPercentage = 0x7f09007b;
        public static final int circularHS_CPP = 0x7f09008a;
        public static final int closeButton = 0x7f09008f;
        public static final int color0 = 0x7f090097;
        public static final int color1 = 0x7f090098;
        public static final int color10 = 0x7f090099;
        public static final int color11 = 0x7f09009a;
        public static final int color2 = 0x7f09009b;
        public static final int color3 = 0x7f09009c;
        public static final int color4 = 0x7f09009d;
        public static final int color5 = 0x7f09009e;
        public static final int color6 = 0x7f09009f;
        public static final int color7 = 0x7f0900a0;
        public static final int color8 = 0x7f0900a1;
        public static final int color9 = 0x7f0900a2;
        public static final int colorBlindView = 0x7f0900a3;
        public static final int colorPaletteDB_CPP = 0x7f0900a5;
        public static final int colorPickerBoxCPP = 0x7f0900a7;
        public static final int colorPickerModelValueA_CPP = 0x7f0900a8;
        public static final int colorPickerModelValueCPP = 0x7f0900a9;
        public static final int colorPickerModelsDropDownMenuCPP = 0x7f0900aa;
        public static final int colorPickerPage = 0x7f0900ab;
        public static final int colorPickerTypeDropDownMenuCPP = 0x7f0900ac;
        public static final int colorWheel = 0x7f0900ad;
        public static final int copyrightTextIP = 0x7f0900ba;
        public static final int dCertaintyLevelsText = 0x7f0900c1;
        public static final int dCertaintyLevelsValue = 0x7f0900c2;
        public static final int dFontTypeDropDownMenu = 0x7f0900c3;
        public static final int dFontTypeText = 0x7f0900c4;
        public static final int dLettersCaseDropDownMenu = 0x7f0900c5;
        public static final int dLettersCaseText = 0x7f0900c6;
        public static final int dShapeTypeDropDownMenu = 0x7f0900c7;
        public static final int dShapeTypeText = 0x7f0900c8;
        public static final int dTextSizeText = 0x7f0900c9;
        public static final int dTextSizeValue = 0x7f0900ca;
        public static final int dTextTypeDropDownMenu = 0x7f0900cb;
        public static final int dTextTypeText = 0x7f0900cc;
        public static final int deleteAllColorsCPP = 0x7f0900d5;
        public static final int drawingBox = 0x7f0900ee;
        public static final int drawingPage = 0x7f0900ef;
        public static final int drawingReset = 0x7f0900f0;
        public static final int drawingText = 0x7f0900f1;
        public static final int exactResultButton = 0x7f0900fd;
        public static final int eye0 = 0x7f090101;
        public static final int eye1 = 0x7f090102;
        public static final int eye2 = 0x7f090103;
        public static final int eye3 = 0x7f090104;
        public static final int eye4 = 0x7f090105;
        public static final int eye5 = 0x7f090106;
        public static final int eye6 = 0x7f090107;
        public static final int eye7 = 0x7f090108;
        public static final int eye8 = 0x7f090109;
        public static final int eyeBackground = 0x7f09010a;
        public static final int eyeForeground = 0x7f09010b;
        public static final int flashButton = 0x7f090119;
        public static final int fullResultButton = 0x7f090120;
        public static final int githubButtonIP = 0x7f090123;
        public static final int gmailButtonIP = 0x7f090124;
        public static final int helpButton = 0x7f090131;
        public static final int helpButtonIcon = 0x7f090132;
        public static final int helpButtonIconBack = 0x7f090133;
        public static final int helpButtonText = 0x7f090134;
        public static final int helpPage = 0x7f090135;
        public static final int homeButton = 0x7f09013e;
        public static final int homeButtonIcon = 0x7f09013f;
        public static final int homeButtonIconBack = 0x7f090140;
        public static final int homeButtonText = 0x7f090141;
        public static final int homeLogo = 0x7f090142;
        public static final int homeMsg = 0x7f090143;
        public static final int homePage = 0x7f090144;
        public static final int homeTitle = 0x7f090145;
        public static final int infoButton = 0x7f090160;
        public static final int infoButtonIcon = 0x7f090161;
        public static final int infoButtonIconBack = 0x7f090162;
        public static final int infoButtonText = 0x7f090163;
        public static final int infoPage = 0x7f090164;
        public static final int keyboard = 0x7f09016c;
        public static final int linkedinButtonIP = 0x7f090177;
        public static final int logoIP = 0x7f09017a;
        public static final int logoRUP = 0x7f09017b;
        public static final int mCirclesAnimationCheckbox = 0x7f09017c;
        public static final int mCirclesAnimationText = 0x7f09017d;
        public static final int mColorPickerTypeDropDownMenu = 0x7f09017e;
        public static final int mColorPickerTypeText = 0x7f09017f;
        public static final int mLanguageDropDownMenu = 0x7f090180;
        public static final int mLanguageText = 0x7f090181;
        public static final int mProgressBarColorCheckbox = 0x7f090182;
        public static final int mProgressBarColorText = 0x7f090183;
        public static final int mProgressBarColorValue = 0x7f090184;
        public static final int mTestColorCheckbox = 0x7f090185;
        public static final int mTestColorText = 0x7f090186;
        public static final int mTestColorValue = 0x7f090187;
        public static final int mThemeDropDownMenu = 0x7f090188;
        public static final int mThemeText = 0x7f090189;
        public static final int maybeLaterButtonRUP = 0x7f0901a0;
        public static final int messageBoxHP = 0x7f0901a9;
        public static final int messageBoxIP = 0x7f0901aa;
        public static final int messageBoxRUP = 0x7f0901ab;
        public static final int messageScanQR = 0x7f0901ac;
        public static final int messageTextHP = 0x7f0901ad;
        public static final int messageTextIP = 0x7f0901ae;
        public static final int messageTextRUP = 0x7f0901af;
        public static final int messageTitleHP = 0x7f0901b0;
        public static final int messageTitleIP = 0x7f0901b1;
        public static final int messageTitleRUP = 0x7f0901b2;
        public static final int moreBox = 0x7f0901bd;
        public static final int moreReset = 0x7f0901be;
        public static final int moreText = 0x7f0901bf;
        public static final int noThanksButtonRUP = 0x7f0901e3;
        public static final int nothingButton = 0x7f0901e7;
        public static final int nothingButtonIcon = 0x7f0901e8;
        public static final int nothingButtonIconBack = 0x7f0901e9;
        public static final int nothingButtonText = 0x7f0901ea;
        public static final int percentage0 = 0x7f0901ff;
        public static final int percentage1 = 0x7f090200;
        public static final int percentage10 = 0x7f090201;
        public static final int percentage11 = 0x7f090202;
        public static final int percentage2 = 0x7f090203;
        public static final int percentage3 = 0x7f090204;
        public static final int percentage4 = 0x7f090205;
        public static final int percentage5 = 0x7f090206;
        public static final int percentage6 = 0x7f090207;
        public static final int percentage7 = 0x7f090208;
        public static final int percentage8 = 0x7f090209;
        public static final int percentage9 = 0x7f09020a;
        public static final int photoIconQR = 0x7f09020c;
        public static final int progressBar = 0x7f090211;
        public static final int qrButton = 0x7f090214;
        public static final int qrCameraPreviewView = 0x7f090215;
        public static final int qrCameraPreviewViewLimiter = 0x7f090216;
        public static final int qrCode = 0x7f090217;
        public static final int qrCodeBox = 0x7f090218;
        public static final int qrCodeMsg = 0x7f090219;
        public static final int qrCodeText = 0x7f09021a;
        public static final int qrFrame = 0x7f09021b;
        public static final int rateButtonRUP = 0x7f090220;
        public static final int rateUsPage = 0x7f090221;
        public static final int rectangularSL_CPP = 0x7f090224;
        public static final int rectangularSV_CPP = 0x7f090225;
        public static final int resetAll = 0x7f090227;
        public static final int restartButton = 0x7f090228;
        public static final int restartButtonIcon = 0x7f090229;
        public static final int restartButtonIconBack = 0x7f09022a;
        public static final int restartButtonText = 0x7f09022b;
        public static final int resultInfo = 0x7f09022d;
        public static final int resultMsg = 0x7f09022e;
        public static final int resultPage = 0x7f09022f;
        public static final int resultText = 0x7f090230;
        public static final int scrollViewSP = 0x7f09024b;
        public static final int selection = 0x7f09024c;
        public static final int settingsButton = 0x7f09025c;
        public static final int settingsIcon = 0x7f09025d;
        public static final int settingsMsg = 0x7f09025e;
        public static final int settingsPage = 0x7f09025f;
        public static final int settingsParent = 0x7f090260;
        public static final int settingsParentSP = 0x7f090261;
        public static final int shape1RUP = 0x7f090262;
        public static final int shape1UTPVP = 0x7f090263;
        public static final int shape2RUP = 0x7f090264;
        public static final int shape2UTPVP = 0x7f090265;
        public static final int shape3UTPVP = 0x7f090266;
        public static final int shape4UTPVP = 0x7f090267;
        public static final int sliderA_CPP = 0x7f090277;
        public static final int sliderH_CPP = 0x7f090278;
        public static final int sliderV_CPP = 0x7f090279;
        public static final int starViewRUP = 0x7f09028d;
        public static final int startButton = 0x7f09028f;
        public static final int stopButton = 0x7f090297;
        public static final int stopButtonIcon = 0x7f090298;
        public static final int stopButtonIconBack = 0x7f090299;
        public static final int stopButtonText = 0x7f09029a;
        public static final int successIconQR = 0x7f09029e;
        public static final int successMessageQR = 0x7f09029f;
        public static final int tooltipBox = 0x7f0902ca;
        public static final int tooltipIcon = 0x7f0902cb;
        public static final int tooltipMsg = 0x7f0902cc;
        public static final int tooltipPage = 0x7f0902cd;
        public static final int tooltipTitle = 0x7f0902ce;
        public static final int topBar = 0x7f0902d0;
        public static final int topBarMsg = 0x7f0902d1;
        public static final int triangle0 = 0x7f0902de;
        public static final int triangle1 = 0x7f0902df;
        public static final int triangle10 = 0x7f0902e0;
        public static final int triangle11 = 0x7f0902e1;
        public static final int triangle2 = 0x7f0902e2;
        public static final int triangle3 = 0x7f0902e3;
        public static final int triangle4 = 0x7f0902e4;
        public static final int triangle5 = 0x7f0902e5;
        public static final int triangle6 = 0x7f0902e6;
        public static final int triangle7 = 0x7f0902e7;
        public static final int triangle8 = 0x7f0902e8;
        public static final int triangle9 = 0x7f0902e9;
        public static final int unsureButton = 0x7f0902ee;
        public static final int unsureButtonIcon = 0x7f0902ef;
        public static final int unsureButtonIconBack = 0x7f0902f0;
        public static final int unsureButtonText = 0x7f0902f1;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int color_picker_page = 0x7f0c0023;
        public static final int draw_page = 0x7f0c0034;
        public static final int help_page = 0x7f0c0039;
        public static final int home_page = 0x7f0c003b;
        public static final int info_page = 0x7f0c003e;
        public static final int rate_us_page = 0x7f0c0080;
        public static final int result_page = 0x7f0c0081;
        public static final int settings_page = 0x7f0c0088;
        public static final int tooltip_page = 0x7f0c009a;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
        public static final int ic_logo_splashscreen = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int circles = 0x7f100001;

        private raw() {
        }
    }

    public static final class string {
        public static final int about = 0x7f11001b;
        public static final int app_name = 0x7f11001c;
        public static final int aqua = 0x7f11001f;
        public static final int aqua_blue = 0x7f110020;
        public static final int arabic = 0x7f110021;
        public static final int blue = 0x7f110022;
        public static final int bold = 0x7f110023;
        public static final int bulgarian = 0x7f110027;
        public static final int cancel = 0x7f11003f;
        public static final int certainty_levels_msg = 0x7f110040;
        public static final int certainty_levels_title = 0x7f110041;
        public static final int chinese = 0x7f110045;
        public static final int chromata = 0x7f110047;
        public static final int circle = 0x7f110048;
        public static final int circles_animation_msg = 0x7f110049;
        public static final int circles_animation_title = 0x7f11004a;
        public static final int circular_hsv = 0x7f11004b;
        public static final int color_picker_type_msg = 0x7f11004d;
        public static final int color_picker_type_title = 0x7f11004e;
        public static final int com_crashlytics_android_build_id = 0x7f11004f;
        public static final int continue_word = 0x7f110057;
        public static final int copyright = 0x7f110059;
        public static final int dark = 0x7f11005a;
        public static final int default_web_client_id = 0x7f11005b;
        public static final int dismiss = 0x7f11005c;
        public static final int don_t_show_again = 0x7f11005d;
        public static final int dont_save = 0x7f11005e;
        public static final int drawing = 0x7f11005f;
        public static final int english = 0x7f110060;
        public static final int font_type_msg = 0x7f110066;
        public static final int font_type_title = 0x7f110067;
        public static final int french = 0x7f110068;
        public static final int fullSize = 0x7f110069;
        public static final int gcm_defaultSenderId = 0x7f11006a;
        public static final int german = 0x7f11006b;
        public static final int google_api_key = 0x7f11006c;
        public static final int google_app_id = 0x7f11006d;
        public static final int google_crash_reporting_api_key = 0x7f11006e;
        public static final int google_storage_bucket = 0x7f11006f;
        public static final int greek = 0x7f110070;
        public static final int green = 0x7f110071;
        public static final int green_aqua = 0x7f110072;
        public static final int help = 0x7f110073;
        public static final int help_title_1 = 0x7f110074;
        public static final int hindi = 0x7f110076;
        public static final int home = 0x7f11007e;
        public static final int home_message = 0x7f11007f;
        public static final int home_title = 0x7f110080;
        public static final int info = 0x7f110082;
        public static final int info_page_text = 0x7f110083;
        public static final int italian = 0x7f110084;
        public static final int italic = 0x7f110085;
        public static final int japanese = 0x7f110087;
        public static final int korean = 0x7f110088;
        public static final int language_msg = 0x7f110089;
        public static final int language_title = 0x7f11008a;
        public static final int letters = 0x7f11008b;
        public static final int letters_case_msg = 0x7f11008c;
        public static final int letters_case_title = 0x7f11008d;
        public static final int light = 0x7f11008e;
        public static final int lower = 0x7f11008f;
        public static final int maybe_later = 0x7f1100a4;
        public static final int more = 0x7f1100ab;
        public static final int no_thanks = 0x7f1100e9;
        public static final int nothing = 0x7f1100eb;
        public static final int number = 0x7f1100ec;
        public static final int orange = 0x7f1100ed;
        public static final int paused = 0x7f1100f3;
        public static final int pink = 0x7f1100f4;
        public static final int play = 0x7f1100f5;
        public static final int portuguese = 0x7f1100f6;
        public static final int progressbar_color_msg = 0x7f110121;
        public static final int progressbar_color_title = 0x7f110122;
        public static final int project_id = 0x7f110123;
        public static final int purple = 0x7f110124;
        public static final int qr_code = 0x7f110125;
        public static final int qr_code_msg = 0x7f110126;
        public static final int quit = 0x7f110127;
        public static final int rate = 0x7f110128;
        public static final int rate_us = 0x7f110129;
        public static final int rate_us_msg = 0x7f11012a;
        public static final int rectangular_hsl = 0x7f11012b;
        public static final int rectangular_hsv = 0x7f11012c;
        public static final int red = 0x7f11012d;
        public static final int red_pink = 0x7f11012e;
        public static final int regular = 0x7f11012f;
        public static final int reset = 0x7f110130;
        public static final int reset_all = 0x7f110131;
        public static final int restart = 0x7f110132;
        public static final int result = 0x7f110133;
        public static final int result_msg = 0x7f110139;
        public static final int resume = 0x7f110140;
        public static final int russian = 0x7f110141;
        public static final int scan_qr_text = 0x7f110143;
        public static final int settings = 0x7f110145;
        public static final int shape_type_msg = 0x7f110146;
        public static final int shape_type_title = 0x7f110147;
        public static final int spanish = 0x7f110148;
        public static final int start = 0x7f110149;
        public static final int stop = 0x7f11014b;
        public static final int submit = 0x7f11014c;
        public static final int success_scan_qr = 0x7f11014d;
        public static final int symbols = 0x7f11014f;
        public static final int test = 0x7f110150;
        public static final int test_color_msg = 0x7f110151;
        public static final int test_color_title = 0x7f110152;
        public static final int text_size_msg = 0x7f110153;
        public static final int text_size_title = 0x7f110154;
        public static final int text_type_msg = 0x7f110155;
        public static final int text_type_title = 0x7f110156;
        public static final int theme_color_title = 0x7f110157;
        public static final int theme_msg = 0x7f110158;
        public static final int theme_title = 0x7f110159;
        public static final int turkish = 0x7f11015a;
        public static final int unsure = 0x7f11015b;
        public static final int upper = 0x7f11015c;
        public static final int vision_message_1 = 0x7f11015f;
        public static final int vision_message_2 = 0x7f110160;
        public static final int vision_message_3 = 0x7f110161;
        public static final int vision_message_4 = 0x7f110162;
        public static final int vision_message_5 = 0x7f110163;
        public static final int yellow = 0x7f110165;
        public static final int yellow_green = 0x7f110166;

        private string() {
        }
    }

    public static final class style {
        public static final int MainToolbarChip = 0x7f1200e9;
        public static final int MainToolbarImageButton = 0x7f1200ea;
        public static final int NoActionBarTheme = 0x7f1200f5;
        public static final int SmallerText = 0x7f12014b;
        public static final int SplashTheme = 0x7f12014c;
        public static final int Theme_colorblindtest = 0x7f1201f9;
        public static final int UndoRedoToolbarChip = 0x7f12022b;
        public static final int UndoRedoToolbarImageButton = 0x7f12022c;
        public static final int ZoomToolbarChip = 0x7f1202fb;
        public static final int ZoomToolbarImageButton = 0x7f1202fc;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AnalyserView_adjustForTablets = 0x00000000;
        public static final int AnalyserView_percentageHeight = 0x00000001;
        public static final int AnalyserView_percentageMargin = 0x00000002;
        public static final int AnalyserView_percentageMarginBottom = 0x00000003;
        public static final int AnalyserView_percentageMarginLeft = 0x00000004;
        public static final int AnalyserView_percentageMarginRight = 0x00000005;
        public static final int AnalyserView_percentageMarginTop = 0x00000006;
        public static final int AnalyserView_percentageWidth = 0x00000007;
        public static final int Button1_adjustForTablets = 0x00000000;
        public static final int Button1_color1 = 0x00000001;
        public static final int Button1_color2 = 0x00000002;
        public static final int Button1_color3 = 0x00000003;
        public static final int Button1_color4 = 0x00000004;
        public static final int Button1_color5 = 0x00000005;
        public static final int Button1_percentageCornerRadius = 0x00000006;
        public static final int Button1_percentageHeight = 0x00000007;
        public static final int Button1_percentageMargin = 0x00000008;
        public static final int Button1_percentageMarginBottom = 0x00000009;
        public static final int Button1_percentageMarginLeft = 0x0000000a;
        public static final int Button1_percentageMarginRight = 0x0000000b;
        public static final int Button1_percentageMarginTop = 0x0000000c;
        public static final int Button1_percentagePadding = 0x0000000d;
        public static final int Button1_percentagePaddingBottom = 0x0000000e;
        public static final int Button1_percentagePaddingLeft = 0x0000000f;
        public static final int Button1_percentagePaddingRight = 0x00000010;
        public static final int Button1_percentagePaddingTop = 0x00000011;
        public static final int Button1_percentageStrokeWidth = 0x00000012;
        public static final int Button1_percentageWidth = 0x00000013;
        public static final int CircleView_adjustForTablets = 0x00000000;
        public static final int CircleView_circleFillColor = 0x00000001;
        public static final int CircleView_circleStrokeColor = 0x00000002;
        public static final int CircleView_circleStrokeWidth = 0x00000003;
        public static final int CircleView_percentageHeight = 0x00000004;
        public static final int CircleView_percentageMargin = 0x00000005;
        public static final int CircleView_percentageMarginBottom = 0x00000006;
        public static final int CircleView_percentageMarginLeft = 0x00000007;
        public static final int CircleView_percentageMarginRight = 0x00000008;
        public static final int CircleView_percentageMarginTop = 0x00000009;
        public static final int CircleView_percentageWidth = 0x0000000a;
        public static final int ColorWheel_adjustForTablets = 0x00000000;
        public static final int ColorWheel_angleIndex = 0x00000001;
        public static final int ColorWheel_percentageHeight = 0x00000002;
        public static final int ColorWheel_percentageMargin = 0x00000003;
        public static final int ColorWheel_percentageMarginBottom = 0x00000004;
        public static final int ColorWheel_percentageMarginLeft = 0x00000005;
        public static final int ColorWheel_percentageMarginRight = 0x00000006;
        public static final int ColorWheel_percentageMarginTop = 0x00000007;
        public static final int ColorWheel_percentagePadding = 0x00000008;
        public static final int ColorWheel_percentagePaddingBottom = 0x00000009;
        public static final int ColorWheel_percentagePaddingLeft = 0x0000000a;
        public static final int ColorWheel_percentagePaddingRight = 0x0000000b;
        public static final int ColorWheel_percentagePaddingTop = 0x0000000c;
        public static final int ColorWheel_percentageSelectorCircleRadius = 0x0000000d;
        public static final int ColorWheel_percentageSelectorCircleStrokeWidth = 0x0000000e;
        public static final int ColorWheel_percentageShadowDx = 0x0000000f;
        public static final int ColorWheel_percentageShadowDy = 0x00000010;
        public static final int ColorWheel_percentageShadowRadius = 0x00000011;
        public static final int ColorWheel_percentageWidth = 0x00000012;
        public static final int ColorWheel_selectorCircleRadius = 0x00000013;
        public static final int ColorWheel_selectorCircleStrokeColor = 0x00000014;
        public static final int ColorWheel_selectorCircleStrokeWidth = 0x00000015;
        public static final int ColorWheel_shadowCircleSize = 0x00000016;
        public static final int ColorWheel_shadowColor = 0x00000017;
        public static final int ColorWheel_shadowDx = 0x00000018;
        public static final int ColorWheel_shadowDy = 0x00000019;
        public static final int ColorWheel_shadowRadius = 0x0000001a;
        public static final int ColorWheel_showCircleSelector = 0x0000001b;
        public static final int DropDownMenu_adjustForTablets = 0x00000000;
        public static final int DropDownMenu_percentageHeight = 0x00000001;
        public static final int DropDownMenu_percentageMargin = 0x00000002;
        public static final int DropDownMenu_percentageMarginBottom = 0x00000003;
        public static final int DropDownMenu_percentageMarginLeft = 0x00000004;
        public static final int DropDownMenu_percentageMarginRight = 0x00000005;
        public static final int DropDownMenu_percentageMarginTop = 0x00000006;
        public static final int DropDownMenu_percentageWidth = 0x00000007;
        public static final int HorizontalToolbar_adjustForTablets = 0x00000000;
        public static final int HorizontalToolbar_backgroundFillColor = 0x00000001;
        public static final int HorizontalToolbar_backgroundStrokeColor = 0x00000002;
        public static final int HorizontalToolbar_iconBackgroundCheckedFillColor = 0x00000003;
        public static final int HorizontalToolbar_percentageBackgroundStrokeWidth = 0x00000004;
        public static final int HorizontalToolbar_percentageCornerRadius = 0x00000005;
        public static final int HorizontalToolbar_percentageCornerRadiusLowerLeft = 0x00000006;
        public static final int HorizontalToolbar_percentageCornerRadiusLowerRight = 0x00000007;
        public static final int HorizontalToolbar_percentageCornerRadiusUpperLeft = 0x00000008;
        public static final int HorizontalToolbar_percentageCornerRadiusUpperRight = 0x00000009;
        public static final int HorizontalToolbar_percentageElementsHeight = 0x0000000a;
        public static final int HorizontalToolbar_percentageElementsWidth = 0x0000000b;
        public static final int HorizontalToolbar_percentageMargin = 0x0000000c;
        public static final int HorizontalToolbar_percentageMarginBottom = 0x0000000d;
        public static final int HorizontalToolbar_percentageMarginElementToElement = 0x0000000e;
        public static final int HorizontalToolbar_percentageMarginElementToElementBottom = 0x0000000f;
        public static final int HorizontalToolbar_percentageMarginElementToElementLeft = 0x00000010;
        public static final int HorizontalToolbar_percentageMarginElementToElementRight = 0x00000011;
        public static final int HorizontalToolbar_percentageMarginElementToElementTop = 0x00000012;
        public static final int HorizontalToolbar_percentageMarginLeft = 0x00000013;
        public static final int HorizontalToolbar_percentageMarginParentToElement = 0x00000014;
        public static final int HorizontalToolbar_percentageMarginParentToElementBottom = 0x00000015;
        public static final int HorizontalToolbar_percentageMarginParentToElementLeft = 0x00000016;
        public static final int HorizontalToolbar_percentageMarginParentToElementRight = 0x00000017;
        public static final int HorizontalToolbar_percentageMarginParentToElementTop = 0x00000018;
        public static final int HorizontalToolbar_percentageMarginRight = 0x00000019;
        public static final int HorizontalToolbar_percentageMarginSingleElement = 0x0000001a;
        public static final int HorizontalToolbar_percentageMarginSingleElementBottom = 0x0000001b;
        public static final int HorizontalToolbar_percentageMarginSingleElementLeft = 0x0000001c;
        public static final int HorizontalToolbar_percentageMarginSingleElementRight = 0x0000001d;
        public static final int HorizontalToolbar_percentageMarginSingleElementTop = 0x0000001e;
        public static final int HorizontalToolbar_percentageMarginTop = 0x0000001f;
        public static final int SwitchCompat_adjustForTablets = 0x00000003;
        public static final int SwitchCompat_android_textOff = 0x00000001;
        public static final int SwitchCompat_android_textOn = 0x00000000;
        public static final int SwitchCompat_android_thumb = 0x00000002;
        public static final int SwitchCompat_percentageCornerRadius = 0x00000004;
        public static final int SwitchCompat_percentageHeight = 0x00000005;
        public static final int SwitchCompat_percentageMargin = 0x00000006;
        public static final int SwitchCompat_percentageMarginBottom = 0x00000007;
        public static final int SwitchCompat_percentageMarginLeft = 0x00000008;
        public static final int SwitchCompat_percentageMarginRight = 0x00000009;
        public static final int SwitchCompat_percentageMarginTop = 0x0000000a;
        public static final int SwitchCompat_percentageThumbStrokeWidth = 0x0000000b;
        public static final int SwitchCompat_percentageTrackStrokeWidth = 0x0000000c;
        public static final int SwitchCompat_percentageWidth = 0x0000000d;
        public static final int SwitchCompat_showText = 0x0000000e;
        public static final int SwitchCompat_splitTrack = 0x0000000f;
        public static final int SwitchCompat_switchMinWidth = 0x00000010;
        public static final int SwitchCompat_switchPadding = 0x00000011;
        public static final int SwitchCompat_switchTextAppearance = 0x00000012;
        public static final int SwitchCompat_thumbCheckedFillColor = 0x00000013;
        public static final int SwitchCompat_thumbCheckedStrokeColor = 0x00000014;
        public static final int SwitchCompat_thumbTextPadding = 0x00000015;
        public static final int SwitchCompat_thumbTint = 0x00000016;
        public static final int SwitchCompat_thumbTintMode = 0x00000017;
        public static final int SwitchCompat_thumbUncheckedFillColor = 0x00000018;
        public static final int SwitchCompat_thumbUncheckedStrokeColor = 0x00000019;
        public static final int SwitchCompat_track = 0x0000001a;
        public static final int SwitchCompat_trackCheckedFillColor = 0x0000001b;
        public static final int SwitchCompat_trackCheckedStrokeColor = 0x0000001c;
        public static final int SwitchCompat_trackTint = 0x0000001d;
        public static final int SwitchCompat_trackTintMode = 0x0000001e;
        public static final int SwitchCompat_trackUncheckedFillColor = 0x0000001f;
        public static final int SwitchCompat_trackUncheckedStrokeColor = 0x00000020;
        public static final int ToolbarElement_adjustForTablets = 0x00000000;
        public static final int ToolbarElement_percentageHeight = 0x00000001;
        public static final int ToolbarElement_percentageMargin = 0x00000002;
        public static final int ToolbarElement_percentageMarginBottom = 0x00000003;
        public static final int ToolbarElement_percentageMarginLeft = 0x00000004;
        public static final int ToolbarElement_percentageMarginRight = 0x00000005;
        public static final int ToolbarElement_percentageMarginTop = 0x00000006;
        public static final int ToolbarElement_percentagePadding = 0x00000007;
        public static final int ToolbarElement_percentagePaddingBottom = 0x00000008;
        public static final int ToolbarElement_percentagePaddingLeft = 0x00000009;
        public static final int ToolbarElement_percentagePaddingRight = 0x0000000a;
        public static final int ToolbarElement_percentagePaddingTop = 0x0000000b;
        public static final int ToolbarElement_percentageWidth = 0x0000000c;
        public static final int ToolbarElement_tooltip = 0x0000000d;
        public static final int VerticalToolbar_adjustForTablets = 0x00000000;
        public static final int VerticalToolbar_backgroundFillColor = 0x00000001;
        public static final int VerticalToolbar_backgroundStrokeColor = 0x00000002;
        public static final int VerticalToolbar_iconBackgroundCheckedFillColor = 0x00000003;
        public static final int VerticalToolbar_percentageBackgroundStrokeWidth = 0x00000004;
        public static final int VerticalToolbar_percentageCornerRadius = 0x00000005;
        public static final int VerticalToolbar_percentageCornerRadiusLowerLeft = 0x00000006;
        public static final int VerticalToolbar_percentageCornerRadiusLowerRight = 0x00000007;
        public static final int VerticalToolbar_percentageCornerRadiusUpperLeft = 0x00000008;
        public static final int VerticalToolbar_percentageCornerRadiusUpperRight = 0x00000009;
        public static final int VerticalToolbar_percentageElementsHeight = 0x0000000a;
        public static final int VerticalToolbar_percentageElementsWidth = 0x0000000b;
        public static final int VerticalToolbar_percentageMargin = 0x0000000c;
        public static final int VerticalToolbar_percentageMarginBottom = 0x0000000d;
        public static final int VerticalToolbar_percentageMarginElementToElement = 0x0000000e;
        public static final int VerticalToolbar_percentageMarginElementToElementBottom = 0x0000000f;
        public static final int VerticalToolbar_percentageMarginElementToElementLeft = 0x00000010;
        public static final int VerticalToolbar_percentageMarginElementToElementRight = 0x00000011;
        public static final int VerticalToolbar_percentageMarginElementToElementTop = 0x00000012;
        public static final int VerticalToolbar_percentageMarginLeft = 0x00000013;
        public static final int VerticalToolbar_percentageMarginParentToElement = 0x00000014;
        public static final int VerticalToolbar_percentageMarginParentToElementBottom = 0x00000015;
        public static final int VerticalToolbar_percentageMarginParentToElementLeft = 0x00000016;
        public static final int VerticalToolbar_percentageMarginParentToElementRight = 0x00000017;
        public static final int VerticalToolbar_percentageMarginParentToElementTop = 0x00000018;
        public static final int VerticalToolbar_percentageMarginRight = 0x00000019;
        public static final int VerticalToolbar_percentageMarginSingleElement = 0x0000001a;
        public static final int VerticalToolbar_percentageMarginSingleElementBottom = 0x0000001b;
        public static final int VerticalToolbar_percentageMarginSingleElementLeft = 0x0000001c;
        public static final int VerticalToolbar_percentageMarginSingleElementRight = 0x0000001d;
        public static final int VerticalToolbar_percentageMarginSingleElementTop = 0x0000001e;
        public static final int VerticalToolbar_percentageMarginTop = 0x0000001f;
        public static final int[] AnalyserView = new int[] {
                0x7f040027,
                0x7f04031e,
                0x7f04031f,
                0x7f040321,
                0x7f040327,
                0x7f04032d,
                0x7f040333,
                0x7f040346
        };
        public static final int[] Button1 = new int[] {
                0x7f040027,
                0x7f0400e8,
                0x7f0400e9,
                0x7f0400ea,
                0x7f0400eb,
                0x7f0400ec,
                0x7f040317,
                0x7f04031e,
                0x7f04031f,
                0x7f040321,
                0x7f040327,
                0x7f04032d,
                0x7f040333,
                0x7f040338,
                0x7f040339,
                0x7f04033a,
                0x7f04033b,
                0x7f04033c,
                0x7f040342,
                0x7f040346
        };
        public static final int[] CircleView = new int[] {
                0x7f040027,
                0x7f0400c9,
                0x7f0400cb,
                0x7f0400cc,
                0x7f04031e,
                0x7f04031f,
                0x7f040321,
                0x7f040327,
                0x7f04032d,
                0x7f040333,
                0x7f040346
        };
        public static final int[] ColorWheel = new int[] {
                0x7f040027,
                0x7f040034,
                0x7f04031e,
                0x7f04031f,
                0x7f040321,
                0x7f040327,
                0x7f04032d,
                0x7f040333,
                0x7f040338,
                0x7f040339,
                0x7f04033a,
                0x7f04033b,
                0x7f04033c,
                0x7f04033d,
                0x7f04033e,
                0x7f04033f,
                0x7f040340,
                0x7f040341,
                0x7f040346,
                0x7f040394,
                0x7f040395,
                0x7f040396,
                0x7f04039e,
                0x7f04039f,
                0x7f0403a0,
                0x7f0403a1,
                0x7f0403a2,
                0x7f0403ac
        };
        public static final int[] DropDownMenu = new int[] {
                0x7f040027,
                0x7f04031e,
                0x7f04031f,
                0x7f040321,
                0x7f040327,
                0x7f04032d,
                0x7f040333,
                0x7f040346
        };
        public static final int[] HorizontalToolbar = new int[] {
                0x7f040027,
                0x7f04004e,
                0x7f040056,
                0x7f0401f4,
                0x7f040316,
                0x7f040317,
                0x7f040318,
                0x7f040319,
                0x7f04031a,
                0x7f04031b,
                0x7f04031c,
                0x7f04031d,
                0x7f04031f,
                0x7f040321,
                0x7f040322,
                0x7f040323,
                0x7f040324,
                0x7f040325,
                0x7f040326,
                0x7f040327,
                0x7f040328,
                0x7f040329,
                0x7f04032a,
                0x7f04032b,
                0x7f04032c,
                0x7f04032d,
                0x7f04032e,
                0x7f04032f,
                0x7f040330,
                0x7f040331,
                0x7f040332,
                0x7f040333
        };
        public static final int[] SwitchCompat = new int[] {
                0x01010124,
                0x01010125,
                0x01010142,
                0x7f040027,
                0x7f040317,
                0x7f04031e,
                0x7f04031f,
                0x7f040321,
                0x7f040327,
                0x7f04032d,
                0x7f040333,
                0x7f040344,
                0x7f040345,
                0x7f040346,
                0x7f0403b2,
                0x7f0403c2,
                0x7f0403ea,
                0x7f0403eb,
                0x7f0403ef,
                0x7f040446,
                0x7f040447,
                0x7f04044d,
                0x7f04044e,
                0x7f04044f,
                0x7f040450,
                0x7f040451,
                0x7f040473,
                0x7f040474,
                0x7f040475,
                0x7f04047c,
                0x7f04047d,
                0x7f04047e,
                0x7f04047f
        };
        public static final int[] ToolbarElement = new int[] {
                0x7f040027,
                0x7f04031e,
                0x7f04031f,
                0x7f040321,
                0x7f040327,
                0x7f04032d,
                0x7f040333,
                0x7f040338,
                0x7f040339,
                0x7f04033a,
                0x7f04033b,
                0x7f04033c,
                0x7f040346,
                0x7f04046b
        };
        public static final int[] VerticalToolbar = new int[] {
                0x7f040027,
                0x7f04004e,
                0x7f040056,
                0x7f0401f4,
                0x7f040316,
                0x7f040317,
                0x7f040318,
                0x7f040319,
                0x7f04031a,
                0x7f04031b,
                0x7f04031c,
                0x7f04031d,
                0x7f04031f,
                0x7f040321,
                0x7f040322,
                0x7f040323,
                0x7f040324,
                0x7f040325,
                0x7f040326,
                0x7f040327,
                0x7f040328,
                0x7f040329,
                0x7f04032a,
                0x7f04032b,
                0x7f04032c,
                0x7f04032d,
                0x7f04032e,
                0x7f04032f,
                0x7f040330,
                0x7f040331,
                0x7f040332,
                0x7f040333
        };

        private styleable() {
        }
    }
}
