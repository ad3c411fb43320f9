package com.ss.union.game.sdk.ad.ad_mediation.dto;

/**
 * 插全屏广告请求参数
 */
public class LGMediationAdInterstitialFullAdDTO extends LGMediationAdBaseConfigAdDTO {
}
