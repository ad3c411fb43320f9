/*
 * Reads colors, strings, drawables and display sizes through the application context, so callers
 * need no context of their own. Themed values follow the application's theme, not any activity's.
 */
package cn.callerio.news.basic.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import cn.callerio.news.MyApp

object YouthResUtils {

    val screenWidth: Int
        get() = MyApp.getAppContext().resources.displayMetrics.widthPixels

    fun getColor(id: Int): Int = ContextCompat.getColor(MyApp.getAppContext(), id)

    fun getColorStateList(id: Int): ColorStateList? = ContextCompat.getColorStateList(MyApp.getAppContext(), id)

    fun getString(id: Int): String = MyApp.getAppContext().getString(id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(MyApp.getAppContext(), id)

    /**
     * Sets bounds so the drawable can go straight into a span or compound drawable, which need
     * them. A missing drawable gives null.
     */
    fun getDrawable(id: Int, width: Int, height: Int): Drawable? = getDrawable(id)?.apply { setBounds(0, 0, width, height) }

    fun getStatusHeight(): Int = statusHeight()

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun statusHeight(): Int {
        val res = MyApp.getAppContext().resources
        // Looks up the status bar height among the system's dimension resources by name. When it
        // is absent, the result is 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
