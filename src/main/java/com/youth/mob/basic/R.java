package com.youth.mob.basic;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int mob_media_common_action_frame = 0x7f08063b;
        public static final int mob_media_common_back = 0x7f08063c;
        public static final int mob_media_common_dialog_frame = 0x7f08063d;
        public static final int mob_media_common_loading = 0x7f08063e;
        public static final int mob_media_common_reward_icon = 0x7f08063f;
        public static final int mob_media_image_frame = 0x7f080640;
        public static final int mob_media_landing_page_loading = 0x7f080641;
        public static final int mob_media_landing_page_progress = 0x7f080642;
        public static final int mob_media_material_action_close = 0x7f080643;
        public static final int mob_media_material_action_download = 0x7f080644;
        public static final int mob_media_material_action_link = 0x7f080645;
        public static final int mob_media_material_platform_bqt = 0x7f080646;
        public static final int mob_media_material_platform_csj = 0x7f080647;
        public static final int mob_media_material_platform_jzt = 0x7f080648;
        public static final int mob_media_material_platform_ks = 0x7f080649;
        public static final int mob_media_material_platform_ylh = 0x7f08064a;
        public static final int mob_media_shape_promotion_toask_bg = 0x7f08064b;
        public static final int mob_media_shape_toast = 0x7f08064c;
        public static final int mob_media_template_material_action_enable = 0x7f08064d;
        public static final int mob_media_template_material_action_normal = 0x7f08064e;
        public static final int mob_media_template_material_box = 0x7f08064f;
        public static final int mob_media_template_material_close_enable = 0x7f080650;
        public static final int mob_media_template_material_close_normal = 0x7f080651;
        public static final int mob_media_template_material_divider = 0x7f080652;
        public static final int mob_media_template_material_image = 0x7f080653;
        public static final int mob_media_template_material_platform = 0x7f080654;
        public static final int mob_media_template_material_splash_action = 0x7f080655;
        public static final int mob_media_template_material_splash_action_ripple = 0x7f080656;

        private drawable() {
        }
    }

    public static final class id {
        public static final int descriptionContainer = 0x7f0a027b;
        public static final int expandDescription = 0x7f0a0479;
        public static final int iv_web_back = 0x7f0a06c0;
        public static final int materialAction = 0x7f0a0a8e;
        public static final int materialActionTitle = 0x7f0a0a8f;
        public static final int materialBackground = 0x7f0a0a95;
        public static final int materialClose = 0x7f0a0a97;
        public static final int materialCloseAction = 0x7f0a0a98;
        public static final int materialCloseTime = 0x7f0a0a99;
        public static final int materialContainer = 0x7f0a0a9b;
        public static final int materialCountDown = 0x7f0a0a9c;
        public static final int materialDescription = 0x7f0a0a9f;
        public static final int materialIcon = 0x7f0a0aad;
        public static final int materialLoading = 0x7f0a0ab9;
        public static final int materialPicture = 0x7f0a0ac1;
        public static final int materialPictureResult = 0x7f0a0ac2;
        public static final int materialPlatform = 0x7f0a0ac3;
        public static final int materialResult = 0x7f0a0ac7;
        public static final int materialTitle = 0x7f0a0acc;
        public static final int materialVideo = 0x7f0a0ace;
        public static final int pb_web_loading = 0x7f0a0bad;
        public static final int pb_web_progress = 0x7f0a0bae;
        public static final int promptCancel = 0x7f0a0bdb;
        public static final int promptConfirm = 0x7f0a0bdc;
        public static final int promptMessage = 0x7f0a0bde;
        public static final int rl_web_header = 0x7f0a0ccb;
        public static final int rl_web_loading = 0x7f0a0ccc;
        public static final int splashMediaContainer = 0x7f0a0d90;
        public static final int toastContainer = 0x7f0a0f31;
        public static final int toastPromptValue = 0x7f0a0f32;
        public static final int tv_web_title = 0x7f0a10f0;
        public static final int unexpandedDescription = 0x7f0a10f6;
        public static final int web_container = 0x7f0a115a;

        private id() {
        }
    }

    public static final class layout {
        public static final int mob_media_activity_splash = 0x7f0d0344;
        public static final int mob_media_activity_template_material_splash = 0x7f0d0345;
        public static final int mob_media_activity_web_view = 0x7f0d0346;
        public static final int mob_media_dialog_alert_prompt = 0x7f0d0347;
        public static final int mob_media_dialog_template_material = 0x7f0d0348;
        public static final int mob_media_promotion_toast_resident = 0x7f0d0349;
        public static final int mob_media_view_toast = 0x7f0d034b;

        private layout() {
        }
    }

    public static final class string {
        public static final int mob_media_module_name = 0x7f11023c;

        private string() {
        }
    }
}
