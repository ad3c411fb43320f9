/*
 * Runs the app's main screen: a bottom bar of tabs, each backed by one fragment shown in a single
 * container and found again by its class-name tag, so switching tabs hides one fragment and shows
 * or adds another instead of replacing it. onCreate must find the views in initView before
 * initData calls checkTab, because checkTab reads the launch intent's "tabPosition" extra and
 * calls switchTab, which restyles the bar through startLottieAnim and resetUnSelectedTab and then
 * calls showFragment. currentFragment and currentTabId hold the shown tab and are read by the
 * back-press chain, the reward floating-window checks and duration tracking. Bus subscriptions
 * react to login, logout, config and message events, and the companion object gives launch helpers
 * that reuse a running instance and a static reference to it.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.GetPermissionActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginInvalidEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.helper.ReadTimeHelper
import cn.callerio.news.helper.RegisterUserHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.HomeSpecial
import cn.callerio.news.model.Version
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeStyleChangeEvent
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.model.event.ShowFirstLoginEvent
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent
import cn.callerio.news.model.event.VideoAdPlayEvent
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.TimeReportUtil
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.third.jpush.ZQJPushClient
import cn.callerio.news.third.mobpush.YouthPushManager
import cn.callerio.news.ui.drama.DramaHomeTabFragment
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.fragment.HotRankFragment
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp
import cn.callerio.news.ui.homearticle.helper.HomeGlobalDialogHelper
import cn.callerio.news.ui.huodong.HuoDongWebViewFragment
import cn.callerio.news.ui.newtask.TaskCenterNewFragment
import cn.callerio.news.ui.newtask.dialog.CheckInDialog
import cn.callerio.news.ui.newtask.dialog.HomeNewRedFirstDialog
import cn.callerio.news.ui.notify.OutsideDispatcherActivity
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.shortvideo.ShortVideoListKit
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.splash.GrayUtil
import cn.callerio.news.ui.splash.helper.AppChannelHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.splash.helper.SplashDataHelper
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ServerUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.BrowseRedPacketDialog
import cn.callerio.news.view.dialog.UpdateDialog

import com.airbnb.lottie.LottieAnimationView
import com.baidu.mobads.sdk.api.SplashAd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.liulishuo.filedownloader.FileDownloader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import io.reactivex.functions.Consumer

import java.io.Serializable

/**
 * Implements the network listener so a reconnect reaches the current tab; it is registered in
 * initListener and unregistered in onDestroy.
 */
class HomeActivity : GetPermissionActivity(), YouthNetworkUtils.OnNetworkStatusChangedListener {
    private var mTvTaskTabGuide: TextView? = null
    private var mUserLay: ViewGroup? = null
    private var welfareTabText: TextView? = null
    private var mLavShortVideo: LottieAnimationView? = null
    private var mLavExtra: LottieAnimationView? = null
    private var mLavWelfare: LottieAnimationView? = null
    private var mLavPublishVideo: LottieAnimationView? = null
    private var mLavMine: LottieAnimationView? = null
    private var tabHomeGroup: ViewGroup? = null
    private var tabLittleVideoGroup: ViewGroup? = null
    private var tabExtraGroup: ViewGroup? = null
    private var tabWelfareGroup: ViewGroup? = null
    private var tabPublishLittleVideo: ViewGroup? = null
    private var mMineTabPoint: View? = null
    private var mTabExtraConfig: HomeSpecial? = null
    private var mBottomTabGroup: View? = null
    private var mBottomTabLine: View? = null
    private var mLavHomeBlack: View? = null
    private var mLavShortVideoBlack: View? = null
    private var mLavWelfareBlack: ImageView? = null
    private var mLavPublishVideoBlack: View? = null
    private var mLavMineBlack: ImageView? = null
    private var homeTabText: TextView? = null
    private var shortVideoTabText: TextView? = null
    private var publishVideoText: TextView? = null
    private var mineTabText: TextView? = null
    private var mLavHomeRefresh: LottieAnimationView? = null
    private var mLavHome: LottieAnimationView? = null
    /**
     * The navigation bar colour read at the end of onCreate, restored whenever a light tab is
     * selected after the dark short-video tab changed it.
     */
    private var originNavColor: Int? = null
    /**
     * Login state when last checked. showFragment's commit callback compares it with
     * MyApp.isLogin() to notice a login since the last check; only that callback sets it to true.
     */
    private var isLogin: Boolean = false

    private var mixedMediaLoaderHelper: MobMixedMediaLoaderHelper? = null

    /**
     * 退出事件
     */
    private var mExitTime: Long = 0
    /**
     * The tab last passed to switchTab, null until the first switch. It is the "last" tab for
     * duration tracking, for the video-ad event and for onTabClick, and onBackPressed reads it to
     * decide whether to go back to HOME.
     */
    private var currentTabId: TabId? = null
    private var isToBindPhone = false
    /**
     * A new intent goes through checkTab like the launch intent, so it can pick a tab, forward
     * push data and reach the current fragment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkTab(intent)
    }

    /**
     * Public, and also called from initTaskGuide and onDestroy; it only hides the guide view and
     * never shows it again.
     */
    fun closeTaskTabAnim() {
        // 隐藏任务引导
        mTvTaskTabGuide?.visibility = View.GONE
    }

    /**
     * 初始化任务tab展示 没登录就直接隐藏
     */
    private fun initTaskGuide() {
        // 未登录或已签到时直接隐藏
        if (!MyApp.isLogin() || MyApp.getUser().isSign) {
            closeTaskTabAnim()
            return
        }
        if (mTvTaskTabGuide != null && !MyApp.getUser()
                .isSign
        ) {
            // Reached only for a logged-in user who has not signed in today; the guide shows the
            // user's signText.
            mTvTaskTabGuide?.visibility = View.VISIBLE
            mTvTaskTabGuide?.text = MyApp.getUser().signText
        }
    }

    private fun updateSignCalendarReminds() {
    }

    /**
     * With a null intent no tab is switched, but dealPushResponse still runs and, unless skipped,
     * the dispatch calls also get null.
     */
    private fun checkTab(intent: Intent?) {
        YouthLogger.d(
            "ztd",
            "ztd mob home push intent :" + if (intent == null) "" else intent.toString()
        )
        if (intent != null) {
            //推送
            val data: Uri? = intent.data
            if (data != null) {
                // Push data arrives as the intent's Uri. It is registered with ThirdStartAppHelper
                // here, and dispatchThirdData further down acts on it.
                val pushData = YouthPushManager.getPushData(data)
                YouthLogger.d("ztd", "home get intent :: $pushData")
                ThirdStartAppHelper.getInstance().register(pushData, this)
            }
            // The safe cast turns a missing extra or one of another type into null, and null falls
            // back to HOME; a launch with no extras opens the home tab.
            val tabPosition = intent.getSerializableExtra("tabPosition") as? TabId
            switchTab(tabPosition ?: TabId.HOME, false)
        }
        // Read after switchTab, so this is the fragment of the tab just selected, since
        // showFragment sets currentFragment before its transaction commits.
        val currentFragment = currentFragment
        if (currentFragment is HomeFeedTabAdapter.HomeFeedTabListener && intent != null) {
            currentFragment.onNewIntent(intent)
        }
        YouthPushManager.getInstance().dealPushResponse(intent)
        // A recreated screen gets its launch intent again, which the first one dispatched.
        if (skipLaunchDispatch) {
            // Cleared after one skip, so later intents from onNewIntent are dispatched normally.
            skipLaunchDispatch = false
        } else {
            OutsideDispatcherActivity.dispatch(this, intent)
            ThirdStartAppHelper.getInstance().dispatchThirdData(this)
        }
    }

    /**
     * Set in onCreate from whether saved state was passed; checkTab reads it and clears it on its
     * first run.
     */
    private var skipLaunchDispatch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initData, because initData calls checkTab, which reads this flag.
        skipLaunchDispatch = savedInstanceState != null
        // Handles LoginInvalidEvent by logging out and relaunching the app, but only while
        // forbiddenLogin is false. Setting it to true first means repeated events cause a single
        // logout and relaunch.
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            LoginInvalidEvent::class.java
        ) {
            // The !! throws if the stored preference value is null.
            if (!YouthSpDeviceUtils.forbiddenLogin.value!!) {
                YouthSpDeviceUtils.forbiddenLogin.setValue(true)
                ZqModel.getLoginModel().logout()
                AppUtils.relaunchApp(true)
            }
        }
        // Gray style (config value 1) greys the whole window. switchTab later makes it normal and
        // greys it again only when the home branch is taken.
        if (AppConfigHelper.getConfig().is_gray_style() == 1) {
            GrayUtil.setActivityGrey(window)
        }
        try {
            // Android requires window features to be requested before setContentView; a failure is
            // only printed, and the layout is still set.
            requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.fragment_main)

        // 开屏广告优化
        SplashAd.registerEnterTransition(
            this,
            16,
            160,
            object : SplashAd.SplashFocusAdListener {
                override fun onAdIconShow() {}

                override fun onAdIconClick() {}

                override fun onAdClose() {}

                override fun onLpClosed() {}
            }
        )

        //注册预加载版本创建的activity
        ModuleMediaConstants.forceInsertPreloadActivity(this)
        // The static reference is set before any tab is built, so code run from the first switch
        // can already reach this instance; onDestroy clears it.
        gHomeActivity = this
        // The order matters: initView fills the view fields that initData's tab switch uses, and
        // initListener attaches the click handlers afterwards.
        initView()
        initData()
        initListener()
        // Read after initData, so the switch done during onCreate runs while this is still null,
        // and a light tab then leaves the navigation bar colour unchanged.
        originNavColor = window.getNavigationBarColor()
        loadHotRankList()
        updateSignCalendarReminds()
        // The baseline for the login comparison in showFragment's commit callback.
        isLogin = MyApp.isLogin()
    }

    /**
     * Sends two independent requests whose results are cached as JSON strings in preferences;
     * neither updates any view here. Both subscriptions are disposed when the lifecycle is
     * destroyed.
     */
    private fun loadHotRankList() {
        val hotRankList = ApiService.getInstance().hotRankList(1, 1)
            .doOnSubscribe { d -> lifecycle.addDestroyObserver { d.dispose() } }

        hotRankList.youthSubscribe(
            onNext = { response -> // 保存第一条榜单数据
                val items = response.items
                if (items != null && !items.isEmpty()) {
                    val rankItem = YouthJsonUtils.toJson(
                        items[0]
                    )
                    // The item is stored as a JSON string, not as an object, so readers must parse
                    // it back with the same JSON helper.
                    YouthSpUtils.feedInteractiveItem.setValue(rankItem)
                }
            }
        )

        // 获取热门频道列表
        val hotRankListCall = ApiService.getInstance().hotRankList(3, 12)
            .subscribe({ model ->
                YouthSpUtils.feedHotsChannelList.setValue(YouthJsonUtils.toJson(model.items))
            }, Consumer { obj: Throwable -> obj.printStackTrace() })
        // The second request needs its own destroy observer because it is subscribed directly, not
        // through doOnSubscribe.
        lifecycle.addDestroyObserver { hotRankListCall.dispose() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has finished, so the first tab switch has already happened when the
        // tips are tried.
        RewardFloatWindowManager.tryShowRewardUpgradeTips()
    }

    override fun onResume() {
        super.onResume()
        YouthLogger.d(TAG, "onResume")
        // delayInit is guarded by a companion flag, so the heavy init runs on the first resume in
        // the process only, not on every resume.
        delayInit()
        // 检查当前页面的全局弹窗，未弹出且在首页时检查首页阅读提示
        if (currentFragment is HomeBaseFragment) {
            val sensorsPageName = (currentFragment as HomeBaseFragment).sensorsPageName
            val tryShowDialog =
                HomeGlobalDialogHelper.tryShowDialog(activity, sensorsPageName)
            if (!tryShowDialog && currentFragment is HomeFragment) {
                exitHelp.checkShowHomeRead()
            }
        }
        // The tab visibilities are reset to their defaults on each resume and then overridden by
        // the current config, so a config change between resumes shows on the next resume.
        tabWelfareGroup?.visibility = View.VISIBLE
        mUserLay?.visibility = View.VISIBLE
        tabPublishLittleVideo?.visibility = View.VISIBLE
        mLavMine?.setAnimation(R.raw.tab_mine)
        initExtraView()
        initShortVideoView()
        CheckInDialog.tryShowDialog(this, true)
        // When the drama tab is enabled, the publish-video tab is hidden. The else branch below
        // repeats the same rule for the normal version.
        if (AppConfigHelper.getConfig().isShowDramaTab) {
            tabPublishLittleVideo?.visibility = View.GONE
        }
        // Clean version: the task slot becomes a ranking tab (label and hot animation), and both
        // the extra and publish tabs are hidden. selectTaskTab opens HotRankFragment for the same
        // flag.
        if (AppConfigHelper.isCleanVersion()) {
            //清理版本
            mTvTaskTabGuide?.visibility = View.GONE
            tabExtraGroup?.visibility = View.GONE
            tabPublishLittleVideo?.visibility = View.GONE
            welfareTabText?.text = "榜单"
            mLavWelfare?.setAnimation(R.raw.tab_hot)
        } else {
            tabWelfareGroup?.visibility = View.VISIBLE
            mUserLay?.visibility = View.VISIBLE
            tabPublishLittleVideo?.visibility =
                if (AppConfigHelper.getConfig().isShowDramaTab) View.GONE else View.VISIBLE
            mLavMine?.setAnimation(R.raw.tab_mine)
            welfareTabText?.text = "任务"
            mLavWelfare?.setAnimation(R.raw.tab_welfare)
            initExtraView()
        }
    }

    private fun delayInit() {
        // isDelayInit lives in the companion object, so an activity recreated later in the same
        // process skips this.
        if (isDelayInit) {
            return
        }
        Log.i("HomeActivity", "delayInit")
        isDelayInit = true
        SplashDataHelper.delayInit()
    }

    /**
     * The lookups with an explicit cast throw if the layout lacks that id. The others leave the
     * field null, and later methods check for that.
     */
    private fun initView() {
        mTvTaskTabGuide = findViewById(R.id.tv_task_tab_guide)
        mMineTabPoint = findViewById(R.id.mine_tab_point)

        //短视频
        tabLittleVideoGroup = findViewById(R.id.rl_tab_short_video)
        /**下面都是每个tab的icon布局容器**/
        mLavHome = findViewById(R.id.lav_home)
        mLavHomeRefresh = findViewById(R.id.lav_home_refresh)
        mLavShortVideo = findViewById(R.id.lav_short_video)
        mLavExtra = findViewById(R.id.lav_extra)
        mLavWelfare = findViewById<View>(R.id.lav_welfare) as LottieAnimationView
        mLavPublishVideo = findViewById<View>(R.id.lav_tab_publish_little_video) as LottieAnimationView
        mLavMine = findViewById(R.id.lav_mine)
        tabHomeGroup = findViewById(R.id.ll_tab_home)
        tabExtraGroup = findViewById(R.id.rl_tab_extra)
        tabWelfareGroup = findViewById<View>(R.id.rl_tab_welfare) as ViewGroup
        mUserLay = findViewById(R.id.rl_tab_mine)
        mBottomTabGroup = findViewById(R.id.bottom_tab_group)
        mBottomTabLine = findViewById(R.id.bottom_tab_line)
        mLavHomeBlack = findViewById(R.id.lav_home_black)
        mLavPublishVideoBlack = findViewById(R.id.lav_tab_publish_little_video_black)
        mLavWelfareBlack = findViewById<View>(R.id.lav_welfare_black) as ImageView
        mLavShortVideoBlack = findViewById(R.id.lav_short_video_black)
        mLavMineBlack = findViewById<View>(R.id.lav_mine_black) as ImageView
        homeTabText = findViewById(R.id.homeTabText)
        shortVideoTabText = findViewById(R.id.shortVideoTabText)
        welfareTabText = findViewById(R.id.welfareTabText)
        publishVideoText = findViewById(R.id.tv_tab_publish_little_video)
        mineTabText = findViewById(R.id.mineTabText)
        tabPublishLittleVideo = findViewById<View>(R.id.rl_tab_publish_little_video) as ViewGroup
        if (AppConfigHelper.getConfig().isShowDramaTab || AppConfigHelper.isCleanVersion()) {
            // The label uses the same condition (drama tab or clean version) that
            // selectShortVideoTab uses to choose DramaHomeTabFragment.
            shortVideoTabText?.text = "短剧"
        } else {
            shortVideoTabText?.text = "小视频"
        }
    }

    /**
     * Tab views are set up before checkTab switches to the requested tab. The update check, push
     * init and exit-data load follow.
     */
    private fun initData() {
        initTabData()
        checkTab(getIntent())
        initTaskGuide()
        initUpdateVersionAndPush()
        exitHelp.httpGetExitData()

        // The X5 web view is set up here only after the user agreement is accepted; onLoginEvent
        // covers the case where it is accepted later.
        if (LauncherHelper.isPassUserAgreement()) {
            LauncherHelper.initX5Webview()
        }
        // The callback preloads the browse red-packet data and reports activation once, the flag
        // keeping it from being reported again.
        RegisterUserHelper.checkUserIdIsEmpty {
            BrowseRedPacketDialog.preLoadBrowseDialogData()
            LauncherHelper.isPassUserAgreement()
            // 未上报过激活时上报一次
            if (!YouthSpUtils.IS_REPORT_ACTIVE.value!!) {
                ServerUtils.appCountActive(true)
                YouthSpUtils.IS_REPORT_ACTIVE.setValue(true)
            }
        }
    }

    /**
     * A property initializer, so the helper exists before onCreate. It loads exit data, checks the
     * home reading prompt and shows the back-press dialogs.
     */
    private val exitHelp: HomeExitHelp = HomeExitHelp.createHomeExitHelp(this)

    /**
     * Rebuilds tab visibility and the mine tab. It also runs on HomeStyleChangeEvent. In the clean
     * version it returns before the short-video and mine tabs are set up here.
     */
    private fun initTabData() {
        if (isActFinish) {
            return
        }
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        iniVideoView()
        initExtraView()
        initShortVideoView()
        checkMineTab()
    }

    /**
     * Public entry that switches with notification enabled, the same as switchTab(position).
     */
    fun trySwitchTab(position: TabId) {
        switchTab(position, false)
    }

    /**
     * The short-video tab is shown only after the user agreement is accepted, so before that the
     * user cannot reach it from the bar.
     */
    private fun initShortVideoView() {
        if (tabLittleVideoGroup == null) {
            return
        }
        if (LauncherHelper.isPassUserAgreement()) {
            tabLittleVideoGroup?.visibility = View.VISIBLE
        } else {
            tabLittleVideoGroup?.visibility = View.GONE
        }
    }

    /**
     * 视频
     */
    private fun iniVideoView() {
        if (tabWelfareGroup == null) {
            return
        }
    }

    /**
     * 活动页面
     */
    private fun initExtraView() {
        if (mLavExtra == null) {
            return
        }
        // The extra tab group is hidden whenever its icon exists; the null check only guards a
        // layout without that view.
        tabExtraGroup?.visibility = View.GONE
    }

    /**
     * Needs both icon views. The text depends on login, while the black icon is always set to the
     * no-login drawable.
     */
    private fun checkMineTab() {
        if (mLavMine == null || mLavMineBlack == null) {
            return
        }
        //设置我的tab
        mLavMine?.setAnimation(R.raw.tab_mine)
        // The label is "我的" when logged in and "未登录" otherwise; onLoginEvent and onLoginOutEvent
        // call this to refresh it.
        mineTabText?.text = if (MyApp.isLogin()) "我的" else "未登录"
        mLavMineBlack?.setImageResource(R.drawable.icon_home_tab_mine_no_login)
    }

    /**
     * Puts every tab in its unselected look before the caller selects one. Each Lottie icon is
     * stopped and rewound to progress 0. isBlack decides whether the animated icon (light bar) or
     * the static black icon (dark bar) is visible, and which text colour list is used. For
     * example, isBlack = true makes the Lottie view INVISIBLE, the black icon VISIBLE and the text
     * tab_short_select.
     */
    fun resetUnSelectedTab(isBlack: Boolean) {
        if (mLavHome != null) {
            mLavHome?.cancelAnimation()
            mLavHome?.progress = 0f
            mLavHome?.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
            mLavHomeBlack?.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
            homeTabText?.setTextColor(
                YouthResUtils.getColorStateList(if (isBlack) R.color.tab_short_select else R.color.tab_text)
            )
            if (mLavHomeRefresh != null) {
                // The home refresh animation is always hidden here; selectHomeTab shows it again
                // after this reset when home is tapped while already shown.
                mLavHomeRefresh?.visibility = View.INVISIBLE
            }
        }
        //短视频
        if (mLavShortVideo != null) {
            mLavShortVideo?.cancelAnimation()
            mLavShortVideo?.progress = 0f
            mLavShortVideo?.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
            mLavShortVideoBlack?.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
            shortVideoTabText?.setTextColor(
                YouthResUtils.getColorStateList(if (isBlack) R.color.tab_short_select else R.color.tab_text)
            )
        }
        if (mLavWelfare != null) {
            mLavWelfare?.cancelAnimation()
            mLavWelfare?.progress = 0f
            mLavWelfare?.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
            mLavWelfareBlack?.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
            welfareTabText?.setTextColor(
                YouthResUtils.getColorStateList(if (isBlack) R.color.tab_short_select else R.color.tab_text)
            )
            // The welfare slot's icons follow the clean-version flag, matching the label onResume
            // sets for the same slot.
            if (AppConfigHelper.isCleanVersion()) {
                mLavWelfare?.setAnimation(R.raw.tab_hot)
                mLavWelfareBlack?.setImageResource(R.drawable.icon_home_tab_hot_rank)
            } else {
                mLavWelfare?.setAnimation(R.raw.tab_welfare)
                mLavWelfareBlack?.setImageResource(R.drawable.icon_home_tab_task)
            }
        }
        if (mLavPublishVideo != null) {
            mLavPublishVideo?.cancelAnimation()
            mLavPublishVideo?.progress = 0f
            mLavPublishVideo?.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
            mLavPublishVideoBlack?.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
            publishVideoText?.setTextColor(
                YouthResUtils.getColorStateList(if (isBlack) R.color.tab_short_select else R.color.tab_text)
            )
        }
        // The extra tab's icon is only rewound, and its visibility is left alone because
        // initExtraView hides the whole group.
        if (mLavExtra != null) {
            mLavExtra?.cancelAnimation()
            mLavExtra?.progress = 0f
        }
        if (mLavMine != null) {
            mLavMine?.cancelAnimation()
            mLavMine?.progress = 0f
            mLavMine?.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
            mLavMineBlack?.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
            mineTabText?.setTextColor(
                YouthResUtils.getColorStateList(if (isBlack) R.color.tab_short_select else R.color.tab_text)
            )
        }
        // Every group is unselected here; the select method for the chosen tab then marks its own
        // group.
        tabHomeGroup?.isSelected = false
        tabLittleVideoGroup?.isSelected = false
        tabExtraGroup?.isSelected = false
        tabWelfareGroup?.isSelected = false
        tabPublishLittleVideo?.isSelected = false
        mUserLay?.isSelected = false
    }

    /**
     * Each tab group switches with notification enabled and then reports the click to Sensors
     * auto-tracking. The publish-video group gets no listener here.
     */
    private fun initListener() {
        tabHomeGroup?.setOnClickListener(View.OnClickListener { v: View? ->
            switchTab(TabId.HOME, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        )
        tabLittleVideoGroup?.setOnClickListener(View.OnClickListener { v: View? ->
            switchTab(TabId.SHORT_VIDEO, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        tabExtraGroup?.setOnClickListener(View.OnClickListener { v: View? ->
            switchTab(TabId.EXTRA, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        tabWelfareGroup?.setOnClickListener(View.OnClickListener { v: View? ->
            switchTab(TabId.TASK, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        mUserLay?.setOnClickListener(View.OnClickListener { v: View? ->
            switchTab(TabId.MINE, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        YouthNetworkUtils.registerNetworkStatusChangedListener(this)
    }

    /**
     * 检测更新并初始化推送
     */
    private fun initUpdateVersionAndPush() {
        // The version check runs again each time an AppVersionConfigEvent arrives, as well as once
        // right away below.
        mCompositeDisposable.add(
            RxStickyBus.getInstance().toObservable(
                lifecycle, AppVersionConfigEvent::class.java
            ) { t -> checkUpdate() }
        )
        checkUpdate()
        // Push client init is moved to an IO thread so it does not block onCreate.
        RunUtils.runByIOThread { ZQJPushClient.getInstance().init() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存任何状态
        outState.clear()
    }

    override fun onDestroy() {
        // Unregistering before super pairs with the registration in initListener. The static
        // reference is cleared so other code stops reaching a destroyed screen.
        YouthNetworkUtils.unregisterNetworkStatusChangedListener(this)
        CustomMusicManager.instance().stop()
        super.onDestroy()
        closeTaskTabAnim()
        gHomeActivity = null
        ZqModel.detachAll()
    }

    /**
     * Analytics are flushed synchronously and the read-time upload moves to an IO thread. Any
     * exception is printed so that super.finish() always runs.
     */
    override fun finish() {
        try {
            SensorsDataAPI.sharedInstance().flushSync()
            NavHelper.destroy()
            RunUtils.runByIOThread {
                ReadTimeHelper.getInstance().sendReadTime()
                ReadTimeHelper.getInstance().saveReadTimeRecord()
            }
            // 强制Glide回收资源
            Glide.get(getApplicationContext()).clearMemory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    /**
     * 检测更新
     */
    private fun checkUpdate() {
        // The check runs before the request so no call is made when the dialog cannot be shown,
        // and again in the callback because that can change while the request is in flight.
        if (!UpdateDialog.isDialogCanShow()) {
            return
        }
        val requestCall = ApiService.getInstance()
            .update()
            .compose(RxSchedulers.io_io())
            .subscribe({ response ->
                val version = response.items
                if (UpdateDialog.isDialogCanShow() && version != null) {
                    // update_id is stored for any non-null version, whether or not a dialog
                    // follows.
                    SP2Util.putString("update_id", version.id)
                    // For the same URL, the dialog needs both a show count below popup_num and at
                    // least space_day days since the last show, where -1 removes either limit.
                    // Example: popup_num 3 and space_day 1, shown twice with the last show one day
                    // ago, gives 2 < 3 and 1 >= 1, so it shows and the count becomes 3; after that
                    // 3 < 3 fails until the URL changes.
                    if (version.url == SP2Util.getString("current_update_url")) {
                        val updateDialogShowTimes = SP2Util.getInt("update_dialog_show_times")
                        val updateDialogShowTime = SP2Util.getLong("update_dialog_show_time")
                        if (((updateDialogShowTimes < version.popup_num) ||
                                    (version.popup_num == -1)) &&
                            ((YouthDateUtils.differentDays(
                                updateDialogShowTime, System.currentTimeMillis()
                            ) >= version.space_day) ||
                            version.space_day == -1)
                        ) {
                            showUpdateDialog(response.items as Version)
                            // The count and the timestamp are written only when the dialog is
                            // shown for this URL.
                            SP2Util.putInt("update_dialog_show_times", updateDialogShowTimes + 1)
                            SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
                        }
                    } else {
                        // A new URL always shows the dialog and restarts the counter at 1 with the
                        // current time.
                        showUpdateDialog(response.items as Version)
                        SP2Util.putString("current_update_url", version.url)
                        SP2Util.putInt("update_dialog_show_times", 1)
                        SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
                    }
                }
            }, Consumer { obj: Throwable -> obj.printStackTrace() })
        compositeDisposable.add(requestCall)
    }

    /**
     * 显示更新弹窗
     */
    private fun showUpdateDialog(version: Version?) {
        // The request is composed with RxSchedulers.io_io(), so the callback may be off the main
        // thread; the dialog is posted to the UI thread and the show conditions are checked once
        // more there.
        runOnUiThread {
            if (UpdateDialog.isDialogCanShow() && version != null) {
                val dialog = UpdateDialog.newInstance(version)
                dialog?.show()
            }
        }
    }

    fun switchTab(position: TabId) {
        switchTab(position, false)
    }

    /**
     * Switches the bar and the fragment to position. Duration tracking runs first, because it
     * needs the old currentTabId and currentFragment. Tabs without a branch here, PLAYLET and
     * COURSE, fall to the home branch. Every call in this file passes notSwitchTab = false; true
     * would skip only the onTabClick notice.
     */
    fun switchTab(
        position: TabId,
        notSwitchTab: Boolean
    ) {
        trackModuleDuration(currentTabId, position)
        // The window goes back to normal for every switch and is greyed again only in the home
        // branch, so gray style applies to the home tab alone.
        if (AppConfigHelper.getConfig().is_gray_style() == 1) {
            GrayUtil.setActivityNormal(window)
        }
        // Cleared first and set to true only in the home branch, so it is true exactly when the
        // last switch took that branch.
        IS_HOME_TAB = false
        if (position === TabId.SHORT_VIDEO) {
            //小视频Tab
            selectShortVideoTab()
        } else if (position === TabId.EXTRA) {
            //活动Tab
            selectExtraTab()
        } else if (position === TabId.TASK) {
            //任务Tab
            selectTaskTab()
        } else if (position === TabId.MINE) {
            //我的Tab
            selectMineTab()
        } else {
            //首页Tab
            IS_HOME_TAB = true
            if (AppConfigHelper.getConfig().is_gray_style() == 1) {
                GrayUtil.setActivityGrey(window)
            }
            selectHomeTab()
        }


        //切换小视频，点击进入时 发射播放广告事件
        if (currentTabId !== TabId.SHORT_VIDEO && position === TabId.SHORT_VIDEO) {
            RxStickyBus.getInstance().post(VideoAdPlayEvent(false))
        }
        if (!notSwitchTab) {
            // currentFragment is already the new tab's fragment here, while currentTabId still
            // holds the previous tab, so the fragment gets both the new and old positions.
            notifyEnterFragment(currentFragment, position, currentTabId)
        }

        currentTabId = position
        if (position === TabId.SHORT_VIDEO) {
            // Short video records its click time instead of animating. Other tabs animate only
            // while the activity is resumed, and the task tab only when a returning-user reward
            // exists.
            YouthSpUtils.videoTabClickTime.updateTimestamp()
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            //Activity在前台时才显示Tab动画
            if (position === TabId.TASK) {
                // 任务tab仅在有回归奖励时显示动画
                if (!TaskCenterHelper.isUserReturnReward) {
                    return
                }
            }
            startTabFlagAnim()
        }
    }

    private val isUseLittleVideoApi: Boolean
        private get() = AppConfigHelper.getConfig().getSmall_video_source() == 1

    /**
     * 启动当前tab动画
     */
    fun startTabFlagAnim() {
        if (tabLittleVideoGroup?.visibility == View.VISIBLE) {
        }
    }

    /**
     * 选中“我的”
     */
    private fun selectMineTab() {
        startLottieAnim(mLavMine, false)
        mUserLay?.isSelected = true
        val name = UserCenterFragment::class.java.getName()
        // Tabs are looked up by the fragment class name, the same tag showFragment adds them with,
        // so an existing instance is reused instead of a second one being added.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(name)
        showFragment(
            fragment
                ?: UserCenterFragment.newInstance(),
            name
        )
    }

    /**
     * 选中”任务中心“
     */
    private fun selectTaskTab() {
        // The fragment class decides the tag. Clean version gives HotRankFragment, the new task
        // type gives TaskCenterNewFragment, and otherwise TaskCenterFragment. Switching type
        // therefore finds or creates a different fragment, and showFragment's class check lets it
        // replace the old one.
        startLottieAnim(mLavWelfare, false)
        tabWelfareGroup?.isSelected = true
        var name = TaskCenterFragment::class.java.getName()
        if (AppConfigHelper.isCleanVersion()) {
            name = HotRankFragment::class.java.getName()
        } else if (isNewTask()) {
            name = TaskCenterNewFragment::class.java.getName()
        }
        YouthLogger.d(TAG, "isNewTask():" + isNewTask())
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(name)
        if (fragment == null) {
            fragment = if (AppConfigHelper.isCleanVersion()) {
                HotRankFragment.newInstance()
            } else if (isNewTask()) {
                TaskCenterNewFragment.newInstance()
            } else {
                TaskCenterFragment.newInstance()
            }
        }
        showFragment(fragment, name)
    }

    private fun isNewTask(): Boolean {
        return AppConfigHelper.isNewTask()
    }

    /**
     * 选中“活动页面”
     */
    private fun selectExtraTab() {
        startLottieAnim(mLavExtra, false)
        tabExtraGroup?.isSelected = true
        val name = HuoDongWebViewFragment::class.java.getName()
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(name)
        showFragment(
            fragment
                ?: HuoDongWebViewFragment.newInstance(),
            name
        )
    }

    /**
     * 选中“小视频”
     */
    private fun selectShortVideoTab() {
        // The only tab that passes isBlack = true, turning the bar, its divider and the navigation
        // bar dark.
        startLottieAnim(mLavShortVideo, true)
        tabLittleVideoGroup?.isSelected = false
        val isDrama = AppConfigHelper.getConfig().isShowDramaTab || AppConfigHelper.isCleanVersion()
        val name = (if (isDrama) DramaHomeTabFragment::class.java else ShortVideoFragment::class.java).getName()
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(name)
        fragment = fragment
            ?: if (isDrama) DramaHomeTabFragment.newInstance() else ShortVideoFragment.newInstance()
        showFragment(fragment, name)
    }

    /**
     * 选中“首页”
     */
    private fun selectHomeTab() {
        // When home is already shown, the refresh animation takes the home icon's place. This must
        // follow startLottieAnim, whose resetUnSelectedTab had just made the home icon visible and
        // hidden the refresh view.
        if (currentInHomeFragment()) {
            //在首页触摸刷新
            startLottieAnim(mLavHomeRefresh, false)
            mLavHome?.visibility = View.INVISIBLE
            mLavHomeRefresh?.visibility = View.VISIBLE
        } else {
            startLottieAnim(mLavHome, false)
        }
        tabHomeGroup?.isSelected = true
        val name = HomeFragment::class.java.getName()
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(name)
        showFragment(fragment ?: HomeFragment(), name)
    }

    /**
     * The fragment last passed to showFragment, assigned before its transaction commits. The tab
     * queries, back handling and reward checks read it.
     */
    private var currentFragment: Fragment? = null

    /**
     * Hides the current fragment and shows or adds the requested one in a single transaction. A
     * null fragment, or one of the same class as the current one, returns at once and leaves
     * currentFragment unchanged.
     */
    private fun showFragment(
        fragment: Fragment?,
        tag: String
    ) {
        if (fragment == null) {
            return
        }
        //检查要显示的fragment是否已经显示了，
        //（当要显示的fragment和当前显示的fragment相同时，直接返回）
        if (currentFragment != null && currentFragment!!.javaClass == fragment.javaClass) {
            return
        }
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        //判断当前的fragment是否不为null，且上下文相同
        if (currentFragment != null && currentFragment!!.fragmentManager === manager) {
            // 首先降级，表示为不可见状态
            //隐藏当前的Fragment
            transaction.setMaxLifecycle(currentFragment!!, Lifecycle.State.STARTED)
            transaction.hide(currentFragment!!)
        }
        //将新fragment赋值给当前fragment
        currentFragment = fragment

        //判断要显示的fragment是否被添加过
        if (fragment.isAdded) {
            //设置为显示声明周期 ，方法结束后升级为RESUMED，即可用于交互的状态
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            //如果显示，直接显示。
            transaction.show(fragment)
        } else {
            //如果没有被添加，则添加到容器。
            transaction.add(R.id.fragment_container, fragment, tag)
        }
        //注册监听回调，commit完成后的回调。
        transaction.runOnCommit {
            // Example: isLogin was false, the user logged in, and this is the next switch.
            // MyApp.isLogin() is now true, so isLogin becomes true and the config version is
            // fetched with runRewardWindow as its callback; otherwise the window check runs right
            // away.
            if (!isLogin && MyApp.isLogin() != isLogin) {
                isLogin = MyApp.isLogin()
                AppConfigHelper.httpGetAppConfigVersion(runRewardWindow)
            } else {
                runRewardWindow.run()
            }
            if (fragment is HomeBaseFragment) {
                val sensorsPageName = fragment.sensorsPageName
                HomeGlobalDialogHelper.tryShowDialog(activity, sensorsPageName)
            }
            //全局悬浮窗检查
            DailyWithdrawManager.checkRewardVisibleStatus(this)
        }
        // Unlike commit(), this does not throw when called after state has been saved, such as
        // when a switch comes from a callback while the screen is stopped.
        transaction.commitAllowingStateLoss() // 使用 AllowingStateLoss 提交
    }

    /**
     * 获取当前奖励悬浮窗场景
     */
    fun getCurrentRewardScene(): RewardScene? {
        // Only the home and ShortVideoFragment tabs supply a reward scene; every other tab gives
        // null, which runRewardWindow treats as the case for the upgrade tips.
        return if (currentFragment is HomeFragment) {
            (currentFragment as HomeFragment).currentRewardScene()
        } else if (currentFragment is ShortVideoFragment) {
            (currentFragment as ShortVideoFragment).currentRewardScene()
        } else {
            null
        }
    }

    /**
     * 检查当前悬浮窗是否显示 公共 激活页面
     */
    fun needShowActivateFloatWindowGuild(): Boolean {
        // True on ShortVideoFragment, HomeFragment or TaskCenterFragment, and false on every other
        // tab.
        if (currentFragment is ShortVideoFragment) {
            return true
        }
        return needShowRewardFloatWindowGuild()
    }

    fun needShowRewardFloatWindowGuild(): Boolean {
        if (currentFragment is HomeFragment) {
            return true
        } else if (currentFragment is TaskCenterFragment) {
            return true
        }
        return false
    }

    fun currentInHomeFragment(): Boolean {
        return currentFragment is HomeFragment
    }

    fun currentInTaskFragment(): Boolean {
        // Both task-center classes count, since selectTaskTab may show either one.
        return currentFragment is TaskCenterFragment || currentFragment is TaskCenterNewFragment
    }

    /**
     * Sets the bar and divider colours, resets every tab, sets the navigation bar, then plays the
     * given icon. For light tabs the bar colour is restored only if originNavColor has been read.
     */
    private fun startLottieAnim(
        animationView: LottieAnimationView?,
        isBlack: Boolean
    ) {
        if (mBottomTabGroup != null) {
            mBottomTabGroup?.setBackgroundResource(if (isBlack) R.color.color_161616 else R.color.white)
        }
        if (mBottomTabLine != null) {
            mBottomTabLine?.setBackgroundResource(if (isBlack) R.color.color_444444 else R.color.line)
        }
        resetUnSelectedTab(isBlack)
        if (isBlack) {
            window.setNavigationBarColor(YouthResUtils.getColor(R.color.color_161616))
        } else { //如果原生不为空，设置颜色
            if (originNavColor != null) {
                window.setNavigationBarColor(originNavColor!!)
            }
        }

        try {
            // An icon already animating is left running instead of being restarted; errors from
            // playing are only printed.
            if (animationView != null && animationView.isAnimating) {
                return
            }
            if (animationView != null) {
                animationView.playAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the page name saved for duration tracking. Null maps to "我的", a HomeBaseFragment
     * reports its own fragmentName, and any other fragment maps to "小视频".
     */
    private fun getFragmentName(fragment: Fragment?): String? {
        if (fragment == null) {
            return "我的"
        }
        return if (fragment is HomeBaseFragment) {
            fragment.fragmentName
        } else "小视频"
    }

    private fun notifyEnterFragment(
        fragment: Fragment?,
        curPos: TabId?,
        lastPos: TabId?
    ) {
        // Only HomeBaseFragment tabs receive onTabClick; other fragments get no tab notice.
        if (fragment is HomeBaseFragment) {
            (fragment as HomeBaseFragment).onTabClick(curPos, lastPos)
        }
    }

    private fun notifyFragment(
        fragment: Fragment?,
        curPos: TabId?,
        lastPos: TabId?
    ) {
        if (fragment is HomeBaseFragment) {
            (fragment as HomeBaseFragment).onTabClick(curPos, lastPos)
        }
    }

    /**
     * Always stores the current page's name first. When the tab actually changes, it reports the
     * time since home_page_time under that name, then restarts the timer. Example: home_page_time
     * 10:00:00.000 and now 10:00:30.000 sends "30000" for the page being left.
     */
    fun trackModuleDuration(
        mCurrentPosition: TabId?,
        position: TabId
    ) {
        SP2Util.putString("home_page_name", getFragmentName(currentFragment))
        if (mCurrentPosition == position) {
            return
        }

        SensorsUtils.trackModuleDurationEvent(
            SP2Util.getString("home_page_name"),
            (System.currentTimeMillis() - SP2Util.getLong("home_page_time")).toString()
        )
        SP2Util.putLong("home_page_time", System.currentTimeMillis())
    }

    /**
     * 拦截设备返回键
     */
    override fun onBackPressed() {
        // Back presses are offered in order to the full-screen video, the current home or
        // short-video fragment, a return to the home tab, the two exit dialogs, and last the
        // double-press exit. The first handler that takes the press ends the chain.
        if (ShortVideoListKit.isOnFullVideo()) {
            ShortVideoListKit.exitFullVideo()
            return
        }

        //首页处理部分
        if ((currentFragment is HomeFragment)) {
            val fragment = currentFragment as HomeFragment
            if (fragment.tryBackPressed()) {
                return
            }
        }
        if ((currentFragment is ShortVideoFragment)) {
            val fragment = currentFragment as ShortVideoFragment
            if (fragment.tryBackPressed()) {
                return
            }
        }
        if (currentTabId !== TabId.HOME) {
            switchTab(TabId.HOME, false)
            // After switchTab has already notified the fragment, this sends a second onTabClick
            // with HOME as both the current and last tab.
            notifyEnterFragment(currentFragment, TabId.HOME, TabId.HOME)
            return
        }
        if (exitHelp.checkShowQuitForceAd()) {
            //显示广告
            return
        }
        if (exitHelp.checkIsShowWelfareDrawDialog()) {
            return
        }
        // Exit needs two presses within 2000 ms. A press at t shows the toast and stores t; a
        // press at t+1500 pauses downloads and finishes all activities, while one at t+2500 only
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.showToast(getString(R.string.click_exit))
            mExitTime = System.currentTimeMillis()
        } else {
            try {
                // Downloads are paused before the activities close; a failure is only printed and
                // does not stop the exit.
                FileDownloader.getImpl().pauseAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ActivityUtils.finishAllActivities()
        }
    }

    /**
     * Each subscription is tied to the activity lifecycle. HomeStyleChangeEvent is the only one
     * subscribed through toObservableSticky here.
     */
    override fun onRegisterEvent() {
        val rxStickyBus = RxStickyBus.getInstance()
        rxStickyBus.toObservable(
            lifecycle, LoginEvent::class.java
        ) { t -> this.onLoginEvent(t) }
        rxStickyBus.toObservable(
            lifecycle, LoginOutEvent::class.java
        ) { t -> this.onLoginOutEvent(t) }
        rxStickyBus.toObservable(
            lifecycle, ThirdStartAppOnlineMessageEvent::class.java
        ) { t ->
            this.onThirdOnlineMessage(
                t
            )
        }
        rxStickyBus.toObservable(
            lifecycle, HomeExitEvent::class.java
        ) { t -> this.onSignExitChangeEvent(t) }
        rxStickyBus.toObservable(
            lifecycle, MessageStatusEvent::class.java
        ) { t -> this.resfreshMessageStatus(t) }
        rxStickyBus.toObservableSticky(lifecycle, HomeStyleChangeEvent::class.java) { t ->
            this.updateHomeTabEvent(
                t
            )
        }
        rxStickyBus.toObservable(
            lifecycle, ShowFirstLoginEvent::class.java
        ) { data -> HomeNewRedFirstDialog.tryShowDialog(this) }

        // A change of task-center type rechecks the reward floating window for the current scene.
        YouthSpUtils.taskCenterType.addObserver(lifecycle) {
            RewardFloatWindowManager.checkRewardVisibleStatus(
                activity,
                getCurrentRewardScene()
            )
        }
    }

    private fun updateHomeTabEvent(event: HomeStyleChangeEvent) {
        initTabData()
    }

    private fun onLoginEvent(event: LoginEvent) {
        Log.e("HomeActivity", "onLoginEvent:" + LauncherHelper.isPassUserAgreement())
        // When the agreement was not yet passed, the preference flag is set and the delayed init
        // and X5 setup run that initData skipped.
        if (!LauncherHelper.isPassUserAgreement()) {
            PrefernceUtils.setBoolean(0, true)
            LauncherHelper.delayInit(true)
            LauncherHelper.initX5Webview()
        }
        initTaskGuide()
        checkMineTab()
        AppConfigHelper.init(false) //刷新配置
        exitHelp.httpGetExitData()
        DailyWithdrawManager.fetchConfig(this)
        // 检测手机状态权限
        RunUtils.runByMainThreadDelayed(Runnable {
            val activity = ActivityUtils.getTopActivity()
            if (activity is GetPermissionActivity) {
                (activity as GetPermissionActivity).checkPhoneStatePermission()
            }
        }, 1000)


        // 任务中心类型变化时重新选中任务tab
        if (isNewTask() && currentFragment is TaskCenterFragment) {
            selectTaskTab()
        } else if (!isNewTask() && currentFragment is TaskCenterNewFragment) {
            selectTaskTab()
        }
        BrowseRedPacketDialog.preLoadBrowseDialogData()
    }

    private fun onLoginOutEvent(event: LoginOutEvent) {
        checkMineTab()
        TaskCenterHelper.clearTaskInfo()
        BrowseRedPacketDialog.preLoadBrowseDialogData()
        DailyWithdrawManager.removeDailyWithdrawFloatViewView(this)
    }

    /**
     * Runs after each committed tab switch, directly or after the config refresh. The window check
     * is skipped for the IHomeShortVideo scene, and the upgrade tips are tried only when no scene
     * exists.
     */
    var runRewardWindow = Runnable {
        val currentRewardScene = getCurrentRewardScene()
        if (currentRewardScene !is RewardScene.IHomeShortVideo) {
            RewardFloatWindowManager.checkRewardVisibleStatus(
                this,
                currentRewardScene
            )
        }
        //是否要显示悬浮窗激活引导
        if (currentRewardScene == null) {
            RewardFloatWindowManager.tryShowRewardUpgradeTips()
        }
    }

    /**
     * 如果关闭网页进入主页，需要跳转
     */
    private fun onThirdOnlineMessage(event: ThirdStartAppOnlineMessageEvent) {
        ThirdStartAppHelper.getInstance().dispatchThirdData(this)
    }

    private fun resfreshMessageStatus(event: MessageStatusEvent?) {
        // A missing event or message bean leaves the red dot as it is.
        if (event == null || event.messageReadBean == null) {
            return
        }
        // Any unread count above zero shows the dot. For example replies 0, messages 0 and notices
        // 2 shows it, and all three at 0 hides it.
        val showRedPoint: Boolean =
            (event.messageReadBean.unread_reply > 0) || (event.messageReadBean.unread_message > 0) || (event.messageReadBean
                .unread_notice > 0)
        YouthLogger.e(TAG, "我的tab是否显示红点了？： " + showRedPoint)
        if (mMineTabPoint != null) {
            mMineTabPoint?.visibility = if (showRedPoint) View.VISIBLE else View.GONE
        }
    }

    override fun onConnected(networkType: YouthNetworkUtils.NetworkType?) {
        if (YouthNetworkUtils.isConnected()) {
            val currentFragment = currentFragment
            // Only a HomeBaseFragment tab triggers the refresh. On other tabs the early return
            // also skips the config, channel and withdraw refresh below.
            if (currentFragment == null || !(currentFragment is HomeBaseFragment)) {
                return
            }
            ((currentFragment as HomeBaseFragment).notifyNetChange())
            AppConfigHelper.init()
            AppChannelHelper.init()
            DailyWithdrawManager.fetchConfig(this)
        }
    }

    override fun onDisconnected() {}
    /**
     * True only while ShortVideoFragment is the current tab.
     */
    val isShowDailyWithdrawFloatView: Boolean
        get() = currentFragment is ShortVideoFragment

    fun onSignExitChangeEvent(event: HomeExitEvent) {
        exitHelp.httpGetExitData()
    }

    /**
     * Serializable so a value can travel as the "tabPosition" intent extra that checkTab reads
     * back.
     */
    enum class TabId : Serializable {
        HOME, SHORT_VIDEO, TASK, PLAYLET, COURSE, MINE, EXTRA
    }

    companion object {
        const val TAG: String = "HomeActivity"
        /**
         * Process-wide, so delayInit runs once per process even across recreated activities.
         */
        var isDelayInit: Boolean = false

        /**
         * 防止双次
         */
        const val isGetPermissionFirst: Boolean = false

        @JvmStatic
        fun newInstance(activity: Activity?) {
            // Opens or switches to the home tab.
            newInstance(activity, TabId.HOME)
        }

        /**
         * @param position 显示tab位置
         */
        @JvmStatic
        fun newInstance(
            activity: Activity?,
            position: TabId = TabId.HOME
        ) {
            // When called from the running screen itself, the tab is switched in place and no
            // activity is started.
            if (activity is HomeActivity) {
                activity.switchTab(position, false)
                return
            }
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", position)
            newInstance(activity, intent)
        }

        /**
         * 打开首页并指定分类
         */
        @JvmStatic
        fun startHomePageFragment(
            activity: Activity?,
            catid: String
        ) {
            // Always builds an intent, even from HomeActivity itself. checkTab hands the whole
            // intent, "channel_id" included, to the current fragment when it implements
            // HomeFeedTabListener.
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.HOME)
            intent.putExtra("channel_id", catid)
            newInstance(activity, intent)
        }

        /**
         * The running instance, set in onCreate and cleared in onDestroy. It is null whenever no
         * home screen is alive.
         */
        var gHomeActivity: HomeActivity? = null

        /**
         * 打开任务中心
         */
        @JvmStatic
        fun startTaskCenterFragment(
            activity: Activity?,
            browseEarnRewardAmount: Float
        ) {
            // Carries the reward amount as the "browseEarnReward" float extra next to the TASK tab
            // position.
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.TASK)
            intent.putExtra("browseEarnReward", browseEarnRewardAmount)
            newInstance(activity, intent)
        }

        private fun newInstance(
            act: Activity?,
            intent: Intent
        ) {
            // The start report runs before the null check, so it is sent even when no activity is
            // started.
            TimeReportUtil.startHome()
            if (act == null) {
                return
            }
            // The flags are assigned, not combined, so any flags already on the intent are
            // replaced by CLEAR_TOP alone.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            YouthUtils.safeStartActivity(act, intent)
            // Zero animations make the screen appear without a transition.
            act.overridePendingTransition(0, 0)
        }

        /**
         * Process-wide; switchTab sets it to true only in the home branch, which PLAYLET and
         * COURSE also reach.
         */
        var IS_HOME_TAB: Boolean = true
    }
}
