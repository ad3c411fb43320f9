package com.youth.mob.media.type.view.drawFeed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.drawFeed.bean.MobDrawFeedReadType
import com.youth.mob.media.type.MobMedia

/**
 * 沉浸式信息流广告
 */
class MobDrawFeedMedia(positionId: String) : MobMedia(positionId, "DrawFeedExpress") {

    private val drawFeedMedia: IDrawFeedMedia?
        get() = mobMediaWrapper as? IDrawFeedMedia

    val title: String
        get() = drawFeedMedia?.title ?: ""

    val description: String
        get() = drawFeedMedia?.description ?: ""

    val icon: String
        get() = drawFeedMedia?.icon ?: ""

    val image: String
        get() = drawFeedMedia?.image ?: ""

    val platformName: String?
        get() = drawFeedMedia?.platformName

    val appName: String?
        get() = drawFeedMedia?.appName

    val publisher: String?
        get() = drawFeedMedia?.publisher

    val versionName: String?
        get() = drawFeedMedia?.versionName

    val privacyLink: String?
        get() = drawFeedMedia?.privacyLink

    val permissionLink: String?
        get() = drawFeedMedia?.permissionLink

    val functionDescLink: String?
        get() = drawFeedMedia?.functionDescLink

    val drawFeedShowType: MobMaterialShowType
        get() = drawFeedMedia?.drawFeedShowType ?: MobMaterialShowType.TYPE_NORMAL

    val materialActionType: MobMaterialActionType
        get() = drawFeedMedia?.materialActionType ?: MobMaterialActionType.ACTION_UNKNOWN

    val drawFeedReadType: MobDrawFeedReadType?
        get() = drawFeedMedia?.drawFeedReadType

    fun loadDrawFeedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        loadMedia(activity, slotRequestParams)
    }

    fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        drawFeedMedia?.insertMediaDownloadListener(mobMediaDownloadListener)
    }

    fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        drawFeedMedia?.insertMediaVideoPlayListener(mobMediaVideoPlayListener)
    }

    fun registerViewForInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        drawFeedMedia?.registerViewForInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }
}
