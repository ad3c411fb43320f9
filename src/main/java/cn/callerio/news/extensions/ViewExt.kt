package cn.callerio.news.extensions

import android.view.View

/** VISIBLE when [visible], else GONE. */
fun View?.isVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Drops taps that come within 500 ms of the last one handled. */
fun View.setOnNotFastClickListener(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= 500) {
            last = now
            block(it)
        }
    }
}
