/*
 * A SpannableStringBuilder with chained appends for styled text, images and blank gaps. Each
 * append returns the builder itself.
 */
package cn.callerio.news.basic.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

/**
 * Builds styled text piece by piece.
 */
class YouthSpanString : SpannableStringBuilder() {

    fun append(span: YouthSpan): YouthSpanString {
        append(span.spannable)
        return this
    }

    /**
     * Wraps text in a YouthSpan, runs the style block on it, then appends it. For example,
     * append("x") { textColor(c) } adds x in color c.
     */
    fun append(text: CharSequence, style: YouthSpan.() -> Unit): YouthSpanString = append(YouthSpan.with(text).apply(style))

    fun append(drawable: Drawable?): YouthSpanString = append(drawable, ImageSpan.ALIGN_BOTTOM)

    /** A blank [px] wide. */
    fun appendSpace(px: Int): YouthSpanString {
        // A transparent drawable 1 px tall whose width sets the gap, so appendSpace(8) leaves an 8
        // px blank.
        val space = android.graphics.drawable.ColorDrawable(0)
        space.setBounds(0, 0, px, 1)
        return append(space)
    }

    /** An image with the given ImageSpan alignment (0 bottom, 1 baseline). */
    fun append(drawable: Drawable?, align: Int): YouthSpanString {
        if (drawable != null) {
            val start = length
            // An ImageSpan draws over the characters it covers, so one space is appended for it to
            // sit on. A null drawable appends nothing.
            append(" ")
            setSpan(ImageSpan(drawable, align), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun appendLine(): YouthSpanString {
        append("\n")
        return this
    }
}
