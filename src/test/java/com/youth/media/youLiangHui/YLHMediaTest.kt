/*
 * Tests the YLH reward video and splash media in bidding mode; GDTAdSdk.ecpm sets the price the
 * SDK reports for the next load. Every request sends biddingInfo, a Bidding MediaRequestInfo with
 * 500 as its price. request passes it with the given slot, drains the main looper and returns the
 * callback result. The reward test also reads the private rewardVideoAd field by reflection to
 * inspect the win and loss notices recorded on it.
 */
package com.youth.media.youLiangHui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import com.qq.e.ads.GdtAd
import com.qq.e.comm.managers.GDTAdSdk
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaPositionInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLHMediaTest {

    /**
     * The 500 is the bidding floor the splash tests measure against: an ecpm of 800 is served and
     * 100 fails.
     */
    private val biddingInfo = MediaRequestInfo(MediaPositionInfo("p1", "g1", "y1"), "Bidding", 500, 1, null)

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        MobMediaConstants.application = RuntimeEnvironment.getApplication() as Application
        // Global configs are reset to null so results do not depend on configs loaded by earlier
        // tests in the same process.
        MobMediaConstants.mobGlobalConfigs = null
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun <T> request(slot: MobSlotConfig, block: (MediaRequestParams<T>) -> Unit): MobMediaRequestResultWrapper<T>? {
        var result: MobMediaRequestResultWrapper<T>? = null
        block(MediaRequestParams(activity, slot, biddingInfo, SlotRequestParams()) { result = it })
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun rewardVideoBidsAtItsEcpmAndSendsWinAndLossNotices() {
        GDTAdSdk.ecpm = 1000
        val slot = MobSlotConfig("r1", MobSlotConfig.RewardVideo, "a1", "YLH")
        val media = YLHRewardVideoMedia(slot, biddingInfo)
        val result = request<IRewardVideoMedia>(slot) { media.requestMediaRewardVideo(it) }
        assertSame(media, result?.mobMedia)
        // getECPM reports the SDK's 1000, not the 500 carried by biddingInfo.
        assertEquals(1000, media.getECPM())

        val ad = YLHRewardVideoMedia::class.java.getDeclaredField("rewardVideoAd").apply { isAccessible = true }.get(media) as GdtAd
        // The win notice uses the media's own ecpm, not the 700 passed in: expectCostPrice is 1000
        // and highestLossPrice is 1000 × (1 − 0.15) = 850.
        media.handleBiddingSuccess(700)
        assertEquals(mapOf("expectCostPrice" to 1000, "highestLossPrice" to (1000 * (1 - 0.15)).toInt()), ad.winNotification)
        // Losing to 1200 from KS gives winPrice 1200 × 1.15 = 1380 after truncation, adnId 4 for
        // KS and lossReason 1 for LowPrice.
        media.handleBiddingFailed(BiddingFailedType.LossToOwnBidding, BiddingFailedReason.LowPrice, 1200, "KS")
        assertEquals(mapOf("winPrice" to (1200 * (1 + 0.15)).toInt(), "adnId" to 4, "lossReason" to 1), ad.lossNotification)

        var rewarded = false
        var closed = false
        media.setMediaRewardedListener { rewarded = it }
        media.setMediaCloseListener { closed = true }
        media.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // After show and one looper drain, the rewarded listener must have received true, the
        // close listener must have fired and reward verification must hold.
        assertEquals(true, rewarded && closed && media.checkRewardVerify())
    }

    @Test
    fun splashShowsIntoTheContainerAndCloses() {
        GDTAdSdk.ecpm = 800
        val slot = MobSlotConfig("s1", MobSlotConfig.Splash, "a1", "YLH")
        val media = YLHSplashMedia(activity, slot, biddingInfo)
        val result = request<ISplashMedia>(slot) { media.requestMediaSplash(it) }
        assertSame(media, result?.mobMedia)
        var closed = false
        media.setMediaCloseListener { closed = true }
        val container = FrameLayout(activity)
        media.show(container)
        // Clicking the splash view inside the container must both record the click and close the
        // splash.
        container.getChildAt(0).performClick()
        assertEquals(true, closed && media.getClickState())
    }

    @Test
    fun splashBelowTheBiddingFloorFailsWith10009() {
        // 100 is under the floor of 500, so the request yields no media, code 10009, and a media
        // that reports itself invalid.
        GDTAdSdk.ecpm = 100
        val slot = MobSlotConfig("s2", MobSlotConfig.Splash, "a1", "YLH")
        val media = YLHSplashMedia(activity, slot, biddingInfo)
        val result = request<ISplashMedia>(slot) { media.requestMediaSplash(it) }
        assertNull(result?.mobMedia)
        assertEquals(10009, result?.code)
        assertFalse(media.checkMediaValidity())
    }
}
