/*
 * Banner request parameters, plus whether a close button may be shown.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

/**
 * Banner 广告请求参数
 */
public class LGMediationAdNativeBannerAdDTO extends LGMediationAdBaseConfigAdDTO {
    public boolean allowShowCloseBtn;
}
