/*
 * Mutable settings of one full-screen video request, including the reward to grant.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

/**
 * 全屏视频请求参数。
 */
public class CBFullScreenAdRequestBean {
    public String ritId;
    public boolean isLandscape;
    public int rewardAmount;
    public String rewardName;
}
