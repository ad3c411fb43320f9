package com.ss.union.game.sdk.ad.client_bidding.api;

import android.content.Context;

import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;

/**
 * One ad network of the client bidding: initialises its SDK and creates its ads (null when it
 * cannot).
 */
public interface ICBAdNetwork {

    void init(Context context, CBAdnConfigBean config);

    ICBRewardAd createRewardAd();

    ICBBannerAd createBannerAd();

    ICBInterstitialAd createInterstitialAd();

    ICBFullScreenAd createFullScreenAd();

    ICBSplashAd createSplashAd();

    ICBNativeExpressAd createNativeExpressAd();
}
