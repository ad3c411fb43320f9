/*
 * Entry point that the client-bidding layer uses for this ad network. init hands off to
 * YLHInitializer, and each create method returns a new ad object of its format only after that
 * initializer reports success. Otherwise it logs and returns null. Initialization finishes
 * asynchronously, so a create call made right after init can still return null.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.content.Context;

import com.ss.union.game.sdk.ad.client_bidding.api.ICBAdNetwork;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBBannerAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;

public class YLHAdNetwork implements ICBAdNetwork {

  @Override
  public void init(Context context, CBAdnConfigBean adnConfigBean) {
    logMessage("start init");
    // This returns before the SDK is ready: the real setup runs on a pool thread, and the success
    // flag is set later on the UI thread.
    YLHInitializer.init(context, adnConfigBean);
  }

  @Override
  public ICBRewardAd createRewardAd() {
    // Callers must handle null, because this gate fails until initialization has completed.
    if (YLHInitializer.hasInitSuccess()) {
      return new YLHRewardAd();
    }
    logMessage("createRewardAd fail ,YLH not init success");
    return null;
  }

  @Override
  public ICBBannerAd createBannerAd() {
    if (YLHInitializer.hasInitSuccess()) {
      return new YLHBannerAd();
    }
    logMessage("createBannerAd fail ,YLH not init success");
    return null;
  }

  @Override
  public ICBInterstitialAd createInterstitialAd() {
    if (YLHInitializer.hasInitSuccess()) {
      return new YLHInterstitialAd();
    }
    logMessage("createInterstitialAd fail ,YLH not init success");
    return null;
  }

  @Override
  public ICBFullScreenAd createFullScreenAd() {
    if (YLHInitializer.hasInitSuccess()) {
      return new YLHFullScreenAd();
    }
    logMessage("createFullScreenAd fail ,YLH not init success");
    return null;
  }

  @Override
  public ICBNativeExpressAd createNativeExpressAd() {
    if (YLHInitializer.hasInitSuccess()) {
      return new YLHNativeExpressAd();
    }
    logMessage("createNativeExpressAd fail ,YLH not init success");
    return null;
  }

  @Override
  public ICBSplashAd createSplashAd() {
    if (YLHInitializer.hasInitSuccess()) {
      return new YLHSplashAd();
    }
    logMessage("createNativeExpressAd fail ,YLH not init success");
    return null;
  }

  /**
   * Every log line from this class uses an empty ad-slot id, because the network object is not
   * tied to one slot.
   */
  private void logMessage(String message) {
    AdLogHelper.logMessage("YLHAdNetwork", "", message);
  }
}
