/*
 * Contract for a template material ad shown in a dialog or a full-screen page.
 * TemplateMaterialMediaWrapper implements it, and bindTemplateMaterialView reads the title,
 * description, action text and image, then hands the layout to registerViewForInteraction. Besides
 * the creative fields, it exposes the promoted app's details, the raw platform object, resume and
 * show, and hooks for download and video-play listeners.
 */
package com.youth.mob.basic.media.templateMaterial

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType

/**
 * 模板素材广告（弹窗或开屏页面展示）
 */
interface ITemplateMaterialMedia {

    val mobSlotConfig: MobSlotConfig

    var mediaRequestInfo: MediaRequestInfo?

    var mediaResponseTime: Long

    var responseFromCache: Boolean

    fun getPlatformName(): String?

    fun getTitle(): String

    fun getDescription(): String

    fun getIcon(): String

    fun getImage(): String

    fun getImages(): ArrayList<String>

    fun getRecommendActionText(): String

    fun getMaterialShowType(): MobMaterialShowType

    fun getMaterialActionType(): MobMaterialActionType

    fun getAppName(): String?

    fun getPublisher(): String?

    fun getVersionName(): String?

    fun getPackageName(): String?

    fun getPrivacyLink(): String?

    fun getPermissionLink(): String?

    fun getPermissionInterpretMap(): Map<String, String>?

    fun getOriginalObject(): Any?

    fun resume()

    fun show(activity: Activity)

    fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener)

    fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener)

    /**
     * The binder passes the layout root as the container, its video frame as mediaView, the
     * picture and/or action text as click views, and the action text as the only creative view.
     */
    fun registerViewForInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>)
}
