/*
 * Draw-feed ad requested with media type "DrawFeedExpress". Its show type, render type and view
 * registration come from the wrapper viewed as IDrawFeedMedia. The show type falls back to
 * TYPE_NORMAL, while the render type is null when no suitable wrapper is loaded.
 */
package com.youth.mob.media.type.view.drawFeed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.drawFeed.bean.MobDrawFeedReadType
import com.youth.mob.media.type.MobMaterialMedia

/**
 * 沉浸式信息流广告
 */
class MobDrawFeedMedia(positionId: String) : MobMaterialMedia(positionId, "DrawFeedExpress") {

    private val drawFeedMedia: IDrawFeedMedia?
        get() = mobMediaWrapper as? IDrawFeedMedia

    val drawFeedShowType: MobMaterialShowType
        get() = drawFeedMedia?.drawFeedShowType ?: MobMaterialShowType.TYPE_NORMAL

    val drawFeedReadType: MobDrawFeedReadType?
        get() = drawFeedMedia?.drawFeedReadType

    /**
     * Same request path as every ad type; the wrapper appears only after the success callback.
     */
    fun loadDrawFeedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        loadMedia(activity, slotRequestParams)
    }

    fun registerViewForInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        // Ignored when no draw-feed wrapper is loaded.
        drawFeedMedia?.registerViewForInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }
}
