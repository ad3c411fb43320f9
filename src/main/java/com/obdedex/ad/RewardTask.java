/*
 * Ties a reward task to the registry and turns each page or ad event into a named mark on the
 * starter's Callback. Each markX method passes one "web" flag; markSkipped adds a second;
 * reportHelpUsed and notifyClosed pass none. Config carries the page's settings, read through its
 * getters.
 */
package com.obdedex.ad;

import org.json.JSONObject;

/**
 * A reward task on an ad page. Each mark goes to the starter's Callback, which grants the reward;
 * the first flag is true for the task page itself, false for a side video or interstitial.
 */
public class RewardTask extends BaseTask {
    public interface Callback {
        /**
         * Varargs, so callers get an empty array for "helpUsed" and "pageClosed"; flags[0] exists
         * only for the mark methods and flags[1] only for "skipped".
         */
        void onMark(String mark, boolean... flags);
    }

    /**
     * Public fields with defaults: countdown 30 and closeDelay 5; every other field starts at 0 or
     * null until set.
     */
    public static class Config {
        public int progressBarPosition;
        public int countdown = 30;
        public int preCountdown;
        public JSONObject rewardAd;
        public double rewardAdRate;
        public int interstitialFlags;
        public int closeDelay = 5;

        // 1: high on the page
        public int getProgressBarPosition() {
            return progressBarPosition;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getPreCountdown() {
            return preCountdown;
        }

        public JSONObject getRewardAd() {
            return rewardAd;
        }

        public double getRewardAdRate() {
            return rewardAdRate;
        }

        /**
         * String.valueOf turns an unset rewardAd into the text "null", not a null reference, so
         * callers always get a string.
         */
        public String getRewardAdJson() {
            return String.valueOf(rewardAd);
        }

        // bit 1: before completion, bit 2: after
        public int getInterstitialFlags() {
            return interstitialFlags;
        }

        public int getCloseDelay() {
            return closeDelay;
        }
    }

    private final Config config;
    private final Callback callback;

    /**
     * super registers this task under id before the fields below are assigned; it stays in
     * TaskRegistry until destroy() is called.
     */
    public RewardTask(String id, Config config, Callback callback) {
        super(id);
        this.config = config;
        this.callback = callback;
    }

    public Config getConfig() {
        return config;
    }

    public void markShown(boolean web) {
        callback.onMark("shown", web);
    }

    public void markClicked(boolean web) {
        callback.onMark("clicked", web);
    }

    public void markCompleted(boolean web) {
        callback.onMark("completed", web);
    }

    public void markRewarded(boolean web) {
        callback.onMark("rewarded", web);
    }

    public void markClosed(boolean web) {
        callback.onMark("closed", web);
    }

    /**
     * skipped travels as flags[1], after the web flag in flags[0].
     */
    public void markSkipped(boolean web, boolean skipped) {
        callback.onMark("skipped", web, skipped);
    }

    public void reportHelpUsed() {
        callback.onMark("helpUsed");
    }

    public void notifyClosed() {
        callback.onMark("pageClosed");
    }
}
