/*
 * An immutable splash request: slot id, size, mute flag and adnName, each set once in the
 * constructor.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

/**
 * 开屏请求参数。
 */
public class CBSplashAdRequestBean {
    public final String ritId;
    /**
     * YLHSplashAd reads only ritId from this bean.
     */
    public final int width;
    public final int height;
    public final boolean isMute;
    public final String adnName;

    public CBSplashAdRequestBean(String ritId, int width, int height, boolean isMute, String adnName) {
        this.ritId = ritId;
        this.width = width;
        this.height = height;
        this.isMute = isMute;
        this.adnName = adnName;
    }
}
