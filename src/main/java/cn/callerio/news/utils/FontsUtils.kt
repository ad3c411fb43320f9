package cn.callerio.news.utils

import android.graphics.Typeface

object FontsUtils {

    /** The bold digits face of the amounts. */
    @JvmStatic
    fun getJDTypeface(): Typeface = Typeface.DEFAULT_BOLD
}
