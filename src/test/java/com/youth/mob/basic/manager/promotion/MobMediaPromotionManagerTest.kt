/*
 * Robolectric tests of the promotion trial check in MobMediaPromotionManager. setUp points
 * MobMediaConstants at the test application and registers the activity tracker. startCheck begins
 * a download-type check whose callback counts rewards. Each test then leaves, moves the main
 * looper's clock forward and comes back. The first test leaves by stopping a real activity, and
 * the second calls the manager's exit and enter handlers itself.
 */
package com.youth.mob.basic.manager.promotion

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.youth.mob.basic.bean.analysis.MobAnalysisInteraction
import com.youth.mob.basic.bean.analysis.MobAnalysisParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// instrumented so that its System.currentTimeMillis follows the test clock
@Config(instrumentedPackages = ["com.youth.mob.basic.manager.promotion"])
class MobMediaPromotionManagerTest {

    private var rewards = 0

    @Before
    fun setUp() {
        val application = RuntimeEnvironment.getApplication() as Application
        MobMediaConstants.application = application
        // the host's own pages do not count as leaving for the promoted app
        MobMediaConstants.ignoreMediaActivityPackage.add(Activity::class.java.name)
        MobMediaActivityTracker.register(application)
    }

    private fun startCheck() {
        val params = MobAnalysisParams().apply { interactionType = MobAnalysisInteraction.ACTION_DOWNLOAD }
        // The tests pair this 20 with idles of 21 s, just over, which expects one reward, and 16
        // s, just under, which expects none.
        MobMediaPromotionManager.startMobMediaPromotionCheck(20, params, null) { rewards++ }
    }

    @Test
    fun stayingTheTrialTimeInThePromotedAppPaysTheReward() {
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        startCheck()
        page.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        page.start().resume()
        assertEquals(1, rewards)
    }

    @Test
    fun comingBackBeforeTheTrialTimePaysNothing() {
        startCheck()
        MobMediaPromotionManager.handleApplicationExit()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        MobMediaPromotionManager.handleApplicationEnter()
        assertEquals(0, rewards)
        // Coming back early pays nothing, but exactly one toast is expected to have been shown.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
