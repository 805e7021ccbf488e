package com.elvavel.ctmediacloud;

/**
 * 有变化就要处理一下
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int text_sorry_no_permission = 2131822022;
        public static final int login_again = 2131821280;
        public static final int requestfail = 2131821688;
        public static final int nonet = 2131821438;
        public static final int parsefail = 2131821467;
        public static final int app_name = 2131820611;
        public static final int no_jurisdiction_enter = 2131821426;

    }
}
