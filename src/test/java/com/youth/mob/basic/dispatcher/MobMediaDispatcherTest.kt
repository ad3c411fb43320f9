/*
 * Tests how MobMediaDispatcher serves a position from its configured slots. setUp loads the config
 * JSON with handleMediaConfig and starts KSPlatform so KS slots can answer. request calls
 * requestPositionMedia, drains the main looper and returns the answering slot with the result; its
 * !! fails the test if no answer came. The waterfall position has a failing slot before a working
 * one and the feed position a single ListFlow slot. The bidding position pits OHY at 300 against
 * KS at 0, whose bid then comes from KsAdSDK.ecpm.
 */
package com.youth.mob.basic.dispatcher

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.kwad.sdk.api.KsAdSDK
import com.ss.union.game.sdk.ad.LGAdInit
import com.ss.union.game.sdk.core.LGSDKCore
import com.ss.union.game.sdk.core.base.component.AdInitCallback
import com.youth.media.kuaiShou.KSPlatform
import com.youth.media.ohayoo.HYPlatform
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.media.MobMediaWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.FrameLayout
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MobMediaDispatcherTest {

    private lateinit var activity: Activity

    /**
     * The platform list names only BQT; the KS and OHY platforms the slots use are started in
     * setUp and in the bidding test.
     */
    private val config = """{"platform_configs":[{"platform_key":"BQT","platform_app_id":"b1"}],
        "position_configs":[
          {"position_id":"waterfall","tactics_type":"Waterfall","slot_configs":[
            {"slot_id":"abc","slot_type":"RewardVideo","slot_app_id":"k1","slot_platform":"KS","slot_price":500},
            {"slot_id":"1002","slot_type":"RewardVideo","slot_app_id":"k1","slot_platform":"KS","slot_price":400}]},
          {"position_id":"feed","slot_configs":[
            {"slot_id":"1004","slot_type":"ListFlow","slot_app_id":"k1","slot_platform":"KS"}]},
          {"position_id":"bidding","tactics_type":"Bidding","slot_configs":[
            {"slot_id":"901","slot_type":"Interstitial","slot_app_id":"o1","slot_platform":"OHY","slot_price":300},
            {"slot_id":"1003","slot_type":"Interstitial","slot_app_id":"k1","slot_platform":"KS","slot_price":0}]}]}"""

    @Before
    fun setUp() {
        MobMediaConstants.application = RuntimeEnvironment.getApplication() as Application
        MobMediaDispatcher.handleMediaConfig(config, PlatformInitialParams())
        KSPlatform().initial(PlatformInitialInfo("k1"), PlatformInitialParams())
        shadowOf(Looper.getMainLooper()).idle()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun request(positionId: String, mediaType: String): Pair<MobSlotConfig?, MobMediaRequestResultWrapper<MobMediaWrapper>> {
        var answer: Pair<MobSlotConfig?, MobMediaRequestResultWrapper<MobMediaWrapper>>? = null
        MobMediaDispatcher.requestPositionMedia(activity, positionId, mediaType, SlotRequestParams()) { slot, _, result -> answer = slot to result }
        shadowOf(Looper.getMainLooper()).idle()
        return answer!!
    }

    @Test
    fun anUnknownPositionFailsWith10001() {
        // A position id absent from the config fails with 10001.
        assertEquals(10001, request("missing", "Mixed").second.code)
    }

    @Test
    fun waterfallFallsThroughAFailingSlotToTheNext() {
        val (slot, result) = request("waterfall", "Mixed")
        assertEquals("1002", slot?.slotId)
        // The media's platform name shows that the result came from KS.
        assertEquals("KS", (result.mobMedia as com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia).platformName)
    }

    @Test
    fun listFlowFrontDoorLoadsAndForwardsTheMediaEvents() {
        // MobListFlowMedia is built with only the position id "feed" and loads through the
        // dispatcher.
        val media = MobListFlowMedia("feed")
        var loaded = false
        val events = ArrayList<String>()
        media.setMediaRequestSuccessListener { loaded = true }
        media.loadListFlowMedia(activity, SlotRequestParams())
        shadowOf(Looper.getMainLooper()).idle()
        // The KS feed result is read as material.
        assertTrue(loaded && media.listFlowReadType == MobListFlowReadType.TYPE_MATERIAL)
        assertEquals(listOf("KS app", "KS"), listOf(media.title, media.platformName))
        media.setMediaShowListener { events.add("show") }
        media.setMediaClickListener { events.add("click") }
        val container = FrameLayout(activity)
        media.registerMaterialInteraction(container, null, listOf<View>(container), emptyList())
        container.performClick()
        // Registration and one click must produce exactly the show event and then the click event.
        assertEquals(listOf("show", "click"), events)
        assertTrue(media.checkListFlowMediaState())
        // The position id travels with the request info attached to the media.
        assertEquals("feed", media.mediaRequestInfo?.mediaPositionInfo?.positionId)
    }

    @Test
    fun biddingAwardsTheHighestPrice() {
        // As in HYPlatformTest, the core SDK is started only once per process.
        if (!LGSDKCore.isSdkInitSuccess()) {
            HYPlatform().initial(PlatformInitialInfo("ohy_app"), PlatformInitialParams())
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Registering under "OHY" lets the dispatcher reach a platform for bidding slot 901.
        MobMediaConstants.platforms["OHY"] = HYPlatform()
        // lg_app_id is encoded and this build does not decode it, so the ad layer gets its app id here
        LGAdInit.init("test_ad_app", "news", "did", false, object : AdInitCallback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        // KS bidding 100 loses to OHY's configured 300, so OHY wins.
        KsAdSDK.ecpm = 100
        assertEquals("OHY", request("bidding", "Interstitial").first?.slotPlatform)
        // At 800 KS outbids 300 and its media reports ecpm 800.
        KsAdSDK.ecpm = 800
        val (slot, result) = request("bidding", "Interstitial")
        assertEquals("KS", slot?.slotPlatform)
        assertEquals(800, result.mobMedia?.getECPM())
        // KsAdSDK.ecpm is static, so it is set back to 100 to keep later tests from inheriting
        // 800.
        KsAdSDK.ecpm = 100
    }
}
