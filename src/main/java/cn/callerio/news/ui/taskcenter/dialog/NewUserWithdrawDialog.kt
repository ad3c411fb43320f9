/*
 * Base dialog that gives subclasses helpers for an edge-to-edge window, two withdrawal requests
 * and a reward claim. Both withdrawal helpers call withDrawNew, differing only in the final
 * argument (1 or 0). On success they track the result, refresh sign info, clear
 * TaskCenterHelper.wasFirstExtract and hand the result items to the caller. On failure they track
 * the message and show it as a toast. The reward claim closes this dialog and opens a
 * TaskCenterRewardDialog with the returned score.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.RewardModel
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthResponseFailReason
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.ToastUtils

open class NewUserWithdrawDialog(
    activity: Context,
) : BaseMobMediaDialog(activity) {

    protected fun initNotificationBar(notification: View) {
        window?.decorView?.apply {
            // Plain assignment replaces any earlier flags, so content is laid out behind the
            // status and navigation bars.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // The light status bar flag needs API 23. OR-ing it keeps the layout flags set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.apply {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window?.navigationBarColor = Color.TRANSPARENT
        window?.statusBarColor = Color.TRANSPARENT
        // Clearing FLAG_SECURE lets this window's content appear in screenshots and screen
        // recordings.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The cast throws if the view's parent does not use MarginLayoutParams. Because content
        // now starts under the status bar, the view is pushed down by the status bar height plus
        // 4dp.
        val layoutParams = notification.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = YouthResUtils.getStatusHeight() + 4.dp2px
        // Reassigning layoutParams makes the view lay out again with the new margin.
        notification.layoutParams = layoutParams
    }

    /**
     * @param listener 成功回调
     */
    protected fun toWithdraw(
        withdrawParams: WithdrawParams?,
        listener: ((WithDrawRedPacketResult) -> Unit)? = null
    ) {
        // Null params make both overloads return without a request or any callback.
        withdrawParams ?: return
        // Passing null means a failure only shows the toast.
        toWithdraw(withdrawParams, listener, null)
    }

    /**
     * @param listener 成功回调
     * @param failListener 失败回调
     */
    protected fun toWithdraw(
        withdrawParams: WithdrawParams?,
        listener: ((WithDrawRedPacketResult) -> Unit)?,
        failListener: ((YouthResponseFailReason) -> Unit)?
    ) {
        withdrawParams ?: return
        // Passes 1 as the last withDrawNew argument.
        ApiService.getInstance()
            .withDrawNew(
                withdrawParams.score,
                withdrawParams.type,
                withdrawParams.username,
                withdrawParams.draw_type,
                1
            )
            .youthSubscribe(
                success = {
                    withdrawParams.trackWithdrawSuccess()
                    TaskCenterHelper.requestSignInfo()
                    TaskCenterHelper.wasFirstExtract = false
                    RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
                    listener?.invoke(it.items)
                },
                fail = {
                    withdrawParams.trackWithdrawFail(it.message)
                    ToastUtils.showToast(it.message)
                    failListener?.invoke(it)
                }
            )
    }

    /**
     * @param listener 成功回调
     */
    protected fun toWithdrawUrgent(
        withdrawParams: WithdrawParams?,
        listener: ((WithDrawRedPacketResult) -> Unit)? = null
    ) {
        withdrawParams ?: return
        // Unlike toWithdraw, this passes 0, posts no HomeWithdrawRefreshEvent and has no failure
        // callback.
        ApiService.getInstance()
            .withDrawNew(
                withdrawParams.score,
                withdrawParams.type,
                withdrawParams.username,
                withdrawParams.draw_type,
                0
            )
            .youthSubscribe(
                success = {
                    withdrawParams.trackWithdrawSuccess()
                    TaskCenterHelper.requestSignInfo()
                    TaskCenterHelper.wasFirstExtract = false
                    listener?.invoke(it.items)
                },
                fail = {
                    withdrawParams.trackWithdrawFail(it.message)
                    ToastUtils.showToast(it.message)
                }
            )
    }

    /**
     * The dialog is dismissed only on success, so after a failure it stays open behind the toast.
     */
    protected fun toGetReward(rewardModel: RewardModel, mediaExtra: YouthMediaExtra?) {
        ApiService.getInstance()
            .toGetReward2(
                task_type = rewardModel.reward_action,
                ad_task_type = rewardModel.send_reward_action,
                extra = mediaExtra.toJsonOrEmpty()
            )
            .youthSubscribe(
                success = {
                    dismiss()
                    val score = it.items.score
                    TaskCenterRewardDialog(context, score).show()
                },
                fail = {
                    ToastUtils.showToast(it.message)
                }
            )
    }
}
