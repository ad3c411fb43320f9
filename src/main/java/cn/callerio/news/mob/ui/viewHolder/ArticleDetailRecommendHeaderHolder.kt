/*
 * Fills one recycler row at the top of the article detail recommendations with an ad. The ad is a
 * list-flow ad (drawn by the app or by an SDK template), a draw-feed ad, or a reserve placeholder.
 * bind is the entry point: it resets clickability and the download-listener flag, then picks a
 * branch from the Article's media state and writes article.showDefaultMedia on every branch except
 * the list-flow one. Every branch writes the same binding views, so each path sets container
 * visibility itself rather than trusting what an earlier bind left behind. Download callbacks from
 * the ad object rewrite the action labels and install or drop a cancel-download click handler,
 * guarded by insertDownloadListener, which insertDownloadCancelListener sets and
 * recycleDownloadCancelListener and bind clear.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.checkShowShoppingAwardView
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.media.ohayoo.HYListFlowMedia
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia

/**
 * Holds no ad reference between binds apart from the insertDownloadListener flag; the ad objects
 * live on the Article, so each bind rebuilds the recycled views from them.
 */
class ArticleDetailRecommendHeaderHolder(val binding: MobArticleDetailRecommendHeaderBinding) : QuickViewHolder(binding.root) {

    /**
     * Log tag for the ad callbacks below, taken from the runtime class name.
     */
    private val classTarget = ArticleDetailRecommendHeaderHolder::class.java.simpleName

    /**
     * Branch order decides which ad wins: a valid list-flow ad comes before a valid draw-feed ad.
     * Only when neither is valid, the adapter is an ArticleDetailLocalAdapter with
     * detailBindMediaStatus true, and the mixin check passes are both renderers tried in turn.
     * Otherwise the reserve placeholder is used. On the first branch showDefaultMedia is only
     * written (to true) when the read type is neither material nor template.
     */
    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // Re-shown on every bind because checkMaterialReadType and the draw-feed path can hide
        // these views for an earlier item shown in this recycled holder.
        binding.mediaContainer.visibility = View.VISIBLE
        binding.materialInfoActionView.visibility = View.VISIBLE
        // Clickability is reset before any listener is reattached, so a view left clickable by a
        // different ad type does not catch taps meant for the new one.
        clearViewClickListener()
        // Cleared so that the first downloadActive callback for the newly bound ad installs its
        // own cancel handler.
        insertDownloadListener = false
        if (article.checkMobListFlowMediaValid()) {
            checkShowMaterial(article, context, position, articleClickListener)
        } else if (article.checkMobDrawFeedMediaValid()) {
            checkShowDrawFeed(context, article, position, articleClickListener)
            article.showDefaultMedia = false
        } else if ((bindingAdapter as? ArticleDetailLocalAdapter)?.detailBindMediaStatus == true && article.checkFeedMixinMobInitial()) {
            checkShowMaterial(article, context, position, articleClickListener)
            checkShowDrawFeed(context, article, position, articleClickListener)
            article.showDefaultMedia = false
        } else {
            article.showDefaultMedia = true
            refreshDefaultMaterialView(context, article, position, articleClickListener)
        }
    }

    /**
     * Routes by read type to the app-drawn layout or the SDK template container. For any other
     * type it hides the ad container and flags the article for default media, leaving the other
     * views as they were.
     */
    private fun checkMaterialReadType(context: Context, listFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        when (listFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(context, listFlowMedia, article, position, articleClickListener)
            MobListFlowReadType.TYPE_TEMPLATE -> refreshMaterialTemplate(listFlowMedia, article, position, articleClickListener)
            else -> {
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 更新自渲染广告视图
     */
    private fun checkShowMaterial(article: Article, context: Context, position: Int, articleClickListener: OnArticleClickListener?) {
        // Does nothing when the article has no list-flow media, leaving the views as bind reset
        // them.
        article.mobListFlowMedia?.let { mobListFlow ->
            YouthLogger.e("MobListFlowCache", "MobListFlow 绑定信息流广告数据位置: Position=$position, MobId=${mobListFlow.mobId}")
            checkMaterialReadType(context, mobListFlow, article, position, articleClickListener)
        }
    }

    /**
     * Does nothing when the article has no draw-feed media.
     */
    private fun checkShowDrawFeed(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        article.mobDrawFeedMedia?.let { material ->
            YouthLogger.e("MobListFlowCache", "drawFeed 绑定信息流广告数据位置: Position=$position, MobId=${material.mobId}")
            bindDrawFeedMaterialView(context, material, article, position, articleClickListener)
        }
    }

    /**
     * Renders a draw-feed ad into the app-drawn layout. It fills title, picture, platform badge
     * and description, then shows either the action row or the app-info block. It attaches
     * download and video listeners that rewrite the action labels, and registers the views with
     * the ad last, once every view it receives has been filled.
     */
    private fun bindDrawFeedMaterialView(context: Context, mobDrawFeedMedia: MobDrawFeedMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        // Clears views that checkSupportShake may have added for an earlier list-flow ad in this
        // holder; this path adds none.
        binding.shareViewContainer.removeAllViews()
        // Undoes the fixed 16dp size that the HY branch of refreshMaterialView may have set on
        // this recycled container.
        val platformLayoutParams = binding.materialPlatformContainer.layoutParams
        platformLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        platformLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize
        val mediaTitle = mobDrawFeedMedia.let { it.title.checkLongString(it.description) }
        // With the debug switch on, the title gets a " draw" suffix so this path can be told
        // apart; otherwise an empty title falls back to a fixed label.
        binding.materialTitle.text = if (DebugSpUtils.DEBUG_SWITCH.value) "$mediaTitle draw" else mediaTitle.ifEmpty { "广告推广" }
        // 应用名、开发者、隐私协议和权限链接都存在时才显示应用信息
        val existInfo = !mobDrawFeedMedia.appName.isNullOrEmpty()
                && !mobDrawFeedMedia.publisher.isNullOrEmpty()
                && !mobDrawFeedMedia.privacyLink.isNullOrEmpty()
                && !mobDrawFeedMedia.permissionLink.isNullOrEmpty()
        //显示信息流大图
        if (mobDrawFeedMedia.image.isNotEmpty()) {
            // The image is preferred over the icon, and nothing is loaded when both are empty, so
            // the picture view keeps whatever it held before. The corner style differs depending
            // on whether the app-info block will be shown.
            if (!existInfo) {
                ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobDrawFeedMedia.image, 6f.dp2px, true)
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobDrawFeedMedia.image, 6f.dp2px, true)
            }
        } else if (mobDrawFeedMedia.icon.isNotEmpty()) {
            if (!existInfo) {
                ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobDrawFeedMedia.icon, 6f.dp2px, true)
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobDrawFeedMedia.icon, 6f.dp2px, true)
            }
        }
        // Removal is wrapped so that an exception thrown while detaching old children does not
        // abort the rest of the bind.
        try {
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.materialVideo.visibility = View.VISIBLE
        // The play overlay shows only for video ads whose platformName is "CSJ"; other platforms
        // and image ads keep it INVISIBLE, so it still takes layout space.
        if (mobDrawFeedMedia.drawFeedShowType == MobMaterialShowType.TYPE_VIDEO) {
            if (mobDrawFeedMedia.platformName == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE
            } else {
                binding.materialVideoPlay.visibility = View.INVISIBLE
            }
        } else {
            binding.materialVideoPlay.visibility = View.INVISIBLE
        }
        // This path has no marketing widget image, so the widget is hidden but keeps its space; it
        // is still passed as a click view at registration.
        binding.materialMarketingWidget.visibility = View.INVISIBLE
        //立即下载
        val adAction = if (mobDrawFeedMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            "立即下载"
        } else {
            "立即查看"
        }
        //购物领信息流
        binding.materialShoppingAward.visibility = View.GONE
        val rotateViewList = arrayListOf<View>()
        // Without complete app info, the action row is shown with a "+0" reward text and the
        // action label. With it, the action row is hidden and the info block shows publisher,
        // version and links instead.
        if (!existInfo) {
            binding.materialInfoActionView.visibility = View.VISIBLE
            binding.materialMoreInfo.visibility = View.GONE
            binding.materialInfoAward.visibility = View.GONE
            binding.materialInfoAction.visibility = View.VISIBLE
            binding.materialInfoAwardAmount.text = "+0"
            binding.materialInfoAction.text = adAction
            binding.materialInfoAwardActionText.text = adAction
        } else {
            binding.materialInfoActionView.visibility = View.GONE
            binding.materialMoreInfo.visibility = View.VISIBLE
            // When the config restricts creative views, rotateViewList stays empty and is handed
            // to registration empty.
            if (!AppConfigHelper.loadRestrictCreativeView()) {
                rotateViewList.add(binding.materialInfo)
                rotateViewList.add(binding.materialTitle)
                rotateViewList.add(binding.materialPicture)
            }
            // Example: versionName "1.2" gives the version prefix followed by 1.2; a null or empty
            // versionName gives an empty label.
            binding.materialVersion.text = when {
                mobDrawFeedMedia.versionName.isNullOrEmpty() -> {
                    ""
                }
                else -> {
                    "版本${mobDrawFeedMedia.versionName}"
                }
            }
            binding.materialPublisher.text = mobDrawFeedMedia.publisher
            //隐私协议
            if (mobDrawFeedMedia.privacyLink.isNullOrEmpty()) {
                binding.materialArgument.visibility = View.GONE
            } else {
                binding.materialArgument.visibility = View.VISIBLE
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity, which Android requires in that case.
                binding.materialArgument.setOnClickListener { view ->
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobDrawFeedMedia.privacyLink)
                    context.startActivity(intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            //权限
            if (mobDrawFeedMedia.permissionLink.isNullOrEmpty()) {
                binding.materialPermission.visibility = View.GONE
            } else {
                binding.materialPermission.visibility = View.VISIBLE
                binding.materialPermission.setOnClickListener { view ->
                    if (!mobDrawFeedMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobDrawFeedMedia.permissionLink)
                        context.startActivity(intent)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            //功能介绍
            if (mobDrawFeedMedia.functionDescLink.isNullOrEmpty()) {
                binding.materialFunctionDesc.visibility = View.GONE
            } else {
                binding.materialFunctionDesc.visibility = View.VISIBLE
                binding.materialFunctionDesc.setOnClickListener { view ->
                    if (!mobDrawFeedMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobDrawFeedMedia.functionDescLink)
                        context.startActivity(intent)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
        //渠道类型
        binding.materialPlatform.visibility = View.VISIBLE
        // Maps platformName to a badge and a fallback label. Unknown names hide the badge but
        // still produce a label, which is the last step of the description chain below.
        var sourceTitle = when (mobDrawFeedMedia.platformName) {
            "CSJ" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_csj_logo)
                "穿山甲"
            }
            "BQT" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_bqt_logo)
                "百青藤"
            }
            "YLH" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_ylh_logo)
                "优量汇"
            }
            "KS" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_ks_logo)
                "快手联盟"
            }
            else -> {
                binding.materialPlatform.visibility = View.GONE
                "美数科技"
            }
        }
        // The description falls back in order: the short title/description string, then appName,
        // then the platform label. Example: with empty title and description, null appName and
        // platform "YLH", the text is that platform's label.
        var adTitle = mobDrawFeedMedia.title.checkShortString(mobDrawFeedMedia.description)
        if (adTitle.isNullOrEmpty()) {
            adTitle = mobDrawFeedMedia.appName
        }
        if (adTitle.isNullOrEmpty()) {
            adTitle = sourceTitle
        }
        binding.materialDesc.text = adTitle
        //关闭广告
        binding.materialDelete.setOnClickListener { view ->
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, false, articleClickListener)
            // Delete popup is shown with the root and delete button as anchors; the position and
            // listener are the ones captured at this bind.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //初始化广告
        mobDrawFeedMedia.setMediaClickListener {
            // Logs only: this path does not report the click, unlike refreshMaterialView.
            YouthLogger.e(classTarget, "文章信息流物料广告点击: PositionKey=${mobDrawFeedMedia.positionId}")
        }
        // Empty show listener; this path reports nothing when the ad is shown.
        mobDrawFeedMedia.setMediaShowListener {
        }
        // Each state writes both action labels, since either may be visible depending on the
        // layout branch above. Only the active state installs the cancel handler; the idle,
        // paused, failed and finished states drop it, and the installed state leaves it as it is.
        mobDrawFeedMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                insertDownloadCancelListener(mobDrawFeedMedia)
                // Guards against division by zero when the total size is unknown. Example: 512 of
                // 2048 bytes gives 512 * 100 / 2048 = 25, shown as "25%". Multiplying before
                // dividing keeps the integer result from truncating to 0.
                val progressText = if (totalBytes <= 0L) {
                    "下载中"
                } else {
                    val progress = (currBytes * 100 / totalBytes).toInt()
                    "$progress%"
                }
                binding.materialInfoAction.text = progressText
                binding.materialInfoAwardActionText.text = progressText
            }

            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即安装"
                binding.materialInfoAwardActionText.text = "立即安装"
            }

            // Does not call recycleDownloadCancelListener, so the flag keeps whatever state the
            // finish callback left.
            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                binding.materialInfoAction.text = "立即打开"
                binding.materialInfoAwardActionText.text = "立即打开"
            }
        })
        mobDrawFeedMedia.insertMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            // On a playback error the video area is collapsed with GONE, so only the static
            // picture remains visible.
            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.materialVideo.visibility = View.GONE
                YouthLogger.e(classTarget, "自渲染广告视频异常: Position=${position}, Title=${mobDrawFeedMedia.title}")
            }

            override fun videoPlayStart() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                YouthLogger.e(classTarget, "自渲染广告视频开始播放: Position=${position}, Title=${mobDrawFeedMedia.title}")
            }
        })
        //绑定视图
        val clickViewList = arrayListOf<View>(binding.materialRoot, binding.materialMarketingWidget)
        // The root and the marketing widget are passed as click views, the container and video
        // view as the ad's host views, and rotateViewList as the extra list.
        mobDrawFeedMedia.registerViewForInteraction(binding.materialContainer, binding.materialVideo, clickViewList, rotateViewList)
    }

    /**
     * 设置信息流广告
     */
    private fun refreshMaterialView(context: Context, listFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.materialContainer.visibility = View.VISIBLE
        binding.templateContainer.visibility = View.GONE
        //显示信息流大图
        if (listFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, listFlowMedia.image, 6f.dp2px, true)
        } else if (listFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, listFlowMedia.icon, 6f.dp2px, true)
        }
        // Extension helpers on the media decide the visibility and content of the preferential and
        // shopping-award views.
        listFlowMedia.checkShowPreferentialView(binding.materialPreferential)
        listFlowMedia.checkShowShoppingAwardView(binding.materialShoppingAward, binding.materialShoppingAwardPrompt)
        // Unlike the draw-feed path, this removal is not wrapped in a try block.
        binding.materialVideo.removeAllViews()
        binding.materialVideo.visibility = View.VISIBLE
        if (listFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            if (listFlowMedia.platformName == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE
            } else {
                binding.materialVideoPlay.visibility = View.INVISIBLE
            }
        } else {
            binding.materialVideoPlay.visibility = View.INVISIBLE
        }

        //营销挂件
        val imageUrl = listFlowMedia.checkMarketingWidgetUrl()
        // An empty or null widget URL hides the widget but keeps its space; otherwise it is loaded
        // as an animated image.
        if (imageUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, imageUrl)
        }

        //关闭广告
        binding.materialDelete.setOnClickListener { view ->
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, false, articleClickListener)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //渠道类型
        binding.materialPlatform.visibility = View.VISIBLE
        // A second setMediaShowListener call further down also sets the platform icon and reports
        // the show; both set the icon only from the show callback, not during bind.
        listFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(binding.materialPlatform, listFlowMedia.platformName)
        }
        //更新广告标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize - 2
        binding.materialTitle.text = listFlowMedia.title.checkLongString(listFlowMedia.description)
        // For download ads the description prefers appName and falls back to the title/description
        // string, and the label reads download. Otherwise it prefers that string and falls back to
        // appName, and the label reads view details.
        var adTitle = if (listFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            val appName = listFlowMedia.appName
            val downloadTitle = if (appName.isNullOrEmpty()) {
                listFlowMedia.title.checkShortString(listFlowMedia.description)
            } else {
                appName
            }
            binding.materialInfoAction.text = "立即下载"
            binding.materialInfoAwardActionText.text = "立即下载"
            downloadTitle
        } else {
            val title = listFlowMedia.title.checkShortString(listFlowMedia.description)
            val detailTitle = if (title.isNullOrEmpty()) {
                listFlowMedia.appName
            } else {
                title
            }
            binding.materialInfoAction.text = "查看详情"
            binding.materialInfoAwardActionText.text = "查看详情"
            detailTitle
        }
        binding.materialDesc.text = adTitle
        //奖励提示
        binding.materialInfoAwardAmount.text = "+${listFlowMedia.clickRewardAmount}"
        // Exactly one of the reward badge and the plain action button is visible, switched by
        // clickRewardStatus; the promotion-reward listener below repeats this when the reward
        // changes.
        binding.materialInfoAward.visibility = if (listFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        binding.materialInfoAction.visibility = if (!listFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        //显示广告基本信息
        val rotateViewList = arrayListOf<View>()
        // Same rule as the draw-feed path: the info block needs appName, publisher, privacy link
        // and permission link all present.
        val existInfo = !listFlowMedia.appName.isNullOrEmpty()
                && !listFlowMedia.publisher.isNullOrEmpty()
                && !listFlowMedia.privacyLink.isNullOrEmpty()
                && !listFlowMedia.permissionLink.isNullOrEmpty()
        if (existInfo) {
            binding.materialMoreInfo.visibility = View.VISIBLE
            // Under the creative-view restriction, no extra views are passed to registration.
            if (!AppConfigHelper.loadRestrictCreativeView()) {
                rotateViewList.add(binding.materialInfo)
                rotateViewList.add(binding.materialPicture)
                rotateViewList.add(binding.materialMoreInfo)
            }
            binding.materialPublisher.text = listFlowMedia.publisher
            //隐私协议
            if (listFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialArgument.visibility = View.GONE
            } else {
                binding.materialArgument.visibility = View.VISIBLE
                binding.materialArgument.setOnClickListener { view ->
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", listFlowMedia.privacyLink)
                    context.startActivity(intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            //权限
            if (listFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialPermission.visibility = View.GONE
            } else {
                binding.materialPermission.visibility = View.VISIBLE
                binding.materialPermission.setOnClickListener { view ->
                    if (!listFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", listFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            //功能介绍
            if (listFlowMedia.functionDescLink.isNullOrEmpty()) {
                binding.materialFunctionDesc.visibility = View.GONE
            } else {
                binding.materialFunctionDesc.visibility = View.VISIBLE
                binding.materialFunctionDesc.setOnClickListener { view ->
                    if (!listFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", listFlowMedia.functionDescLink)
                        context.startActivity(intent)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            binding.materialVersion.text = when {
                listFlowMedia.versionName.isNullOrEmpty() -> {
                    ""
                }
                else -> {
                    "版本${listFlowMedia.versionName}"
                }
            }
        } else {
            // Without full app info only the info block is hidden; the action row keeps the
            // visibility set from the reward status above.
            binding.materialMoreInfo.visibility = View.GONE
        }
        listFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(binding.materialPlatform, listFlowMedia.platformName)
            // The show report is tied to the ad's own show callback, so it fires when the SDK
            // reports display, not when the row is bound.
            listFlowMedia.reportMediaShow()
        }
        listFlowMedia.setMediaClickListener {
            YouthLogger.e(classTarget, "文章详情页顶部物料广告点击: PositionId=${listFlowMedia.positionId}")
            // Clicks are logged and reported here, unlike the draw-feed path, which only logs.
            listFlowMedia.reportMediaClick()
        }
        listFlowMedia.setMediaPromotionRewardListener { _, _ ->
            binding.materialInfoAwardAmount.text = "+${listFlowMedia.clickRewardAmount}"
            // Keeps the reward badge and action button in step when the SDK reports a reward
            // change after binding.
            binding.materialInfoAward.visibility = if (listFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialInfoAction.visibility = if (!listFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        }
        // Same label state machine as the draw-feed path, but the cancel handler calls into this
        // list-flow media.
        listFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // Called on every progress tick; the flag makes only the first call attach
                // listeners.
                insertDownloadCancelListener(listFlowMedia)
                val progressText = if (totalBytes <= 0L) {
                    "下载中"
                } else {
                    val progress = (currBytes * 100 / totalBytes).toInt()
                    "$progress%"
                }
                binding.materialInfoAction.text = progressText
                binding.materialInfoAwardActionText.text = progressText
            }

            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即安装"
                binding.materialInfoAwardActionText.text = "立即安装"
            }

            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                binding.materialInfoAction.text = "立即打开"
                binding.materialInfoAwardActionText.text = "立即打开"
            }
        })
        // On a playback error this path collapses the video area without wrapping the removal in a
        // try block.
        listFlowMedia.insertMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                binding.materialVideo.removeAllViews()
                binding.materialVideo.visibility = View.GONE
                YouthLogger.e(classTarget, "自渲染广告视频异常: Position=${position}, Title=${listFlowMedia.title}")
            }

            override fun videoPlayStart() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                YouthLogger.e(classTarget, "自渲染广告视频开始播放: Position=${position}, Title=${listFlowMedia.title}")
            }
        })
        //设置广告交互样式
        if (listFlowMedia.listFlowMedia is HYListFlowMedia) {
            // HY media needs a view binder telling the SDK which layout ids hold the title,
            // description, main image, source, logo and call to action.
            val viewBuilder = MediationViewBinder.Builder(R.layout.mob_article_detail_recommend_header)
                .titleId(R.id.materialTitle)
                .descriptionTextId(R.id.materialDesc)
                .mainImageId(R.id.materialPicture)
                .sourceId(R.id.materialPlatform)
                .logoLayoutId(R.id.materialPlatformContainer)
                .callToActionId(R.id.materialInfoAction)
            // The video view id is added only for video ads whose platformName is "OHY".
            if (listFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO
                && listFlowMedia.platformName == "OHY"
            ) {
                viewBuilder.mediaViewIdId(R.id.materialVideo)
            }

            // The HY branch fixes the logo container at 16dp square, and the other branch resets
            // it to wrap content, because the same holder can be reused for either.
            val layoutParams = binding.materialPlatformContainer.layoutParams
            layoutParams.width = 16.dp2px
            layoutParams.height = 16.dp2px
            val builder = viewBuilder.build()
            (listFlowMedia.listFlowMedia as HYListFlowMedia).viewBinder = builder
        } else {
            val layoutParams = binding.materialPlatformContainer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val clickViewList = arrayListOf<View>(binding.materialRoot)
        // Only materialRoot is passed as a click view here, together with the container, video
        // view and rotateViewList.
        listFlowMedia.registerMaterialInteraction(binding.materialContainer, binding.materialVideo, clickViewList, rotateViewList)

        // Shake support may add views to shareViewContainer; the draw-feed and default paths clear
        // that container when they bind.
        listFlowMedia.checkSupportShake(context, binding.shareViewContainer)
    }

    /**
     * Hands the template container to the SDK for template-rendered ads. It is emptied first so
     * the previous ad's template view is not kept, and closing the ad asks the listener to delete
     * this article at the bound position.
     */
    private fun refreshMaterialTemplate(listFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        binding.templateContainer.removeAllViews()
        listFlowMedia.setMediaCloseListener {
            // A null view is passed to delete; nothing happens when no listener was given.
            articleClickListener?.delete(null, position, article)
        }
        listFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * Placeholder path built from the global reserve media in ModuleMediaConstants: a static
     * picture, title, description and an action label. The platform badge, app info, reward, video
     * and widgets are hidden, and the whole material container is registered as the only
     * interaction view.
     */
    private fun refreshDefaultMaterialView(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        // Removes views that shake support may have added for an earlier list-flow ad.
        binding.shareViewContainer.removeAllViews()
        // Image is preferred over icon; when both are empty the picture view keeps its previous
        // content.
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.imageUrl, 6f.dp2px, true)
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.iconUrl, 6f.dp2px, true)
        }
        binding.materialVideo.removeAllViews()
        binding.materialVideoPlay.visibility = View.GONE
        binding.materialMarketingWidget.visibility = View.INVISIBLE
        binding.materialShoppingAward.visibility = View.GONE
        binding.materialPreferential.visibility = View.GONE
        //获取广告信息
        val reserveMobMediaInfo = ModuleMediaConstants.mediaReserve
        //关闭广告
        binding.materialDelete.setOnClickListener { view ->
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, false, articleClickListener)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //更新广告标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize
        // Title uses the long form and the description the short form of the same
        // title/description pair.
        binding.materialTitle.text = reserveMobMediaInfo.title.checkLongString(reserveMobMediaInfo.description)
        //广告描述
        binding.materialDesc.text = reserveMobMediaInfo.title.checkShortString(reserveMobMediaInfo.description)
        //奖励提示
        binding.materialInfoAward.visibility = View.GONE
        binding.materialInfoAction.visibility = View.VISIBLE
        // Only two label states exist here; no download listener is attached on this path, so the
        // label never shows progress.
        if (reserveMobMediaInfo.mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialInfoAction.text = "立即下载"
        } else {
            binding.materialInfoAction.text = "立即查看"
        }
        binding.materialPlatform.visibility = View.GONE
        binding.materialMoreInfo.visibility = View.GONE
        // Registered last, after all views are filled.
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * Setting a click listener makes a view clickable, so these flags are cleared on each bind.
     * Views that receive a new listener later in the bind become clickable again.
     */
    private fun clearViewClickListener() {
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialInfo.isClickable = false
        binding.materialPicture.isClickable = false
        binding.materialMoreInfo.isClickable = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
    }

    /**
     * 请求自渲染广告点击奖励
     */
    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia, article: Article) {

        // Returns with no change to the views or the article when the media state check fails.
        if (!mobListFlowMedia.checkListFlowMediaState()) {
            return
        }

        // The reward is flagged as used and the badge swapped for the plain action button before
        // the request is sent, so the view changes even if the request later fails.
        article.mediaClickRewardStatus = false
        binding.materialInfoAward.visibility = View.GONE
        binding.materialInfoAction.visibility = View.VISIBLE
        //客户端奖励配置
        val args = HashMap<String, Any?>()
        // The request map holds the reward score and the media's position, group, policy and slot
        // ids.
        args["score"] = article.mediaClickRewardScore
        //广告位id
        val positionId = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.positionId ?: ""
        args["position_id"] = positionId
        //广告分组ID
        val group_id = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.groupId ?: ""
        args["group_id"] = group_id
        //广告策略ID
        val policy_id = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.policyId ?: ""
        args["policy_id"] = policy_id
        //广告位ID
        val slotId = mobListFlowMedia.mobSlotConfig?.slotId ?: ""
        args["slot_id"] = slotId
        // The result of the request is not observed here.
        ModuleMediaClickRewardManager.requestMaterialClickReward(args)
    }

    /**
     * True while a cancel-download handler is attached to both action labels; it stops
     * downloadActive from reattaching the handler on every progress tick.
     */
    private var insertDownloadListener = false

    /**
     * Both overloads share one flag, so a handler set for one media type blocks the other until
     * recycleDownloadCancelListener or bind clears the flag.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        // Both labels get the handler because the layout shows one or the other depending on
        // reward state and app info.
        binding.materialInfoAction.setOnClickListener { view ->
            mobListFlowMedia.handleMediaCancelDownload()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.materialInfoAwardActionText.setOnClickListener { view ->
            mobListFlowMedia.handleMediaCancelDownload()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Same as the list-flow overload, but the handler cancels the draw-feed media's download.
     */
    fun insertDownloadCancelListener(mobDrawFeedMedia: MobDrawFeedMedia) {
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        binding.materialInfoAction.setOnClickListener { view ->
            mobDrawFeedMedia.handleMediaCancelDownload()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.materialInfoAwardActionText.setOnClickListener { view ->
            mobDrawFeedMedia.handleMediaCancelDownload()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * No-op when no handler is installed. Otherwise it only marks the labels unclickable: the
     * listeners stay attached, but an unclickable view does not respond to taps, and the next
     * insert call sets new listeners that make the labels clickable again.
     */
    fun recycleDownloadCancelListener() {
        if (!insertDownloadListener) {
            return
        }
        insertDownloadListener = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
    }
}
