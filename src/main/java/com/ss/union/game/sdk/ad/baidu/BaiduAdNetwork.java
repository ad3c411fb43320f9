/*
 * Baidu adapter for client bidding. init starts the Baidu SDK once per process with the configured
 * app id, and the reward, splash and native express create methods hand out new Baidu ad objects
 * only after that. Banner, interstitial and full-screen are never offered and always return null.
 */
package com.ss.union.game.sdk.ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBAdNetwork;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBBannerAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;

/**
 * Factory for Baidu ad objects: reward, splash and native/express. Every create method returns
 * null until the Baidu SDK is initialised.
 */
public class BaiduAdNetwork implements ICBAdNetwork {

    /**
     * Static, so the init state is shared by every instance; volatile, so create calls on other
     * threads see it.
     */
    private static volatile boolean initSuccess = false;

    @Override
    public void init(Context context, CBAdnConfigBean config) {
        // Logged before the guard, so repeated calls still log.
        log("start init");
        if (initSuccess) {
            return;
        }
        new BDAdConfig.Builder().setAppsid(config.adn_app_id).build(context).init();
        // Set only after the Baidu init call returns; if that call throws, the flag stays false
        // and the create methods keep returning null.
        initSuccess = true;
    }

    @Override
    public ICBRewardAd createRewardAd() {
        return initSuccess ? new BaiduRewardAd() : null;
    }

    @Override
    public ICBBannerAd createBannerAd() {
        return null;
    }

    @Override
    public ICBInterstitialAd createInterstitialAd() {
        return null;
    }

    @Override
    public ICBFullScreenAd createFullScreenAd() {
        return null;
    }

    @Override
    public ICBSplashAd createSplashAd() {
        return initSuccess ? new BaiduSplashAd() : null;
    }

    @Override
    public ICBNativeExpressAd createNativeExpressAd() {
        return initSuccess ? new BaiduNativeExpressAd() : null;
    }

    private void log(String msg) {
        AdLogger.log("BaiduAdNetwork", "", msg);
    }
}
