/*
 * Runs the short-video home tab: it draws the coin and red-packet balances, a loading progress
 * ring, a gold-egg reward button, a slide-in surprise red packet and a box widget, and decides
 * whether the reward timer runs or pauses. Events from RxStickyBus, the view model's LiveData and
 * resume callbacks all call updateAccount, updateRewardViewStatus and tryVideoStart. tryVideoStart
 * and onVideoStart send timing either to binding.rewardView when it is visible or to
 * RewardFloatWindowManager otherwise, and onVideoPause takes the same branch. Reward dialogs first
 * show the balance minus the new reward through updateBeforeAccount, then call updateAccount on
 * dismiss so the totals update.
 */
package cn.callerio.news.ui.shortvideo2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.FragmentShortVideoBinding
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.AcceptRewardInfo
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.ShowShortVideoFloatTipsEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.reward.AcceptRewardTipsIntercept
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoFloatDialog
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoRewardDialog
import cn.callerio.news.ui.shortvideo2.utils.ShortVideoUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.progressbar.CircleProgressBar

import com.blankj.utilcode.util.TimeUtils
import com.component.common.utils.YouthStatusBarUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 小视频页面
 */
class ShortVideoFragment : HomeBaseFragment(), AcceptRewardTipsIntercept {

    private val classTarget: String = ShortVideoFragment::class.java.simpleName
    /**
     * Set only in onCreateView, so onDestroyView and onDestroy check isInitialized before they
     * touch it.
     */
    lateinit var binding: FragmentShortVideoBinding

    /**
     * True only when the "from" argument equals "home"; it makes the back arrow visible in
     * onCreateView.
     */
    var isShowBack = false
    var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    private val mViewModel: ShortVideoViewModel by viewModels()

    private val ksVideoPlaying = ObservableBoolean(false)
    /**
     * Lazy because it needs binding.root, which exists only after onCreateView; onTabClick reaches
     * it only once binding is initialized.
     */
    private val shortVideoSensorHelper: ShortVideoSensorHelper by lazy {
        ShortVideoSensorHelper(binding.root)
    }

    /**
     * Maps a content item id to whether that item counts as finished; onVideoStart reads it to
     * keep a finished item's timer paused.
     */
    private val playCompleted = mutableMapOf<String, Boolean>()

    /**
     * Wall-clock millis of the last automatic reward click in tryClickRewardScene; -1 makes the
     * first interval check pass.
     */
    private var lastAutoClickTime = -1L

    /**
     * Millis timestamp of the day the daily video limit was reached; onVideoStart pauses while
     * TimeUtils.isToday holds for it, and the login and logout handlers reset it to 0 to lift the
     * limit.
     */
    private var maxLittleVideoDate = 0L

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, android.R.color.transparent, false, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other value, or no arguments at all as from newInstance, leaves isShowBack false.
        val from = arguments?.getString("from")
        if (!TextUtils.isEmpty(from) && from == "home") {
            isShowBack = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShortVideoBinding.inflate(inflater, container, false)

        // Pushes the title row below the status bar, with 13dp of extra space.
        val statusHeight = YouthResUtils.getStatusHeight() + 13.dp2px
        val topLayoutParam = binding.titleGroup.layoutParams as ViewGroup.MarginLayoutParams
        topLayoutParam.topMargin = statusHeight
        binding.titleGroup.layoutParams = topLayoutParam
        if (isShowBack) {
            binding.littleVideoBack.visibility = View.VISIBLE
            binding.littleVideoBack.setOnClickListener(View.OnClickListener { v ->
                activity?.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        } else {
            binding.littleVideoBack.visibility = View.GONE
        }
        // 20 * 1000 = 20000, passed on as the tick count the countdown takes.
        val maxProgressTime = 20 * 1000.toLong()
        startSplashCountDown(maxProgressTime)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // Fetches gold-egg info as soon as the view exists so rewardView can draw its state before
        // the first resume.
        requestGoldEggInfo()
        binding.rewardView.setOnClickListener { showGoldEggAcquireDialog(ModuleMediaConfigHelper.loadSmallVideoRewardPositionId()) }
        // Shows the surprise red packet on every view creation and uses the same small-video
        // reward position id as the reward button.
        showSurpriseRedPacketView(YouthMediaConfig(media_mixed_position_id = ModuleMediaConfigHelper.loadSmallVideoRewardPositionId()))
    }

    private var countDownDisposable: Disposable? = null
    /**
     * Highest progress drawn so far; updateSplashProgress never lets the ring move backwards from
     * it.
     */
    private var currentProgress = 0
    /**
     * Counts the one-point steps taken past 90, so progress becomes 90 + count and goes up to 99.
     */
    var count = 0

    /**
     * Ticks every 300ms and draws a fast ramp that then creeps toward 99, tracing with
     * splashWaitTime 20000: tick 10 gives 10 + 0 + 17 = 27; tick 47 gives 10 + 79 = 89; at tick
     * 48, 10 + 81.6 is no longer under 90, so count steps to 1 and progress is 91; the next ticks
     * give 92 … 99; after that count + 90 < 99 fails, the raw value is far lower, and
     * updateSplashProgress keeps drawing 99.
     */
    private fun startSplashCountDown(splashWaitTime: Long) {
        // 先取消之前的定时任务
        recycleSplashCountDown()
        countDownDisposable = Observable.interval(0, 300, TimeUnit.MILLISECONDS)
            .take(splashWaitTime)
            .compose(RxSchedulers.io_main())
            .subscribe { aLong: Long ->
                var mCurrentProgress = 10 + ((300 * aLong) / splashWaitTime).toInt()
                YouthLogger.e(classTarget, "CurrentProgress=" + mCurrentProgress + ", IT=" + aLong)
                // aLong * 1.7 is the main ramp; the (300 * aLong) / splashWaitTime term is 0 until
                // aLong reaches 67 when splashWaitTime is 20000.
                if ((mCurrentProgress + aLong * 1.7) < 90) {
                    // Resetting count here means the creep above 90 starts fresh if the ramp
                    // branch is ever taken again.
                    count = 0
                    mCurrentProgress += (aLong * 1.7).toInt()
                } else {
                    if (mCurrentProgress < 90 && count + 90 < 99) {
                        count++
                        mCurrentProgress = 90 + count
                    }
                }
                YouthLogger.e(classTarget, "new CurrentProgress=" + mCurrentProgress + ", IT=" + aLong)
                updateSplashProgress(mCurrentProgress)
            }
    }

    /**
     * Clamps to a running maximum: if progress 91 is followed by a lower raw value such as 10, the
     * bar still shows 91.
     */
    private fun updateSplashProgress(progress: Int) {
        var progress = progress
        if (currentProgress < progress) {
            currentProgress = progress
        } else {
            progress = currentProgress
        }
        // The ring is looked up inside statusView each time; the safe call skips drawing if the id
        // is not found.
        val mProgressBar = binding.statusView.findViewById<CircleProgressBar>(R.id.progress_bar)
        mProgressBar?.setProgress(progress)
    }

    private fun recycleSplashCountDown() {
        // Disposes only a live subscription, then clears the field, so calling this twice or
        // before any countdown started is harmless.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        countDownDisposable = null
    }

    /**
     * Returning false while the tab is not resumed leaves the reward tip to other handlers; once
     * resumed it always returns true, even when the automatic branch shows nothing.
     */
    override fun onIntercept(rewardViewRect: Rect, info: AcceptRewardInfo): Boolean {
        if (lifecycle.currentState != Lifecycle.State.RESUMED)
            return false
        // Shows the balance minus this reward first; the dialog's dismiss listener then calls
        // updateAccount to show the full total.
        updateBeforeAccount(info.score, info.redPacket)
        if (info.isManual) {
            //手动点击
            val dialog = ShortVideoRewardDialog(requireContext(), info.score, info.redPacket)
            dialog.setOnDismissListener { dialog1: DialogInterface? ->
                updateAccount()
            }
            dialog.show()
        } else {
            // The animated dialog needs a real on-screen origin, so a rect with left or top equal
            // to 0 shows no dialog.
            if (rewardViewRect.left != 0 && rewardViewRect.top != 0) {
                val dialog = ShortVideoRewardDialog(requireContext(), rewardViewRect, info.redPacket)
                dialog.setOnDismissListener { dialog1: DialogInterface? ->
                    updateAccount()
                }
                dialog.show()
            }
        }
        return true
    }

    /**
     * 根据登录状态与配置刷新任务浮标的显示
     */
    private fun updateRewardViewStatus() {
        // Records an exposure event whenever the egg window is enabled, whatever visibility
        // rewardView ends up with below.
        if (RewardFloatWindowManager.INSTANCE.enableEggRewardWindow) {
            SensorsUtils.trackElementShowEvent("little_video_page", "circle_smash_golden_eggs_icon", "转圈砸金蛋")
        }
        val isLogin = UserUtil.isLogin()
        // Logged in: the red-packet or egg float windows take priority and hide rewardView;
        // otherwise it shows only when enable_short_video_score_timer is exactly 1, and null
        // counts as off.
        if (isLogin) {
            if (RewardFloatWindowManager.INSTANCE.enableRedRewardWindow) {
                binding.rewardView.visibility = View.GONE
            } else if (RewardFloatWindowManager.INSTANCE.enableEggRewardWindow) {
                binding.rewardView.visibility = View.GONE
            } else {
                val enableShortVideoScoreTimer = AppConfigHelper.getConfig().enable_short_video_score_timer
                if (enableShortVideoScoreTimer != null && enableShortVideoScoreTimer == 1) {
                    binding.rewardView.visibility = View.VISIBLE
                } else {
                    binding.rewardView.visibility = View.GONE
                }
            }
        } else {
            // Logged out: rewardView shows unless is_today_reg() returns 1.
            if (AppConfigHelper.getConfig().is_today_reg() != 1) {
                binding.rewardView.visibility = View.VISIBLE
            } else {
                binding.rewardView.visibility = View.GONE
            }
        }
        // Always hands the chosen scene, which may be null, to the float-window manager so it can
        // sync its own visibility.
        RewardFloatWindowManager.INSTANCE.checkRewardVisibleStatus(requireActivity(), currentRewardScene())
    }

    /**
     * The new-task window wins over everything; the egg scene needs both a login and the egg
     * window enabled, otherwise null means no float-window progress is driven.
     */
    fun currentRewardScene(): RewardScene? {
        if (RewardFloatWindowManager.INSTANCE.enableNewTaskRewardWindow) {
            return RewardScene.NewTaskScene.shortVideoPage
        } else if (UserUtil.isLogin() && RewardFloatWindowManager.INSTANCE.enableEggRewardWindow) {
            return RewardScene.ShortVideoEgg.shortVideoPage
        }
        return null
    }

    private fun updateBeforeAccount(coin: String, red: String) {
        // Deducts the just-granted red packet from the stored total, then scales by 1/10000: a
        // total of 12345 with red "2345" gives 10000 / 10000 = 1.00.
        val wjMoney = (MyApp.getUser().redPacket - CtHelper.parseInt(red)) / 1000f / 10f
        //红包
        binding.redPackNum.text = YouthSpanString().apply {
            append(String.format("%.2f", wjMoney))
        }
        // Same deduction for coins, so the text shows the balance as it was before this reward.
        val gold = CtHelper.parseInt(MyApp.getUser().score) - CtHelper.parseInt(coin)
        binding.zqCoinNum.text = formatCoin(gold)
    }

    private fun formatCoin(gold: Int): String {
        // Values of 100000 or more are shown scaled by 1/10000 with two decimals and a "W" suffix,
        // e.g. 123456 becomes "12.35W"; smaller values are printed as plain integers.
        return if (gold >= 100 * 1000) {
            String.format("%.2f", gold / 1000f / 10f) + "W"
        } else {
            gold.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            // viewBox is reset while the binding still refers to live views, and the countdown is
            // stopped so its callback doesn't touch a dead view.
            binding.viewBox.resetView()
        }
        recycleSplashCountDown()
    }

    /**
     * All bus subscriptions are tied to the fragment lifecycle, and the LiveData observers to
     * viewLifecycleOwner, so nothing needs manual removal.
     */
    private fun initListener() {

        //登录成功
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) { mLoginEvent ->
            maxLittleVideoDate = 0
            // The balance is refreshed even in the background; the work after the resumed check
            // touches timers and dialogs and waits for the next onResume instead.
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@toObservable
            }
            updateRewardViewStatus()
            tryVideoStart("onLoginSuccess")
            // Box data is fetched again after login; the logout handler below hides viewBox
            // outright instead.
            mViewModel.requestBoxData()
        }

        //退出登录
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) { mLoginOutEvent ->
            maxLittleVideoDate = 0
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@toObservable
            }
            updateRewardViewStatus()
            tryVideoStart("onLoginOutEvent")
            binding.viewBox.visibility = View.GONE
        }

        // Fires after user data loads and only redraws the balances, whatever the lifecycle state.
        RxStickyBus.getInstance().toObservable(lifecycle, InitUserDataEvent::class.java) { event ->
            updateAccount()
        }

        RxStickyBus.getInstance().toObservable(lifecycle, AppVersionConfigEvent::class.java) { config ->
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@toObservable
            }
            updateRewardViewStatus()
            tryVideoStart("onAppVersionConfigEvent")
        }

        RxStickyBus.getInstance()
            .toObservable(lifecycle, ShowShortVideoFloatTipsEvent::class.java) { event ->
                RunUtils.runByMainThreadDelayed({
                    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                        return@runByMainThreadDelayed
                    }
                    ShortVideoFloatDialog(requireActivity(), event.viewCopy).show()
                }, 300L)
            }

        RxStickyBus.getInstance().toObservable(lifecycle, ShortVideoRewardEvent::class.java) { event ->
            updateBeforeAccount(event.score ?: "", event.redPacket ?: "")
            // Unlike onIntercept, this handler shows its dialog without checking the lifecycle
            // state.
            val dialog = ShortVideoRewardDialog(requireContext(), event.score, event.redPacket)
            dialog.setOnDismissListener { dialog1: DialogInterface? ->
                updateAccount()
            }
            dialog.show()
            // Only events with from == 1 also refresh the box widget.
            if (event.from == 1) {
                mViewModel.requestBoxData()
            }
        }

        RxStickyBus.getInstance().toObservable(lifecycle, RewardGoldEggAcquireEvent::class.java) { event ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@toObservable
            }
            // The event's egg info replaces the shared static copy that rewardView and
            // tryVideoStart read.
            ShortVideoRewardView.goldEggInfo = event.goldEggInfo
            // After a successful acquire the egg state is fetched again from the server; any other
            // result clears the waiting flag so the timer can resume.
            if (event.acquireResult is RewardGoldEggAcquireResult.Acquired) {
                requestGoldEggInfo()
            } else {
                ShortVideoRewardView.goldEggInfo?.isWaitReceive = false
                tryVideoStart("onRewardGoldEggAcquireEvent")
                binding.rewardView.checkChangeRewardUi()
            }
        }

        mViewModel.getBoxData().observe(viewLifecycleOwner) { data ->
            val isCanShow = ShortVideoUtils.isCanShow()
            // The box shows only when ShortVideoUtils allows it and the response status is exactly
            // 1; a null status hides it.
            if (isCanShow && data.status != null && data.status == 1) {
                binding.viewBox.visibility = View.VISIBLE
                binding.viewBox.setData(data)
            } else {
                binding.viewBox.visibility = View.GONE
            }
        }

        // The logged-out user info request started in onResume ends here, and only its arrival
        // triggers the redraw.
        mViewModel.getUnLoginUserInfo().observe(viewLifecycleOwner) { data ->
            updateAccount()
        }
    }

    override fun onResume() {
        super.onResume()
        initStatusBar()

        // Logged-in users get a fresh user-info request through UserCenterHelper; logged-out users
        // go through the view model, whose result the observer in initListener draws.
        if (UserUtil.isLogin()) {
            UserCenterHelper.httpGetUserInfoAndPostEventCancelable()
        } else {
            mViewModel.requestUnLoginUserInfo()
        }

        updateRewardViewStatus()
        // Draws the cached balances right away, before either request returns.
        updateAccount()

        DailyWithdrawManager.fetchConfig(requireActivity())

        val isCanShow = ShortVideoUtils.isCanShow()
        if (isCanShow) {
            mViewModel.requestBoxData()
        }
        // Only logged-out users start the timer here; for logged-in users the start comes from the
        // login, config or reward handlers.
        if (!UserUtil.isLogin()) {
            tryVideoStart("onResumeVideo")
        }
    }

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_little_video)
    }

    /**
     * Single place that draws the header balances from MyApp.getUser(); the red packet uses the
     * same 1/10000 scale as updateBeforeAccount.
     */
    private fun updateAccount() {
        // With the new-task window on, the title, login hint and box are hidden and nothing else
        // is drawn.
        if (RewardFloatWindowManager.INSTANCE.enableNewTaskRewardWindow) {
            binding.titleGroup.visibility = View.GONE
            binding.llayoutLoginHint.visibility = View.GONE
            binding.boxGroup.visibility = View.GONE
            return
        }

        binding.boxGroup.visibility = View.VISIBLE

        val score = CtHelper.parseInt(MyApp.getUser().score)
        val redPacket = MyApp.getUser().redPacket / 1000f / 10f
        val unloginTip = AppConfigHelper.getHomeStyleConfig().short_video_unlogin_tip

        if (unloginTip != null) {
            binding.textUnloginTip.text = StringUtils.fromHtml(unloginTip)
        }

        if (MyApp.isLogin()) {
            binding.llayoutLoginHint.visibility = View.GONE
            // Users registered over 30 days with no red packet get an INVISIBLE header, which
            // keeps its layout space, instead of VISIBLE.
            val hiddenHeadView = MyApp.getUser().register_days > 30 && MyApp.getUser().redPacket <= 0
            binding.titleGroup.visibility = if (hiddenHeadView) View.INVISIBLE else View.VISIBLE
            binding.redPackNum.text = YouthSpanString().apply {
                append(String.format("%.2f", redPacket))
            }
            binding.zqCoinNum.text = formatCoin(score)
        } else {
            var dollerString: String
            var coinString: String
            // A logged-out user with zero coins and zero red packet sees "???" for both and no
            // login hint.
            if (score == 0 && redPacket == 0f) {
                binding.llayoutLoginHint.visibility = View.GONE
                dollerString = "???"
                coinString = "???"
            } else {
                coinString = formatCoin(score)
                dollerString = String.format("%.2f", redPacket)
                // The exposure event is sent only when the hint goes from hidden to shown, not on
                // every redraw.
                if (binding.llayoutLoginHint.visibility != View.VISIBLE) {
                    SensorsUtils.track(SensorElementShowParam("little_video_login_guide_banner_pop", "little_video_login_guide_button", "小视频登录引导按钮"))
                }
                binding.llayoutLoginHint.visibility = View.VISIBLE
            }
            binding.titleGroup.visibility = View.VISIBLE
            binding.redPackNum.text = YouthSpanString().apply {
                append(dollerString)
            }
            binding.zqCoinNum.text = coinString
        }
    }

    /**
     * Pulls egg info from the server; a null items field returns without touching the cached egg.
     */
    private fun requestGoldEggInfo() {
        val disposable = ApiService.getInstance()
            .rewardInfo("1")
            .subscribe { it ->
                val goldEggInfo = it.items as RewardGoldEgg? ?: return@subscribe

                val databaseInfo = ShortVideoRewardView.goldEggInfo
                // Keeps the local waiting-to-receive flag from the previous cached egg so a
                // refresh doesn't drop a pending receive, defaulting to false when nothing was
                // cached.
                goldEggInfo.isWaitReceive = databaseInfo?.isWaitReceive ?: false

                ShortVideoRewardView.goldEggInfo = goldEggInfo
                // rewardView redraws from the static goldEggInfo, so the static must be set before
                // this call.
                binding.rewardView.checkChangeRewardUi()
            }
        compositeDisposable.add(disposable)
    }

    private fun showGoldEggAcquireDialog(positionId: String) {
        // Captured before the request starts; a detached fragment shows no dialog at all.
        val activity = activity ?: return

        val disposable = ApiService.getInstance()
            .rewardGoldEggOpen(null, "1")
            .subscribe { it ->
                val items = (it.items as RewardBean?)?.takeIf { bean -> bean.timer_reward != null }

                if (items != null) {
                    val timerReward = items.timer_reward
                    // Copies the timer reward's fields into a RewardGoldEgg, the type the acquire
                    // dialog takes.
                    val rewardGoldEgg = RewardGoldEgg()
                    rewardGoldEgg.type = timerReward.type
                    rewardGoldEgg.score = timerReward.score
                    rewardGoldEgg.title = timerReward.title
                    rewardGoldEgg.desc = timerReward.desc
                    rewardGoldEgg.youthMediaConfig = timerReward.youthMediaConfig

                    // rewardView itself receives the dialog's acquire callback.
                    val acquireCallback: RewardGoldEggAcquireCallback = binding.rewardView
                    val acquireDialog = RewardGoldEggAcquireDialog(activity, rewardGoldEgg, null, acquireCallback, "1")
                    acquireDialog.show()
                } else {
                    val goldEggInfo = ShortVideoRewardView.goldEggInfo
                    if (goldEggInfo != null) {
                        // With no egg to open, the waiting flag is cleared and no next egg is
                        // recorded, so tryVideoStart can resume the timer.
                        goldEggInfo.isWaitReceive = false
                        goldEggInfo.hasNextGoldEgg(false)
                    }
                    ShortVideoRewardView.goldEggInfo = goldEggInfo
                    tryVideoStart("onNoGoldEggAcquire")
                    binding.rewardView.checkChangeRewardUi()
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Starts only when there is a content item, ksVideoPlaying is true and no gold egg is waiting
     * to be received; otherwise it pauses, which also covers a null item.
     */
    fun tryVideoStart(tag: String) {
        val goldEggInfo = ShortVideoRewardView.goldEggInfo
        val isWaitReceiveGoldEgg = goldEggInfo?.isWaitReceive ?: false
        val contentItem = binding.rewardView.contentItem
        if (contentItem != null && ksVideoPlaying.get() && !isWaitReceiveGoldEgg) {
            onVideoStart(tag + "-tryVideoStart", contentItem)
        } else {
            onVideoPause(tag + "-tryVideoStart", contentItem)
        }
    }

    /**
     * Checks run in a fixed order: tab not resumed, daily limit reached, then the timer for the
     * visible rewardView or the float window; each failed check pauses instead of starting.
     */
    private fun onVideoStart(function: String, itemId: String) {
        val isCompleted = playCompleted[itemId] ?: false
        YouthLogger.d(TAG, "StartVideo  " + function + ": " + itemId + " " + isCompleted)
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            // 小视频tab不可见, 停止视频播放
            onVideoPause("currentStateNotResumed", itemId)
            return
        }
        // 同一天的小视频达到上限
        if (TimeUtils.isToday(maxLittleVideoDate)) {
            onVideoPause("touchMaxLittleVideo", itemId)
            return
        }
        // A visible rewardView runs its own timer, paused while an egg waits or once this item has
        // finished.
        if (binding.rewardView.visibility == View.VISIBLE) {
            val goldEggInfo = ShortVideoRewardView.goldEggInfo
            if (goldEggInfo != null && goldEggInfo.isWaitReceive) {
                onVideoPause("isWaitReceiveGoldEgg", itemId)
                return
            }
            if (isCompleted) {
                onVideoPause("currentItemCompleted", itemId)
                return
            }
            binding.rewardView.start()
        } else if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            val rewardScene = currentRewardScene()

            // 当前视频已完成且不是登录金蛋场景时，暂停进度
            if (isCompleted && rewardScene !is RewardScene.HomeShortVideoLoginEgg) {
                onVideoPause("currentItemCompleted", itemId)
                return
            }

            // A null scene means no float window applies, so nothing is started.
            if (rewardScene != null) {
                RewardFloatWindowManager.INSTANCE.startProgress(rewardScene)
            }
        }
    }

    private fun onVideoPause(function: String, itemId: String?) {
        YouthLogger.d(TAG, "PauseVideo  " + function + "  " + itemId)
        // Pauses whichever timer onVideoStart would have used, chosen by the same rewardView
        // visibility test.
        if (binding.rewardView.visibility == View.VISIBLE) {
            binding.rewardView.pause()
        } else {
            RewardFloatWindowManager.INSTANCE.pauseProgress(null)
        }
    }

    private fun updateCompleted(function: String, itemId: String) {
        val isPreCompleted = playCompleted[itemId]
        // Once marked, an item stays finished for the life of this fragment; there is no reset
        // path for the map.
        playCompleted[itemId] = true
        YouthLogger.d(TAG, "UpdateCount " + function + "  " + itemId + "  " + isPreCompleted + "  " + true)
    }

    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        // Reselecting the same tab does nothing; a real switch runs the automatic reward check,
        // deferred to the next resume if the view isn't built yet.
        if (curPos != lastPos) {
            if (::binding.isInitialized) {
                shortVideoSensorHelper.clearPlayContinuously()
                tryClickRewardScene()
            } else {
                addOnceResumeRunnable(Runnable {
                    tryClickRewardScene()
                })
            }
        }
    }

    private fun addOnceResumeRunnable(runnable: Runnable) {
        lifecycle.addObserver(OnceResumeObserver(runnable, this))
    }

    private fun tryClickRewardScene() {
        if (!MyApp.isLogin()) {
            return
        }

        // Skips until the status view shows content, so the automatic click never fires over a
        // loading or error screen.
        if (!binding.statusView.isContentStatus()) {
            // 数据还未返回不处理
            YouthLogger.v(TAG, "小视频主页面未加载出来,跳过检测")
            return
        }

        // register_time is in seconds, so × 1000 turns it into millis; users registered today are
        // skipped.
        if (TimeUtils.isToday(AppConfigHelper.getConfig().register_time * 1000L)) {
            return
        }

        val rewardScene = RewardFloatWindowManager.INSTANCE.rewardScene
        if (rewardScene !is RewardScene.HomeShortVideoLoginEgg) {
            return
        }

        val shortVideoLoginEgg: RewardScene.HomeShortVideoLoginEgg = rewardScene
        // Only a login-egg scene that allows a manual reward can be clicked automatically.
        if (!shortVideoLoginEgg.canManualReward) {
            return
        }
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        val videoMeidaExtra = ModuleMediaCacheManager.peekSmallVideoYouthMediaExtra()
        val slotPrice = videoMeidaExtra?.slot_price

        val mediaConfig = AppConfigHelper.getConfig()
        // The cached ad's slot_price must reach small_video_auto_click_min_ecpm when compared as
        // floats.
        if (slotPrice.toFloatOrZero() < mediaConfig.small_video_auto_click_min_ecpm) {
            // 不满足最小Ecpm不处理
            YouthLogger.v(TAG, "不满足最小Ecpm(" + slotPrice + "," + mediaConfig.small_video_auto_click_min_ecpm + ")")
            return
        }

        val clickTimeInterval = mediaConfig.small_video_auto_click_time_interval
        // The interval is configured in seconds: with 30, a click at time t blocks further
        // automatic clicks until t + 30000 ms.
        if (System.currentTimeMillis() - lastAutoClickTime < clickTimeInterval * 1000L) {
            // 不满足最小时间间隔不处理
            YouthLogger.v(TAG, "不满足最小时间间隔(" + (clickTimeInterval * 1000L) + ")")
            return
        }

        shortVideoLoginEgg.onClick(RewardFloatWindowManager.INSTANCE)
        // The timestamp is recorded after the click, so the next interval counts from this one.
        lastAutoClickTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            // Stops the surprise red packet's view animation; the AnimUtils scale loop is not held
            // in this class.
            binding.surpriseRedPacket.clearAnimation()
        }
    }

    /**
     * Slides the banner from 0 to -210dp over 400ms after a 500ms delay, then sets it to GONE; it
     * is posted as a delayed callback and removed on click.
     */
    private val surpriseRedPacketHideRunnable = Runnable {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { valueAnimator ->
            val fraction = animator.animatedFraction
            // (0 - fraction) * 210dp goes from 0 at fraction 0 to -210dp at fraction 1.
            binding.surpriseRedPacket.translationX = (0 - fraction) * 210f.dp2px
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.surpriseRedPacket.visibility = View.GONE
            }
        })
        animator.duration = 400
        animator.startDelay = 500
        animator.start()
    }

    /**
     * Puts the banner 210dp off to the left, makes it visible when the animator starts, and slides
     * it to 0 over 400ms.
     */
    private val surpriseRedPacketShowRunnable = Runnable {
        binding.surpriseRedPacket.translationX = -(210f.dp2px).toFloat()
        val appearAnimator = ValueAnimator.ofFloat(0f, 1f)
        appearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.surpriseRedPacket.visibility = View.VISIBLE
            }
        })
        appearAnimator.addUpdateListener { animator ->
            val fraction = appearAnimator.animatedFraction
            // (fraction - 1) * 210dp goes from -210dp up to 0.
            binding.surpriseRedPacket.translationX = (fraction - 1) * 210f.dp2px
        }
        appearAnimator.duration = 400
        appearAnimator.start()
    }

    /**
     * Shows the banner, pulses its open button without end, and schedules it to hide after 60
     * seconds unless it is tapped first.
     */
    private fun showSurpriseRedPacketView(surpriseRewardMediaConfig: YouthMediaConfig?) {
        surpriseRedPacketShowRunnable.run()

        AnimUtils.animScale(binding.surpriseRedPacketOpen, 1000L, ValueAnimator.INFINITE, 1f, 0.9f, 1f)
        binding.surpriseRedPacket.setOnClickListener { v ->
            SensorsUtils.trackElementClickEvent("little_video_page", "little_video_surprise_red_banner", "小视频惊喜红包")

            // A tap cancels the pending hide so the banner stays while the media request is in
            // flight; every failure path posts the hide again.
            binding.surpriseRedPacket.removeCallbacks(surpriseRedPacketHideRunnable)
            requestSurpriseRewardMedia(surpriseRewardMediaConfig)
        }
        binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60 * 1000L)
    }

    /**
     * Loads a mixed media item for the surprise red packet and, on success, claims the reward and
     * shows the double-reward and short-video reward dialogs in a chain; null config fields become
     * empty ids.
     */
    private fun requestSurpriseRewardMedia(mediaConfig: YouthMediaConfig?) {
        val mediaSceneId = mediaConfig?.media_scene_id ?: ""
        val mixedPositionId = mediaConfig?.media_mixed_position_id ?: ""

        // Cancels any earlier request before replacing the helper, so only the newest request can
        // deliver callbacks.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()

        val helper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper = helper
        helper.requestMixedMedia(requireActivity(), mediaSceneId, mixedPositionId, true, false, null,
            { code: Int, message: String ->
                YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=" + mixedPositionId +
                        ", Code=" + code + ", Message=" + message)
                ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=" + mixedPositionId)

                // On load failure the banner stays visible for another 60 seconds, then slides
                // away.
                binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60 * 1000L)
            },
            { isSucceed: Boolean, adVendor: Boolean, youthMediaExtra ->
                if (isSucceed) {
                    // A successful play hides the banner now, through the same animation, rather
                    // than waiting for the timer.
                    surpriseRedPacketHideRunnable.run()

                    compositeDisposable.add(
                        ApiService.getInstance().toGetReward2("small_video_urprise_red", null, null,
                            null, null, youthMediaExtra.toJsonOrEmpty(), null, null)
                            .subscribe({ model ->
                                if (model.items.isNotNull()) {
                                    val report = CommonDoubleRewardReport("little_video_surprise_red_pop",
                                        null, "little_video_surprise_red_close_button",
                                        null, "little_video_surprise_red_task_button",
                                        null)
                                    CommonDoubleRewardDialog.showDialog(requireActivity(), report, model.items as HttpDialogRewardInfo) { result ->
                                        val rewardInfo = model.items as HttpDialogRewardInfo

                                        // Writes the new totals back first, so the updateAccount
                                        // call on dismiss shows balances that include this reward.
                                        UserCenterHelper.updateUserAccount(rewardInfo.total_red ?: 0,
                                            rewardInfo.total_score ?: 0)

                                        val score = rewardInfo.score ?: "0"
                                        val redPacket = rewardInfo.red_packet ?: "0"
                                        // Null score or red packet fall back to "0", which leaves
                                        // the shown balance unchanged.
                                        updateBeforeAccount(score, redPacket)
                                        val dialog = ShortVideoRewardDialog(requireContext(), rewardInfo.score, rewardInfo.red_packet)
                                        dialog.setOnDismissListener { dialog1: DialogInterface? ->
                                            updateAccount()
                                        }
                                        dialog.show()

                                        // Only logged-out users restart the timer here.
                                        if (!MyApp.isLogin()) {
                                            tryVideoStart("surpriseReward")
                                        }
                                    }
                                } else {
                                    ToastUtils.showToast("奖励获取失败，请稍后重试！")
                                }
                            }, { err: Throwable ->
                                YouthLogger.d(TAG, err)
                                ToastUtils.showToast("服务器异常，请稍后重试！")
                            })
                    )
                } else {
                    ToastUtils.showToast(R.string.play_reward_video_fail_award)

                    binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60 * 1000L)
                }
            })
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    fun tryBackPressed(): Boolean {
        return false
    }

    private class OnceResumeObserver(
        private val mRunnable: Runnable,
        private val mOwner: LifecycleOwner
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            mOwner.lifecycle.removeObserver(this)
            RunUtils.runByMainThreadDelayed(mRunnable, 500L)
        }
    }

    companion object {
        private const val TAG = "ShortVideoFragment"

        /**
         * 最后一次点击事件的时间
         */
        var lastClickTime = -1L

        @JvmStatic
        fun newInstance(): Fragment {
            return ShortVideoFragment()
        }
    }
}
