/*
 * Holds one loaded Kuaishou native ad and its optional download and video-play listeners, and
 * turns the ad into plain material fields for the wrappers that share it. Text getters fall back
 * to an empty string when no ad is held, while app-detail getters return null. register hands the
 * ad on together with lambdas that read the listener fields at each call, so a lambda always
 * returns the listener that is set at that moment, even one set or cleared after registering.
 */
package com.youth.media.kuaiShou

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwad.sdk.api.KsNativeAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.media.MobMediaWrapper
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType

/**
 * 快手自渲染素材：沉浸式信息流、模板素材、列表流共用的广告对象、素材字段、监听和注册
 */
internal class KSNativeMaterial {

    var nativeAd: KsNativeAd? = null

    var mobMediaDownloadListener: MobMediaDownloadListener? = null

    var mobMediaVideoPlayListener: MobMediaVideoPlayListener? = null

    /**
     * The title is read from the app name, so title and appName carry the same text, except that
     * title gives an empty string instead of null.
     */
    val title: String get() = nativeAd?.appName ?: ""

    val description: String get() = nativeAd?.adDescription ?: ""

    val icon: String get() = nativeAd?.appIconUrl ?: ""

    val images: ArrayList<String> get() = nativeAd.imageUrls()

    /**
     * Falls back to the icon when there are no image URLs: with an empty list and an icon URL,
     * that icon URL is returned.
     */
    val image: String get() = images.firstOrNull() ?: icon

    val actionText: String get() = nativeAd?.actionDescription ?: ""

    val showType: MobMaterialShowType get() = nativeAd.toMaterialShowType()

    val actionType: MobMaterialActionType get() = nativeAd.toMaterialActionType()

    val appName: String? get() = nativeAd?.appName

    val publisher: String? get() = nativeAd?.corporationName

    val versionName: String? get() = nativeAd?.appVersion

    val packageName: String? get() = nativeAd?.appPackageName

    val privacyLink: String? get() = nativeAd?.appPrivacyUrl

    val permissionLink: String? get() = nativeAd?.permissionInfoUrl

    fun register(media: MobMediaWrapper, viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, mobSlotConfig: MobSlotConfig, mediaRequestInfo: MediaRequestInfo?) {
        media.registerKsNativeAd(nativeAd, viewContainer, mediaView, clickViews, mobSlotConfig, mediaRequestInfo,
            { mobMediaDownloadListener }, { mobMediaVideoPlayListener })
    }

    fun release() {
        nativeAd = null
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
    }
}
