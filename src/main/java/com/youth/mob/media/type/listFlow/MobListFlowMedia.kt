package com.youth.mob.media.type.listFlow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.MobMedia

/**
 * 列表流广告
 */
class MobListFlowMedia(positionId: String) : MobMedia(positionId, "ListFlow") {

    val listFlowMedia: IListFlowMedia?
        get() = mobMediaWrapper as? IListFlowMedia

    //是否有点击奖励
    var clickRewardStatus: Boolean = false

    //点击奖励金额
    var clickRewardAmount: Int = 0

    private var mediaPromotionRewardListener: ((String, Int) -> Unit)? = null

    val title: String
        get() = listFlowMedia?.title ?: ""

    val description: String
        get() = listFlowMedia?.description ?: ""

    val icon: String
        get() = listFlowMedia?.icon ?: ""

    val image: String
        get() = listFlowMedia?.image ?: ""

    val platformName: String?
        get() = listFlowMedia?.platformName

    val appName: String?
        get() = listFlowMedia?.appName

    val publisher: String?
        get() = listFlowMedia?.publisher

    val versionName: String?
        get() = listFlowMedia?.versionName

    val privacyLink: String?
        get() = listFlowMedia?.privacyLink

    val permissionLink: String?
        get() = listFlowMedia?.permissionLink

    val functionDescLink: String?
        get() = listFlowMedia?.functionDescLink

    val materialShowType: MobMaterialShowType
        get() = listFlowMedia?.materialShowType ?: MobMaterialShowType.TYPE_NORMAL

    val materialActionType: MobMaterialActionType
        get() = listFlowMedia?.materialActionType ?: MobMaterialActionType.ACTION_UNKNOWN

    val listFlowReadType: MobListFlowReadType
        get() = listFlowMedia?.listFlowReadType ?: MobListFlowReadType.TYPE_UNKNOWN

    fun loadListFlowMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        loadMedia(activity, slotRequestParams)
    }

    /**
     * 广告是否已被点击
     */
    fun checkListFlowMediaState(): Boolean = clickState

    fun setMediaPromotionRewardListener(listener: (String, Int) -> Unit) {
        mediaPromotionRewardListener = listener
    }

    fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        listFlowMedia?.insertMediaDownloadListener(mobMediaDownloadListener)
    }

    fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        listFlowMedia?.insertMediaVideoPlayListener(mobMediaVideoPlayListener)
    }

    fun registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        listFlowMedia?.registerMaterialInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }

    /**
     * 指定平台ViewBinder类型的注册
     */
    @JvmName("registerMaterialInteractionWithBinder")
    fun <T> registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        registerMaterialInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }

    fun registerTemplateInteraction(viewContainer: ViewGroup) {
        listFlowMedia?.registerTemplateInteraction(viewContainer)
    }

    override fun release() {
        super.release()
        mediaPromotionRewardListener = null
    }
}
