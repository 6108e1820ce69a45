package com.zaltefen.gson;

/** @exclude */
public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int default_other = 2131755013;
        public static final int default_settings = 2131755014;
        public static final int drop_down_menus = 2131755015;
    }
}
