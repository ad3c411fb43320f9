package cn.callerio.news.model;

import com.google.gson.JsonObject;

import java.util.List;

import cn.callerio.news.model.taskcenter.TaskCenterNewHandInfo;

/**
 * What the home screen offers on exit: dialogs, the forced ad and the share tasks.
 */
public class HomeExitModel {
    public int dialog_type;
    public HomeExitWithdraw withdraw;
    public TaskCenterNewHandInfo info_new;
    public List<JsonObject> share_task_new;
    public List<JsonObject> share_task_list;
    /** Days after a close before the share prompt shows again. */
    public Integer share_task_close;
    /** Seconds between share prompts. */
    public Integer share_task_interval;
    public QuitForceAd quit_force_ad;
    public HomeExitWithdraw quit_welfare_withdraw;

    public static class QuitForceAd {
        public String reward_video_position_id;
        public String interstitial_position_id;
        public Integer count_down;
        public Integer loop_count;
        public Integer show_loading;
        public String reward_action;
    }
}
