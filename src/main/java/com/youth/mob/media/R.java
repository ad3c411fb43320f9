package com.youth.mob.media;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int youth_dialog_enter = 0x7f010080;
        public static final int youth_dialog_exit = 0x7f010081;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int youth_icon_adx_logo = 0x7f080866;
        public static final int youth_icon_arrow_back = 0x7f080867;
        public static final int youth_icon_back = 0x7f080868;
        public static final int youth_icon_bqt_logo = 0x7f080869;
        public static final int youth_icon_close = 0x7f08086b;
        public static final int youth_icon_csj_logo = 0x7f08086c;
        public static final int youth_icon_jd_logo = 0x7f08086e;
        public static final int youth_icon_ks_logo = 0x7f08086f;
        public static final int youth_icon_loading = 0x7f080871;
        public static final int youth_icon_ylh_logo = 0x7f080872;
        public static final int youth_shape_confirm_action = 0x7f080874;
        public static final int youth_shape_dialog_background = 0x7f080875;
        public static final int youth_shape_web_loading = 0x7f080877;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bu_confirm_action = 0x7f0a019b;
        public static final int iv_confirm_close = 0x7f0a0633;
        public static final int iv_confirm_icon = 0x7f0a0634;
        public static final int iv_permission_close = 0x7f0a067a;
        public static final int ll_confirm_prompt = 0x7f0a09c7;
        public static final int pb_confirm_loading = 0x7f0a0ba3;
        public static final int rl_confirm_info = 0x7f0a0cb5;
        public static final int rl_confirm_loading = 0x7f0a0cb6;
        public static final int rv_permission_container = 0x7f0a0ce1;
        public static final int rv_permission_result = 0x7f0a0ce2;
        public static final int tv_confirm_agreement = 0x7f0a0fc9;
        public static final int tv_confirm_company = 0x7f0a0fca;
        public static final int tv_confirm_info = 0x7f0a0fcb;
        public static final int tv_confirm_message = 0x7f0a0fcc;
        public static final int tv_confirm_name = 0x7f0a0fcd;
        public static final int tv_confirm_permission = 0x7f0a0fce;
        public static final int tv_permission_desc = 0x7f0a1056;
        public static final int tv_permission_explain = 0x7f0a1058;
        public static final int tv_permission_header = 0x7f0a1059;

        private id() {
        }
    }

    public static final class layout {
        public static final int youth_activity_download_confirm = 0x7f0d0406;
        public static final int youth_dialog_permission = 0x7f0d040a;
        public static final int youth_item_permission = 0x7f0d040b;

        private layout() {
        }
    }

    public static final class string {
        public static final int youth_module_name = 0x7f1103d1;

        private string() {
        }
    }

    public static final class style {
        public static final int youth_custom_dialog = 0x7f120370;
        public static final int youth_dialog_activity = 0x7f120371;
        public static final int youth_dialog_anim = 0x7f120372;

        private style() {
        }
    }

    public static final class xml {
        public static final int bd_file_path = 0x7f140000;

        private xml() {
        }
    }
}
