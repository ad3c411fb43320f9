/*
 * Plugs the KS ad SDK into the client-bidding network interface. init hands the config to
 * KSSdkInit, and each create method returns a fresh ad object only once KSSdkInit reports success,
 * otherwise null. Because init completes asynchronously, creating an ad right after init can still
 * return null, so callers must handle null for every format.
 */
package com.ss.union.game.sdk.ad.ks;

import android.content.Context;

import com.ss.union.game.sdk.ad.client_bidding.api.ICBAdNetwork;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBBannerAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;

public class KSAdNetwork implements ICBAdNetwork {

    @Override
    public void init(Context context, CBAdnConfigBean bean) {
        logMessage("start init");
        // Returns immediately; the SDK setup runs on the pool, and the success flag is set later
        // on the main thread.
        KSSdkInit.initKsSdk(context, bean);
    }

    @Override
    public ICBRewardAd createRewardAd() {
        // Each call builds a new instance, so ad state is never shared between requests.
        if (KSSdkInit.hasInitSuccess()) {
            return new KsRewardAd();
        }
        logMessage("createRewardAd fail ,KS not init success");
        return null;
    }

    @Override
    public ICBBannerAd createBannerAd() {
        logMessage("The banner does not support ks bidding");
        return null;
    }

    @Override
    public ICBInterstitialAd createInterstitialAd() {
        if (KSSdkInit.hasInitSuccess()) {
            return new KSInterstitialAdImpl();
        }
        logMessage("createInterstitialAd fail ,KS not init success");
        return null;
    }

    @Override
    public ICBFullScreenAd createFullScreenAd() {
        if (KSSdkInit.hasInitSuccess()) {
            return new KSFullScreenAd();
        }
        logMessage("createFullScreenAd fail ,KS not init success");
        return null;
    }

    @Override
    public ICBSplashAd createSplashAd() {
        if (KSSdkInit.hasInitSuccess()) {
            return new KsSplashAd();
        }
        logMessage("createSplashAd fail ,KS not init success");
        return null;
    }

    @Override
    public ICBNativeExpressAd createNativeExpressAd() {
        if (KSSdkInit.hasInitSuccess()) {
            return new KsNativeExpressAdLoader();
        }
        logMessage("createNativeExpressAd fail ,KS not init success");
        return null;
    }

    private void logMessage(String msg) {
        KSAdLog.log("KSAdNetwork", "", msg);
    }


}
