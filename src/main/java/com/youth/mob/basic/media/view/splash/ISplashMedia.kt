/*
 * Contract for a loaded splash ad: slot and request data, response time and cache origin. It shows
 * either inside a given container or in a splash activity.
 */
package com.youth.mob.basic.media.view.splash

import android.app.Activity
import android.view.ViewGroup
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo

/**
 * 开屏广告
 */
interface ISplashMedia {

    val mobSlotConfig: MobSlotConfig

    var mediaRequestInfo: MediaRequestInfo?

    val platformName: String

    var mediaResponseTime: Long

    var responseFromCache: Boolean

    /**
     * 展示到容器中
     */
    fun show(viewGroup: ViewGroup)

    /**
     * 在开屏页面中展示
     */
    fun show(activity: Activity)
}
