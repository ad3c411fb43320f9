/*
 * Splash ad requested with media type "Splash"; show places it into the given container. show does
 * nothing unless the wrapper implements ISplashMedia.
 */
package com.youth.mob.media.type.view.splash

import android.app.Activity
import android.view.ViewGroup
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.view.splash.ISplashMedia
import com.youth.mob.media.type.MobMedia

/**
 * 开屏广告
 */
class MobSplashMedia(positionId: String) : MobMedia(positionId, "Splash") {

    fun loadSplashMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        loadMedia(activity, slotRequestParams)
    }

    fun show(viewGroup: ViewGroup) {
        (mobMediaWrapper as? ISplashMedia)?.show(viewGroup)
    }
}
