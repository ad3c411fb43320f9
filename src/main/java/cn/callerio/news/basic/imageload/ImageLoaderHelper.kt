/*
 * One shared instance wraps Glide requests for plain, placeholder, GIF and rounded-corner loads
 * into image views. Loads keyed on the view tie the request to that view's host lifecycle, and the
 * context form uses the given context.
 */
package cn.callerio.news.basic.imageload

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Image loading through Glide.
 */
class ImageLoaderHelper private constructor() {

    fun load(context: Context, url: String?, placeholder: Int, view: ImageView) {
        // The placeholder also serves as the error image, so it stays showing when a load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    fun loadGif(view: ImageView, url: String?) {
        Glide.with(view).asGif().load(url).into(view)
    }

    /** Rounds all corners by [radius] px; [centerCrop] crops to the view first. */
    fun loadRoundCorner(view: ImageView, url: String?, radius: Float, centerCrop: Boolean) {
        // RoundedCorners needs a radius above zero, so a value under 1 px such as 0.5f, which
        // toInt turns into 0, becomes 1.
        val corners = RoundedCorners(radius.toInt().coerceAtLeast(1))
        // Crop runs before rounding, so the corners are cut on the cropped image.
        val request = Glide.with(view).load(url)
        (if (centerCrop) request.transform(CenterCrop(), corners) else request.transform(corners)).into(view)
    }

    /** Rounds the top corners by [radius] px. */
    fun loadTopRoundCorner(view: ImageView, url: String?, radius: Float, centerCrop: Boolean) {
        // The two top corners get the radius, and the bottom corners stay square.
        val corners = GranularRoundedCorners(radius, radius, 0f, 0f)
        val request = Glide.with(view).load(url)
        (if (centerCrop) request.transform(CenterCrop(), corners) else request.transform(corners)).into(view)
    }

    companion object {
        private val INSTANCE = ImageLoaderHelper()

        @JvmStatic
        fun get(): ImageLoaderHelper = INSTANCE
    }
}
