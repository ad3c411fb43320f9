/*
 * Holds the ad media configuration in one process-wide object and answers placement lookups from
 * it. On startup, initialization loads the config from the stored JSON cache, or from the built-in
 * JSON string when the cache gives nothing. It then asks the server for a newer config and re-arms
 * a request every five minutes. Each successful reply replaces the in-memory config, is posted to
 * the LiveData, is written back to the cache and is handed to the click reward manager. The load
 * functions read the current config and fall back to defaults when a value is missing, and the
 * handle functions pick preload lists by module key for the cache manager.
 */
package cn.callerio.news.mob.config

import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.bean.SpecialMediaConfig
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.config.bean.ModuleMediaFakeCloseConfig
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

object ModuleMediaConfigHelper {

    /**
     * Log tag for every message written here, taken from the simple name of this object's class.
     */
    private val classTarget = this::class.java.simpleName

    /**
     * Module keys matched by handleModuleMixedPreloadList. smallVideoReward is also matched by
     * handleModuleDrawFlowPreloadList, which takes a different subset of the same list.
     */
    const val taskCenterReward = "TaskCenterReward"
    const val smallVideoReward = "SmallVideoReward"
    const val browseMediaReward = "BrowseMediaReward"

    /**
     * Keys matched by handleModuleListFlowPreloadList, except articleDrawFeedMixin, which only
     * handleModuleDrawFlowPreloadList matches. A key no handler knows makes that handler insert
     * nothing.
     */
    const val articleFeedListFlow = "ArticleFeedListFlow"
    const val articleDetailListFlow = "ArticleDetailListFlow"
    const val articleDetailSpecialListFlow = "ArticleDetailSpecialListFlow"
    const val articleDrawFeedMixin ="ArticleDrawFeedMixin"

    /**
     * Receives a value only when a server fetch returns non-null items. The config that
     * initialization loads from cache or from the built-in string is never posted here, so
     * observers must read the load functions for the starting state.
     */
    @JvmStatic
    val moduleMediaConfigLiveData = MutableLiveData<ModuleMediaConfig>()

    /**
     * The single config read by every lookup and handler. It stays null until initialization runs,
     * and each lookup returns its fallback while it is null. After that, only the server callback
     * replaces it, and only with non-null items.
     */
    private var mediaConfig: ModuleMediaConfig? = null

    /**
     * Call order inside matters. The config is filled first, so the request below can send its
     * contrast data. The click reward manager is set up from that config before any network reply
     * arrives.
     */
    @JvmStatic
    fun initialization() {
        // The guard keeps a config already in memory and does not reread the cache. A later call
        // still issues another request and posts another delayed refresh.
        if (mediaConfig == null) {
            // This cache holds the JSON that the last successful fetch wrote, so a cold start
            // reuses the previous server config.
            val moduleMediaConfigCache = YouthSpUtils.MODULE_MEDIA_CONFIG_CACHE.value
            if (moduleMediaConfigCache.isNotBlank() && moduleMediaConfigCache.isNotEmpty()) {
                mediaConfig = YouthJsonUtils.fromJson(moduleMediaConfigCache, ModuleMediaConfig::class.java)
            }
        }
        if (mediaConfig == null) {
            // Reached when the cache is blank or parsing it yields null. The built-in
            // localConfigString then supplies the whole default config.
            mediaConfig = YouthJsonUtils.fromJson(localConfigString, ModuleMediaConfig::class.java)
        }
        // Gets null if both parses yielded null.
        ModuleMediaClickRewardManager.initial(mediaConfig?.moduleMediaClickRewardConfig)
        // The request is asynchronous, so lookups serve the cached or built-in values until a
        // reply replaces them.
        requestModuleMediaConfig()
        // Starts the refresh chain. Each run of configRequestRunnable posts the next run.
        insertConfigRequestRunnable()
    }

    /**
     * 请求中青看点广告配置
     */
    fun requestModuleMediaConfig() {
        YouthThreadUtils.executeByIo {
            // Sends the contrast data of the config currently held, or an empty string when no
            // config is loaded.
            ApiService.getInstance().loadModuleMediaConfig(loadMediaContrastData())
                .compose(RxSchedulers.io_io())
                .subscribe({
                    YouthLogger.e(classTarget, "从服务端获取到中青看点广告配置为: ${it.items}")
                    // A reply with null items leaves the current config, the cache, the LiveData
                    // and the click reward setup untouched.
                    if (it.items != null) {
                        mediaConfig = it.items
                        // postValue hands the value to observers on the main thread, whatever
                        // thread this callback runs on.
                        moduleMediaConfigLiveData.postValue(mediaConfig)
                        // Stored as JSON, so the next initialization starts from this config
                        // instead of the built-in string.
                        YouthSpUtils.MODULE_MEDIA_CONFIG_CACHE.value = mediaConfig?.toJson().orEmpty()
                        // The click reward manager is re-initialised after every successful fetch,
                        // not only at startup, so it follows the latest config.
                        ModuleMediaClickRewardManager.initial(mediaConfig?.moduleMediaClickRewardConfig)
                        YouthLogger.v(classTarget, "请求中青看点广告配置成功: MediaConfig=${mediaConfig?.toJson()}")
                    }
                }, {
                    // On failure the config in use stays as it was. The next attempt comes from
                    // the five-minute refresh.
                    it.printStackTrace()
                    YouthLogger.e(classTarget, "请求中青看点广告配置失败: ${it.message}")
                })
        }
    }


    /**
     * Posts its own next run after each request. This gives one request every five minutes for as
     * long as the process lives, whether or not the previous request succeeded.
     */
    private val configRequestRunnable = Runnable {
        YouthLogger.e(classTarget, "延迟刷新中青看点广告配置")
        requestModuleMediaConfig()
        insertConfigRequestRunnable()
    }

    private fun insertConfigRequestRunnable() {
        // The delay is 5 × 60 × 1000 = 300000 ms.
        YouthThreadUtils.runOnUiThreadDelayed(configRequestRunnable, 5L * 60L * 1000L)
    }

    /**
     * Like the other nullable id lookups below, this returns null when the config or the field is
     * missing, so callers must handle a missing id.
     */
    fun loadSplashPositionId(): String? {
        return mediaConfig?.splashPositionId
    }

    fun loadSplashListFlowPositionId(): String? {
        return mediaConfig?.splashListFlowPositionId
    }

    /**
     * The result never drops below 3500. A missing config gives 0 and becomes 3500, a configured
     * 2000 also becomes 3500, and 5000 is returned as is.
     */
    fun loadSplashRequestTimeout(): Long {
        val value = mediaConfig?.splashRequestTimeout ?: 0L
        return if (value < 3500) 3500L else value
    }

    /**
     * A missing config gives index 0 here and interval 1 in the next function. The same 0 and 1
     * pair serves the article detail, video feed, video feed banner, video detail and little video
     * feed lookups below.
     */
    fun loadArticleFeedInsertIndex(): Int {
        return mediaConfig?.articleFeedInsertIndex ?: 0
    }

    @JvmStatic
    fun loadArticleFeedInsertInterval(): Int {
        return mediaConfig?.articleFeedInsertInterval ?: 1
    }

    @JvmStatic
    fun loadArticleFeedInsertPositionId(): String? {
        return mediaConfig?.articleFeedInsertPositionId
    }

    /**
     * Falls back to 100 when no value is set.
     */
    @JvmStatic
    fun loadArticleFeedBindScrollSpeed():Int{
        return mediaConfig?.articleFeedBindScrollSpeed ?: 100
    }

    fun loadArticleDetailInsertIndex(): Int {
        return mediaConfig?.articleDetailInsertIndex ?: 0
    }

    fun loadArticleDetailInsertInterval(): Int {
        return mediaConfig?.articleDetailInsertInterval ?: 1
    }

    @JvmStatic
    fun loadArticleDetailPositionId(): String? {
        return mediaConfig?.articleDetailPositionId
    }

    @JvmStatic
    fun loadArticleDetailSpecialPositionId(): String? {
        return mediaConfig?.articleDetailSpecialPositionId
    }


    fun loadVideFeedInsertIndex(): Int {
        return mediaConfig?.videoFeedInsertIndex ?: 0
    }

    fun loadVideoFeedInsertInterval(): Int {
        return mediaConfig?.videoFeedInsertInterval ?: 1
    }

    fun loadVideoFeedInsertPositionId(): String? {
        return mediaConfig?.videoFeedInsertPositionId
    }

    /**
     * Falls back to 5 when unset.
     */
    fun loadVideFeedMediaRetentionTime(): Int {
        return mediaConfig?.videoFeedMediaRetentionTime ?: 5
    }

    fun loadVideoFeedBannerInsertIndex(): Int {
        return mediaConfig?.videoFeedBannerInsertIndex ?: 0
    }

    @JvmStatic
    fun loadVideoFeedBannerInsertInterval(): Int {
        return mediaConfig?.videoFeedBannerInsertInterval ?: 1
    }

    @JvmStatic
    fun loadVideoFeedBannerPositionId(): String? {
        return mediaConfig?.videoFeedInsertPositionId
    }

    /**
     * Falls back to 180 here and to 150 for the banner video time in the next function.
     */
    @JvmStatic
    fun loadVideoFeedBannerVideoDuration(): Long {
        return mediaConfig?.videoFeedBannerVideoDuration ?: 180
    }

    @JvmStatic
    fun loadVideoFeedBannerVideoTime(): Long {
        return mediaConfig?.videoFeedBannerVideoTime ?: 150
    }

    fun loadVideoDetailInsertIndex(): Int {
        return mediaConfig?.videoDetailInsertIndex ?: 0
    }

    fun loadVideoDetailInsertInterval(): Int {
        return mediaConfig?.videoDetailInsertInterval ?: 1
    }

    fun loadVideoDetailPositionId(): String? {
        return mediaConfig?.videoDetailPositionId
    }

    fun loadLittleVideoFeedInsertIndex(): Int {
        return mediaConfig?.littleVideoFeedInsertIndex ?: 0
    }

    fun loadLittleVideoFeedInsertInterval(): Int {
        return mediaConfig?.littleVideoFeedInsertInterval ?: 1
    }

    fun loadLittleVideoFeedInsertPositionId(): String? {
        return mediaConfig?.littleVideoFeedInsertPositionId
    }

    fun loadCommentPositionId(): String? {
        return mediaConfig?.commentPositionId
    }

    /**
     * Unlike the nullable id lookups, this and the other String-returning id lookups never return
     * null. A missing config or field yields a fixed fallback id. The shake game and auto make
     * money lookups share this file's small video reward fallback.
     */
    fun loadTaskCenterRewardPositionId(): String {
        return mediaConfig?.taskCenterRewardPositionId ?: "234"
    }

    fun loadSmallVideoRewardPositionId(): String {
        return mediaConfig?.smallVideoRewardPositionId ?: "235"
    }

    fun loadShakeGamePositionId(): String {
        return mediaConfig?.shakeGamePositionId ?: "235"
    }

    /**
     * Hands the chosen list to ModuleMediaCacheManager through runBackgroundThread, but only when
     * the list is neither null nor empty. Task center and browse lists are passed whole, the small
     * video list is narrowed to MixedMedia entries, and any other key yields nothing. For example,
     * a small video list holding one MixedMedia and one DrawFeedMedia entry passes only the first
     * one here.
     */
    @JvmStatic
    fun handleModuleMixedPreloadList(module: String) {
        runBackgroundThread {
            when (module) {
                taskCenterReward -> {
                    mediaConfig?.taskCenterRewardPreloadList
                }
                smallVideoReward -> {
                    // If no entry is MixedMedia, the filtered list is empty and the takeIf below
                    // drops it, so no empty list reaches the cache manager.
                    mediaConfig?.smallVideoRewardPreloadList?.filter { it.preloadMediaType == "MixedMedia" } as ArrayList<ModuleMediaPreload>?
                }
                browseMediaReward -> {
                    mediaConfig?.browseMediaRewardPreloadList
                }
                else -> null
            }.takeIf { !it.isNullOrEmpty() }?.let { ModuleMediaCacheManager.insertModuleMediaPreloadList(it) }
        }
    }
    @JvmStatic
    fun handleQuitInterceptPreloadList() {
        runBackgroundThread {
        }
    }

    fun loadAutoMakeMoneyMobPositionId(): String {
        return mediaConfig?.moneyMakingWidgetPositionId ?: "235"
    }

    /**
     * Falls back to a fixed id when unset, so it never returns null.
     */
    fun loadDialogAttachListFlowPositionId(): String {
        return mediaConfig?.dialogAttachListFlowPositionId ?: "230"
    }

    /**
     * True when there is no config or no value. Otherwise it is true only for exactly 1, so a
     * configured 0 or 2 gives false.
     */
    fun isAttachListFlowToDialog(): Boolean {
        val dialogAttachListFlow = mediaConfig?.dialogAttachListFlow
        return (if (mediaConfig != null && dialogAttachListFlow != null) dialogAttachListFlow else 1) == 1
    }

    /**
     * A missing config or field falls back to a channel-based default instead of a fixed value.
     */
    fun isLoginShowListFlow(): Boolean {
        var loginShowListFlow = mediaConfig?.loginShowListFlow ?: defaultLoginShowListFlow()
        return loginShowListFlow == 1
    }

    /**
     * Only the two listed channel codes get 1, which isLoginShowListFlow turns into true. Every
     * other channel gets 0, which gives false.
     */
    private fun defaultLoginShowListFlow(): Int {
        return when (UserUtil.getChannel()) {
            "H10094" -> 1
            "H10104" -> 1
            else -> 0
        }
    }

    /**
     * 首次启动广告信息
     */
    @JvmStatic
    fun loadFirstLaunchInterstitial(): YouthMediaConfig? {
        return mediaConfig?.firstLaunchInterstitial
    }

    @JvmStatic
    fun loadNewcomerExtraRewardVideoPid(): String? {
        return mediaConfig?.newcomerExtraRewardVideoPid
    }

    @JvmStatic
    fun loadNewcomerExtraInterstitialPid(): String? {
        return mediaConfig?.newcomerExtraInterstitialPid
    }

    /**
     * Works like the mixed handler, but passes the three list-flow lists unfiltered. Unknown keys,
     * null lists and empty lists insert nothing.
     */
    @JvmStatic
    fun handleModuleListFlowPreloadList(module: String) {
        runBackgroundThread {
            when (module) {
                articleFeedListFlow -> mediaConfig?.articleFeedPreloadList
                articleDetailListFlow -> mediaConfig?.articleDetailPreloadList
                articleDetailSpecialListFlow -> mediaConfig?.articleDetailSpecialPreloadList
                else -> null
            }.takeIf { !it.isNullOrEmpty() }?.let { ModuleMediaCacheManager.insertModuleMediaPreloadList(it) }
        }
    }

    /**
     * Keeps only DrawFeedMedia entries from either list. For example, a small video list holding
     * one MixedMedia and one DrawFeedMedia entry passes only the second one here, the complement
     * of handleModuleMixedPreloadList.
     */
    @JvmStatic
    fun handleModuleDrawFlowPreloadList(module: String) {
        runBackgroundThread {
            when (module) {
                smallVideoReward -> {
                    mediaConfig?.smallVideoRewardPreloadList?.filter { it.preloadMediaType == "DrawFeedMedia" } as ArrayList<ModuleMediaPreload>?
                }
                articleDrawFeedMixin ->{
                    mediaConfig?.articleDrawFeedPreloadList?.filter {
                        it.preloadMediaType == "DrawFeedMedia"} as ArrayList<ModuleMediaPreload>?
                }
                else -> null
            }.takeIf { !it.isNullOrEmpty() }?.let { ModuleMediaCacheManager.insertModuleMediaPreloadList(it) }
        }
    }

    /**
     * Falls back to 5 when unset.
     */
    fun loadRewardLoadingDialogCloseTime(): Int {
        return mediaConfig?.rewardLoadingDialogCloseTime ?: 5
    }

    /**
     * Falls back to 10 when unset.
     */
    fun loadSpecialMediaInsertWeight(): Int {
        return mediaConfig?.specialMediaInsertWeight ?: 10
    }

    /**
     * Returns null when unset. This function and the next three each return one nested
     * SpecialMediaConfig, with no default object.
     */
    fun loadVoiceMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.voiceMediaConfig
    }

    fun loadMarketMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.marketMediaConfig
    }

    /**
     * 独立浏览任务
     */
    fun loadBrowseMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.browseMediaConfig
    }

    /**
     * 在自渲染中展示的独立浏览任务
     */
    fun loadNativeBrowseMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.nativeBrownConfig
    }

    /**
     * Falls back to 0 when unset.
     */
    fun loadMediaOrderCashBackAmount(): Int{
        return mediaConfig?.mediaOrderCashBackAmount ?: 0
    }

    /**
     * 记录当前版本的中青看点广告配置
     */
    private fun loadMediaContrastData(): String {
        // Its value goes out with every config request. An empty string is sent before any config
        // is loaded.
        return mediaConfig?.mediaContrastData ?: ""
    }

    /**
     * Falls back to false when unset.
     */
    @JvmStatic
    fun loadSendUserCharacteristicValue(): Boolean {
        return mediaConfig?.sendUserCharacteristicValue ?: false
    }

    /**
     * Never returns null. A missing config or field gives a newly built VideoMediaReserve with
     * that class's own defaults.
     */
    @JvmStatic
    fun loadVideoMediaReserve(): VideoMediaReserve {
        return mediaConfig?.videoMediaReserve ?: VideoMediaReserve()
    }

    @JvmStatic
    fun loadPromoteMediaValueConfig(): PromoteMediaValueConfig? {
        return mediaConfig?.promoteMediaValueConfig
    }

    @JvmStatic
    fun loadDrawFeedMixinPositionId():String?{
        return mediaConfig?.drawFeedMixinPositionId
    }

    @JvmStatic
    fun loadDramaUnlockMixPositionId():String?{
        return mediaConfig?.dramaUnlockMixPositionId
    }

    @JvmStatic
    fun loadDramaUnlockBottomListFlowPositionId():String?{
        return mediaConfig?.dramaUnlockBottomListFlowPositionId
    }

    @JvmStatic
    fun loadDramaUnlockInterstitialPositionId():String?{
        return mediaConfig?.dramaUnlockInterstitialPositionId
    }

    /**
     * Falls back to start index 1 here and to insert size 8 in the next function.
     */
    @JvmStatic
    fun loadDramaRecommendStartIndex():Int{
        return mediaConfig?.dramaRecommendStartIndex ?: 1
    }

    @JvmStatic
    fun loadDramaRecommendInsertSize():Int{
        return mediaConfig?.dramaRecommendInsertSize ?: 8
    }


    @JvmStatic
    fun loadDramaRecommendInterstitialPositionId():String?{
        return mediaConfig?.dramaRecommendInterstitialPositionId
    }

    /**
     * Each of the four clear version ids has its own fixed fallback, so none of these functions
     * returns null.
     */
    @JvmStatic
    fun loadClearVersionListFlowPid():String{
        return mediaConfig?.clearVersionListFlowPid ?: "331"
    }

    @JvmStatic
    fun loadClearVersionSplashPid():String{
        return mediaConfig?.clearVersionSplashPid ?: "332"
    }

    @JvmStatic
    fun loadClearVersionInterstitialPid():String{
        return mediaConfig?.clearVersionInterstitialPid ?: "333"
    }

    @JvmStatic
    fun loadClearVersionRewardVideoPid():String{
        return mediaConfig?.clearVersionRewardVideoPid ?: "334"
    }

    /**
     * Returns null, not an empty array, when unset.
     */
    @JvmStatic
    fun loadFeedMixinDrawFeedPositions():Array<String>?{
        return mediaConfig?.feedMixinDrawFeedPositions
    }
    /**
     * 广告假关闭配置
     */
    fun loadModuleMediaFakeCloseConfig(): ModuleMediaFakeCloseConfig? {
        return mediaConfig?.fakeCloseConfig
    }

    /**
     * 信息流业务卡片开关
     */
    fun loadBusinessFeedCardSwitch(): Boolean {
        // Falls back to false, so without a config the switch reads as off.
        return mediaConfig?.businessFeedCardSwitch ?: false
    }


    /**
     * Built-in JSON, parsed with the same class as server replies. initialization uses it only
     * when no cached config parses. Its keys must match the JSON names that ModuleMediaConfig
     * reads, or those fields fall back to their lookup defaults.
     */
    private const val localConfigString = "{\"splash_position_id\":\"237\",\"splash_list_flow_position_id\":\"238\",\"splash_request_timeout\":5000,\"article_feed_insert_index\":1,\"article_feed_insert_interval\":4,\"article_feed_insert_position_id\":\"230\",\"article_feed_bind_scroll_speed\":150,\"article_detail_insert_index\":1,\"article_detail_insert_interval\":2,\"article_detail_position_id\":\"232\",\"article_detail_special_position_id\":\"231\",\"video_feed_insert_index\":1,\"video_feed_insert_interval\":2,\"video_feed_insert_position_id\":\"228\",\"video_feed_media_retention_time\":5,\"video_feed_banner_insert_index\":0,\"video_feed_banner_insert_interval\":1,\"video_feed_banner_video_duration\":180,\"video_feed_banner_video_time\":170,\"video_detail_insert_index\":1,\"video_detail_insert_interval\":2,\"video_detail_position_id\":\"229\",\"comment_position_id\":\"231\",\"article_reward_preload_list\":[{\"preload_count\":2,\"preload_position_id\":\"236\",\"preload_media_type\":\"MixedMedia\"}],\"task_center_reward_preload_list\":[{\"preload_count\":2,\"preload_position_id\":\"234\",\"preload_media_type\":\"MixedMedia\"}],\"small_video_reward_preload_list\":[{\"preload_count\":2,\"preload_position_id\":\"235\",\"preload_media_type\":\"MixedMedia\"},{\"preload_count\":1,\"preload_position_id\":\"240\",\"preload_media_type\":\"DrawFeedMedia\"}],\"browse_media_reward_preload_list\":[{\"preload_count\":1,\"preload_position_id\":\"239\",\"preload_media_type\":\"MixedMedia\"},{\"preload_count\":1,\"preload_position_id\":\"234\",\"preload_media_type\":\"MixedMedia\"},{\"preload_count\":1,\"preload_position_id\":\"233\",\"preload_media_type\":\"MixedMedia\"}],\"article_feed_preload_list\":[{\"preload_count\":3,\"preload_position_id\":\"230\",\"preload_media_type\":\"ListFlowMedia\"}],\"article_detail_special_preload_list\":[{\"preload_count\":1,\"preload_position_id\":\"231\",\"preload_media_type\":\"ListFlowMedia\"}],\"article_detail_preload_list\":[{\"preload_count\":4,\"preload_position_id\":\"232\",\"preload_media_type\":\"ListFlowMedia\"}],\"voice_media_default_price\":10000,\"voice_media_insert_count\":5,\"voice_media_insert_interval\":2,\"voice_media_insert_position_id_list\":[\"234\",\"235\",\"236\"],\"voice_media_must_show_time\":3,\"little_video_feed_insert_index\":2,\"little_video_feed_insert_interval\":4,\"little_video_feed_insert_position_id\":\"240\",\"module_media_video_reward_config\":null,\"special_media_insert_weight\":\"1\",\"voice_media_config\":{\"media_type\":\"\",\"media_insert_count\":0,\"media_competitive_price\":0,\"media_insert_weight\":\"\",\"media_insert_position_ids\":null,\"media_insert_policy_ids\":null,\"voice_media_must_show_time\":0,\"reward_amount\":0,\"media_request_count\":3},\"browse_media_config\":{\"media_type\":\"browse\",\"media_insert_weight\":\"100\",\"media_insert_count\":1000,\"media_competitive_price\":800,\"media_insert_position_ids\":[\"234\",\"235\"],\"media_insert_policy_ids\":[\"447\",\"513\",\"531\",\"446\",\"516\",\"532\"],\"media_request_count\":3},\"market_media_config\":{\"media_type\":\"\",\"media_insert_count\":0,\"media_insert_weight\":\"\",\"media_competitive_price\":0,\"media_insert_position_ids\":null,\"media_insert_policy_ids\":null,\"market_media_video_url\":\"\",\"market_media_reward_amount\":0,\"media_request_count\":3},\"module_media_click_reward_config\":{\"click_reward_action\":\"new_material_cr_reward_action\",\"click_reward_browse_time\":5,\"click_reward_config_list\":[{\"position_id\":\"222\",\"group_id\":\"265\",\"policy_id\":\"399\",\"slot_id\":\"8650855\",\"award_minimum_count\":8,\"award_maximum_count\":10,\"click_total_count\":20,\"click_receive_count\":0},{\"position_id\":\"231\",\"group_id\":\"331\",\"policy_id\":\"529\",\"slot_id\":\"12793000176\",\"award_minimum_count\":8,\"award_maximum_count\":10,\"click_total_count\":2,\"click_receive_count\":0}],\"click_interval_config_list\":[{\"position_id\":\"222\",\"group_id\":\"265\",\"policy_id\":\"399\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":5,\"click_reward_display_interval\":30,\"click_reward_status\":4},{\"position_id\":\"225\",\"group_id\":\"268\",\"policy_id\":\"456\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":3,\"click_reward_display_interval\":30,\"click_reward_status\":4},{\"position_id\":0,\"group_id\":\"266\",\"policy_id\":\"462\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":2,\"click_reward_display_interval\":45,\"click_reward_status\":4},{\"position_id\":\"230\",\"group_id\":\"276\",\"policy_id\":\"503\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":5,\"click_reward_display_interval\":30,\"click_reward_status\":4},{\"position_id\":\"231\",\"group_id\":\"277\",\"policy_id\":\"504\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":2,\"click_reward_display_interval\":45,\"click_reward_status\":4},{\"position_id\":\"232\",\"group_id\":\"278\",\"policy_id\":\"506\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":3,\"click_reward_display_interval\":30,\"click_reward_status\":4},{\"position_id\":\"230\",\"group_id\":\"318\",\"policy_id\":\"511\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":1,\"click_reward_display_interval\":20,\"click_reward_status\":4},{\"position_id\":\"223\",\"group_id\":\"311\",\"policy_id\":\"519\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":2,\"click_reward_display_interval\":45,\"click_reward_status\":4},{\"position_id\":\"230\",\"group_id\":\"330\",\"policy_id\":\"528\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":5,\"click_reward_display_interval\":30,\"click_reward_status\":4},{\"position_id\":\"231\",\"group_id\":\"331\",\"policy_id\":\"529\",\"click_reward_start_index\":1,\"click_reward_insert_interval\":2,\"click_reward_display_interval\":45,\"click_reward_status\":4}]},\"contrast_data\":\"b753514b7e35cc27193b901586db020d\",\"money_making_widget_position_id\":234,\"money_making_widget_double_position_id\":234,\"task_center_reward_position_id\":234,\"small_video_reward_position_id\":235}"

}
