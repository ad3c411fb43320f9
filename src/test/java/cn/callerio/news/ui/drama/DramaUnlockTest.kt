package cn.callerio.news.ui.drama

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.TestBackend
import cn.callerio.news.backend.DramaHandlers
import cn.callerio.news.backend.MobMediaHandlers
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import com.bytedance.sdk.djx.DJXSdk
import com.ss.union.game.sdk.ad.LGAdInit
import com.ss.union.game.sdk.core.base.component.AdInitCallback
import com.youth.mob.basic.bean.params.PlatformInitialParams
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = cn.callerio.news.MyApp::class)
class DramaUnlockTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun lockedEpisodeUnlocksThroughTheRewardedAdAndTheBackend() {
        val backend = TestBackend.start()
        MobMediaConstants.backgroundExecutor = Executor { it.run() }
        // The unlock ad's position when the media config names none.
        MobMediaHandlers.putPosition("234", "Waterfall", "OHY:RewardVideo:234:300")
        YouthMobMedia.initial(RuntimeEnvironment.getApplication() as Application, backend.baseUrl().trimEnd('/'), "test", "", PlatformInitialParams())
        idle()
        LGAdInit.init("test_ad_app", "news", "did", false, object : AdInitCallback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })
        idle()
        backend.users["udrama"] = ConcurrentHashMap<String, Any>(mapOf("uid" to "udrama", "score" to "0", "redPacket" to 0))
        ZqModel.getLoginModel().setUserInfo(UserInfo().apply { uid = "udrama" })
        DJXSdk.start(null)

        // Three episodes are free, the fourth is locked.
        DramaDetailActivity.outerDrama = DramaTest.drama(1001).atIndex(4)
        val activity = Robolectric.buildActivity(DramaDetailActivity::class.java, Intent()).setup().get()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.blockView).visibility)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The stand-in video plays 15 s, then the user closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        activity.window.decorView.findViewWithTag<View>("csj_ad_close").performClick()
        idle()

        assertTrue(DramaHandlers.UNLOCKED["udrama"]!!.contains("1001:4"))
        assertEquals("10", backend.users["udrama"]!!["score"])
        assertEquals("第4集", activity.findViewById<TextView>(R.id.indexText).text.toString())
    }
}
