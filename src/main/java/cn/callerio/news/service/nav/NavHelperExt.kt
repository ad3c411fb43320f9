/*
 * Starts a mixed-media reward flow from a nav item. When the award is verified, it claims a reward
 * from the server, shows a score toast and posts a reward event after a delay. It can also
 * highlight a tagged view on the home screen for three seconds. The two-argument openRewardVideo
 * wraps the three-argument one and passes a callback that reads reward actions from the item's
 * JSON param. The object keeps one shared loader helper, and each new request cancels the previous
 * helper's media request before replacing it.
 */
package cn.callerio.news.service.nav

import android.app.Activity
import android.view.View

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.toJson
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight

object NavHelperExt {

    private const val TAG = "NavHelperExt"

    /**
     * Holds only the most recent loader, which is kept so the next openRewardVideo call can cancel
     * it before creating a new one.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    //激励视频
    fun openRewardVideo(
        activity: Activity,
        itemModel: NavInfo,
    ) {
        // The trailing lambda is the award-verify callback, and `it` is the media extra it
        // receives, serialized as the extra property.
        openRewardVideo(activity, itemModel) {
            val param = itemModel.param
            // When dataMap is null, both lookups are skipped through the safe call.
            val dataMap: Map<*, *>? = YouthJsonUtils.fromJson(param, Map::class.java)
            val showRewardAction = dataMap?.get("reward_action").toStringOrEmpty()
            // send_reward_action is wrapped back under the key reward_action. For example, param
            // {"reward_action":"a","send_reward_action":"b"} yields showRewardAction "a" and map
            // {"reward_action":"b"}.
            val sendRewardAction = dataMap?.get("send_reward_action")
            val map = mapOf("reward_action" to sendRewardAction).toJson()
            val sensorProperty = it.toJson()
            ApiService.instance
                    .toGetReward2(
                            showRewardAction,
                            map,
                            extra = sensorProperty
                    )
                    .youthSubscribe(success = { data: YouthResponse<HttpDialogRewardInfo> ->
                        ToastUtils.showAccountRewardScoreToast(data.items.score)
                        YouthThreadUtils.runOnUiThreadDelayed({
                            // Runs on the UI thread 1.5 s after the toast is shown.
                            RxStickyBus.getInstance().post(UserGetRewardEvent())
                        }, 1500L)
                    })
        }
    }

    //激励视频
    fun openRewardVideo(
        activity: Activity,
        itemModel: NavInfo,
        awardVerifyCallback: OnAwardVerifyCallback? = null,
    ) {
        val mediaConfig = itemModel.youthMediaConfig
        // Falls back to the fixed ids when the config is absent or its id is null or empty.
        val mediaMixedPositionId =
            mediaConfig?.media_mixed_position_id?.takeIf { it.isNotNullOrEmpty() } ?: "234"
        val mediaSceneId =
            mediaConfig?.media_scene_id?.takeIf { it.isNotNullOrEmpty() } ?: "011"
        // Cancels any earlier helper's request before a new helper replaces it.
        mobMixedMediaLoadHelper?.also {
            it.handleCancelMediaRequest()
        }
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.also {
            // On failure only a debug log is written. The success lambda forwards its third value
            // as mediaExtra to the optional callback.
            it.requestMixedMedia(
                activity,
                mediaSceneId,
                mediaMixedPositionId,
                true,
                false,
                null,
                { code, message ->
                    YouthLogger.d(TAG, "openRewardVideo: request failed ($mediaMixedPositionId, $code, $message)")
                },
                { _, _, mediaExtra ->
                    awardVerifyCallback?.onAwardVerify(mediaExtra)
                }
            )
        }
    }

    /**
     * Works only when the context is HomeActivity. The tag is built from highlight_item_type and
     * highlight_icon_name, so type 3 with icon "task" looks up "highlightViewTag(3-task)", and a
     * missing key puts "null" in the tag.
     */
    fun tryShowGuildFromMinePage(context: Activity?, param: String?) {
        val homeActivity = context as? HomeActivity
        if (homeActivity == null) {
            YouthLogger.d(TAG, "tryShowGuildFromMinePage: 当前activity不是HomeActivity (${context?.javaClass})")
            return
        }

        val dataMap: Map<*, *>? = YouthJsonUtils.fromJson(param, Map::class.java)
        if (dataMap == null) {
            YouthLogger.d(TAG, "tryShowGuildFromMinePage: 解析param失败 ($param)")
            return
        }
        val highlightItemType = dataMap["highlight_item_type"]
        val highlightIconName = dataMap["highlight_icon_name"]
        val highlightViewTag = "highlightViewTag($highlightItemType-$highlightIconName)"
        // Searches from the decor view so the tagged view can sit anywhere in the window's
        // hierarchy.
        val findViewWithTag: View? =
                homeActivity.window.decorView.findViewWithTag<View>(highlightViewTag)
        if (findViewWithTag == null) {
            YouthLogger.d(TAG, "tryShowGuildFromMinePage: 当前highlightView为null($highlightItemType)")
            return
        }

        //高亮引导
        val controller = GuideFeature.with(homeActivity)
            .isWindow(false)
            .isOverlay(true)
            .fixTopOffset(false)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        findViewWithTag,
                        HighLight.Shape.CIRCLE,
                        dp2px(2)
                    )
            ).show()
        // Posted on the highlighted view, so the guide is removed after 3 s if it is still
        // showing.
        findViewWithTag.postDelayed({
            if (controller.isShowing) {
                controller.remove()
            }
        }, 3000)
    }

}
