/*
 * Forwards drama player events to a wrapped listener. Play events are logged first, while page
 * changes, drama switches and custom view creation pass straight through.
 */
package cn.callerio.news.ui.drama.utils

import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * 短剧播放事件，记录日志后转给页面
 */
class DefaultDramaListener(private val listener: IDJXDramaListener) : IDJXDramaListener() {

    override fun onDJXVideoPlay(info: MutableMap<String, Any>?) {
        // info may be null; it is logged as text either way.
        YouthLogger.d("drama", "onDJXVideoPlay: $info")
        listener.onDJXVideoPlay(info)
    }

    override fun onDJXPageChange(index: Int, info: MutableMap<String, Any>?) {
        listener.onDJXPageChange(index, info)
    }

    override fun onDramaSwitch(info: MutableMap<String, Any>?) {
        listener.onDramaSwitch(info)
    }

    override fun createCustomView(parent: ViewGroup?, info: MutableMap<String, Any>?): View? {
        // The SDK receives whatever view the wrapped listener returns, including null.
        return listener.createCustomView(parent, info)
    }
}
