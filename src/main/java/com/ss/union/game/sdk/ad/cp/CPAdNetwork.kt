/*
 * Connects this ad network to the client-bidding framework. init passes the configuration to
 * CPInit. Only the reward format is built, and only after CPInit reports success. Every other
 * format factory returns null.
 */
package com.ss.union.game.sdk.ad.cp

import android.content.Context
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.ss.union.game.sdk.ad.client_bidding.api.ICBAdNetwork
import com.ss.union.game.sdk.ad.client_bidding.api.ICBBannerAd
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean

class CPAdNetwork : ICBAdNetwork {
    override fun init(context: Context, config: CBAdnConfigBean) {
        CPInit.startInit(context, config)
    }

    override fun createRewardAd(): ICBRewardAd? {
        // Returns null rather than an object until init has finished. CPInit sets its flag on the
        // UI thread after its pool task runs, so a call made right after init can still get null.
        return if (CPInit.hasInitSuccess()) {
            CPRewardAd()
        } else {
            YouthLogger.d("CPAdNetwork", "createRewardAd fail ,CP not init success")
            null
        }
    }

    override fun createFullScreenAd(): ICBFullScreenAd? {
        return null
    }

    override fun createBannerAd(): ICBBannerAd? {
        return null
    }

    override fun createInterstitialAd(): ICBInterstitialAd? {
        return null
    }

    override fun createSplashAd(): ICBSplashAd? {
        return null
    }

    override fun createNativeExpressAd(): ICBNativeExpressAd? {
        return null
    }

}
