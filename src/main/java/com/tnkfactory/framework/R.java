package com.tnkfactory.framework;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131100000;
        public static final int colorPrimary = 2131100001;
        public static final int colorPrimaryDark = 2131100002;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017272;

        private string() {
        }
    }
}
