/*
 * Runs a timed trial-play check for a promoted ad and decides whether the reward callback fires.
 * startMobMediaPromotionCheck arms the shared flags and start time. After that, Activity lifecycle
 * events and app exit/enter events drive the check to an end. Leaving the host is detected either
 * by a non-empty set of toggled Activity names or by an exit flag. Coming back compares elapsed
 * time against the trial seconds, then either invokes the reward or shows a "too short" toast.
 * Either way, the check is then disarmed.
 */
package com.youth.mob.basic.manager.promotion

import android.text.SpannableString
import android.view.Gravity
import android.widget.Toast
import com.youth.mob.basic.bean.analysis.MobAnalysisInteraction
import com.youth.mob.basic.bean.analysis.MobAnalysisParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.common.MobMediaCommonHelper
import com.youth.mob.basic.helper.runMainThreadDelay
import com.youth.mob.basic.property.PrivateMobLogger
import com.youth.mob.basic.widget.popup.PromotionToastPopupWindow

object MobMediaPromotionManager {

    private val classTarget = MobMediaPromotionManager::class.java.simpleName

    // 弹窗
    private var promotionToastPopupWindow: PromotionToastPopupWindow? = null

    // 记录上报类型
    var interactionType: MobAnalysisInteraction? = null

    // Activity变换缓存
    private var changedActivityCache = HashSet<String>()

    // 试玩启动状态
    @Volatile
    private var startPromotionCheck = false

    // 启动时间
    private var startPromotionCheckTime: Long = 0

    // 应用状态
    private var applicationExitStatus: Boolean = false

    // 页面状态
    private var hasJumpStatus: Boolean = false

    // 提示状态（避免重复显示）
    private var showPromotionHint: Boolean = false

    // 提示
    var promotionToast: Toast? = null

    // 试玩时间
    private var mobMediaTrialTime = 15
    var trialTimeMessage: String? = null

    // 提示信息
    var rewardAmountMessage: String? = null

    // 推广奖励回调
    private var promotionRewardCallback: (() -> Unit)? = null

    /**
     * 试玩检查启动
     */
    fun startMobMediaPromotionCheck(
        mobMediaTrialTime: Int,
        mobAnalysisParams: MobAnalysisParams?,
        showChangeBackstageHint: (() -> Unit)? = null,
        promotionRewardCallback: (() -> Unit)? = null,
    ) {
        // A non-positive trial time or null params returns before any state is touched, so a check
        // already in progress keeps running unchanged.
        if (mobMediaTrialTime <= 0 || mobAnalysisParams == null) {
            return
        }
        // Clears the previous run's Activity set and flags, so a new check starts with no recorded
        // jump.
        this.changedActivityCache.clear()
        this.applicationExitStatus = false
        this.hasJumpStatus = false
        this.startPromotionCheck = true
        // Allows the popup hint to be shown once, on the first detected jump of this check.
        this.showPromotionHint = true
        this.startPromotionCheckTime = System.currentTimeMillis()
        // Stored in seconds and converted to milliseconds at comparison time, e.g. 15 becomes
        // 15000 ms.
        this.mobMediaTrialTime = mobMediaTrialTime
        this.promotionRewardCallback = promotionRewardCallback
        showChangeBackstageHint?.invoke()
        // The interaction type only selects a log message here; it does not change how the check
        // ends.
        when (mobAnalysisParams.interactionType) {
            MobAnalysisInteraction.ACTION_BROWSE -> {
                PrivateMobLogger.e(
                    classTarget,
                    "处理非跳出类广告点击: Desc=${mobAnalysisParams.description}"
                )
            }

            MobAnalysisInteraction.ACTION_DOWNLOAD -> {
                PrivateMobLogger.e(
                    classTarget,
                    "处理跳出类广告点击: Desc=${mobAnalysisParams.description}"
                )
            }

            else -> Unit
        }
    }

    /**
     * Activity恢复处理
     */
    fun handleActivityResumed(activityName: String) {
        // Resuming toggles the name like any other event and then removes any popup currently
        // shown.
        handleActivityChange(activityName)
        checkPromotionToastPopupWindow()
    }

    /**
     * Activity暂停处理
     */
    fun handleActivityPaused(activityName: String) {
        handleActivityChange(activityName)
    }

    /**
     * Activity停止处理
     */
    fun handleActivityStop(activityName: String) {
        handleActivityChange(activityName)
    }

    /**
     * 判断是否为需要忽略的Activity
     */
    private fun isIgnoreActivity(activityName: String): Boolean {
        // Matching is by prefix, so any Activity whose name starts with a listed package is
        // skipped.
        MobMediaConstants.ignoreMediaActivityPackage.forEach {
            if (activityName.startsWith(it)) {
                return true
            }
        }
        return false
    }

    /**
     * Activity生命周期变化处理
     */
    private fun handleActivityChange(activityName: String) {
        // Lifecycle events outside an active check are ignored entirely.
        if (!startPromotionCheck) return
        // Each non-ignored event toggles the name: a pause of "A" adds it, and the next event for
        // "A" removes it. A name seen an odd number of times therefore stays in the set.
        if (!isIgnoreActivity(activityName)) {
            if (changedActivityCache.contains(activityName)) {
                changedActivityCache.remove(activityName)
            } else {
                changedActivityCache.add(activityName)
            }
        }
        // A non-empty set marks that the user left the starting screen. Because showPromotionHint
        // is cleared, the toast is cancelled and the popup is requested only once per check.
        if (changedActivityCache.size > 0) {
            hasJumpStatus = true
            if (showPromotionHint) {
                promotionToast?.cancel()
                showPromotionPopupHint()
                showPromotionHint = false
            }
        }
        PrivateMobLogger.i(
            classTarget,
            "处理Activity状态变化: Activity=$activityName, " +
                    "StartPromotionCheck=$startPromotionCheck, " +
                    "ActivityCache=${changedActivityCache.size}"
        )
        // An empty set after a jump means the user is back where the check started. The comparison
        // is strict: with a 15 s trial, 16000 ms rewards, while exactly 15000 ms shows the toast.
        if (changedActivityCache.size == 0 && hasJumpStatus) {
            promotionToastPopupWindow?.dismiss()
            promotionToastPopupWindow = null
            if (System.currentTimeMillis() - startPromotionCheckTime > mobMediaTrialTime * 1000) {
                promotionRewardCallback?.invoke()
                PrivateMobLogger.e(
                    classTarget,
                    "非跳出类广告点击的页面展示达到奖励要求: ${
                        System.currentTimeMillis() - startPromotionCheckTime
                    }"
                )
            } else {
                MobMediaCommonHelper.showMediaPromotionToast(
                    SpannableString("试玩时长不足，无法获得奖励"),
                    Gravity.CENTER
                )
            }
            // Disarming here means later events are ignored and the reward fires at most once per
            // started check.
            startPromotionCheck = false
        }
    }

    /**
     * 处理应用退出
     */
    fun handleApplicationExit() {
        PrivateMobLogger.i(
            classTarget,
            "处理应用Exit状态: PromotionCheck=$startPromotionCheck "
        )
        // An exit is only recorded while a check is active.
        if (startPromotionCheck) {
            applicationExitStatus = true
        }
    }

    /**
     * 处理应用进入
     */
    fun handleApplicationEnter() {
        PrivateMobLogger.i(
            classTarget,
            "处理应用Entry状态: PromotionCheck=$startPromotionCheck"
        )
        if (!startPromotionCheck) return
        // Both guards must pass: an active check and an exit recorded since it started. The timing
        // rule is the same as the Activity-based path.
        if (!applicationExitStatus) return
        applicationExitStatus = false
        if (System.currentTimeMillis() - startPromotionCheckTime > mobMediaTrialTime * 1000) {
            promotionRewardCallback?.invoke()
            PrivateMobLogger.e(
                classTarget,
                "跳出类广告点击的页面展示达到奖励要求: ${
                    System.currentTimeMillis() - startPromotionCheckTime
                }"
            )
        } else {
            MobMediaCommonHelper.showMediaPromotionToast(
                SpannableString("试玩时长不足，无法获得奖励"),
                Gravity.CENTER
            )
        }
        // Both completion paths clear this flag, so whichever finishes first settles the check.
        startPromotionCheck = false
    }

    /**
     * 显示推广弹窗
     */
    fun showPromotionPopupHint() {
        // Any existing popup is dismissed first, so at most one popup is referenced at a time.
        promotionToastPopupWindow?.dismiss()
        promotionToastPopupWindow = null
        // 延迟到主线程创建并显示弹窗
        300L.runMainThreadDelay {
            // The flag is checked again after the 300 ms delay, so a check that ended in the
            // meantime creates no popup.
            if (startPromotionCheck) promotionToastPopupWindow = PromotionToastPopupWindow().apply { show() }
        }
    }

    /**
     * 检查弹窗
     */
    private fun checkPromotionToastPopupWindow() {
        promotionToastPopupWindow?.dismiss()
        promotionToastPopupWindow = null
    }
}
