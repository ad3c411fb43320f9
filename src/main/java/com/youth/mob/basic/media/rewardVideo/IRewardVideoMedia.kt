/*
 * Contract for a loaded reward-video ad: slot and request data, response time, cache origin, a
 * reward check and showing it in an activity.
 */
package com.youth.mob.basic.media.rewardVideo

import android.app.Activity
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo

/**
 * 激励视频广告
 */
interface IRewardVideoMedia {

    val mobSlotConfig: MobSlotConfig

    var mediaRequestInfo: MediaRequestInfo?

    val platformName: String

    var mediaResponseTime: Long

    var responseFromCache: Boolean

    /**
     * 奖励是否验证通过
     */
    fun checkRewardVerify(): Boolean

    fun show(activity: Activity)
}
