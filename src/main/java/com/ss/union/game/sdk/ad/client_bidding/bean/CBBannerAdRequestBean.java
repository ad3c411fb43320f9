/*
 * Public mutable fields for one banner request, set directly by the caller.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

/**
 * Banner 请求参数，refresh 为轮播秒数。
 */
public class CBBannerAdRequestBean {
    public String ritId;
    public int refresh;
}
