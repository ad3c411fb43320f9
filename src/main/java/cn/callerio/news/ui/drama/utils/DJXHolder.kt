/*
 * Wraps the creation of the drama SDK's draw widget and holds the key name for saved drama reward
 * progress.
 */
package cn.callerio.news.ui.drama.utils

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

object DJXHolder {

    /**
     * 短剧推荐流组件，sdk未启动时为null
     */
    fun loadDramaDraw(config: Any?, listener: IDJXDrawListener, adListener: Any?): IDJXWidget? {
        // Returns null instead of a widget until the SDK has started successfully, so callers must
        // handle null; config and adListener are not read here.
        if (!DJXSdk.isStartSuccess()) return null
        return DJXSdk.factory().createDraw(DJXWidgetDrawParams.obtain().listener(listener))
    }

    /**
     * 短剧悬浮奖励进度的key
     */
    fun getLastDramaIndexKey(): String = "key_last_drama_index"
}
