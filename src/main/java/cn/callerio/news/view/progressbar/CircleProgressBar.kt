/*
 * Draws a stroked arc that starts at the top and sweeps clockwise by the progress value.
 */
package cn.callerio.news.view.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise with the progress (0-100).
 */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFFFF3826.toInt()
    }

    fun setProgress(progress: Int) {
        // Values outside 0..100 are clamped, so 150 draws a full ring and -5 draws nothing.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The oval is inset by the stroke width so the stroke stays inside the view; 3.6 degrees
        // per point makes 100 a full 360.
        val inset = paint.strokeWidth
        canvas.drawArc(RectF(inset, inset, width - inset, height - inset), -90f, progress * 3.6f, false, paint)
    }
}
