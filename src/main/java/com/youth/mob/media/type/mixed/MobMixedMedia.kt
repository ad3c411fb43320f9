/*
 * Mixed ad whose slot may hold a reward video or an interstitial, with the kind served read from
 * the slot config after load. show dispatches on the wrapper's type, and hooks the reward callback
 * just before showing a reward video.
 */
package com.youth.mob.media.type.mixed

import android.app.Activity
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.rewardVideo.RewardVideoMediaWrapper
import com.youth.mob.media.type.MobMedia

/**
 * 混合类型广告：广告位置中可配置激励视频和插屏
 */
class MobMixedMedia(positionId: String) : MobMedia(positionId, "Mixed") {

    private var mediaRewardedListener: ((Boolean) -> Unit)? = null

    private var mediaPromotionRewardListener: ((String, Int) -> Unit)? = null

    /**
     * 实际请求到的广告类型 [RewardVideo、Interstitial]
     */
    val actualMediaType: String?
        get() = mobSlotConfig?.slotType

    fun loadMixedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        loadMedia(activity, slotRequestParams)
    }

    fun setMediaRewardedListener(listener: (Boolean) -> Unit) {
        mediaRewardedListener = listener
    }

    fun setMediaPromotionRewardListener(listener: (String, Int) -> Unit) {
        mediaPromotionRewardListener = listener
    }

    fun checkRewardVerify(): Boolean {
        // False when nothing is loaded or the wrapper is not a reward video.
        return (mobMediaWrapper as? IRewardVideoMedia)?.checkRewardVerify() == true
    }

    fun show(activity: Activity) {
        // Reward video is checked first; a wrapper of neither kind makes show do nothing.
        when (val media = mobMediaWrapper) {
            is RewardVideoMediaWrapper -> {
                // The forwarder reads mediaRewardedListener when fired, so a listener replaced
                // after show still receives the result.
                media.setMediaRewardedListener { mediaRewardedListener?.invoke(it) }
                media.show(activity)
            }
            is IInterstitialMedia -> media.show(activity)
        }
    }

    override fun release() {
        super.release()
        mediaRewardedListener = null
        // The promotion listener is cleared along with the rewarded one.
        mediaPromotionRewardListener = null
    }
}
