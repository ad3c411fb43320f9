/*
 * Holds the app-wide reward float-window state: the current RewardScene, which window kinds are
 * enabled, and the seconds watched in the current round. checkRewardVisibleStatus adds or removes
 * a FloatWindowContainer holding a WechatWithdrawView inside the activity's content view.
 * startProgress and pauseProgress open and close a timing span measured with
 * SystemClock.elapsedRealtime, and openGoldEgg claims the egg and resets the count. The withdraw
 * icon is found again each time by scanning the content view, not kept in a field.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.impl.FloatWindowContainer

/**
 * 奖励悬浮窗：新人任务展示微信提现icon；看视频场景累计观看进度，满一轮可砸金蛋
 */
object RewardFloatWindowManager {
    private const val TAG = "RewardFloatWindowManager"
    /**
     * progressSeconds must reach this value before HomeShortVideoLoginEgg.canManualReward turns
     * true.
     */
    const val ROUND_SECONDS = 30

    /** Kotlin 调用方经由 INSTANCE 访问 */
    val INSTANCE: RewardFloatWindowManager
        get() = this

    /** 当前是否在文章页 */
    var currentInArticlePage = false

    /**
     * Changing the scene through checkRewardVisibleStatus first closes any open timing span.
     */
    var rewardScene: RewardScene? = null
        private set

    /** 当前一轮已累计的观看秒数 */
    var progressSeconds = 0
        private set
    /**
     * Start of the open span in elapsedRealtime milliseconds. 0 means no span is open, and both
     * startProgress and pauseProgress rely on that.
     */
    private var progressStartAt = 0L
    /**
     * Set once per process, so the upgrade toast appears at most once.
     */
    private var upgradeTipsShown = false

    // 清爽版不展示悬浮窗；任务中心类型 1 为砸金蛋，否则为红包
    val enableEggRewardWindow: Boolean
        /**
         * Outside the clean version, exactly one of egg and red is enabled: taskCenterType 1
         * enables egg, and any other value, such as 2, enables red.
         */
        @JvmName("enableEggRewardWindow") get() = !AppConfigHelper.isCleanVersion() && YouthSpUtils.taskCenterType.value == 1
    val enableRedRewardWindow: Boolean
        @JvmName("enableRedRewardWindow") get() = !AppConfigHelper.isCleanVersion() && YouthSpUtils.taskCenterType.value != 1
    val enableNewTaskRewardWindow: Boolean
        /**
         * Independent of the clean-version check: it needs the new-task config and a logged-in
         * user.
         */
        @JvmName("enableNewTaskRewardWindow") get() = AppConfigHelper.isNewTask() && UserUtil.isLogin()

    /**
     * Explicit get-named functions, because the property getters above are renamed with JvmName.
     */
    fun getEnableEggRewardWindow() = enableEggRewardWindow

    fun getEnableRedRewardWindow() = enableRedRewardWindow

    /**
     * 按场景展示或移除悬浮窗
     */
    fun checkRewardVisibleStatus(activity: Activity, scene: RewardScene?) {
        // Adds the elapsed whole seconds to the shared count before the scene changes. The count
        // itself is not reset.
        if (rewardScene != scene) pauseProgress(null)
        rewardScene = scene
        // With no content view, the scene is still recorded but no window is touched.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val current = wechatWithdrawView(activity)
        // At most one icon per activity: one found by the scan is kept as is.
        if (enableNewTaskRewardWindow) {
            if (current == null) {
                val container = FloatWindowContainer(activity)
                content.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                container.addView(WechatWithdrawView(activity))
            }
        } else if (current != null) {
            // The parent is the container added above, so the whole full-screen layer goes with
            // the icon.
            content.removeView(current.parent as View)
        }
    }

    /**
     * 新人任务场景每看一条即领取一笔；其他场景累计观看时长
     */
    fun startProgress(scene: RewardScene) {
        rewardScene = scene
        // New-task scenes do no timing. They only refresh the icon of the top resumed activity
        // with "0", and skip even that when there is no such activity or icon.
        if (scene is RewardScene.NewTaskScene) {
            currentActivity?.let { wechatWithdrawView(it) }?.refreshData("0")
            return
        }
        // A call while a span is open keeps the earlier start, so repeated calls lose no time.
        if (progressStartAt == 0L) progressStartAt = SystemClock.elapsedRealtime()
    }

    fun pauseProgress(scene: RewardScene?) {
        if (progressStartAt == 0L) return
        // Counts whole seconds only: a span of 2,900 ms adds 2, and the 900 ms remainder is
        // dropped.
        progressSeconds += ((SystemClock.elapsedRealtime() - progressStartAt) / 1000).toInt()
        progressStartAt = 0L
    }

    /**
     * 砸金蛋：领取后进度重新计
     */
    fun openGoldEgg(scene: RewardScene.HomeShortVideoLoginEgg) {
        // The count is reset only on success and does not close an open span. On failure the error
        // is logged and the count stays.
        ApiService.getInstance().rewardGoldEggOpen(null, scene.key).youthSubscribe(success = {
            progressSeconds = 0
            ToastUtils.showRewardScoreToast("砸金蛋", it.items?.timer_reward?.score)
        }, failed = {
            YouthLogger.e(TAG, "openGoldEgg: $it")
        })
    }

    /**
     * 未开启任何悬浮窗时，提示一次新人提现任务
     */
    fun tryShowRewardUpgradeTips() {
        if (upgradeTipsShown || !enableNewTaskRewardWindow) return
        upgradeTipsShown = true
        ToastUtils.showToast("新人提现任务已开启，看视频即可微信打款")
    }

    /**
     * 余额未满提现门槛时，晃动微信提现icon提示
     */
    fun tryPlayWithdrawTipsAnimation(totalRed: String) {
        YouthLogger.d(TAG, "tryPlayWithdrawTipsAnimation: $totalRed")
        // Without a top activity or icon, only the log line runs. Otherwise the icon tilts 10
        // degrees over 150 ms and then returns over 150 ms.
        val view = currentActivity?.let { wechatWithdrawView(it) } ?: return
        view.animate().rotation(10f).setDuration(150).withEndAction {
            view.animate().rotation(0f).setDuration(150).start()
        }.start()
    }

    private val currentActivity: Activity?
        get() = cn.callerio.news.basic.utils.YouthAppUtils.getTopResumedActivity()

    /**
     * Looks only at direct children of the content view and one level into each
     * FloatWindowContainer, and returns the first icon found.
     */
    private fun wechatWithdrawView(activity: Activity): WechatWithdrawView? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        for (i in 0 until content.childCount) {
            val container = content.getChildAt(i) as? FloatWindowContainer ?: continue
            for (j in 0 until container.childCount) (container.getChildAt(j) as? WechatWithdrawView)?.let { return it }
        }
        return null
    }
}
