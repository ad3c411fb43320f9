/*
 * YLHNativeExpressAd reads ritId and adCount and passes adSlot to each ad view it builds.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

import com.bytedance.sdk.openadsdk.AdSlot;

/**
 * 信息流请求参数。adStyleType 为 2 时请求自渲染广告，否则请求模板广告；宽高单位 px。
 */
public class CBNativeExpressAdRequestBean {
    public String ritId;
    public int adStyleType;
    public int adCount;
    public int expectWidth;
    public int expectHeight;
    public AdSlot adSlot;
}
