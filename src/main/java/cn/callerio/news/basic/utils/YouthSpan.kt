/*
 * Holds one SpannableString that callers style through chained calls and then hand to
 * YouthSpanString.append.
 */
package cn.callerio.news.basic.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * A piece of styled text.
 */
class YouthSpan private constructor(text: CharSequence) {
    val spannable = SpannableString(text)

    fun textColor(color: Int): YouthSpan {
        // Covers the whole text. Exclusive bounds keep the color off text inserted at either edge.
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        @JvmStatic
        fun with(text: CharSequence): YouthSpan = YouthSpan(text)
    }
}
