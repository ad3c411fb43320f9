/*
 * Binds one ad slot in the article feed to the ad object the article carries. That ad is either a
 * list-flow ad, drawn from its material fields into this holder's layout or shown as a platform
 * template, or a draw-feed ad drawn into the same material layout. When neither is available, the
 * shared reserve ad is shown. On each reuse, bind() must run first: it records the position, makes
 * the containers visible, clears clickability and resets the download-cancel flag, then picks one
 * path. The material paths fill text, image, video and compliance rows and attach download and
 * video listeners that rewrite the action labels. They then register the views with the ad object.
 * The two insertDownloadCancelListener overloads and recycleDownloadCancelListener share one flag,
 * so cancel handlers are attached once until recycled.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.media.ohayoo.HYListFlowMedia
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia

import java.util.HashMap

/**
 * 文章信息流广告
 */
class HomeArticleFeedItemHolder(val binding: MobArticleFeedItemBinding) : QuickViewHolder(binding.root) {

    /**
     * Log tag used by every log call in this holder except the two binding-position logs, which
     * use a fixed tag.
     */
    private val classTarget = HomeArticleFeedItemHolder::class.java.simpleName
    /**
     * Position of the most recent bind() call, or -1 before the first one; the binding logs read
     * it.
     */
    var bindPosition = -1
    /**
     * True while the cancel-download click handlers are attached. insertDownloadCancelListener
     * sets it, and recycleDownloadCancelListener and bind() clear it.
     */
    private var insertDownloadListener = false

    /**
     * Holders are recycled, so every call first restores the state that a previous binding may
     * have changed. After that, exactly one branch runs: list-flow media, draw-feed media, cached
     * media when the adapter allows it, or the reserve ad.
     */
    fun bind(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener:OnArticleClickListener?
    ) {
        bindPosition = position
        // A list-flow media with no usable read type sets mediaContainer to GONE, and
        // videoPlayError sets materialVideo to GONE, so both are made visible again here.
        binding.mediaContainer.visibility = View.VISIBLE
        binding.materialVideo.visibility = View.VISIBLE

        // Clickability and the cancel flag are reset before any branch registers views.
        // Registration and new listeners can then make the views clickable again for this binding
        // only.
        clearViewClickListener()
        insertDownloadListener = false

        if (article.checkMobListFlowMediaValid()) {//1、确认当前广告位是否存在信息流广告，存在则展示信息流广告视图。
            checkShowMaterial(article,context,position,articleClickListener)

            // This runs after the helper returns, so it replaces the true that
            // checkMaterialReadType sets for an unknown read type.
            article.showDefaultMedia = false
        }else if(article.checkMobDrawFeedMediaValid()){
            checkShowDrawFeed(context,article,position,articleClickListener)

            article.showDefaultMedia = false
        } else if (bindingAdapter is ArticleFeedAdapter && (bindingAdapter as ArticleFeedAdapter).bindMediaStatus && article.checkFeedMixinMobInitial()) {
            //2、首页可展示广告时，尝试展示已有的广告数据。
            checkShowMaterial(article,context,position,articleClickListener)
            // Both helpers run, and each one does nothing if its media is null. If both media
            // exist, the draw-feed binding runs second and overwrites the shared material views.
            checkShowDrawFeed(context,article,position,articleClickListener)

            article.showDefaultMedia = false
        } else {//3、其余情况加载预留广告。
            // Falls back to the shared reserve ad stored in ModuleMediaConstants.mediaReserve.
            article.showDefaultMedia = true
            refreshDefaultMaterialView(context,article,position,articleClickListener)
        }
    }

    /**
     * Does nothing when the article has no draw-feed media. Otherwise it logs the position and ad
     * id under the "MobListFlowCache" tag and renders the media.
     */
    private fun checkShowDrawFeed(context: Context,article: Article,position: Int,articleClickListener: OnArticleClickListener?) {
        val mobDrawFeedMedia = article.mobDrawFeedMedia
        if (mobDrawFeedMedia != null) {
            YouthLogger.e(
                "MobListFlowCache",
                "drawFeed 绑定信息流广告数据位置: Position=${bindPosition}, MobId=${mobDrawFeedMedia.mobId}"
            )

            //数据不为空则将数据展示到视图中。
            bindDrawFeedMaterialView(context,mobDrawFeedMedia,article,position,articleClickListener)
        }
    }

    /**
     * Does nothing when the article has no list-flow media. Otherwise it logs the position and ad
     * id and hands the media on to be rendered by its read type.
     */
    private fun checkShowMaterial(article: Article,context: Context,position: Int,articleClickListener: OnArticleClickListener?) {
        val mobListFlowMedia = article.mobListFlowMedia
        if (mobListFlowMedia != null) {
            YouthLogger.e(
                "MobListFlowCache",
                "MobListFlow 绑定信息流广告数据位置: Position=${bindPosition}, MobId=${mobListFlowMedia.mobId}"
            )

            //数据不为空则将数据展示到视图中。
            checkMaterialReadType(context,mobListFlowMedia,article,position,articleClickListener)
        }
    }

    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // The read type reported by the media decides between the custom material layout and the
        // platform-supplied template view.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {//物料数据，使用自定义图文视图进行展示。
                refreshMaterialView(context, mobListFlowMedia, article,position,articleClickListener)
            }
            MobListFlowReadType.TYPE_TEMPLATE -> {//用于显示信息流广告位的模板视图。
                refreshMaterialTemplate(mobListFlowMedia,article,position,articleClickListener)
            }
            else -> {//未返回可用类型时隐藏广告容器。
                // For any other read type, the slot is hidden and the article is marked to show
                // the default media.
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the custom layout from a list-flow media. The compliance fields decide the layout
     * variant, and listeners keep the action labels in step with download progress. The material
     * is registered for interaction last, after every listener has been attached.
     */
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE

        // The ad title uses the font size reported by FontHelper, the same as the feed's article
        // text.
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()

        // The title comes from checkLongString applied to the title and description. An empty
        // result falls back to the fixed promotion label.
        var title = mobListFlowMedia.title.checkLongString(mobListFlowMedia.description)
        title = title.ifEmpty { "广告推广" }
        binding.materialTitle.text = title

        val appName = mobListFlowMedia.appName
        val publisher = mobListFlowMedia.publisher
        val privacyLink = mobListFlowMedia.privacyLink
        val permissionLink = mobListFlowMedia.permissionLink

        // True when any of the four compliance fields is null or empty. In that case the compact
        // action row is shown and the image gets all four corners rounded. When all four fields
        // are present, the download-info panel is shown under a top-rounded image.
        val isDownLoad =
            appName.isNullOrEmpty() || publisher.isNullOrEmpty() || privacyLink.isNullOrEmpty() || permissionLink.isNullOrEmpty()
        // The large image is preferred over the icon. If both are empty, the picture view keeps
        // whatever it last loaded.
        if (mobListFlowMedia.image.isNotEmpty()) {
            if (isDownLoad) {
                ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.getDp2px(), true)
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.getDp2px(), true)
            }
        } else if (mobListFlowMedia.icon.isNotEmpty()) {
            if (isDownLoad) {
                ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 6f.getDp2px(), true)
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 6f.getDp2px(), true)
            }
        }

        //加载前先清空视频容器。
        try {
            // Clears any video view left by a previous binding of this recycled holder before the
            // new media may add its own.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The play icon is shown only for video material from the platform named "CSJ". It is
        // INVISIBLE rather than GONE so the layout does not shift.
        if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            if (mobListFlowMedia.platformName == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE
            } else {
                binding.materialVideoPlay.visibility = View.INVISIBLE
            }
        } else {
            binding.materialVideoPlay.visibility = View.INVISIBLE
        }
        // The marketing widget is a GIF shown only when checkMarketingWidgetUrl yields a non-empty
        // URL.
        val marketingWidgetUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }
        // Download-type ads get the "download now" label, and every other action type gets the
        // "view now" label.
        val actionString = if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            "立即下载"
        } else {
            "立即查看"
        }

        // Extra views passed as the last argument to registerMaterialInteraction. In the compact
        // variant it stays empty.
        val listenerViewList = arrayListOf<View>()
        if (isDownLoad) {
            binding.materialDownloadInfo.visibility = View.GONE
            binding.materialInfoActionView.visibility = View.VISIBLE

            // When a click reward is active, the reward row replaces the plain action button. For
            // example, clickRewardAmount 10 shows "+10".
            binding.materialInfoAward.visibility =
                if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialInfoAction.visibility =
                if (mobListFlowMedia.clickRewardStatus) View.GONE else View.VISIBLE

            binding.materialInfoAwardAmount.text = "+${mobListFlowMedia.clickRewardAmount}"
            binding.materialInfoAction.text = actionString
            binding.materialInfoAwardActionText.text = actionString
        } else {
            binding.materialDownloadInfo.visibility = View.VISIBLE
            binding.materialInfoActionView.visibility = View.GONE

            binding.materialDownloadAward.visibility =
                if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialDownloadAction.visibility =
                if (mobListFlowMedia.clickRewardStatus) View.GONE else View.VISIBLE
            binding.materialDownloadAwardAmount.text = "+${mobListFlowMedia.clickRewardAmount}"

            // Unless AppConfigHelper.loadRestrictCreativeView() returns true, the info block,
            // title and picture are also registered. The download-info panel is always registered.
            if (!AppConfigHelper.loadRestrictCreativeView()) {
                listenerViewList.add(binding.materialInfo)
                listenerViewList.add(binding.materialTitle)
                listenerViewList.add(binding.materialPicture)
            }
            listenerViewList.add(binding.materialDownloadInfo)

            binding.materialAppName.text = mobListFlowMedia.appName
            if (mobListFlowMedia.versionName.isNullOrEmpty()) {
                binding.materialVersion.text = ""
            } else {
                // Prefixes the version name with the Chinese word for version. A null or empty
                // versionName clears the field so an older value is not shown.
                binding.materialVersion.text = "版本${mobListFlowMedia.versionName}"
            }
            binding.materialPublisher.text = mobListFlowMedia.publisher
            if (privacyLink.isNullOrEmpty()) {
                binding.materialArgument.visibility = View.GONE
            } else {
                binding.materialArgument.visibility = View.VISIBLE
                // Opens the privacy page in MobWebViewActivity through the "Youth_Url" extra.
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity.
                binding.materialArgument.setOnClickListener {
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            // The permission link row is shown only when the link is present. Its click handler
            // checks the link again before opening it.
            if (permissionLink.isNullOrEmpty()) {
                binding.materialPermission.visibility = View.GONE
            } else {
                binding.materialPermission.visibility = View.VISIBLE
                binding.materialPermission.setOnClickListener {
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }
            // The function-description row is shown only when functionDescLink is non-empty. It
            // opens that link in the same web activity.
            val functionDescLink = mobListFlowMedia.functionDescLink
            if (functionDescLink.isNullOrEmpty()) {
                binding.materialFunctionDesc.visibility = View.GONE
            } else {
                binding.materialFunctionDesc.visibility = View.VISIBLE
                binding.materialFunctionDesc.setOnClickListener {
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.functionDescLink)
                        context.startActivity(intent)
                    }
                }
            }

            binding.materialDownloadAction.text = actionString
            binding.materialDownloadAwardActionText.text = actionString
        }

        binding.materialPlatform.visibility = View.VISIBLE
        // The platform icon is filled in only once the media reports that it was shown.
        mobListFlowMedia.setMediaShowListener {
            //展示成功后设置平台图标。
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.materialPlatform,
                mobListFlowMedia.platformName
            )
        }

        // The description comes from checkShortString. A null or empty result falls back to the
        // advertised app name.
        var desc = mobListFlowMedia.title.checkShortString(mobListFlowMedia.description)
        if (desc.isNullOrEmpty()) {
            desc = mobListFlowMedia.appName
        }
        binding.materialDesc.text = desc

        // The delete button passes this holder's position and article to showDeletePopupWindow,
        // with false as the flag argument.
        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position,article,false,articleClickListener)
        }
        mobListFlowMedia.setMediaClickListener {
            YouthLogger.e(
                classTarget,
                "文章信息流物料广告点击: PositionKey=${mobListFlowMedia.positionId}"
            )
        }
        // The reward listener receives the media, the chosen layout variant and this holder
        // itself.
        mobListFlowMedia.setMediaPromotionRewardListener(
            RefreshMaterialViewRewardListener(
                mobListFlowMedia,
                isDownLoad,this
            )
        )
        // Every download state writes the same text to all four action labels, so whichever row is
        // visible stays correct. Only downloadActive attaches the cancel handlers. Idle, paused,
        // failed and finished detach them, and appInstalled leaves them unchanged.
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {

            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")

                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                // This is called on every progress callback. The insertDownloadListener flag makes
                // only the first call after a reset attach handlers.
                insertDownloadCancelListener(mobListFlowMedia)
                // Progress is computed in Long arithmetic before conversion. For example,
                // totalBytes 2000 and currBytes 500 gives 50000 / 2000 = 25, shown as "25%". A
                // non-positive total shows the plain downloading text instead of dividing by zero.
                val progress =
                    if (totalBytes <= 0L) "下载中" else "${(currBytes * 100 / totalBytes).toInt()}%"
                binding.materialInfoAction.text = progress
                binding.materialInfoAwardActionText.text = progress
                binding.materialDownloadAction.text = progress
                binding.materialDownloadAwardActionText.text = progress
            }

            override fun downloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadFinished(
                totalBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}"
                )

                recycleDownloadCancelListener()
                // Once the download finishes, the labels switch to the install prompt and clicks
                // no longer cancel.
                binding.materialInfoAction.text = "立即安装"
                binding.materialInfoAwardActionText.text = "立即安装"
                binding.materialDownloadAction.text = "立即安装"
                binding.materialDownloadAwardActionText.text = "立即安装"
            }

            override fun appInstalled(fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")

                // After installation, the labels switch to the open prompt. The cancel handlers
                // are not touched here.
                binding.materialInfoAction.text = "立即打开"
                binding.materialInfoAwardActionText.text = "立即打开"
                binding.materialDownloadAction.text = "立即打开"
                binding.materialDownloadAwardActionText.text = "立即打开"
            }
        })
        mobListFlowMedia.insertMediaVideoPlayListener(object : MobMediaVideoPlayListener {

            override fun videoPlayStart() {
                //视频开始播放，隐藏播放图标。
                binding.materialVideoPlay.visibility = View.INVISIBLE

                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频开始播放: Position=${position}, Title=${mobListFlowMedia.title}"
                )
            }

            // On a playback error, the video area is emptied and collapsed. bind() makes it
            // visible again on the next binding.
            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.materialVideo.visibility = View.GONE

                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频异常: Position=${position}, Title=${mobListFlowMedia.title}"
                )
            }
        })
        // Media backed by HYListFlowMedia gets a MediationViewBinder that maps this layout's view
        // ids to the roles the SDK fills in. The logo container is fixed at 16 dp square for this
        // case.
        if (mobListFlowMedia.listFlowMedia is HYListFlowMedia) {
            val hyBinderBuilder = MediationViewBinder.Builder(R.layout.mob_article_feed_item)
                .titleId(R.id.materialTitle)
                .descriptionTextId(R.id.materialDesc)
                .mainImageId(R.id.materialPicture)
                .sourceId(R.id.materialPlatform)
                .logoLayoutId(R.id.materialPlatformContainer)
                .callToActionId(R.id.materialInfoAction)
            // The video view id is bound only for video material whose platform is "OHY".
            if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO && mobListFlowMedia.platformName == "OHY") {
                hyBinderBuilder.mediaViewIdId(R.id.materialVideo)
            }
            val logoParam = binding.materialPlatformContainer.layoutParams
            logoParam.width = 16.getDp2px()
            logoParam.height = 16.getDp2px()
            val hyBinder = hyBinderBuilder.build()
            (mobListFlowMedia.listFlowMedia as HYListFlowMedia).viewBinder = hyBinder
        } else {//其他平台的平台标识容器使用自适应尺寸。
            // The size is reset to wrap content because a previous HY binding of this recycled
            // holder may have left the 16 dp size.
            val logoParam = binding.materialPlatformContainer.layoutParams
            logoParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
            logoParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The arguments are the container, the video container, the root as the click view, and
        // the extra views collected above.
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer,
            binding.materialVideo,
            arrayListOf<View>(binding.materialRoot),
            listenerViewList
        )
    }

    /**
     * Shows a platform-rendered template in place of the custom material layout. The template
     * container is emptied first, so views from an earlier binding do not stack up.
     */
    private fun refreshMaterialTemplate(mobListFlowMedia: MobListFlowMedia, article: Article,position: Int,articleClickListener: OnArticleClickListener?) {
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        binding.templateContainer.removeAllViews()

        // The close listener receives the article click listener, position and article, so the
        // slot's owner can react when the template is closed.
        mobListFlowMedia.setMediaCloseListener(
            RefreshMaterialTemplateCloseListener(
                articleClickListener,
                position,article
            )
        )
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * Mirrors refreshMaterialView for draw-feed media. Click rewards are always hidden with the
     * amount fixed at "+0", the marketing widget and shopping award are always hidden, and the
     * view is registered with registerViewForInteraction.
     */
    private fun bindDrawFeedMaterialView(
        context: Context,
        mobListFlowMedia: MobDrawFeedMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?) {
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE

        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()

        var title = mobListFlowMedia.title.checkLongString(mobListFlowMedia.description)
        // With DEBUG_SWITCH on, " draw" is appended before the empty check. An empty title
        // therefore becomes " draw" instead of the placeholder.
        if (DebugSpUtils.DEBUG_SWITCH.value as Boolean) {
            title += " draw"
        }
        title = title.ifEmpty { "广告推广" }
        binding.materialTitle.text = title

        val appName = mobListFlowMedia.appName
        val publisher = mobListFlowMedia.publisher
        val privacyLink = mobListFlowMedia.privacyLink
        val permissionLink = mobListFlowMedia.permissionLink
        // Same rule as the list-flow path: true when any of appName, publisher, privacyLink or
        // permissionLink is null or empty.
        val isDownLoad =appName.isNullOrEmpty() || publisher.isNullOrEmpty() || privacyLink.isNullOrEmpty() || permissionLink.isNullOrEmpty()
        if (mobListFlowMedia.image.isNotEmpty()) {
            if (isDownLoad) {
                ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.getDp2px(), true)
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.getDp2px(), true)
            }
        } else if (mobListFlowMedia.icon.isNotEmpty()) {
            if (isDownLoad) {
                ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 6f.getDp2px(), true)
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 6f.getDp2px(), true)
            }
        }
        //加载前先清空视频容器。
        try {
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mobListFlowMedia.drawFeedShowType == MobMaterialShowType.TYPE_VIDEO) {
            if (mobListFlowMedia.platformName == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE
            } else {
                binding.materialVideoPlay.visibility = View.INVISIBLE
            }
        } else {
            binding.materialVideoPlay.visibility = View.INVISIBLE
        }
        binding.materialMarketingWidget.visibility = View.INVISIBLE

        val actionString =if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            "立即下载" } else { "立即查看" }
        // The shopping award row is hidden for draw-feed ads.
        binding.materialShoppingAward.visibility = View.GONE

        val listenerViewList = arrayListOf<View>()
        if (isDownLoad) {
            binding.materialDownloadInfo.visibility = View.GONE
            binding.materialInfoActionView.visibility = View.VISIBLE

            binding.materialInfoAward.visibility =View.GONE

            binding.materialInfoAction.visibility = View.VISIBLE

            binding.materialInfoAwardAmount.text = "+0"
            binding.materialInfoAction.text = actionString
            binding.materialInfoAwardActionText.text = actionString
        } else {
            binding.materialDownloadInfo.visibility = View.VISIBLE
            binding.materialInfoActionView.visibility = View.GONE

            binding.materialDownloadAward.visibility = View.GONE
            binding.materialDownloadAction.visibility = View.VISIBLE
            binding.materialDownloadAwardAmount.text = "+0"

            // The same AppConfigHelper restriction as the list-flow path decides whether the info
            // block, title and picture are registered.
            if (!AppConfigHelper.loadRestrictCreativeView()) {
                listenerViewList.add(binding.materialInfo)
                listenerViewList.add(binding.materialTitle)
                listenerViewList.add(binding.materialPicture)
            }
            listenerViewList.add(binding.materialDownloadInfo)

            binding.materialAppName.text = mobListFlowMedia.appName
            if (mobListFlowMedia.versionName.isNullOrEmpty()) {
                binding.materialVersion.text = ""
            } else {
                binding.materialVersion.text = "版本${mobListFlowMedia.versionName}"
            }
            binding.materialPublisher.text = mobListFlowMedia.publisher
            if (privacyLink.isNullOrEmpty()) {
                binding.materialArgument.visibility = View.GONE
            } else {
                binding.materialArgument.visibility = View.VISIBLE
                binding.materialArgument.setOnClickListener {
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            if (permissionLink.isNullOrEmpty()) {
                binding.materialPermission.visibility = View.GONE
            } else {
                binding.materialPermission.visibility = View.VISIBLE
                binding.materialPermission.setOnClickListener {
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }
            val functionDescLink = mobListFlowMedia.functionDescLink
            if (functionDescLink.isNullOrEmpty()) {
                binding.materialFunctionDesc.visibility = View.GONE
            } else {
                binding.materialFunctionDesc.visibility = View.VISIBLE
                binding.materialFunctionDesc.setOnClickListener {
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.functionDescLink)
                        context.startActivity(intent)
                    }
                }
            }

            binding.materialDownloadAction.text = actionString
            binding.materialDownloadAwardActionText.text = actionString
        }
        binding.materialPlatform.visibility = View.VISIBLE
        // Always set to wrap content here, undoing the 16 dp size that an earlier HY list-flow
        // binding may have left.
        val logoParam = binding.materialPlatformContainer.layoutParams
        logoParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
        logoParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mobListFlowMedia.setMediaShowListener {//展示成功后设置平台图标。
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.materialPlatform,
                mobListFlowMedia.platformName
            )
        }

        var desc = mobListFlowMedia.title.checkShortString(mobListFlowMedia.description)
        if (desc.isNullOrEmpty()) {
            desc = mobListFlowMedia.appName
        }
        binding.materialDesc.text = desc

        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position,article,false,articleClickListener)
        }

        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {

            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")

                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )
                // Calls the MobDrawFeedMedia overload. It shares the same flag, so handlers are
                // attached only once per download.
                insertDownloadCancelListener(mobListFlowMedia)

                val progress =
                    if (totalBytes <= 0L) "下载中" else "${(currBytes * 100 / totalBytes).toInt()}%"
                binding.materialInfoAction.text = progress
                binding.materialInfoAwardActionText.text = progress
                binding.materialDownloadAction.text = progress
                binding.materialDownloadAwardActionText.text = progress
            }

            override fun downloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadFinished(
                totalBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}"
                )

                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即安装"
                binding.materialInfoAwardActionText.text = "立即安装"
                binding.materialDownloadAction.text = "立即安装"
                binding.materialDownloadAwardActionText.text = "立即安装"
            }

            override fun appInstalled(fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")

                binding.materialInfoAction.text = "立即打开"
                binding.materialInfoAwardActionText.text = "立即打开"
                binding.materialDownloadAction.text = "立即打开"
                binding.materialDownloadAwardActionText.text = "立即打开"
            }
        })
        mobListFlowMedia.insertMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            override fun videoPlayStart() {
                //视频开始播放，隐藏播放图标。
                binding.materialVideoPlay.visibility = View.INVISIBLE

                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频开始播放: Position=${position}, Title=${mobListFlowMedia.title}"
                )
            }

            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.materialVideo.visibility = View.GONE

                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频异常: Position=${position}, Title=${mobListFlowMedia.title}"
                )
            }
        })

        // Unlike the list-flow path, the marketing widget is passed as a click view alongside the
        // root.
        mobListFlowMedia.registerViewForInteraction(binding.materialContainer,
            binding.materialVideo,
            arrayListOf<View>(binding.materialRoot, binding.materialMarketingWidget),
            listenerViewList
        )
    }

    /**
     * Renders the shared reserve ad from ModuleMediaConstants.mediaReserve. No platform icon,
     * reward, compliance panel, download or video listener is set up, and only the material
     * container is registered.
     */
    private fun refreshDefaultMaterialView(context: Context, article: Article, position: Int,articleClickListener: OnArticleClickListener?) {
        binding.materialContainer.visibility = View.VISIBLE
        binding.templateContainer.visibility = View.GONE

        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text = ModuleMediaConstants.mediaReserve.title.checkLongString(ModuleMediaConstants.mediaReserve.description)
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            // The reserve image always uses all-round corners because this path always uses the
            // compact action row.
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.imageUrl, 6f.getDp2px(), true)
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.iconUrl, 6f.getDp2px(), true)
        }
        //加载前先清空视频容器。
        try {
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.materialVideoPlay.visibility = View.GONE
        binding.materialPlatform.visibility = View.GONE
        binding.materialDesc.text = ModuleMediaConstants.mediaReserve.title.checkShortString(ModuleMediaConstants.mediaReserve.description)

        binding.materialMarketingWidget.visibility = View.INVISIBLE

        binding.materialDownloadInfo.visibility = View.GONE
        binding.materialInfoActionView.visibility = View.VISIBLE

        binding.materialInfoAward.visibility = View.GONE
        binding.materialInfoAction.visibility = View.VISIBLE
        // The label follows the reserve ad's action type: download for ACTION_DOWNLOAD, and view
        // for all other types.
        binding.materialInfoAction.text =
            if (ModuleMediaConstants.mediaReserve.mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
                "立即下载" } else {"立即查看" }

        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article,false,articleClickListener)
        }

        // Only materialContainer is registered for the reserve ad's interaction.
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * Clears clickability on the containers and action views that an earlier binding may have made
     * clickable. Setting a click listener later makes a view clickable again.
     */
    private fun clearViewClickListener() {
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialInfo.isClickable = false
        binding.materialTitle.isClickable = false
        binding.materialPicture.isClickable = false
        binding.materialDownloadInfo.isClickable = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardActionText.isClickable = false
    }

    /**
     * 请求物料广告点击激励
     */
    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia, article: Article) {
        // Returns early without touching the views or the article when checkListFlowMediaState
        // reports the media as unusable.
        if (!mobListFlowMedia.checkListFlowMediaState()) {//广告状态无效时不请求。
            return
        }

        // The reward is marked as used on the article, and both layout variants switch from the
        // reward row back to the plain action button.
        article.mediaClickRewardStatus = false
        binding.materialDownloadAward.visibility = View.GONE
        binding.materialDownloadAction.visibility = View.VISIBLE
        binding.materialInfoAward.visibility = View.GONE
        binding.materialInfoAction.visibility = View.VISIBLE

        // Each id is read through a null-safe chain. If any link is null, the id is sent as an
        // empty string, while score is taken from the article.
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["score"] = article.mediaClickRewardScore
        paramsMap["position_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.positionId ?: ""
        paramsMap["group_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.groupId ?: ""
        paramsMap["policy_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.policyId ?: ""
        paramsMap["slot_id"] = mobListFlowMedia.mobSlotConfig?.slotId ?: ""
        ModuleMediaClickRewardManager.requestMaterialClickReward(paramsMap)
    }

    /**
     * 插入信息流广告下载取消监听器
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // If handlers are already attached, the call returns without doing anything. Otherwise all
        // four action labels are made to cancel the download when clicked.
        if (insertDownloadListener) return

        insertDownloadListener = true
        binding.materialInfoAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialInfoAwardActionText.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialDownloadAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialDownloadAwardActionText.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * 插入Draw信息流广告下载取消监听器
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobDrawFeedMedia) {
        // Same as the list-flow overload, but for draw-feed media. Both overloads share the
        // insertDownloadListener flag.
        if (insertDownloadListener) return

        insertDownloadListener = true
        binding.materialInfoAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialInfoAwardActionText.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialDownloadAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialDownloadAwardActionText.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * 回收下载取消监听器
     */
    fun recycleDownloadCancelListener() {
        // Does nothing unless handlers were attached. Setting isClickable to false keeps the
        // stored listeners but stops taps on these views from reaching them.
        if (!insertDownloadListener) return

        insertDownloadListener = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardActionText.isClickable = false
    }
}
