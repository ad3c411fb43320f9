/*
 * Native request parameters, plus how many ads to ask for, one by default.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

/**
 * 原生广告请求参数
 */
public class LGMediationAdNativeAdDTO extends LGMediationAdBaseConfigAdDTO {
    public int adCount = 1;
}
