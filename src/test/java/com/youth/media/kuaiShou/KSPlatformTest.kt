/*
 * Exercises KSPlatform under Robolectric: startup and registration, which media class each slot
 * type yields, reward, material and splash interaction, and the error codes. setUp clears the
 * global MobMediaConstants maps, so each test sees only what startPlatform registers.
 * startPlatform flags KS and CSJ as initializing, starts the platform and drains the main looper.
 * request builds a KS slot config and hands the platform method a MediaRequestParams whose
 * callback stores the result. It then drains the looper and returns what arrived, or null if
 * nothing did.
 */
package com.youth.media.kuaiShou

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.media.view.splash.ISplashMedia
import com.youth.mob.basic.media.view.splash.activity.MobMediaSplashActivity
import android.widget.FrameLayout
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KSPlatformTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        MobMediaConstants.application = RuntimeEnvironment.getApplication() as Application
        // MobMediaConstants is process-wide state shared by every test, so registrations and flags
        // from a previous test would otherwise leak in.
        MobMediaConstants.platforms.clear()
        MobMediaConstants.platformInitializingMaps.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun startPlatform(): KSPlatform {
        val platform = KSPlatform()
        val started = ArrayList<String>()
        // CSJ is flagged as well so a test can prove that starting KS resets only its own entry.
        MobMediaConstants.platformInitializingMaps["KS"] = true
        MobMediaConstants.platformInitializingMaps["CSJ"] = true
        // The callback gets a platform name and a success flag; only successful names are
        // collected, so the check below demands exactly one success, named KS.
        platform.initial(PlatformInitialInfo("90001"), PlatformInitialParams(platformInitialCallback = { name, ok -> if (ok) started.add(name) }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("KS"), started)
        return platform
    }

    /**
     * Generic over the media interface T so one helper serves every request method, passed as a
     * bound reference such as platform::requestSplash; slotId defaults to a numeric id, which the
     * last test replaces with "abc".
     */
    private fun <T> request(slotType: String, slotId: String = "1001", showType: String = "", block: (MediaRequestParams<T>) -> Unit): MobMediaRequestResultWrapper<T>? {
        var result: MobMediaRequestResultWrapper<T>? = null
        val slot = MobSlotConfig(slotId, slotType, "90001", "KS", showType)
        // The request info argument is null here, unlike in the HY and YLH tests.
        block(MediaRequestParams(activity, slot, null, SlotRequestParams()) { result = it })
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun startRegistersTheKuaishouPlatformAndClearsOnlyItsOwnFlag() {
        val platform = startPlatform()
        assertSame(platform, MobMediaConstants.platforms["KS"])
        assertEquals(false, MobMediaConstants.platformInitializingMaps["KS"])
        assertEquals(true, MobMediaConstants.platformInitializingMaps["CSJ"])
    }

    @Test
    fun everyRequestKindIsAnsweredWithAKuaishouMedia() {
        val platform = startPlatform()
        // TemplateMaterial appears twice: through requestListFlow it gives a KSListFlowMedia, and
        // with the dialog show type through requestTemplateMaterial it gives a
        // KSTemplateMaterialMedia.
        val medias = listOf(
            request(MobSlotConfig.Splash, block = platform::requestSplash)?.mobMedia,
            request(MobSlotConfig.ListFlow, block = platform::requestListFlow)?.mobMedia,
            request(MobSlotConfig.TemplateMaterial, block = platform::requestListFlow)?.mobMedia,
            request(MobSlotConfig.DrawFeedExpress, block = platform::requestDrawFeed)?.mobMedia,
            request(MobSlotConfig.Interstitial, block = platform::requestInterstitial)?.mobMedia,
            request(MobSlotConfig.RewardVideo, block = platform::requestRewardVideo)?.mobMedia,
            request(MobSlotConfig.TemplateMaterial, showType = MobSlotConfig.typeTemplateMaterialDialog, block = platform::requestTemplateMaterial)?.mobMedia,
        )
        // The !! in the map turns a missing result into a NullPointerException rather than a class
        // mismatch.
        assertEquals(
            listOf(KSSplashMedia::class, KSListFlowMedia::class, KSListFlowMedia::class, KSDrawFeedMedia::class,
                KSInterstitialMedia::class, KSRewardVideoMedia::class, KSTemplateMaterialMedia::class),
            medias.map { it!!::class }
        )
    }

    @Test
    fun rewardVideoRewardsAndMaterialAdReportsShowAndClick() {
        val platform = startPlatform()
        val reward = request<IRewardVideoMedia>(MobSlotConfig.RewardVideo, block = platform::requestRewardVideo)?.mobMedia as KSRewardVideoMedia
        var closed = false
        reward.setMediaCloseListener { closed = true }
        // No looper idle follows show, so the close callback and the reward verification must both
        // happen during this call.
        reward.show(activity)
        assertTrue(closed && reward.checkRewardVerify())

        val listFlow = request<IListFlowMedia>(MobSlotConfig.ListFlow, block = platform::requestListFlow)?.mobMedia as KSListFlowMedia
        val container = FrameLayout(activity)
        val click = View(activity)
        container.addView(click)
        // The single view in the click list is the one clicked below; that one click must leave
        // both the show and the click state set.
        listFlow.registerMaterialInteraction(container, null, listOf(click), emptyList())
        click.performClick()
        assertTrue(listFlow.getShowState() && listFlow.getClickState())
        assertEquals("KS app", listFlow.title)
    }

    @Test
    fun splashPageShowsTheSplashAndFinishesOnClose() {
        val platform = startPlatform()
        val splash = request<ISplashMedia>(MobSlotConfig.Splash, block = platform::requestSplash)?.mobMedia as KSSplashMedia
        var closed = false
        splash.setMediaCloseListener { closed = true }
        // The media is placed in MobMediaParams.splashMediaWrapper before the page is built, since
        // the page is expected to show it into splashMediaContainer during setup.
        MobMediaParams.splashMediaWrapper = splash
        val page = Robolectric.buildActivity(MobMediaSplashActivity::class.java).setup().get()
        val container = page.findViewById<ViewGroup>(com.youth.mob.basic.R.id.splashMediaContainer)
        assertTrue(splash.getShowState())
        // Clicking the first child of the container must close the splash and make the page finish
        // itself.
        container.getChildAt(0).performClick()
        assertTrue(closed && page.isFinishing)
    }

    @Test
    fun requestsFailBeforeStartAndWithANonNumericSlot() {
        val platform = KSPlatform()
        // A platform that was never started answers every request with 24002.
        assertEquals(24002, request<IRewardVideoMedia>(MobSlotConfig.RewardVideo, block = platform::requestRewardVideo)?.code)
        startPlatform().let {
            // Once started, a slot id that is not numeric gives 24003 instead.
            assertEquals(24003, request<IRewardVideoMedia>(MobSlotConfig.RewardVideo, slotId = "abc", block = it::requestRewardVideo)?.code)
        }
    }
}
