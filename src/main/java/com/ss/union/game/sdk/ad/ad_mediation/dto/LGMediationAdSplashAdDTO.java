/*
 * Splash request parameters, adding a fallback ad source, preload flags and a timeout that
 * defaults to 3500.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

/**
 * 开屏广告请求参数
 */
public class LGMediationAdSplashAdDTO extends LGMediationAdBaseConfigAdDTO {
    /** 兜底广告的 adn 名称与代码位 */
    public String adnName;
    public String defaultAdRitId;
    public boolean preLoad;
    public boolean userPreLoad;
    /** 加载超时（毫秒） */
    public int timeOut = 3500;
}
