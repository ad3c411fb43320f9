/*
 * Interstitial ad requested with media type "Interstitial"; show does nothing unless the loaded
 * wrapper implements IInterstitialMedia.
 */
package com.youth.mob.media.type.interstitial

import android.app.Activity
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.media.type.MobMedia

/**
 * 插屏广告
 */
class MobInterstitialMedia(positionId: String) : MobMedia(positionId, "Interstitial") {

    fun loadInterstitialMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        loadMedia(activity, slotRequestParams)
    }

    fun show(activity: Activity) {
        (mobMediaWrapper as? IInterstitialMedia)?.show(activity)
    }
}
