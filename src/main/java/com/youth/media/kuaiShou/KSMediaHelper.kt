/*
 * Holds the request, result, bidding and event logic the KS media classes share. A request first
 * builds a single-ad KsScene from the numeric slot ID; the SDK callback then goes to
 * handleKsMediaFailed, which logs, reports and destroys the media, or to handleKsMediaLoad, which
 * saves the first ad, adopts its ecpm for Bidding requests and completes the request callback.
 * Show and click callbacks pass through handleKsMediaAction for listener calls and gated
 * reporting, and registerKsNativeAd connects a native ad's download, video and interaction
 * callbacks to the mob listeners.
 */
package com.youth.media.kuaiShou

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwad.sdk.api.KsAd
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsApkDownloadListener
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.MobMediaWrapper
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType

/*
 * 快手广告位ID为数字，非法时请求失败并返回null，合法时记录请求时间
 */
internal fun <T> MobMediaWrapper.requestKsScene(mediaRequestParams: MediaRequestParams<T>, mediaRequestInfo: MediaRequestInfo?): KsScene? {
    val mobSlotConfig = mediaRequestParams.mobSlotConfig
    // toLongOrNull gives null for anything that is not a plain long; for example "12a" fails with
    // 24003, while "7000001" builds a scene.
    val posId = mobSlotConfig.slotId.toLongOrNull()
    if (posId == null) {
        // The failure goes through the same path as an SDK error, so the caller already has a null
        // result and the media is destroyed before null is returned.
        handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, 24003, "快手广告位ID不合法")
        return null
    }
    // Request time is logged only after the ID check passes.
    mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
    // Each scene asks the SDK for one ad, matching the firstOrNull used on every result list.
    return KsScene.Builder(posId).adNum(1).build()
}

/*
 * 快手广告请求失败
 */
internal fun <T> MobMediaWrapper.handleKsMediaFailed(mediaRequestParams: MediaRequestParams<T>, mediaRequestInfo: MediaRequestInfo?, code: Int, message: String?) {
    val mobSlotConfig = mediaRequestParams.mobSlotConfig
    // Tagged with the concrete media class name; a null message is logged, passed to the caller
    // and reported as an empty string.
    MobMediaLogger.e(javaClass.simpleName, "快手广告请求失败: SlotId=${mobSlotConfig.slotId}, Code=$code, Message=${message ?: ""}")
    mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
    // The caller learns of the failure through a result wrapper holding no media, only the code
    // and message.
    mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, code, message ?: ""))
    MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, code, message ?: "")
    // destroy() runs last, after the slot log, callback and report have used the request data.
    destroy()
}

/*
 * 快手广告请求返回：空对象时失败；否则保存广告，竞价时以广告价格作为广告位价格
 */
internal fun <T, A : KsAd> MobMediaWrapper.handleKsMediaLoad(media: T, ksAd: A?, mediaRequestParams: MediaRequestParams<T>, mediaRequestInfo: MediaRequestInfo?, name: String, save: (A) -> Unit) {
    // A null ad, which is what firstOrNull yields for a null or empty SDK list, becomes failure
    // 24004 with the ad kind named in the message.
    if (ksAd == null) {
        handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, 24004, "快手${name}广告请求接口返回空对象")
        return
    }
    // Saving comes before the price update and success callback, so the media already holds its ad
    // when the caller receives it.
    save(ksAd)
    val mobSlotConfig = mediaRequestParams.mobSlotConfig
    // Bidding requests overwrite the slot config's price with the ad's ecpm; for example a
    // configured 300 and an ad ecpm of 450 leave slotPrice at 450.
    if (mediaRequestInfo?.tacticsType == "Bidding") {
        mobSlotConfig.slotPrice = ksAd.ecpm
    }
    mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
    // Success hands the media itself back through the request callback.
    mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(media))
}

/*
 * 竞价结果通知
 */
internal fun KsAd?.sendKsBiddingResult(mediaRequestInfo: MediaRequestInfo?, success: Boolean, price: Int) {
    // The receiver may be null, so media classes can call this on an unloaded ad; only requests
    // whose tacticsType is "Bidding" send anything.
    if (this == null || mediaRequestInfo?.tacticsType != "Bidding") return
    if (success) {
        // Win: the given price is passed to the SDK through setBidEcpm.
        setBidEcpm(price)
    } else {
        // Loss: an exposure failure is reported with the winner's price set as winEcpm.
        reportAdExposureFailed(2, AdExposureFailedReason().apply { winEcpm = price })
    }
}

/*
 * 展示、点击事件
 */
internal fun MobMediaWrapper.handleKsMediaAction(action: String, mobSlotConfig: MobSlotConfig, mediaRequestInfo: MediaRequestInfo?) {
    // Only "show" is special-cased; any other action string, such as "click", is handled as a
    // click.
    if (action == "show") {
        // Listener calls come before the report gates, so they fire even when checkShowReportState
        // or checkClickReportState stops the reporting below.
        invokeMediaShowListener()
        if (!checkShowReportState()) return
    } else {
        invokeMediaClickListener()
        if (!checkClickReportState()) return
    }
    // Reached only when the gate allows it: the action event is reported, then checkShowMediaInfo
    // runs with the same arguments.
    MobMediaReportHelper.reportMediaActionEvent(action, mobSlotConfig, mediaRequestInfo)
    checkShowMediaInfo(action, mobSlotConfig, mediaRequestInfo)
}

/**
 * Maps the SDK material type: 1 to video, 2 to large picture, 3 to picture group, any other value
 * or a null ad to the normal type.
 */
internal fun KsNativeAd?.toMaterialShowType(): MobMaterialShowType {
    return when (this?.materialType) {
        1 -> MobMaterialShowType.TYPE_VIDEO
        2 -> MobMaterialShowType.TYPE_LARGE_PICTURE
        3 -> MobMaterialShowType.TYPE_GROUP_PICTURES
        else -> MobMaterialShowType.TYPE_NORMAL
    }
}

/**
 * Interaction type 1 maps to download and 2 to info; other values and a null ad give unknown.
 */
internal fun KsNativeAd?.toMaterialActionType(): MobMaterialActionType {
    return when (this?.interactionType) {
        1 -> MobMaterialActionType.ACTION_DOWNLOAD
        2 -> MobMaterialActionType.ACTION_INFO
        else -> MobMaterialActionType.ACTION_UNKNOWN
    }
}

/**
 * Collects the non-null image URLs into a new list; a null ad or image list gives an empty one.
 */
internal fun KsNativeAd?.imageUrls(): ArrayList<String> {
    return ArrayList(this?.imageList?.mapNotNull { it.imageUrl } ?: emptyList())
}

/*
 * 注册快手自渲染广告的展示、点击、下载和视频
 */
internal fun MobMediaWrapper.registerKsNativeAd(
    nativeAd: KsNativeAd?,
    viewContainer: ViewGroup,
    mediaView: FrameLayout?,
    clickViews: List<View>,
    mobSlotConfig: MobSlotConfig,
    mediaRequestInfo: MediaRequestInfo?,
    downloadListener: () -> MobMediaDownloadListener?,
    videoPlayListener: () -> MobMediaVideoPlayListener?
) {
    // Nothing is connected without an ad or when the container's context is not an Activity, since
    // the SDK video view and registration calls below take an Activity.
    nativeAd ?: return
    val activity = viewContainer.context as? Activity ?: return
    // The listener suppliers are invoked at each event rather than once, so whichever mob listener
    // they return at that moment receives it; a null listener drops the event.
    nativeAd.setDownloadListener(object : KsApkDownloadListener {
        override fun onIdle() {
            downloadListener()?.downloadIdle()
        }

        override fun onDownloadStarted() {
            // A download start is reported as progress 0, and each download event carries the ad's
            // app name.
            downloadListener()?.downloadActive(100, 0, null, nativeAd.appName)
        }

        override fun onProgressUpdate(progress: Int) {
            // The SDK progress integer is passed on as a long without scaling.
            downloadListener()?.downloadActive(100, progress.toLong(), null, nativeAd.appName)
        }

        override fun onPaused(progress: Int) {
            downloadListener()?.downloadPaused(100, progress.toLong(), null, nativeAd.appName)
        }

        override fun onDownloadFinished() {
            downloadListener()?.downloadFinished(100, null, nativeAd.appName)
        }

        override fun onDownloadFailed() {
            downloadListener()?.downloadFailed(100, 0, null, nativeAd.appName)
        }

        override fun onInstalled() {
            downloadListener()?.appInstalled(null, nativeAd.appName)
        }
    })
    // Video callbacks and the video view are set up only for material type 1, the video type in
    // toMaterialShowType, and only when the host supplied a media container.
    if (mediaView != null && nativeAd.materialType == 1) {
        nativeAd.setVideoPlayListener(object : KsNativeAd.VideoPlayListener {
            override fun onVideoPlayReady() {
            }

            override fun onVideoPlayStart() {
                videoPlayListener()?.videoPlayStart()
            }

            override fun onVideoPlayComplete() {
                videoPlayListener()?.videoPlayCompleted()
            }

            override fun onVideoPlayError(what: Int, extra: Int) {
                videoPlayListener()?.videoPlayError()
            }

            override fun onVideoPlayPause() {
                videoPlayListener()?.videoPlayPause()
            }

            override fun onVideoPlayResume() {
                videoPlayListener()?.videoPlayResume()
            }
        })
        // The video starts muted; a returned view replaces whatever the media container held,
        // while a null view leaves it untouched.
        nativeAd.getVideoView(activity, KsAdVideoPlayConfig.Builder().videoSoundEnable(false).build())?.let {
            mediaView.removeAllViews()
            mediaView.addView(it)
        }
    }
    // Registers the container and click views with the SDK; both its show and click callbacks go
    // through handleKsMediaAction.
    nativeAd.registerViewForInteraction(activity, viewContainer, clickViews, object : KsNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View?, ad: KsNativeAd?) {
            handleKsMediaAction("click", mobSlotConfig, mediaRequestInfo)
        }

        override fun onAdShow(ad: KsNativeAd?) {
            handleKsMediaAction("show", mobSlotConfig, mediaRequestInfo)
        }

        override fun onDownloadTipsDialogShow() {
        }

        override fun onDownloadTipsDialogDismiss() {
        }

        override fun handleDownloadDialog(listener: android.content.DialogInterface.OnClickListener?): Boolean = false
    })
}
