/*
 * List-flow ad requested with media type "ListFlow". Its show and render types come from the
 * wrapper viewed as IListFlowMedia, with TYPE_NORMAL and TYPE_UNKNOWN as fallbacks. Interaction is
 * registered either on material views or on a template container, and both are forwarded to the
 * wrapper and ignored when none is loaded.
 */
package com.youth.mob.media.type.listFlow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.MobMaterialMedia

/**
 * 列表流广告
 */
class MobListFlowMedia(positionId: String) : MobMaterialMedia(positionId, "ListFlow") {

    /**
     * Public, so callers can reach platform-specific members; null before load, after release or
     * for another wrapper kind.
     */
    val listFlowMedia: IListFlowMedia?
        get() = mobMediaWrapper as? IListFlowMedia

    //是否有点击奖励
    var clickRewardStatus: Boolean = false

    //点击奖励金额
    var clickRewardAmount: Int = 0

    private var mediaPromotionRewardListener: ((String, Int) -> Unit)? = null

    /**
     * Read on each access, so it changes once a load succeeds.
     */
    val materialShowType: MobMaterialShowType
        get() = listFlowMedia?.materialShowType ?: MobMaterialShowType.TYPE_NORMAL

    val listFlowReadType: MobListFlowReadType
        get() = listFlowMedia?.listFlowReadType ?: MobListFlowReadType.TYPE_UNKNOWN

    /**
     * Listeners from the base class should be set before this call to hear the result.
     */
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

    /**
     * Forwarded unchanged; with no list-flow wrapper the call is ignored.
     */
    fun registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        listFlowMedia?.registerMaterialInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }

    /**
     * 指定平台ViewBinder类型的注册
     */
    @JvmName("registerMaterialInteractionWithBinder")
    fun <T> registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        // Delegates to the plain overload. JvmName gives it its own JVM name, because both
        // overloads erase to the same signature.
        registerMaterialInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }

    /**
     * For template-rendered ads, the wrapper renders into the container itself.
     */
    fun registerTemplateInteraction(viewContainer: ViewGroup) {
        listFlowMedia?.registerTemplateInteraction(viewContainer)
    }

    override fun release() {
        super.release()
        // Cleared after the base release, which has already dropped the wrapper.
        mediaPromotionRewardListener = null
    }
}
