/*
 * Holds one ad as Gson fills it from the page's JSON in CommonWebView.onAdInfo. There are no
 * setters, so values come only from that parse, and keys missing from the JSON leave fields at
 * null or 0.
 */
package com.obdedex.ad;

/**
 * An ad as the task page reports it (JSON through the page bridge).
 */
public class AdInfo {
    private String name;
    private String rewardAdSwitch;
    private String actionType;
    private int adStyle;
    private double rewardSeconds;
    private double rewardModeRate;
    private String buyKeywords;

    public String getName() {
        return name;
    }

    public String getRewardAdSwitch() {
        return rewardAdSwitch;
    }

    public String getActionType() {
        return actionType;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public double getRewardSeconds() {
        return rewardSeconds;
    }

    public double getRewardModeRate() {
        return rewardModeRate;
    }

    public String getBuyKeywords() {
        return buyKeywords;
    }
}
