package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.YouthMediaConfig
import com.blankj.utilcode.util.ActivityUtils

/**
 * A dialog that shows ads: a list-flow ad inside it, a rewarded ad from its buttons and an
 * interstitial on close.
 */
abstract class BaseMobMediaDialog(private val hostContext: Context) : Dialog(hostContext) {
    /** The activity the dialog shows over; the top one when built from another context. */
    val activity: Activity
        get() = hostContext as? Activity ?: ActivityUtils.getTopActivity()

    private val mixedMediaLoaderHelper by lazy { MobMixedMediaLoaderHelper() }
    private val interstitialLoaderHelper by lazy { MobInterstitialLoaderHelper() }

    /** An overlay dialog draws on a clear window of its own. */
    open fun isOverlay(): Boolean = false

    fun initDialog(view: View) {
        setContentView(view)
        if (isOverlay()) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Shows a cached list-flow ad of the config's list position in [viewBinding], if one is ready. */
    fun checkMobListFlowMediaConfig(youthMediaConfig: YouthMediaConfig, viewBinding: MobViewDialogListFlowBinding) {
        val media = ModuleMediaCacheManager.loadCachedMobListFlowMedia(youthMediaConfig.media_list_position_id, true)
        if (media?.mobSlotConfig == null) {
            viewBinding.mobMediaContainer.visibility = View.GONE
            return
        }
        viewBinding.mobMediaContainer.visibility = View.VISIBLE
        viewBinding.mobMediaTitle.text = media.title
        viewBinding.mobMediaDesc.text = media.description
        ImageLoaderHelper.get().load(viewBinding.mobMediaPicture, media.image)
        media.registerMaterialInteraction(viewBinding.mobMediaContainer, viewBinding.mobMediaImage,
            listOf(viewBinding.mobMediaContainer), listOf(viewBinding.mobMediaAction))
        setOnDismissListener { media.release() }
    }

    /** Shows the interstitial of [positionId] and closes the dialog after it. */
    fun handleDialogCloseAction(sceneId: String, positionId: String) {
        interstitialLoaderHelper.requestInterstitial(activity, sceneId, positionId, false, { _, _ -> dismiss() }) { dismiss() }
    }

    fun requestMobMixedMedia(
        sceneId: String,
        positionId: String,
        showLoading: Boolean,
        ignoreSpecialMedia: Boolean,
        mediaShowListener: (() -> Unit)?,
        awardVerifyCallback: (Boolean, Boolean, YouthMediaExtra) -> Unit
    ) {
        mixedMediaLoaderHelper.requestMixedMedia(activity, sceneId, positionId, showLoading, ignoreSpecialMedia,
            mediaShowListener, null, awardVerifyCallback)
    }

    fun peekMobMixedMediaCache(positionId: String): YouthMediaExtra? = ModuleMediaCacheManager.peekYouthMediaExtra(positionId)

    override fun dismiss() {
        mixedMediaLoaderHelper.handleCancelMediaRequest()
        super.dismiss()
    }
}
