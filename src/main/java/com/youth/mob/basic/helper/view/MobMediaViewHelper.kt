/*
 * Undoes a TTNativeAdView wrapping. If the container sits inside one, it is detached and placed
 * back where the wrapper was, keeping the wrapper's index and layout params.
 */
package com.youth.mob.basic.helper.view

import android.view.ViewGroup
import com.youth.media.ohayoo.TTNativeAdView

object MobMediaViewHelper {

    /**
     * 移除上次绑定时包裹在容器外的广告View，容器放回原位置
     */
    fun removeSpecialView(viewGroup: ViewGroup) {
        val wrapper = viewGroup.parent as? TTNativeAdView ?: return
        val parent = wrapper.parent as? ViewGroup
        wrapper.removeView(viewGroup)
        if (parent != null) {
            val index = parent.indexOfChild(wrapper)
            parent.removeView(wrapper)
            parent.addView(viewGroup, index, wrapper.layoutParams)
        }
    }
}
