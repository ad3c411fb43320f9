package cn.callerio.news.ui.shortvideo2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.model.ShortVideoBox

/**
 * Treasure-box view of the short-video and drama pages.
 */
class ShortVideoBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val text = TextView(context).also { addView(it) }

    fun setData(box: ShortVideoBox) {
        text.text = "宝箱 +${box.score ?: "0"}"
    }

    fun resetView() {
        text.text = null
    }
}
