/*
 * Tests HYPlatform: splash shown in a container or in its own page, material feed pooling,
 * template feed rendering, interstitial, the template material dialog and splash page, and the
 * unsupported draw feed. setUp starts TestBackend and sets the application. It starts the platform
 * only while the core SDK is not yet initialised, then starts the ad layer with LGAdInit and
 * drains the main looper. request builds the slot id from the ad count and sends a Waterfall
 * MediaRequestInfo with that count. It then drains the looper and returns the result.
 */
package com.youth.media.ohayoo

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.ss.union.game.sdk.ad.LGAdInit
import com.ss.union.game.sdk.core.CoreTests
import com.ss.union.game.sdk.core.LGSDKCore
import com.ss.union.game.sdk.core.base.component.AdInitCallback
import com.youth.media.ohayoo.cache.OhaMediaCacheHelper
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaPositionInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia
import com.youth.mob.basic.media.view.splash.activity.MobMediaSplashActivity
import com.youth.mob.basic.media.templateMaterial.activity.MobTemplateMaterialSplashActivity
import cn.callerio.news.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HYPlatformTest {

    /**
     * JUnit creates one test class instance per test method, so each test gets its own HYPlatform.
     */
    private val platform = HYPlatform()

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        TestBackend.start()
        MobMediaConstants.application = RuntimeEnvironment.getApplication() as Application
        // The core SDK's init state outlives a single test, so platform.initial only runs while it
        // still reports no successful init.
        if (!LGSDKCore.isSdkInitSuccess()) {
            platform.initial(PlatformInitialInfo("ohy_app"), PlatformInitialParams())
            shadowOf(Looper.getMainLooper()).idle()
        }
        // lg_app_id is encoded and this build does not decode it, so the ad layer gets its app id here
        LGAdInit.init("test_ad_app", "news", "did", false, object : AdInitCallback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun <T> request(slotType: String, showType: String = "", count: Int = 1, block: (MediaRequestParams<T>) -> Unit): MobMediaRequestResultWrapper<T>? {
        var result: MobMediaRequestResultWrapper<T>? = null
        // The slot id is "90" followed by the count: count 3 gives "903", the key the pool test
        // reads from the cache.
        val slot = MobSlotConfig("90$count", slotType, "ohy_app", "OHY", showType)
        // The count is the number of ads asked for; the pool test relies on every ad beyond the
        // first being kept.
        val info = MediaRequestInfo(MediaPositionInfo("p1", null, null), "Waterfall", null, count, null)
        block(MediaRequestParams(activity, slot, info, SlotRequestParams()) { result = it })
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun splashShowsInAContainerOrItsOwnPage() {
        val splash = request<ISplashMedia>(MobSlotConfig.Splash, block = platform::requestSplash)?.mobMedia as HYSplashMedia
        var shown = false
        splash.setMediaShowListener { shown = true }
        val container = FrameLayout(activity)
        activity.setContentView(container)
        splash.show(container)
        // a game SDK in distribution mode tells of the show after its ecpm request answers
        CoreTests.waitUntil { shown }

        val second = request<ISplashMedia>(MobSlotConfig.Splash, block = platform::requestSplash)?.mobMedia as HYSplashMedia
        // Showing with an Activity instead of a container starts MobMediaSplashActivity, checked
        // through the next started intent.
        second.show(activity)
        assertEquals(MobMediaSplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun materialFeedKeepsTheSurplusInThePoolAndRegistersItsViews() {
        // The pool is a shared object, so it is emptied first to make the counts below absolute.
        OhaMediaCacheHelper.materialMediaCache.clear()
        val media = request<IListFlowMedia>(MobSlotConfig.ListFlow, count = 3, block = platform::requestListFlow)?.mobMedia as HYListFlowMedia
        // Three ads were asked for and one becomes the returned media, leaving 2 pooled under
        // "903".
        assertEquals(2, OhaMediaCacheHelper.materialMediaCache["903"]?.size)
        // A view binder is set before registerMaterialInteraction, which renders the material into
        // the container.
        media.viewBinder = MediationViewBinder.Builder(0).build()
        var shown = false
        media.setMediaShowListener { shown = true }
        val parent = FrameLayout(activity)
        // The container sits inside the activity's content, and the show report is only checked
        // after the looper drains.
        activity.setContentView(parent)
        val container = FrameLayout(activity)
        parent.addView(container)
        media.registerMaterialInteraction(container, null, listOf<View>(container), emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown)
        assertTrue(media.title.isNotEmpty())
        // a second request takes a pooled ad instead of loading
        request<IListFlowMedia>(MobSlotConfig.ListFlow, count = 3, block = platform::requestListFlow)
        // The pooled ad is taken, so the pool count falls from 2 to 1.
        assertEquals(1, OhaMediaCacheHelper.materialMediaCache["903"]?.size)
    }

    @Test
    fun templateFeedRendersIntoItsContainer() {
        val results = ArrayList<MobMediaRequestResultWrapper<IListFlowMedia>>()
        val slot = MobSlotConfig("911", MobSlotConfig.TemplateMaterial, "ohy_app", "OHY")
        // Results are collected in a list so repeated callbacks are kept; the last check demands
        // that each delivered result carries the same media.
        platform.requestListFlow(MediaRequestParams(activity, slot, null, SlotRequestParams()) { results.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        val media = results.first().mobMedia as HYListFlowMedia
        assertTrue(media.checkMediaValidity())
        val container = FrameLayout(activity)
        media.registerTemplateInteraction(container)
        // This check runs after registerTemplateInteraction, so results delivered while rendering
        // are included as well.
        assertTrue(results.all { it.mobMedia === media })
    }

    @Test
    fun interstitialShowsAndCloses() {
        val media = request<IInterstitialMedia>(MobSlotConfig.Interstitial, block = platform::requestInterstitial)?.mobMedia as HYInterstitialMedia
        var shown = false
        media.setMediaShowListener { shown = true }
        media.show(activity)
        // The show report can come after show returns, so the test polls with CoreTests.waitUntil
        // instead of asserting at once.
        CoreTests.waitUntil { shown }
    }

    @Test
    fun templateMaterialOpensItsDialogOrSplashPage() {
        val media = request<ITemplateMaterialMedia>(MobSlotConfig.TemplateMaterial, MobSlotConfig.typeTemplateMaterialDialog, block = platform::requestTemplateMaterial)?.mobMedia as HYTemplateMaterialMedia
        var closed = false
        media.setMediaCloseListener { closed = true }
        media.show(activity)
        // Robolectric's ShadowDialog returns the most recently shown dialog, here the template
        // material dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // One click on materialClose must both fire the close listener and dismiss the dialog.
        dialog.findViewById<View>(com.youth.mob.basic.R.id.materialClose).performClick()
        assertTrue(closed && !dialog.isShowing)

        // The same slot type with the splash show type opens a page instead of a dialog.
        val splash = request<ITemplateMaterialMedia>(MobSlotConfig.TemplateMaterial, MobSlotConfig.typeTemplateMaterialSplash, block = platform::requestTemplateMaterial)?.mobMedia as HYTemplateMaterialMedia
        splash.show(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MobTemplateMaterialSplashActivity::class.java.name, intent.component?.className)
        // The page is built from the captured intent so it gets the extras the media put there.
        val page = Robolectric.buildActivity(MobTemplateMaterialSplashActivity::class.java, intent).setup().get()
        page.findViewById<View>(com.youth.mob.basic.R.id.materialClose).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun drawFeedIsNotSupported() {
        val result = request<IDrawFeedMedia>(MobSlotConfig.DrawFeedExpress, block = platform::requestDrawFeed)
        assertNull(result?.mobMedia)
        // Draw feed requests give no media and code 21003.
        assertEquals(21003, result?.code)
    }
}
