/*
 * Lays a full-size overlay view over an activity. The overlay paints a dim layer and clears a
 * circle around each highlighted view of the current page. Callers set flags and add pages, then
 * show attaches the overlay to the decor view or the content frame. Each tap advances the page
 * index and redraws, and a tap on the last page detaches the overlay. The flags are read at draw
 * time.
 */
package cn.callerio.news.view.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.view.guide.model.GuidePage

/**
 * A highlight guide laid over the activity: each page dims the screen except its highlighted
 * views; a tap shows the next page, the last one removes the guide.
 */
class GuideFeature private constructor(private val activity: Activity) {
    private var isWindow = false
    private var isOverlay = true
    private var fixTopOffset = false
    private val pages = ArrayList<GuidePage>()
    private var layout: GuideLayout? = null

    /** true: over the whole window, status bar included; false: over the content. */
    fun isWindow(window: Boolean) = apply { isWindow = window }

    /** true: the screen around the highlights is dimmed. */
    fun isOverlay(overlay: Boolean) = apply { isOverlay = overlay }

    /** true: the highlights move up by the status bar height. */
    fun fixTopOffset(fix: Boolean) = apply { fixTopOffset = fix }

    fun addGuidePage(page: GuidePage) = apply { pages.add(page) }

    val isShowing: Boolean
        get() = layout?.parent != null

    fun show(): GuideFeature {
        // Calling show with no pages, or while the overlay is already attached, does nothing, so
        // overlays cannot stack.
        if (pages.isEmpty() || isShowing) return this
        val parent: ViewGroup = if (isWindow) activity.window.decorView as ViewGroup else activity.findViewById(android.R.id.content)
        layout = GuideLayout(activity).also {
            it.setOnClickListener { _ -> nextPage() }
            parent.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return this
    }

    fun remove() {
        layout?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layout = null
    }

    private fun nextPage() {
        val guide = layout ?: return
        // With three pages, taps move page 0 to 1 and then 1 to 2; the tap on page 2 removes the
        // overlay.
        if (guide.page + 1 < pages.size) {
            guide.page++
            guide.invalidate()
        } else {
            remove()
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = GuideFeature(activity)
    }

    @SuppressLint("ViewConstructor")
    private inner class GuideLayout(context: Context) : FrameLayout(context) {
        var page = 0
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            setWillNotDraw(false)
            // The CLEAR paint erases pixels within this view's own software layer, which leaves
            // transparent holes in the dim color.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(if (isOverlay) 0xB3000000.toInt() else Color.TRANSPARENT)
            val own = IntArray(2).also { getLocationInWindow(it) }
            val topOffset = if (fixTopOffset) YouthResUtils.statusHeight() else 0
            for (highLight in pages[page].highLights) {
                val target = IntArray(2).also { highLight.view.getLocationInWindow(it) }
                val view = highLight.view
                // Each highlight's position is made relative to this overlay by subtracting the
                // overlay's own window location. The radius is half the larger side plus the
                // padding, so a 100x60 view with padding 10 gets a radius of 60.
                val cx = target[0] - own[0] + view.width / 2f
                val cy = target[1] - own[1] - topOffset + view.height / 2f
                canvas.drawCircle(cx, cy, maxOf(view.width, view.height) / 2f + highLight.padding, clear)
            }
        }
    }
}
