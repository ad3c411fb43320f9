/*
 * Checks that CSJAnalysisManager.analysisRewardVideoParams pulls interaction type, title and
 * description out of a reward video ad. The test sets the application, starts TTAdSdk and drains
 * the main looper so its callbacks run. It then loads an ad through the ad native and wraps it in
 * MaterialAd, whose field d holds a Holder whose c holds a Material carrying tz and u. Null input
 * and the plain loaded ad both give null; only the wrapped ad yields params.
 */
package com.youth.media.chuanShanJia.analysis

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.youth.mob.basic.bean.analysis.MobAnalysisInteraction
import com.youth.mob.basic.constants.MobMediaConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CSJAnalysisManagerTest {

    @Test
    fun readsTheInteractionTypeOfACsjRewardVideo() {
        MobMediaConstants.application = RuntimeEnvironment.getApplication() as Application
        // Null input is answered before any SDK work, so at this point only the application has to
        // be set.
        assertNull(CSJAnalysisManager.analysisRewardVideoParams(null))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TTAdSdk.init(activity, TTAdConfig.Builder().appId("csj_app").build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })
        // Runs the queued main-looper tasks so the SDK start has completed before an ad is
        // requested.
        shadowOf(Looper.getMainLooper()).idle()
        var rewardVideoAd: TTRewardVideoAd? = null
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(AdSlot.Builder().setCodeId("c1").build(), object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {}
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                rewardVideoAd = ad
            }
            @Deprecated("")
            override fun onRewardVideoCached() {}
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}
        })
        // The load listener is delivered on the main looper; without idling, rewardVideoAd would
        // still be null and the !! below would throw.
        shadowOf(Looper.getMainLooper()).idle()
        // the stand-in has none of the SDK's internal fields, so nothing is read from it
        assertNull(CSJAnalysisManager.analysisRewardVideoParams(rewardVideoAd))
        // an ad that carries them gives its material's title and description
        val params = CSJAnalysisManager.analysisRewardVideoParams(MaterialAd(rewardVideoAd!!))
        assertEquals(MobAnalysisInteraction.ACTION_BROWSE, params?.interactionType)
        assertEquals(listOf("Game", "Play now"), listOf(params?.title, params?.description))
    }

    private class Material(@JvmField val tz: String, @JvmField val u: String)

    private class Holder(@JvmField val c: Material)

    /**
     * Kotlin interface delegation forwards every TTRewardVideoAd call to the loaded ad, so the
     * wrapper differs from it only by the extra field d.
     */
    private class MaterialAd(ad: TTRewardVideoAd) : TTRewardVideoAd by ad {
        @JvmField
        val d = Holder(Material("Game", "Play now"))
    }
}
