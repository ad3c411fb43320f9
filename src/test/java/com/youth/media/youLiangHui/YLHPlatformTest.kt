/*
 * Runs the app's full reward video path with a YLH slot, plus one direct platform call. The first
 * test starts TestBackend and registers position "234" as a Waterfall with a YLH reward video
 * slot. It initialises YouthMobMedia against the backend, logs a user in and opens a reward video
 * through NavHelperExt. Finally it checks that the backend credited the score and received an
 * award_verify report for YLH. The second test asks YLHPlatform for an interstitial and expects
 * 21003.
 */
package com.youth.media.youLiangHui

import android.app.Activity
import android.app.Application
import android.os.Looper
import cn.callerio.news.MyApp
import cn.callerio.news.TestBackend
import cn.callerio.news.backend.MobMediaHandlers
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelperExt
import cn.callerio.news.service.nav.NavInfo
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.media.YouthMobMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class YLHPlatformTest {

    @Test
    fun ylhSlotPlaysTheRewardVideoAndTheRewardIsPaid() {
        val backend = TestBackend.start()
        // Background work runs inline on the calling thread, so the whole flow finishes within the
        // single looper drain that follows each step.
        MobMediaConstants.backgroundExecutor = Executor { it.run() }
        MobMediaHandlers.putPosition("234", "Waterfall", "YLH:RewardVideo:7001:300")
        // The base URL is passed without its trailing slash.
        YouthMobMedia.initial(RuntimeEnvironment.getApplication() as Application, backend.baseUrl().trimEnd('/'), "test", "", PlatformInitialParams())
        shadowOf(Looper.getMainLooper()).idle()
        // blockingFirst waits for the login response; its user is stored as the logged-in user so
        // the reward is credited to that uid.
        val user = ApiService.instance.wxLogin("wxcode_ylh").blockingFirst().items
        ZqModel.getLoginModel().setUserInfo(user)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The param JSON names the action for watching the video and the action sent to claim the
        // reward.
        NavHelperExt.openRewardVideo(activity, NavInfo().apply { param = """{"reward_action":"watch_video","send_reward_action":"video_done"}""" })
        shadowOf(Looper.getMainLooper()).idle()

        // After the flow the backend must hold a score of "10" for this user.
        assertEquals("10", backend.users[user.uid]!!["score"])
        // Among all reported events at least one must be an award_verify from platform YLH whose
        // award_verify flag is true.
        assertTrue(MobMediaHandlers.REPORTS.any {
            it.get("event").asString == "award_verify" && it.get("slot_platform").asString == "YLH" && it.get("award_verify").asBoolean
        })
    }

    @Test
    fun aKindTheSdkDoesNotServeIsAnsweredWith21003() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slot = MobSlotConfig("7002", MobSlotConfig.Interstitial, "1110001", "YLH")
        var result: MobMediaRequestResultWrapper<IInterstitialMedia>? = null
        // No looper drain follows, so the 21003 answer is delivered synchronously.
        YLHPlatform().requestInterstitial(MediaRequestParams(activity, slot, null, SlotRequestParams()) { result = it })
        assertEquals(21003, result?.code)
    }
}
