/*
 * Shows a reward popup in one of three layouts, chosen by whether the model carries both a score
 * and a red-packet amount, only a score, or only a red-packet amount. Callers go through the
 * companion showDialog functions, which build the dialog and call show; onCreate then calls
 * initView to fill the chosen layout and wire the close and action clicks. Pressing a reward-video
 * button requests mixed media, calls one of two reward endpoints, merges the returned amounts into
 * the same mutable model and button list, and then either re-runs initView or dismisses. The
 * dismissing paths in clickClose and clickButton hand a CommonDoubleRewardResult to the model's
 * rewardListener.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.DialogCommonDoubleRewardBinding
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.databinding.DialogShortVideoRewardGetBinding
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isPositiveNumber
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ScoreLabelUtils

/**
 * The constructor is private, so instances come from showDialog; the one rewardModel is mutated by
 * clickButton and rendered again, so it is the state shared across reward rounds.
 */
@SuppressLint("SetTextI18n")
class CommonDoubleRewardDialog private constructor(
    activity: Activity,
    private val reportModel: CommonDoubleRewardReport,
    private val rewardModel: CommonDoubleRewardModel
) : BaseMobMediaDialog(activity) {

    /**
     * Each binding is inflated lazily, so only layouts that initView actually picks are created,
     * and later initView calls reuse the views already inflated.
     */
    private val binding1: DialogCommonDoubleRewardBinding by lazy { DialogCommonDoubleRewardBinding.inflate(layoutInflater) }
    private val binding2: DialogDailyWithdrawLuckLotteryResult1Binding by lazy { DialogDailyWithdrawLuckLotteryResult1Binding.inflate(layoutInflater) }
    private val binding3: DialogShortVideoRewardGetBinding by lazy { DialogShortVideoRewardGetBinding.inflate(layoutInflater) }
    /**
     * Rotation animator for the light image in the red-packet layout; it is cancelled before a new
     * one starts and again on dismiss, so repeated renders do not stack animations.
     */
    private var lightAnim: ObjectAnimator? = null
    /**
     * Holds the delayed amount update for the red-packet layout; show runs it on first display,
     * and initView runs it directly when the dialog is already visible.
     */
    private var showRunnable: Runnable? = null

    companion object {

        /**
         * Shows the dialog with a ready-made model; a null activity makes the call do nothing.
         */
        fun showDialog(
            activity: Activity?,
            report: CommonDoubleRewardReport,
            rewardModel: CommonDoubleRewardModel,
        ) {

            if (activity == null) return

            val dialog = CommonDoubleRewardDialog(
                activity = activity,
                reportModel = report,
                rewardModel = rewardModel
            )

            dialog.show()
        }

        /**
         * Converts a server reward payload into a CommonDoubleRewardModel and shows the dialog.
         * totalScore is turned into a string, and the single button is wrapped in a mutable list
         * because clickButton later removes, replaces and inserts buttons in it.
         */
        fun showDialog(
            activity: Activity?,
            reportModel: CommonDoubleRewardReport,
            rewardInfo: HttpDialogRewardInfo,
            listener: OnCommonDoubleRewardListener?,
        ) {

            if (activity == null) return

            val rewardModel = CommonDoubleRewardModel(
                title = rewardInfo.title,
                scoreNum = rewardInfo.score,
                redPacketNum = rewardInfo.red_packet_str,
                scoreLabel = rewardInfo.score_label,
                redPacketLabel = rewardInfo.red_packet_label,
                totalScore = rewardInfo.total_score.toString(),
                button = mutableListOf(
                    rewardInfo.button ?: HttpDialogRewardButtonInfo().apply {
                        title = rewardInfo.button?.title
                    },
                ),
                youthMediaConfig = rewardInfo.youthMediaConfig,
                rewardListener = listener,
            )

            val dialog = CommonDoubleRewardDialog(
                activity = activity,
                reportModel = reportModel,
                rewardModel = rewardModel
            )

            dialog.show()
        }
    }

    /**
     * initView runs here for the first render; clickButton calls it again after each granted
     * reward round.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(rewardModel)
    }

    /**
     * Picks a layout from the amounts, fills texts, labels and click handlers, then may attach a
     * feed to that layout's media slot. Because clickButton calls it again with an updated model,
     * each step has to tolerate running on views that are already bound.
     */
    private fun initView(model: CommonDoubleRewardModel) {

        // Exposure is tracked only when a pop-window name was supplied; popUpCustomization is "1"
        // when more than one button is queued, so two buttons give "1" and one gives "0".
        if (reportModel.popWindowName.isNotEmpty()) {

            val popWindowName = reportModel.popWindowName

            // The title falls back from the report's title, to the model's title, to a fixed
            // default.
            val popTitle = reportModel.popWindowTitle ?: model.title ?: "恭喜获得金币"

            SensorPopWindowParam(
                popWindowName = popWindowName,
                popWindowTitle = popTitle,
                popUpCustomization = if ((model.button?.size ?: 0) > 1) "1" else "0"
            ).track()
        }

        // Set to the media slot of the chosen layout; it stays null when no branch matches, which
        // also skips the feed attachment below.
        var mobViewDialogListFlowBinding: MobViewDialogListFlowBinding? = null

        val button = model.button?.firstOrNull()

        // Branch order matters: the both-amounts case is tested first, so a model with both values
        // never reaches the score-only or red-packet-only layout.
        when {
            model.scoreNum.isNotNullOrZero() && model.redPacketNum.isNotNullOrZero() -> {

                initDialog(binding1.root)

                binding1.commonRewardTitle.text = StringUtils.fromHtmlSafe(model.title).ifNullOrEmpty { "转圈红包奖励" }

                /*奖励*/
                binding1.commonRewardRedBox.text = "+" + model.redPacketNum
                binding1.commonRewardCoin.text = "+" + model.scoreNum
                ScoreLabelUtils.convertStyle(binding1.commonRewardCoinLabel, model.scoreLabel)
                ScoreLabelUtils.convertStyle(binding1.commonRewardRedBoxLabel, model.redPacketLabel)

                binding1.commonRewardClose.setOnNotFastClickListener {
                    this@CommonDoubleRewardDialog.clickClose(model)
                }

                // Only the first queued button supplies the action text and label, while the whole
                // list is handed to clickButton.
                binding1.commonRewardAction.text = StringUtils.fromHtmlSafe(button?.title).ifNullOrEmpty { "再转一次" }
                ScoreLabelUtils.convertButtonStyle(binding1.commonRewardActionLabel, button?.label)
                binding1.commonRewardAction.setOnNotFastClickListener {
                    this@CommonDoubleRewardDialog.clickButton(model, model.button)
                }

                mobViewDialogListFlowBinding = binding1.articleRelateRedMedia
            }

            model.scoreNum.isNotNullOrZero() -> {
                initDialog(binding2.root)

                binding2.rewardResultTitleText.text = StringUtils.fromHtmlSafe(model.title).ifNullOrEmpty { "恭喜获得金币" }

                /*奖励*/
                binding2.rewardResultText.text = model.scoreNum

                // Tips come from the first button, and the tips view is hidden when the parsed
                // text is empty.
                binding2.rewardResultTipsText.text = StringUtils.fromHtmlSafe(button?.tips)

                binding2.rewardResultTipsText.isVisible = binding2.rewardResultTipsText.text.isNotNullOrEmpty()

                binding2.closeIcon.setOnNotFastClickListener {
                    this@CommonDoubleRewardDialog.clickClose(model)
                }

                ScoreLabelUtils.convertStyle(binding2.rewardResultLabel, model.scoreLabel)

                binding2.actionButton.text = StringUtils.fromHtmlSafe(button?.title).ifNullOrEmpty { "开心收下" }
                binding2.actionButton.setOnNotFastClickListener {
                    this@CommonDoubleRewardDialog.clickButton(model, model.button)
                }

                ScoreLabelUtils.convertButtonStyle(binding2.actionButtonLabel, button?.label)
                // The balance line shows an approximate yuan value at 10000 gold per yuan with two
                // decimals; for example, totalScore "12345" gives 12345 / 10000 = 1.2345, shown as
                // "1.23".
                val totalGold = model.totalScore.toIntOrZero()
                val mRatio = 10000.toFloat()
                val mRMBPrice = "%.2f".format(totalGold / mRatio)
                // The balance line is hidden when totalScore is null or empty, but its text is
                // built either way.
                binding2.rewardResultDescText.isVisible = model.totalScore.isNotNullOrEmpty()
                binding2.rewardResultDescText.text = YouthSpanString().apply {
                    append("我的金币: ") {
                        textColor(0xFF333333.toInt())
                    }
                    appendSpace(2.dp2px)
                    append(
                        YouthResUtils.getDrawable(
                            R.drawable.clockpacket_qingdou_icon,
                            20.dp2px, 20.dp2px
                        )
                    )
                    appendSpace(3.dp2px)
                    append("$totalGold ≈ ") {
                        textColor(0xFF333333.toInt())
                    }
                    append("${mRMBPrice}元") {
                        textColor(0xFFFFE179.toInt())
                    }
                }

                mobViewDialogListFlowBinding = binding2.articleRelateRedMedia
            }

            model.redPacketNum.isNotNullOrZero() -> {
                initDialog(binding3.root)
                // Any animator from an earlier render is cancelled before a new rotation starts,
                // so re-rendering leaves one running.
                lightAnim?.cancel()
                lightAnim = AnimUtils.rotationAnimated(binding3.imgLight, 10 * 1000)

                showRunnable = Runnable {

                    YouthThreadUtils.runOnUiThreadDelayed({
                        binding3.textMoney.text = "+0"
                        binding3.textMoney.text = "+" + model.redPacketNum
                    }, 200L)
                }
                // On the first render the dialog is not yet showing, so show runs the update
                // later; after a reward round the dialog is already visible, so it runs here.
                if (isShowing) showRunnable?.run()

                binding3.imgTitle.text = StringUtils.fromHtmlSafe(model.title).ifNullOrEmpty { "宝箱奖励到账" }

                binding3.textMoney.typeface = FontsUtils.getJDTypeface()

                binding3.imgDismiss.setOnNotFastClickListener {
                    this@CommonDoubleRewardDialog.clickClose(model)
                }
                binding3.textBtn.text = StringUtils.fromHtmlSafe(button?.title).ifNullOrEmpty { "开心收下" }
                binding3.textBtn.setOnNotFastClickListener {
                    this@CommonDoubleRewardDialog.clickButton(model, model.button)
                }

                mobViewDialogListFlowBinding = binding3.articleRelateRedMedia
            }
        }

        // Back press and outside touches do not close the dialog, so the close and action handlers
        // are the exits that dispatch a result.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        // 挂载信息流
        if (ModuleMediaConfigHelper.isAttachListFlowToDialog() && mobViewDialogListFlowBinding != null) {
            val positionId = ModuleMediaConfigHelper.loadDialogAttachListFlowPositionId()
            this@CommonDoubleRewardDialog.checkMobListFlowMediaConfig(
                youthMediaConfig = YouthMediaConfig(media_list_position_id = positionId),
                viewBinding = mobViewDialogListFlowBinding
            )
        }
    }

    /**
     * The pending amount update runs only after the base show, so it starts once the window is
     * displayed.
     */
    override fun show() {
        super.show()
        showRunnable?.run()
    }

    /**
     * Forwards the result to the listener stored in the model; with no listener, the result is
     * dropped.
     */
    private fun dispatchRewardDialogDismiss(rewardResult: CommonDoubleRewardResult) {
        rewardModel.rewardListener?.invoke(rewardResult)
    }

    /**
     * The light rotation is stopped together with the dismiss, so the animator does not keep
     * running after the window closes.
     */
    override fun dismiss() {
        super.dismiss()
        lightAnim?.cancel()
    }

    /**
     * 触发关闭按钮的事件
     */
    private fun clickClose(model: CommonDoubleRewardModel) {

        // Close tracking needs a close element name; here popUpCustomization is "1" whenever the
        // button list size is positive, while the exposure event needs more than one button.
        if (reportModel.closeElementName.isNotEmpty()) {
            SensorElementClickParam(
                popWindowName = reportModel.popWindowName,
                elementName = reportModel.closeElementName,
                elementTitle = reportModel.closeElementTitle ?: "弹窗关闭",
                popUpCustomization = if (model.button?.size.isPositiveNumber()) "1" else "0"
            ).track()
        }

        // When both a scene id and an interstitial position id are configured, closing is handed
        // to handleDialogCloseAction, and this method returns without dismissing or dispatching a
        // result itself.
        val sceneId = model.youthMediaConfig?.media_scene_id ?: ""
        val positionId = model.youthMediaConfig?.media_interstitial_position_id ?: ""

        if (sceneId.isNotNullOrEmpty() && positionId.isNotNullOrEmpty()) {
            this@CommonDoubleRewardDialog.handleDialogCloseAction(
                sceneId = sceneId,
                positionId = positionId
            )
            return
        }

        dismiss()

        // A fake reward reports empty score and red-packet strings. After a successful round
        // clears the flag, closing reports the merged amounts instead.
        val fakeReward = model.fakeReward

        val result = CommonDoubleRewardResult(
            score = if (fakeReward == true) "" else model.scoreNum,
            redPacket = if (fakeReward == true) "" else model.redPacketNum
        )

        dispatchRewardDialogDismiss(result)
    }

    /**
     * 触发大按钮的事件
     */
    private fun clickButton(model: CommonDoubleRewardModel, list: MutableList<HttpDialogRewardButtonInfo>?) {
        // Only the first button is acted on, and the rest stay queued for later rounds.
        val button = list?.firstOrNull()

        if (reportModel.actionElementName.isNotEmpty()) {

            val popWindowName = reportModel.popWindowName

            val elementName = reportModel.actionElementName

            // The element title falls back from the report, to the button title, to a default.
            val elementTitle = reportModel.actionElementTitle ?: button?.title ?: "开心收下"

            val popCustomization = if (list?.size.isPositiveNumber()) "1" else "0"

            SensorElementClickParam(
                popWindowName = popWindowName,
                elementName = elementName,
                elementTitle = elementTitle,
                popUpCustomization = popCustomization
            ).track()
        }

        // With no button to act on, the dialog closes and reports the model's current amounts
        // unchanged.
        if (list == null || button == null) {
            dismiss()

            val result = CommonDoubleRewardResult(
                score = model.scoreNum,
                redPacket = model.redPacketNum
            )

            dispatchRewardDialogDismiss(result)
            return
        }

        val mediaSceneId = model.youthMediaConfig?.media_scene_id ?: ""

        val mediaPositionId = model.youthMediaConfig?.media_mixed_position_id ?: ""

        // The media request happens only for a reward-video button with a mixed position id
        // configured; any other case falls to the navigation branch.
        if (button.isRewardVideoButton() && mediaPositionId.isNotEmpty()) {

            requestMobMixedMedia(
                mediaSceneId,
                mediaPositionId,
                true,
                false,
                null
            ) { isRewarded, _, extra ->

                if (!isRewarded) {
                    // Without a reward, no request is made and the dialog stays open with the same
                    // button queued.
                    YouthToastUtils.showToast("成功观看才能领取奖励")
                    return@requestMobMixedMedia
                }

                // The second queued button is sent as ext only when it is also a reward-video
                // button; otherwise ext is null.
                val ext = list.getOrNull(1)?.takeIf { it.isRewardVideoButton() }

                // extParam is read from the mixed-media cache for this position after the video
                // callback has fired.
                val extParam = peekMobMixedMediaCache(mediaPositionId)

                // The listed actions go to the second-incentive endpoint and any other action to
                // toGetReward2; both receive the button's actions and the JSON forms of extra, ext
                // and extParam.
                val observable =
                    when (button.reward_action) {
                        "task_video_reward_double",
                        "sign_video_reward_double",
                        "step_reward_coin_double_action",
                        "video_detail_video_finish_play_double",
                        "golden_egg_action",
                        "bag_reward_action",
                        "offline_reward_double_action",
                        "ximalaya_double",
                        "right_corner_inspire_video" -> {
                            // 调用二次激励接口
                            ApiService.getInstance()
                                .toGetRewardSecond(
                                    action = button.reward_action,
                                    sendAction = button.send_reward_action,
                                    extra = extra.toJson(),
                                    ext = ext.toJson(),
                                    extParam = extParam.toJson()
                                )
                        }

                        else -> {
                            ApiService.getInstance()
                                .toGetReward2(
                                    action = button.reward_action,
                                    send_action = button.send_reward_action,
                                    extra = extra.toJson(),
                                    ext = ext.toJson(),
                                    extParam = extParam.toJson(),
                                )
                        }
                    }

                // On success, account totals are refreshed first, then this round's amounts are
                // merged into the model and the button list is advanced.
                observable
                    .youthSubscribe(success = { response ->

                        val httpRewardResult = response.items

                        // 重新更新用户信息
                        UserCenterHelper.updateUserAccount(
                            coin = httpRewardResult.total_red,
                            gold = httpRewardResult.total_score
                        )

                        var gold: Int = httpRewardResult.score.toIntOrZero()
                        var redPacket: Float = httpRewardResult.red_packet.toFloatOrZero()

                        val fakeReward = model.fakeReward

                        if (fakeReward == true) {
                            // For a fake reward, the server amounts replace the shown ones instead
                            // of adding to them, and the flag is cleared so that later rounds
                            // accumulate.
                            model.fakeReward = false
                        } else {
                            // Otherwise the amounts add up: a shown score "100" plus a returned
                            // "200" gives "300". The red packet is always stored through
                            // Float.toString, so "1" plus "0" becomes "1.0".
                            gold += model.scoreNum.toIntOrZero()
                            redPacket += model.redPacketNum.toFloatOrZero()
                        }

                        model.scoreNum = gold.toString()
                        model.redPacketNum = redPacket.toString()
                        model.totalScore = httpRewardResult.total_score.toString()

                        // 移除已经点击过的按钮
                        list.removeFirstOrNull()

                        httpRewardResult.replace_button.let { replaceButton ->
                            if (replaceButton != null && list.size >= 1) {
                                // The clicked button was removed first, so a replace_button
                                // overwrites the new head only if one remains, and insert_button
                                // goes in front; with [A, B] and both present, the list becomes
                                // [insert, replace].
                                list[0] = replaceButton
                            }
                        }

                        httpRewardResult.insert_button?.let { insertButton ->
                            list.add(0, insertButton)
                        }

                        // 如果没有按钮了 则关闭弹窗
                        if (list.isEmpty()) {
                            // When no button is left, the dialog closes and reports the merged
                            // totals together with this round's raw amounts for the toast.
                            dismiss()
                            val result = CommonDoubleRewardResult(
                                score = model.scoreNum,
                                redPacket = model.redPacketNum,
                                toastMessageCoin = httpRewardResult.score,
                                toastMessageRedPacket = httpRewardResult.red_packet
                            )

                            dispatchRewardDialogDismiss(result)
                        } else {
                            // Otherwise the same dialog is rendered again, and the layout is
                            // chosen anew from the merged amounts.
                            initView(model)
                        }
                    }, failed = { reason ->
                        YouthToastUtils.showToast(reason.message)
                    })
            }

        } else {
            // 后续是其他按钮时，取第一个按钮响应点击事件
            NavHelper.nav(activity, button)
            // A non-video button navigates with that button, then the dialog closes and reports
            // the current amounts.
            dismiss()

            val result = CommonDoubleRewardResult(
                score = model.scoreNum,
                redPacket = model.redPacketNum
            )
            // The result is dispatched after dismiss, so the listener runs with the dialog already
            // closed.
            dispatchRewardDialogDismiss(result)
        }
    }

    override fun isOverlay(): Boolean = true
}
