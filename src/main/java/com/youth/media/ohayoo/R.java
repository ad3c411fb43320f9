package com.youth.media.ohayoo;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int lg_ad_direct_download_network_type = 0x7f030003;
        public static final int lg_permission_request = 0x7f030004;
        public static final int lg_rit_banner = 0x7f030005;
        public static final int lg_rit_interstial = 0x7f030006;
        public static final int lg_rit_native = 0x7f030007;
        public static final int lg_rit_reward = 0x7f030008;
        public static final int lg_rit_reward_again = 0x7f030009;

        private array() {
        }
    }

    public static final class bool {
        public static final int lg_ad_allow_show_notify = 0x7f050002;
        public static final int lg_ad_allow_show_page_when_screen_lock = 0x7f050003;
        public static final int lg_ad_paid = 0x7f050004;
        public static final int lg_ad_use_textureview = 0x7f050005;
        public static final int lg_debug_switch = 0x7f050006;
        public static final int lg_no_network_window_enable = 0x7f050007;

        private bool() {
        }
    }

    public static final class integer {
        public static final int lg_ad_cache_check_incremental_time = 0x7f0b000c;
        public static final int lg_ad_cache_check_time_max = 0x7f0b000d;
        public static final int lg_ad_cache_check_time_min = 0x7f0b000e;
        public static final int lg_ad_timeout = 0x7f0b000f;

        private integer() {
        }
    }

    public static final class string {
        public static final int huawei_appId = 0x7f1101b9;
        public static final int huawei_app_key = 0x7f1101ba;
        public static final int lg_account_one_key_app_id_cm = 0x7f1101ee;
        public static final int lg_account_one_key_app_id_ct = 0x7f1101ef;
        public static final int lg_account_one_key_app_id_cu = 0x7f1101f0;
        public static final int lg_account_one_key_app_key_cm = 0x7f1101f1;
        public static final int lg_account_one_key_app_key_ct = 0x7f1101f2;
        public static final int lg_account_one_key_app_key_cu = 0x7f1101f3;
        public static final int lg_apm_aid = 0x7f1101f4;
        public static final int lg_app_channel = 0x7f1101f5;
        public static final int lg_app_id = 0x7f1101f6;
        public static final int lg_app_name_v2 = 0x7f1101f7;
        public static final int lg_applog_scheme = 0x7f1101f8;
        public static final int lg_pay_key = 0x7f110206;
        public static final int lg_privacy_time_update = 0x7f11020a;
        public static final int lg_privacy_time_valid = 0x7f11020b;
        public static final int lg_rit_banner_backup = 0x7f11021a;
        public static final int lg_rit_interstial_backup = 0x7f11021b;
        public static final int lg_rit_native_backup = 0x7f11021c;
        public static final int lg_rit_reward_backup = 0x7f11021d;
        public static final int meizu_push_app_id = 0x7f110238;
        public static final int meizu_push_app_key = 0x7f110239;
        public static final int oppo_push_app_key = 0x7f11027d;
        public static final int oppo_push_app_secret = 0x7f11027e;
        public static final int umeng_app_key = 0x7f110399;
        public static final int umeng_message_secret = 0x7f11039b;
        public static final int vivo_api_key = 0x7f1103be;
        public static final int vivo_app_id = 0x7f1103bf;
        public static final int xiaomi_push_app_id = 0x7f1103cf;
        public static final int xiaomi_push_app_key = 0x7f1103d0;

        private string() {
        }
    }
}
