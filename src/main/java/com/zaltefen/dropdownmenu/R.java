package com.zaltefen.dropdownmenu;

/** @exclude */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int play_pause_checkbox_selector = 2131230994;
        public static final int ic_border = 2131230870;
        public static final int ic_checked = 2131230885;
        public static final int ic_down_arrow = 2131230893;
        public static final int ic_pause = 2131230934;
        public static final int ic_play = 2131230936;
        public static final int ic_language_arabic = 2131230912;
        public static final int ic_language_bulgarian = 2131230913;
        public static final int ic_language_english = 2131230914;
        public static final int ic_language_french = 2131230915;
        public static final int ic_language_german = 2131230916;
        public static final int ic_language_greek = 2131230917;
        public static final int ic_language_hindi = 2131230918;
        public static final int ic_language_italian = 2131230919;
        public static final int ic_language_japanese = 2131230920;
        public static final int ic_language_korean = 2131230921;
        public static final int ic_language_mandarin = 2131230922;
        public static final int ic_language_portuguese = 2131230923;
        public static final int ic_language_russian = 2131230924;
        public static final int ic_language_spanish = 2131230925;
        public static final int ic_language_turkish = 2131230926;
    }

    public static final class layout {
        private layout() {
        }

        public static final int checkbox_drop_down_item = 2131492896;
        public static final int icon_drop_down_item = 2131492924;
        public static final int drop_down_item = 2131492917;
    }

    public static final class id {
        private id() {
        }

        public static final int checkbox = 2131296385;
        public static final int checkSymbol = 2131296384;
        public static final int downArrowSymbol = 2131296485;
        public static final int icon = 2131296597;
        public static final int itemName = 2131296616;
        public static final int leftBorder = 2131296625;
    }
}
