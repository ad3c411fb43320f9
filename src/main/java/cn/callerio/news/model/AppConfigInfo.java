/*
 * Holds the backend's app config, filled by Gson from the api/app/config answer. Gson writes
 * fields by their JSON names, so private fields are read through getters, and `isCanUseDouYinSdk`
 * turns its int into a boolean. The remaining fields are public and read directly. Nested classes
 * hold the home-style and news-content parts.
 */
package cn.callerio.news.model;

/**
 * The app config answered by the backend.
 */
public class AppConfigInfo {
    private int is_gray_style;
    private int is_today_reg;
    private int small_video_source;
    private int can_use_douyin_sdk;
    private String login_guide_profit;
    public boolean isShowDramaTab;
    public String service_guide_url;
    public String self_record;
    /**
     * Boxed, so these read null when the answer leaves them out, while plain int fields read 0.
     */
    public Integer enable_short_video_score_timer;
    public long register_time;
    public float small_video_auto_click_min_ecpm;
    public int small_video_auto_click_time_interval;
    public Integer heartbeat_interval;
    public int keep_alive;
    public int clean_version;
    public int new_task;
    public int restrict_creative_view;
    // drama episodes free to watch, and unlocked per ad (comma lists, the last number counts)
    public String drama_free_set = "3";
    /**
     * Gson keeps these initial values only when the answer omits the key, since the no-argument
     * constructor runs first.
     */
    public String drama_lock_set = "2";
    public HomeStyleConfig home_style_config;
    public NewsContentConfig news_content_config;

    public int is_gray_style() {
        return is_gray_style;
    }

    public int is_today_reg() {
        return is_today_reg;
    }

    public int getSmall_video_source() {
        return small_video_source;
    }

    /**
     * Only exactly 1 counts as true; 0, 2 or a missing value all give false.
     */
    public boolean isCanUseDouYinSdk() {
        return can_use_douyin_sdk == 1;
    }

    public String getLogin_guide_profit() {
        return login_guide_profit;
    }

    public static class HomeStyleConfig {
        /** Minutes after opening before the new-user read dialog. */
        public int home_new_read_time;
        public String short_video_unlogin_tip;
    }

    public static class NewsContentConfig {
        /**
         * Starts as an empty VideoFeedConf, so both flags read 0 when the answer omits
         * `video_feed_conf`.
         */
        public VideoFeedConf video_feed_conf = new VideoFeedConf();
    }

    public static class VideoFeedConf {
        public int is_auto_play;
        public int is_continue_play;
    }
}
