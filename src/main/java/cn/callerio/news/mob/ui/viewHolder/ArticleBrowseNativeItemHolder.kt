/*
 * Binds one recommended-article row in an article detail list to the list-flow ad held on the
 * Article, or collapses the row to zero height when no usable ad is present. bind picks the path:
 * a valid ad, or an ad still initialising while the ArticleDetailLocalAdapter allows binding, goes
 * to checkMaterialReadType. That method sends the ad either to a self-rendered material layout or
 * to a template view hosted in templateContainer. The material path wires text, images, the reward
 * badge, click/show/reward callbacks, and a download listener that rewrites the action button as
 * the download state changes. The insertDownloadListener flag is shared by bind and the two
 * download-cancel methods, so the cancel click handler is attached at most once while a download
 * is active.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.helper.ModuleMediaPromotionHelper
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.media.ohayoo.HYListFlowMedia
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class ArticleBrowseNativeItemHolder(val binding: MobArticleDetailRecommendItemBinding) :
    QuickViewHolder(binding.root) {

    /**
     * Simple class name used as the tag for every log line in this holder.
     */
    private val classTarget = ArticleBrowseNativeItemHolder::class.java.simpleName

    /**
     * True while materialNormalAction carries the cancel-download click listener; only
     * insertDownloadCancelListener and recycleDownloadCancelListener toggle it, and bind resets it
     * because the holder is reused across rows.
     */
    private var insertDownloadListener = false

    fun bind(
        context: Context, article: Article, position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Reset to visible because the fallback branch in checkMaterialReadType may have hidden
        // the container for an earlier article bound to this recycled view.
        binding.mediaContainer.visibility = View.VISIBLE
        // Drops clickable flags left by the previous binding before the refresh methods attach new
        // listeners.
        clearViewClickListener()
        insertDownloadListener = false
        if (article.checkMobListFlowMediaValid()) {
            article.mobListFlowMedia?.let { listFlowMedia ->
                checkMaterialReadType(context, listFlowMedia, position, article, articleClickListener)
            }
            article.showDefaultMedia = false
        } else {
            // Fallback for an ad that is not yet valid: it is rendered only when this holder
            // belongs to an ArticleDetailLocalAdapter whose detailBindMediaStatus is true and the
            // ad passes checkMobListFlowMediaInitial.
            if (bindingAdapter != null && bindingAdapter is ArticleDetailLocalAdapter) {
                val localAdapter = bindingAdapter as ArticleDetailLocalAdapter
                if (localAdapter.detailBindMediaStatus && article.checkMobListFlowMediaInitial()) {
                    article.mobListFlowMedia?.let { listFlowMedia ->
                        checkMaterialReadType(context, listFlowMedia, position, article, articleClickListener)
                    }
                    article.showDefaultMedia = false
                    // Returning here skips the zero-height collapse below.
                    return
                }
            }
            // A height of 0 hides the row while keeping it in the list; both refresh methods set
            // WRAP_CONTENT again, so the holder shows once it is reused for a row with an ad.
            binding.root.layoutParams.height = 0
        }
    }

    /**
     * @Description 根据物料阅读类型刷新广告布局
     */
    private fun checkMaterialReadType(
        itemContext: Context, listFlowMedia: MobListFlowMedia, position: Int,
        article: Article, listener: OnArticleClickListener?
    ) {
        // TYPE_MATERIAL builds the row from this layout's own views and TYPE_TEMPLATE hosts the
        // ad's own view; any other type hides the media container and flags the article with
        // showDefaultMedia.
        when (listFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(itemContext, listFlowMedia, position, article, listener)
            }
            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(listFlowMedia, position, article, listener)
            }
            else -> {
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * @Description 刷新物料广告视图
     */
    private fun refreshMaterialView(
        itemContext: Context, listFlowMedia: MobListFlowMedia, position: Int,
        article: Article, listener: OnArticleClickListener?
    ) {
        // Undoes the zero height from bind's collapse path; requestLayout is needed because
        // editing layoutParams fields in place does not start a new layout pass.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.requestLayout()

        // Only one of the two containers is visible per row.
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE

        // Title size follows the app-wide font setting from FontHelper.
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize
        // Title text comes from checkLongString, given both the ad title and its description.
        binding.materialTitle.text = listFlowMedia.title.checkLongString(listFlowMedia.description)
        // The main image is preferred and the icon is the fallback; if both are empty, no load is
        // made and the picture view is left as it was.
        if (listFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, listFlowMedia.image, 3f.dp2px, true)
        } else if (listFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, listFlowMedia.icon, 3f.dp2px, true)
        }

        // 设置优惠标签
        listFlowMedia.checkShowPreferentialView(binding.materialPreferential)

        // 设置营销组件
        val marketingWidgetUrl = listFlowMedia.checkMarketingWidgetUrl()
        // INVISIBLE rather than GONE keeps the widget's space in the layout when there is no URL.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }

        listFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(binding.materialPlatform, listFlowMedia.platformName)
        }
        // The award badge is shown only when clickRewardStatus is true; a clickRewardAmount of 10
        // shows as "+10".
        binding.materialNormalAwardView.visibility = if (listFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        binding.materialNormalAwardAmount.text = "+${listFlowMedia.clickRewardAmount}"
        // The delete button opens a popup with the row position and article captured at bind time.
        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(itemContext, binding.root, binding.materialDelete, position, article, true, listener)
        }
        // Logs the position id and forwards the click to the listener, passing the hash code of
        // mobId as the third argument.
        listFlowMedia.setMediaClickListener {
            YouthLogger.e(classTarget, "文章详情页相关推荐物料广告点击: PositionId=${listFlowMedia.positionId}")
            listener?.onArticleClick(binding.root, article, listFlowMedia.mobId.hashCode())
        }
        listFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(binding.materialPlatform, listFlowMedia.platformName)
        }
        // Builds promotion params from the ad; when the award request's callback runs, the award
        // badge is hidden, and missing params only produce a toast.
        listFlowMedia.setMediaPromotionRewardListener { awardType, clickRewardScore ->
            val params = ModuleMediaPromotionHelper.requestMobMediaPromotionParams(listFlowMedia)
            if (params != null) {
                ModuleMediaPromotionHelper.requestMobMediaPromotionAward(params, awardType, clickRewardScore) {
                    binding.materialNormalAwardView.visibility = View.GONE
                }
            } else {
                YouthToastUtils.showToast("广告参数异常，无法领取广告奖励")
            }
        }
        // Every state rewrites the action button text and makes it visible. Only downloadActive
        // attaches the cancel handler. Idle, paused, failed and finished detach it. appInstalled
        // leaves it unchanged.
        listFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadActive(totalBytes: Long, currentBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currentBytes, FileName=$fileName, AppName=$appName")
                // Runs on every progress update, but the insertDownloadListener flag makes only
                // the first call attach the handler.
                insertDownloadCancelListener(listFlowMedia)
                // Percentage example: currentBytes 30 and totalBytes 120 give 3000 / 120 = 25,
                // shown as "25%". Multiplying before dividing keeps integer precision, and a total
                // of 0 or less skips the division and shows a plain downloading label.
                val progressText = if (totalBytes <= 0L) "下载中" else "${(currentBytes * 100 / totalBytes).toInt()}%"
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = progressText
            }

            override fun downloadPaused(totalBytes: Long, currentBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currentBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currentBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currentBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                // A finished download switches the label to install; appInstalled below switches
                // it to open.
                binding.materialNormalAction.text = "立即安装"
            }

            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即打开"
            }
        })
        // An HYListFlowMedia ad gets a MediationViewBinder that maps this layout's view ids to ad
        // roles, and its platform logo container is fixed at 18dp square. Other ads keep that
        // container at wrap content.
        if (listFlowMedia.listFlowMedia is HYListFlowMedia) {
            val viewBinderBuilder = MediationViewBinder.Builder(R.layout.mob_article_detail_recommend_item)
                .titleId(R.id.materialTitle)
                .descriptionTextId(R.id.materialTitle)
                .mainImageId(R.id.materialPicture)
                .sourceId(R.id.materialPlatform)
                .logoLayoutId(R.id.materialPlatformContainer)
                .callToActionId(R.id.materialTitle)
            if (listFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO && listFlowMedia.platformName == "OHY") {
            }
            binding.materialPlatformContainer.layoutParams.apply {
                width = 18.dp2px()
                height = 18.dp2px()
            }
            // The binder is assigned before registerMaterialInteraction below so the ad has its
            // view mapping when registration happens.
            val googleViewBinder = viewBinderBuilder.build()
            (listFlowMedia.listFlowMedia as HYListFlowMedia).viewBinder = googleViewBinder
        } else {
            binding.materialPlatformContainer.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Registers materialContainer as the ad view, with materialRoot as the only view in the
        // first list, an empty second list and a null binder argument.
        listFlowMedia.registerMaterialInteraction<MediationViewBinder>(binding.materialContainer, null, arrayListOf(binding.materialRoot), ArrayList<View>())
    }

    /**
     * @Description 刷新模板广告
     */
    private fun refreshMaterialTemplate(
        listFlowMedia: MobListFlowMedia,
        position: Int,
        article: Article,
        listener: OnArticleClickListener?
    ) {
        // Restores the height as the material path does; removeAllViews clears any template view
        // left from an earlier binding before registerTemplateInteraction adds the new one.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.requestLayout()
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        binding.templateContainer.removeAllViews()
        // Closing the template ad asks the listener to delete this row, using the position
        // captured at bind time.
        listFlowMedia.setMediaCloseListener {
            listener?.onArticleItemDelete(position, article)
        }
        // The empty show listener replaces any show listener set earlier on this media object.
        listFlowMedia.setMediaShowListener {}
        listFlowMedia.setMediaClickListener {
            listener?.onArticleClick(binding.root, article, listFlowMedia.mobId.hashCode())
        }
        listFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * @Description 清除所有点击事件
     */
    private fun clearViewClickListener() {
        // Only the clickable flags are cleared, not the listeners; on Android, a later
        // setOnClickListener makes a view clickable again.
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialNormalAction.isClickable = false
    }

    /**
     * @Description 领取广告点击奖励
     */
    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia, article: Article) {
        // Returns without changes when checkListFlowMediaState fails. Otherwise it marks the
        // article's reward as used, hides the badge and sends the score with position, group,
        // policy and slot ids; a missing id is sent as an empty string.
        if (!mobListFlowMedia.checkListFlowMediaState()) {
            return
        }
        article.mediaClickRewardStatus = false
        binding.materialNormalAwardView.visibility = View.GONE
        val map = HashMap<String, Any>()
        map["score"] = article.mediaClickRewardScore
        map["position_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.positionId ?: ""
        map["group_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.groupId ?: ""
        map["policy_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.policyId ?: ""
        map["slot_id"] = mobListFlowMedia.mobSlotConfig?.slotId ?: ""
        ModuleMediaClickRewardManager.requestMaterialClickReward(map)
    }

    /**
     * @Description 注册下载点击事件
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Guard that keeps repeated progress callbacks from attaching the handler more than once.
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        // Tapping the action button during a download calls handleMediaCancelDownload on the ad.
        binding.materialNormalAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * @Description 清除下载点击事件
     */
    fun recycleDownloadCancelListener() {
        // No-op when no cancel handler is attached.
        if (!insertDownloadListener) {
            return
        }
        insertDownloadListener = false
        // The listener object stays on the view and only clickability is turned off; the next
        // insertDownloadCancelListener call replaces the listener and makes the button clickable
        // again.
        binding.materialNormalAction.isClickable = false
    }
}
