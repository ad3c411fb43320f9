/*
 * All fields except isLandscape are final and set in the constructor, so orientation is the only
 * value that can change after creation.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

/**
 * 激励视频请求参数。
 */
public class CBRewardAdRequestBean {
    public final String ritId;
    public final int rewardAmount;
    public final String rewardName;
    /**
     * YLHRewardAd enables sound exactly when this is false.
     */
    public final boolean isMute;
    public final String adnName;
    public boolean isLandscape;

    public CBRewardAdRequestBean(String ritId, int rewardAmount, String rewardName, boolean isMute, String adnName) {
        this.ritId = ritId;
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
        this.isMute = isMute;
        this.adnName = adnName;
    }
}
