/*
 * Shows a floating reward icon for a new-user cash or bean task, with a side banner that slides
 * out next to it. `refreshData` loads the task state from `iconBonus`, stores it in `icon` and
 * then either shows the window with its banner or hides it for the rest of the day. `refreshUi`
 * rebuilds the prompt texts from `icon`. `backgroundAnimator` opens and closes the banner by
 * animating its max width, and `reversing` tells the animator's callbacks which direction is
 * running. A global layout listener, active only while the view is attached, keeps the banner on
 * the side of the icon that faces the screen center and closes the banner when the icon moves.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBinding
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.event.UserWithdrawAccountChangeEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.NewTaskToast3Dialog
import cn.callerio.news.ui.reward.dialog.NewTaskWithdrawTipsDialog
import cn.callerio.news.ui.reward.dialog.ScoreAnimationDialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.window.impl.FloatWindowContainer
import com.blankj.utilcode.util.TimeUtils

class WechatWithdrawView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * Inflated with this view as the parent and attached to it, so the layout's root is a child of
     * this FrameLayout.
     */
    private val binding = LayoutWechatWithdrawWindowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last task state from the server, and null until the first successful response; every reader
     * goes through `?.`.
     */
    private var icon: IconBonusModel? = null

    /**
     * Blocks new requests while a claim is in progress. It is cleared on error, at once after an
     * initial load, or 4 seconds after a claim.
     */
    private var receiving = false
    /**
     * True while the banner is closing or has been cancelled; it keeps the delayed close from
     * running twice or running after a reset.
     */
    private var reversing = false

    private val backgroundAnimator by lazy {
        // Runs from 0 to 300dp in 500 ms as the banner's max width; the value 0 also hides the
        // banner entirely.
        ValueAnimator.ofInt(0, 300.dp2px).apply {
            duration = 500L
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.toastContentGroup.visibility = if (value != 0) View.VISIBLE else View.GONE
                binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxWidth = value
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) = Unit

                override fun onAnimationEnd(animation: Animator?) {
                    if (!reversing) {
                        // Collapse the banner again after it has been shown for a while
                        postDelayed({
                            // `isRunning` and `reverse()` act on the animator, while `postDelayed`
                            // comes from the enclosing view.
                            if (!reversing && isRunning.not()) {
                                reversing = true
                                reverse()
                            }
                        }, 3000L)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    // A cancel from `forceCloseAllChildWindow` marks the banner as closing, so a
                    // close that is already scheduled does nothing.
                    reversing = true
                }

                override fun onAnimationRepeat(animation: Animator?) = Unit
            })
        }
    }

    /**
     * Time of the response that reported `max == "1"`. While that time falls on today,
     * `refreshData` returns early, and -1 lifts the block.
     */
    private var interceptRequestTime: Long

    init {
        clipChildren = false
        clipToPadding = false
        binding.root.visibility = View.GONE
        // Wraps the content at 83dp high and places it at x = 0, 160dp below the top of the safe
        // area.
        layoutParams = FloatWindowContainer.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, 83.dp2px,
        ) { _, _, safeArea -> FloatWindowContainer.Position(0, safeArea.top + 160.dp2px, false) }
        binding.lottie.setOnNotFastClickListener {
            // With no tasks left (`left_num` null or 0) a tap does nothing, and it is not tracked.
            if (icon?.left_num.isNullOrZero()) {
                return@setOnNotFastClickListener
            }
            SensorElementClickParam(
                "home_page",
                "new_user_wechat_icon_task_window",
                "微信icon任务悬浮窗"
            ).track()
            val activity = YouthAppUtils.getTopResumedActivity() ?: return@setOnNotFastClickListener
            NewTaskWithdrawTipsDialog(activity, icon).show()
        }
        // A login may change the account, so the daily block is lifted and the state is loaded
        // again.
        RxStickyBus.getInstance().toObservable(LoginEvent::class.java) {
            interceptRequestTime = -1
            refreshData("1")
        }
        refreshData("1")
        interceptRequestTime = -1
    }

    /**
     * `init == "1"` is a plain load that shows or hides the window. Any other value is a claim,
     * which shows a result dialog and the credited amount, then restores the prompts after 1
     * second.
     */
    fun refreshData(init: String) {
        if (TimeUtils.isToday(interceptRequestTime)) {
            return
        }
        if (receiving) {
            return
        }
        // Saved so the error callback can restore the texts that the value callback may have
        // replaced.
        val iconTitle = binding.iconTitle.text
        val iconDesc = binding.iconDesc.text
        ApiService.getInstance().iconBonus(init).youthSubscribe(
            value = {
                receiving = true
                if (icon == null) {
                    // The interim texts depend on `icon.red`, so nothing is shown before an
                    // earlier load has filled `icon`.
                    return@youthSubscribe
                }
                binding.iconTitle.text = if (icon?.red.isNotNullOrZero()) {
                    "现金\n奖励"
                } else {
                    "青豆\n奖励"
                }
                binding.iconDesc.text = if (icon?.red.isNotNullOrZero()) {
                    "打款中"
                } else {
                    "发放中"
                }
            },
            success = {
                icon = it.items
                UserCenterHelper.updateUserAccount(null, icon?.total_score?.toIntOrNull())
                if (init == "1") {
                    // A plain load needs no cooldown, so further requests are allowed at once.
                    receiving = false
                    RxStickyBus.getInstance()
                        .post(
                            UserWithdrawAccountChangeEvent(
                                it.items.total_red
                                    .toFloatOrZero()
                            )
                        )
                    // `max == "1"` hides the window and, through `interceptRequestTime`, skips
                    // further loads for the rest of the day.
                    if (icon?.max != "1") {
                        SensorElementShowParam(
                            "home_page",
                            "new_user_wechat_icon_task_window",
                            "微信icon任务悬浮窗"
                        ).track()
                        binding.root.visibility = View.VISIBLE
                        // Posted so that the banner starts after the root, now visible, has been
                        // laid out.
                        post {
                            playMessageBanner()
                        }
                    } else {
                        interceptRequestTime = System.currentTimeMillis()
                        binding.root.visibility = View.GONE
                    }
                    // For example, `total_red` "12.5" parses to 12.5, which is below 20, so the
                    // withdraw tips animation is requested, but only while the window is visible.
                    if (icon?.total_red
                            .toFloatOrZero() < 20f && binding.root.visibility == View.VISIBLE
                    ) {
                        RewardFloatWindowManager.tryPlayWithdrawTipsAnimation(icon?.total_red.toString())
                    }
                    refreshUi()
                    return@youthSubscribe
                }
                YouthThreadUtils.runOnUiThreadDelayed({
                    // Keeps taps and refreshes out for 4 seconds after a claim, while its dialog
                    // and result texts are showing.
                    receiving = false
                }, 4000L)
                val activity = YouthAppUtils.getTopResumedActivity()
                if (activity != null) {
                    // A nonzero `score` means beans were credited and gets the score animation.
                    // Otherwise the toast dialog receives the whole `icon`.
                    if (icon?.score.isNotNullOrZero()) {
                        ScoreAnimationDialog.showDialog(activity)
                    } else {
                        NewTaskToast3Dialog.showDialog(activity, icon) {

                        }
                    }
                }
                if (icon?.max == "1") {
                    interceptRequestTime = System.currentTimeMillis()
                    // The credited result stays visible for 3 seconds before the window hides.
                    binding.root.postDelayed({
                        binding.root.visibility = View.GONE
                    }, 3000L)
                } else {
                    binding.root.visibility = View.VISIBLE
                }
                when {
                    // A cash amount takes precedence over beans. If both are zero, the interim
                    // texts stay until `refreshUi` runs.
                    icon?.red.isNotNullOrZero() -> {
                        binding.iconTitle.text = "${icon?.red}元"
                        binding.iconDesc.text = "已到账"
                    }
                    icon?.score.isNotNullOrZero() -> {
                        binding.iconTitle.text = YouthSpanString().apply {
                            append(YouthResUtils.getDrawable(R.drawable.icon_beans, 12.dp2px, 12.dp2px), 1)
                            appendSpace(1.dp2px)
                            append("${icon?.score}")
                        }
                        binding.iconDesc.text = "已发放"
                    }
                }
                binding.root.postDelayed({
                    // Replaces the result texts with the next-task prompts after 1 second.
                    refreshUi()
                }, 1000L)
            },
            error = {
                receiving = false
                binding.iconTitle.text = iconTitle
                binding.iconDesc.text = iconDesc
            },
        )
    }

    private fun refreshUi() {
        // Builds the remaining-count badge. It is hidden when `left_num` is null or 0, even though
        // the text is still set.
        binding.lottiePrompt.text = "${icon?.left_num}笔"
        binding.lottiePrompt.visibility = if (icon?.left_num.isNotNullOrZero()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        when {
            // With no tasks left, the end-of-day title is shown whatever page is current.
            // Otherwise the action text follows `currentInArticlePage`.
            icon?.left_num.isNullOrZero() -> {
                binding.iconTitle.text = "明日\n继续"
            }
            RewardFloatWindowManager.currentInArticlePage -> {
                binding.iconTitle.text = "浏览\n1次"
            }
            else -> {
                binding.iconTitle.text = "上滑\n1次"
            }
        }
        when {
            icon?.left_num.isNullOrZero() -> {
                binding.iconDesc.text = "微信打款"
            }
            icon?.next_red.isNotNullOrZero() -> {
                binding.iconDesc.text = "微信打款"
            }
            // The bean label appears only when `next_red` is zero and `next_score` is nonzero;
            // every other case shows the cash text.
            icon?.next_score.isNotNullOrZero() -> {
                binding.iconDesc.text = YouthSpanString().apply {
                    append(YouthResUtils.getDrawable(R.drawable.icon_beans, 12.dp2px, 12.dp2px), 1)
                    appendSpace(1.dp2px)
                    append("得青豆")
                }
            }
            else -> {
                binding.iconDesc.text = "微信打款"
            }
        }
    }

    override fun onAttachedToWindow() {
        // Resets the banner before listening to layouts; this first access also creates the lazy
        // animator.
        forceCloseAllChildWindow()
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        forceCloseAllChildWindow()
        // The same listener instance is passed in as on attach, so removing it works.
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun forceCloseAllChildWindow() {
        // `cancel` sets `reversing`, so a pending close is skipped. Setting the play time to 0
        // then pushes the width back to 0, and the update listener hides the banner.
        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0
    }

    private fun playMessageBanner() {
        // Jumping a running banner to its end lets it restart from width 0.
        if (backgroundAnimator.isRunning) {
            backgroundAnimator.end()
        }
        binding.toastTitle.text = YouthSpanString().apply {
            if (RewardFloatWindowManager.currentInArticlePage) {
                append("浏览")
                append("1篇") {}
                append("文章\n")
            } else {
                append("下滑")
                append("1次\n") {}
            }
            append("立得微信打款")
        }
        // `reversing` is reset after `start`, so the end callback of this run schedules the close.
        backgroundAnimator.start()
        reversing = false
    }

    /**
     * Screen position of the icon from the previous layout pass, used to detect movement.
     */
    private val screenLocation = IntArray(2)
    /**
     * Null until the first layout pass, so the side-dependent params are always applied once.
     */
    private var laidOutAtRightSide: Boolean? = null

    // Places the toast on the side of the icon facing the screen center; closes it when the icon has moved
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val oldX = screenLocation[0]
        val oldY = screenLocation[1]
        binding.lottie.getLocationOnScreen(screenLocation)
        // True when the view's center lies in the left half of its parent. For example, left 20
        // and width 200 give a center at 120, which is below 1080 / 2, so the result is true.
        val currentWindowAtRightSide = left + width / 2 < (parent as ViewGroup).width / 2
        // Nothing moved: the params below are set already, and setting them lays out once more
        if (currentWindowAtRightSide == laidOutAtRightSide && oldX == screenLocation[0] && oldY == screenLocation[1]) return@OnGlobalLayoutListener
        laidOutAtRightSide = currentWindowAtRightSide
        // When true, the icon sits at the parent's start and the banner extends from its end
        // toward the center, with the background flipped.
        binding.toastBackground.rotation = if (currentWindowAtRightSide) 180f else 0f
        binding.lottie.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = if (currentWindowAtRightSide) {
                ConstraintSet.PARENT_ID
            } else {
                ConstraintSet.UNSET
            }
            endToEnd = if (currentWindowAtRightSide) {
                ConstraintSet.UNSET
            } else {
                ConstraintSet.PARENT_ID
            }
        }
        binding.toastLeftIcon.visibility = if (currentWindowAtRightSide) View.GONE else View.VISIBLE
        binding.toastRightIcon.visibility = if (currentWindowAtRightSide) View.VISIBLE else View.GONE
        if (currentWindowAtRightSide) {
            binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = binding.lottie.id
                endToStart = ConstraintSet.UNSET
            }
            // The wider 18dp padding goes on the side nearest the icon.
            binding.toastContentGroup.setPaddingRelative(18.dp2px, 0, 10.dp2px, 0)
        } else {
            binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = ConstraintSet.UNSET
                endToStart = binding.lottie.id
            }
            binding.toastContentGroup.setPaddingRelative(10.dp2px, 0, 18.dp2px, 0)
        }
        // Any change in the icon's screen position closes the banner, and this also happens on the
        // first pass after attach, when the stored position is still (0, 0).
        if (oldX != screenLocation[0] || oldY != screenLocation[1]) {
            forceCloseAllChildWindow()
        }
    }
}
