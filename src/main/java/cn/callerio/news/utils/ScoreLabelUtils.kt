package cn.callerio.news.utils

import android.view.View
import android.widget.TextView

/**
 * The small label beside an amount or a button: shown with its text, hidden without.
 */
object ScoreLabelUtils {

    @JvmStatic
    fun convertStyle(view: TextView, label: String?) = show(view, label)

    @JvmStatic
    fun convertButtonStyle(view: TextView, label: String?) = show(view, label)

    private fun show(view: TextView, label: String?) {
        view.text = label
        view.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
