package com.ss.union.game.sdk.ad.ad_mediation;

/**
 * 广告SDK初始化监听器
 */
public interface MediationInitListener {

    /**
     * 广告SDK初始化成功回调
     */
    void onInit();
}
