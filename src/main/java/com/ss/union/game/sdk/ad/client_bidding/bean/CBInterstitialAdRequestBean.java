/*
 * Holds only the slot id of one interstitial request.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

/**
 * 插屏请求参数。
 */
public class CBInterstitialAdRequestBean {
    public String ritId;
}
