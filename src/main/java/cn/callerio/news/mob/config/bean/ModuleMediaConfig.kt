/*
 * Holds the media placement settings that a JSON payload supplies, bound by Gson through the
 * @SerializedName keys. Each read-only property is either a position id, an insert index and
 * interval for a feed or detail page, a timeout or duration, a preload list, or a nested config
 * object. Nothing here computes or checks values, so callers must handle every nullable field.
 * Because the class is Serializable, Java serialization of an instance also walks every nested
 * config and list, so those types must stay serializable too.
 */
package cn.callerio.news.mob.config.bean

import cn.callerio.news.mob.cache.bean.SpecialMediaConfig
import cn.callerio.news.mob.click.bean.ModuleMediaClickRewardInfo
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig
import cn.callerio.news.model.YouthMediaConfig

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Several JSON keys bind to properties with different names: contrast_data to mediaContrastData,
 * own_kankan_config to nativeBrownConfig, article_draw_feed_mixin_preload_list to
 * articleDrawFeedPreloadList, and drama_unlock_list_flow_position_id to
 * dramaUnlockBottomListFlowPositionId. A property can be renamed without touching parsing, but
 * editing an annotation string changes which key is read. Defaults such as 80 for scroll speed,
 * "289" for the draw-feed mixin id, the three-element position array, and 1 for the list-flow
 * flags only apply when the constructor runs without those arguments. Since this is a plain class
 * rather than a data class, equality is by identity and there is no copy().
 */
class ModuleMediaConfig(
    @SerializedName("splash_position_id")
    val splashPositionId: String?,
    @SerializedName("splash_list_flow_position_id")
    val splashListFlowPositionId: String?,
    @SerializedName("splash_request_timeout")
    val splashRequestTimeout: Long?,
    @SerializedName("article_feed_insert_index")
    val articleFeedInsertIndex: Int?,
    @SerializedName("article_feed_insert_interval")
    val articleFeedInsertInterval: Int?,
    @SerializedName("article_feed_insert_position_id")
    val articleFeedInsertPositionId: String?,
    @SerializedName("article_feed_bind_scroll_speed")
    val articleFeedBindScrollSpeed: Int? = 80,
    @SerializedName("article_detail_insert_index")
    val articleDetailInsertIndex: Int?,
    @SerializedName("article_detail_insert_interval")
    val articleDetailInsertInterval: Int?,
    @SerializedName("article_detail_position_id")
    val articleDetailPositionId: String?,
    @SerializedName("article_detail_special_position_id")
    val articleDetailSpecialPositionId: String?,

    @SerializedName("video_feed_insert_index")
    val videoFeedInsertIndex: Int?,
    @SerializedName("video_feed_insert_interval")
    val videoFeedInsertInterval: Int?,
    @SerializedName("video_feed_insert_position_id")
    val videoFeedInsertPositionId: String?,
    @SerializedName("video_feed_media_retention_time")
    val videoFeedMediaRetentionTime: Int?,

    @SerializedName("video_feed_banner_insert_index")
    val videoFeedBannerInsertIndex: Int?,
    @SerializedName("video_feed_banner_insert_interval")
    val videoFeedBannerInsertInterval: Int?,
    @SerializedName("video_feed_banner_video_duration")
    val videoFeedBannerVideoDuration: Long?,
    @SerializedName("video_feed_banner_video_time")
    val videoFeedBannerVideoTime: Long?,

    @SerializedName("video_detail_insert_index")
    val videoDetailInsertIndex: Int?,
    @SerializedName("video_detail_insert_interval")
    val videoDetailInsertInterval: Int?,
    @SerializedName("video_detail_position_id")
    val videoDetailPositionId: String?,

    @SerializedName("little_video_feed_insert_index")
    val littleVideoFeedInsertIndex: Int?,
    @SerializedName("little_video_feed_insert_interval")
    val littleVideoFeedInsertInterval: Int?,
    @SerializedName("little_video_feed_insert_position_id")
    val littleVideoFeedInsertPositionId: String?,
    @SerializedName("comment_position_id")
    val commentPositionId: String?,

    @SerializedName("task_center_reward_position_id")
    val taskCenterRewardPositionId: String?,
    @SerializedName("small_video_reward_position_id")
    val smallVideoRewardPositionId: String?,

    @SerializedName("article_feed_preload_list")
    val articleFeedPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("article_detail_preload_list")
    val articleDetailPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("article_detail_special_preload_list")
    val articleDetailSpecialPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("task_center_reward_preload_list")
    val taskCenterRewardPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("small_video_reward_preload_list")
    val smallVideoRewardPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("article_draw_feed_mixin_preload_list")
    val articleDrawFeedPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("browse_media_reward_preload_list")
    val browseMediaRewardPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("quit_intercept_preload_list")
    val quitInterceptPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("reward_loading_dialog_close_time")
    val rewardLoadingDialogCloseTime: Int?,
    @SerializedName("special_media_insert_weight")
    val specialMediaInsertWeight: Int?,//特殊媒体的插入权重
    @SerializedName("send_user_characteristic_value")
    val sendUserCharacteristicValue: Boolean?,//是否对外发送用户特征值
    @SerializedName("module_media_click_reward_config")
    val moduleMediaClickRewardConfig: ModuleMediaClickRewardInfo?,
    @SerializedName("contrast_data")
    val mediaContrastData: String?,//对比数据
    @SerializedName("video_media_reserve")
    val videoMediaReserve: VideoMediaReserve?,
    @SerializedName("list_flow_media_reserve")
    val listFlowMediaReserve: VideoMediaReserve?,
    @SerializedName("voice_media_config")
    val voiceMediaConfig: SpecialMediaConfig? = null,
    @SerializedName("browse_media_config")
    val browseMediaConfig: SpecialMediaConfig? = null,
    @SerializedName("market_media_config")
    val marketMediaConfig: SpecialMediaConfig? = null,
    @SerializedName("own_kankan_config")
    val nativeBrownConfig: SpecialMediaConfig? = null,
    @SerializedName("money_making_widget_position_id")
    val moneyMakingWidgetPositionId: String?,
    @SerializedName("shake_game_position_id")
    val shakeGamePositionId: String?,
    @SerializedName("media_order_cash_back_amount")
    val mediaOrderCashBackAmount: Int?,
    @SerializedName("promote_media_value_config")
    val promoteMediaValueConfig: PromoteMediaValueConfig? = null,
    @SerializedName("fake_close_config")
    val fakeCloseConfig: ModuleMediaFakeCloseConfig? = null,
    @SerializedName("dialog_attach_list_flow_position_id")
    val dialogAttachListFlowPositionId: String?,
    @SerializedName("draw_feed_mixin_position_id")
    val drawFeedMixinPositionId: String? = "289",
    @SerializedName("feed_mixin_draw_feed_positions")
    val feedMixinDrawFeedPositions: Array<String>? = arrayOf("230", "231", "232"),
    @SerializedName("dialog_attach_list_flow")
    val dialogAttachListFlow: Int? = 1,
    @SerializedName("login_show_list_flow")
    val loginShowListFlow: Int? = 1,
    /**
     * 首次启动插屏广告
     */
    @SerializedName("first_launch_interstitial")
    val firstLaunchInterstitial: YouthMediaConfig? = null,
    /**
     * 新人额外激励视频广告
     */
    @SerializedName("newcomer_extra_reward_video_position_id")
    val newcomerExtraRewardVideoPid: String? = "",

    @SerializedName("newcomer_extra_interstitial_position_id")
    val newcomerExtraInterstitialPid: String? = null,
    /**
     * 微短剧解锁广告混投广告id
     */
    @SerializedName("drama_unlock_mix_position_id")
    val dramaUnlockMixPositionId: String? = null,
    @SerializedName("drama_unlock_list_flow_position_id")
    val dramaUnlockBottomListFlowPositionId: String? = null,
    @SerializedName("drama_unlock_interstitial_position_id")
    val dramaUnlockInterstitialPositionId: String? = null,
    @SerializedName("drama_recommend_start_index")
    val dramaRecommendStartIndex: Int? = 1,
    @SerializedName("drama_recommend_insert_size")
    val dramaRecommendInsertSize: Int? = 1,
    /**
     * 微短剧推荐页插屏广告
     */
    @SerializedName("drama_recommend_interstitial_position_id")
    val dramaRecommendInterstitialPositionId: String? = null,
    /**
     * 清理加速广告，信息流广告
     */
    @SerializedName("clear_version_list_flow_pid")
    val clearVersionListFlowPid: String? = null,
    /**
     * 清理加速广告，开屏广告
     */
    @SerializedName("clear_version_splash_pid")
    val clearVersionSplashPid: String? = null,
    /**
     * 清理加速广告，插屏广告
     */
    @SerializedName("clear_version_interstitial_pid")
    val clearVersionInterstitialPid: String? = null,
    /**
     * 清理加速广告，激励视频广告
     */
    @SerializedName("clear_version_reward_video_pid")
    val clearVersionRewardVideoPid: String? = null,
    /**
     * 商业信息流卡片开关
     */
    @SerializedName("business_feed_card_switch")
    val businessFeedCardSwitch: Boolean = false
) : Serializable {

    // The result covers only a subset of the properties. articleDrawFeedPreloadList,
    // quitInterceptPreloadList, nativeBrownConfig, promoteMediaValueConfig, fakeCloseConfig, the
    // widget, shake, drama, newcomer and clear-version ids, and every property declared after
    // mediaOrderCashBackAmount never show up, so logs built from this string won't reveal them. A
    // new property has to be added here by hand if it should appear.
    override fun toString(): String {
        // Each preload list prints through ArrayList.toString, which calls toString on every
        // ModuleMediaPreload element in order, and null values print as the text "null". The
        // nested configs print through their own toString.
        return "ModuleMediaConfig(splashPositionId=$splashPositionId, splashListFlowPositionId=$splashListFlowPositionId" +
                ", splashRequestTimeout=$splashRequestTimeout, articleFeedInsertIndex=$articleFeedInsertIndex" +
                ", articleFeedInsertInterval=$articleFeedInsertInterval, articleFeedInsertPositionId=$articleFeedInsertPositionId" +
                ", articleFeedBindScrollSpeed=$articleFeedBindScrollSpeed, articleDetailInsertIndex=$articleDetailInsertIndex" +
                ", articleDetailInsertInterval=$articleDetailInsertInterval, articleDetailPositionId=$articleDetailPositionId" +
                ", articleDetailSpecialPositionId=$articleDetailSpecialPositionId, videoFeedInsertIndex=$videoFeedInsertIndex" +
                ", videoFeedInsertInterval=$videoFeedInsertInterval, videoFeedInsertPositionId=$videoFeedInsertPositionId" +
                ", videoFeedMediaRetentionTime=$videoFeedMediaRetentionTime, videoFeedBannerInsertIndex=$videoFeedBannerInsertIndex" +
                ", videoFeedBannerInsertInterval=$videoFeedBannerInsertInterval, videoFeedBannerVideoDuration=$videoFeedBannerVideoDuration" +
                ", videoFeedBannerVideoTime=$videoFeedBannerVideoTime, videoDetailInsertIndex=$videoDetailInsertIndex" +
                ", videoDetailInsertInterval=$videoDetailInsertInterval, videoDetailPositionId=$videoDetailPositionId" +
                ", littleVideoFeedInsertIndex=$littleVideoFeedInsertIndex, littleVideoFeedInsertInterval=$littleVideoFeedInsertInterval" +
                ", littleVideoFeedInsertPositionId=$littleVideoFeedInsertPositionId, commentPositionId=$commentPositionId" +
                ", taskCenterRewardPositionId=$taskCenterRewardPositionId, smallVideoRewardPositionId=$smallVideoRewardPositionId" +
                ", articleFeedPreloadList=$articleFeedPreloadList, articleDetailPreloadList=$articleDetailPreloadList" +
                ", articleDetailSpecialPreloadList=$articleDetailSpecialPreloadList" +
                ", taskCenterRewardPreloadList=$taskCenterRewardPreloadList, smallVideoRewardPreloadList=$smallVideoRewardPreloadList" +
                ", browseMediaRewardPreloadList=$browseMediaRewardPreloadList" +
                ", rewardLoadingDialogCloseTime=$rewardLoadingDialogCloseTime, specialMediaInsertWeight=$specialMediaInsertWeight" +
                ", sendUserCharacteristicValue=$sendUserCharacteristicValue" +
                ", moduleMediaClickRewardConfig=$moduleMediaClickRewardConfig, mediaContrastData=$mediaContrastData" +
                ", videoMediaReserve=$videoMediaReserve, listFlowMediaReserve=$listFlowMediaReserve" +
                ", voiceMediaConfig=$voiceMediaConfig, browseMediaConfig=$browseMediaConfig" +
                ", marketMediaConfig=$marketMediaConfig, mediaOrderCashBackAmount=$mediaOrderCashBackAmount)"
    }
}
