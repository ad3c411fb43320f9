/*
 * Base for reward-video ads that adds reward state to the shared wrapper. MobMixedMedia sets the
 * rewarded callback just before show, and it fires through invokeMediaRewardedListener; release
 * drops it after the base release runs.
 */
package com.youth.mob.basic.media.rewardVideo

import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.analysis.MobAnalysisParams
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.media.MobMediaWrapper

abstract class RewardVideoMediaWrapper : MobMediaWrapper(), IRewardVideoMedia {

    //是否命中CVR提升策略
    var promotionCvrStatus: Boolean = false

    //推广应用解析结果
    var mobAnalysisParams: MobAnalysisParams? = null

    //视频是否播放完成
    private var videoPlayCompleted = false

    private var mediaRewardedListener: ((Boolean) -> Unit)? = null

    fun setMediaRewardedListener(mediaRewardedListener: ((Boolean) -> Unit)?) {
        this.mediaRewardedListener = mediaRewardedListener
    }

    fun invokeMediaRewardedListener(rewardVerify: Boolean) {
        mediaRewardedListener?.invoke(rewardVerify)
    }

    fun setMobVideoPlayCompleted(videoPlayCompleted: Boolean) {
        this.videoPlayCompleted = videoPlayCompleted
    }

    /**
     * 请求配置了CVR提升策略时才解析推广应用
     */
    fun checkMediaPromotionCvrSwitch(): Boolean {
        // True only when request info exists and carries a promotion CVR config; a null
        // mediaRequestInfo gives false.
        return mediaRequestInfo?.promotionCvrConfig != null
    }

    /**
     * Public entry to the inherited checkShowMediaInfo, passing the same arguments through.
     */
    fun showMobMediaInformation(action: String, mobSlotConfig: MobSlotConfig, mediaRequestInfo: MediaRequestInfo?) {
        checkShowMediaInfo(action, mobSlotConfig, mediaRequestInfo)
    }

    override fun release() {
        super.release()
        mediaRewardedListener = null
    }
}
