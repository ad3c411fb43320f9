package com.youth.media.baiQingTeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int mob_media_video_action = 0x7f080657;
        public static final int mob_media_video_loading = 0x7f080658;
        public static final int mob_media_video_loading_anim = 0x7f080659;
        public static final int mob_media_video_play = 0x7f08065a;
        public static final int mob_media_video_progress_layer = 0x7f08065b;

        private drawable() {
        }
    }

    public static final class id {
        public static final int mediaVideoAction = 0x7f0a0ad5;
        public static final int mediaVideoCompleted = 0x7f0a0ad6;
        public static final int mediaVideoContainer = 0x7f0a0ad7;
        public static final int mediaVideoCover = 0x7f0a0ad8;
        public static final int mediaVideoIcon = 0x7f0a0ad9;
        public static final int mediaVideoPlayContainer = 0x7f0a0ada;
        public static final int mediaVideoPlayer = 0x7f0a0adb;
        public static final int mediaVideoProgress = 0x7f0a0adc;
        public static final int mediaVideoStart = 0x7f0a0add;
        public static final int mediaVideoTitle = 0x7f0a0ade;

        private id() {
        }
    }

    public static final class layout {
        public static final int mob_media_video_play_view = 0x7f0d034a;

        private layout() {
        }
    }
}
