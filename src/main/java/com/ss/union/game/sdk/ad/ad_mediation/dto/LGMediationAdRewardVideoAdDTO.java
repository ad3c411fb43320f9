/*
 * Reward video request parameters, adding reward name and amount, custom JSON data, media extra
 * fields and a mixing-style flag.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

/**
 * 激励视频广告请求参数
 */
public class LGMediationAdRewardVideoAdDTO extends LGMediationAdBaseConfigAdDTO {
    public String rewardName;
    public int rewardAmount;
    public String customDataJsonStr;
    public String mediaExtra;
    public String mediaExtraKey;
    public boolean isUseMixingStyle;
}
