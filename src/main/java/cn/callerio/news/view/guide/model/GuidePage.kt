package cn.callerio.news.view.guide.model

import android.view.View

/**
 * One page of a guide: the views it highlights.
 */
class GuidePage private constructor() {
    val highLights = ArrayList<HighLight>()

    fun addHighLight(view: View, shape: HighLight.Shape, padding: Int): GuidePage = apply {
        highLights.add(HighLight(view, shape, padding))
    }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}
