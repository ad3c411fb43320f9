package com.youth.mob.media

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import cn.callerio.news.backend.MobMediaHandlers
import com.ss.union.game.sdk.ad.LGAdInit
import com.ss.union.game.sdk.core.CoreTests
import com.ss.union.game.sdk.core.LGSDKCore
import com.ss.union.game.sdk.core.base.component.AdInitCallback
import com.sun.net.httpserver.HttpServer
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.media.type.mixed.MobMixedMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The mediation as the app starts it: config from the backend stand-in, platforms started, a
 * rewarded video shown by the Ohayoo platform through the game SDK's ad layer.
 */
@RunWith(RobolectricTestRunner::class)
class YouthMobMediaTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        MobMediaHandlers.register(server)
        server.start()
        MobMediaConstants.backgroundExecutor = Executor { it.run() }
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun platformsStartAndOhayooRewardVideoReachesTheCaller() {
        MobMediaHandlers.putPosition("reward", "Waterfall", "OHY:RewardVideo:901:300")
        val started = ArrayList<String>()
        YouthMobMedia.initial(
            RuntimeEnvironment.getApplication() as Application,
            "http://127.0.0.1:${server.address.port}",
            "test", "u1",
            PlatformInitialParams(platformInitialCallback = { name, success -> if (success) started.add(name) })
        )
        shadowOf(Looper.getMainLooper()).idle()
        if (!started.contains("OHY")) {
            // the game SDK core starts once per process; an earlier test may have started it
            assertTrue(LGSDKCore.isSdkInitSuccess())
        }
        assertTrue(MobMediaConstants.platforms.keys.containsAll(listOf("OHY", "KS")))
        assertTrue(YouthMobMedia.existOHY)

        // lg_app_id is encoded and this build does not decode it, so the ad layer gets its app id here
        LGAdInit.init("test_ad_app", "news", "did", false, object : AdInitCallback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val media = MobMixedMedia("reward")
        val events = ArrayList<String>()
        media.setMediaRequestFailedListener { code, message -> events.add("failed $code $message") }
        media.setMediaRequestSuccessListener { events.add("loaded") }
        media.loadMixedMedia(activity, SlotRequestParams())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)

        media.setMediaShowListener { events.add("show") }
        media.setMediaRewardedListener { events.add("rewarded $it") }
        media.setMediaCloseListener { events.add("close ${media.checkRewardVerify()}") }
        media.show(activity)
        // a game SDK in distribution mode tells of the show after its ecpm request answers
        CoreTests.waitUntil { events.contains("show") }
        // the stand-in video plays 15 s, then the user closes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        activity.window.decorView.findViewWithTag<View>("csj_ad_close").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("RewardVideo", media.actualMediaType)
        assertEquals(listOf("loaded", "show", "rewarded true", "close true"), events)
        assertTrue(MobMediaHandlers.REPORTS.any { it.get("event").asString == "award_verify" && it.get("award_verify").asBoolean })
    }
}
