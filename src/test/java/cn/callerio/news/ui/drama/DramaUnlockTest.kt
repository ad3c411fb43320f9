/*
 * Plays a locked episode and checks the unlock path end to end. The user is seeded in the backend
 * with a zero score, the player shows its block view and a dialog, and pressing the dialog's
 * positive button must record the unlock in the backend, raise the score and show that episode.
 * ShortVideoFragmentTest.startWithAds provides the backend, and the login model must hold the same
 * uid as the seeded backend entry.
 */
package cn.callerio.news.ui.drama

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.backend.DramaHandlers
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.ui.shortvideo2.ShortVideoFragmentTest
import com.bytedance.sdk.djx.DJXSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
@Config(application = cn.callerio.news.MyApp::class)
class DramaUnlockTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun lockedEpisodeUnlocksThroughTheRewardedAdAndTheBackend() {
        val backend = ShortVideoFragmentTest.startWithAds()
        backend.users["udrama"] = ConcurrentHashMap<String, Any>(mapOf("uid" to "udrama", "score" to "0", "redPacket" to 0))
        ZqModel.getLoginModel().setUserInfo(UserInfo().apply { uid = "udrama" })
        DJXSdk.start(null)

        // Three episodes are free, the fourth is locked.
        DramaDetailActivity.outerDrama = DramaTest.drama(1001).atIndex(4)
        val player = Robolectric.buildActivity(DramaDetailActivity::class.java, Intent()).setup()
        val activity = player.get()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.blockView).visibility)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Unlocks are kept per uid as dramaId:episode keys.
        assertTrue(DramaHandlers.UNLOCKED["udrama"]!!.contains("1001:4"))
        // 10 for the unlock, after the day's box (50) that the page opened
        assertEquals("60", backend.users["udrama"]!!["score"])
        assertEquals("第4集", activity.findViewById<TextView>(R.id.indexText).text.toString())
        // The player is closed by hand, because this class has no tearDown.
        player.pause().stop().destroy()
    }
}
