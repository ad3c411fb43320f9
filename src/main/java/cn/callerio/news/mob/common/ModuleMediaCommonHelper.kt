package cn.callerio.news.mob.common

import android.view.View
import android.widget.ImageView
import cn.callerio.news.R

/**
 * Shared bits of the ad cells.
 */
object ModuleMediaCommonHelper {

    /** Shows the ad platform's mark; an unknown platform shows none. */
    fun setPlatformIcon(view: ImageView, platformName: String?) {
        val icon = when (platformName) {
            "CSJ", "OHY" -> R.drawable.youth_icon_csj_logo
            "BQT" -> R.drawable.youth_icon_bqt_logo
            "YLH" -> R.drawable.youth_icon_ylh_logo
            "KS" -> R.drawable.youth_icon_ks_logo
            else -> 0
        }
        view.visibility = if (icon == 0) View.GONE else View.VISIBLE
        if (icon != 0) view.setImageResource(icon)
    }
}
