package cn.callerio.news.view.guide.model

import android.view.View

/**
 * A view the guide leaves uncovered, with its shape and padding (px).
 */
class HighLight(val view: View, val shape: Shape, val padding: Int) {
    enum class Shape { CIRCLE }
}
