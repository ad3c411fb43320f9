/*
 * Describes one ad slot: its ID, slot type, app ID, platform key, show type, price and smart-drop
 * flag, read by Gson from the SerializedName keys. The companion object names the slot type and
 * show type strings. getKey builds an identifier from platform, ID and type, and
 * checkParamsValidity requires the four identifying strings to be non-empty. Equality and hashing
 * use six of the fields, several of them mutable vars, so a config held in a hash-based collection
 * must not have those changed while it is there.
 */
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.bean.log.MobSlotLog

import java.io.Serializable

/**
 * 广告位置配置
 */
class MobSlotConfig(
    /**
     * 广告位ID
     */
    @SerializedName("slot_id")
    var slotId: String = "",
    /**
     * 广告位类型
     * [Splash、ListFlow、DrawFeedExpress、Interstitial、RewardVideo、TemplateMaterial]
     */
    @SerializedName("slot_type")
    var slotType: String = "",
    /**
     * 媒体AppId
     */
    @SerializedName("slot_app_id")
    val slotAppId: String = "",
    /**
     * 媒体平台Key
     * [CSJ、YLH、KS、BQT、OHY]
     */
    @SerializedName("slot_platform")
    var slotPlatform: String = "",
    /**
     * 广告位展示类型
     * [{@link #typeDrawFeedTemplate}、{@link #typeDrawFeedMaterial}、
     * {@link #typeListFlowTemplate}、{@link #typeListFlowMaterial}、
     * {@link #typeHalfScreen}、{@link #typeFullScreen}、
     * {@link #typeTemplateMaterialDialog}、{@link #typeTemplateMaterialSplash}]
     */
    @SerializedName("slot_show_type")
    val slotShowType: String = "",
    /**
     * 平台价
     */
    @SerializedName("slot_price")
    var slotPrice: Int = 0,
    /**
     * 智能降载标识
     */
    @SerializedName("slot_smart_drop")
    val slotSmartDrop: Int = 1,
) : Serializable {

    /**
     * slotType is expected to match one of the first six constants and slotShowType one of the
     * type-prefixed ones; nothing in this class checks the values against them.
     */
    companion object {
        //广告位类型
        const val Splash = "Splash"
        const val ListFlow = "ListFlow"
        const val DrawFeedExpress = "DrawFeedExpress"
        const val Interstitial = "Interstitial"
        const val RewardVideo = "RewardVideo"
        const val TemplateMaterial = "TemplateMaterial"

        //广告位展示类型
        const val typeDrawFeedTemplate = "DrawFeedTemplate"
        const val typeDrawFeedMaterial = "DrawFeedMaterial"
        const val typeListFlowTemplate = "ListFlowTemplate"
        const val typeListFlowMaterial = "ListFlowMaterial"
        const val typeHalfScreen = "HalfScreen"
        const val typeFullScreen = "FullScreen"
        const val typeTemplateMaterialDialog = "TemplateMaterialDialog"
        const val typeTemplateMaterialSplash = "TemplateMaterialSplash"
    }

    //配置Key
    private var key: String? = null
    /**
     * When key is null or empty, the key is rebuilt on each call from the current values, e.g.
     * platform "KS", slot ID "1001" and type "Splash" give "KS-1001-Splash".
     */
    fun getKey(): String? {
        return if (key.isNullOrEmpty()) {
            "${slotPlatform}-${slotId}-${slotType}"
        } else {
            key
        }
    }

    //位置日志上报
    var mobSlotLog: MobSlotLog? = null

    /**
     * 检测参数有效性
     * @return Boolean
     */
    fun checkParamsValidity(): Boolean {
        // slotShowType, slotPrice and slotSmartDrop are not checked, so a slot with an empty show
        // type or a price of 0 still counts as valid.
        return slotId.isNotEmpty() &&
                slotAppId.isNotEmpty() &&
                slotType.isNotEmpty() &&
                slotPlatform.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobSlotConfig) return false

        // slotSmartDrop, mobSlotLog and key are not compared, so two slots that differ only in
        // those are equal.
        if (slotId != other.slotId) return false
        if (slotType != other.slotType) return false
        if (slotAppId != other.slotAppId) return false
        if (slotPlatform != other.slotPlatform) return false
        if (slotShowType != other.slotShowType) return false
        return slotPrice == other.slotPrice
    }

    override fun hashCode(): Int {
        // Mixes the same six fields as equals, using the usual 31 multiplier, and adds slotPrice
        // as its plain Int value, e.g. a price of 50 adds 50 in the last step; since slotId,
        // slotType, slotPlatform and slotPrice are vars, changing any of them changes this hash.
        var result = slotId.hashCode()
        result = 31 * result + slotType.hashCode()
        result = 31 * result + slotAppId.hashCode()
        result = 31 * result + slotPlatform.hashCode()
        result = 31 * result + slotShowType.hashCode()
        result = 31 * result + slotPrice
        return result
    }

    override fun toString(): String {
        // Prints under the name SlotConfig and omits slotSmartDrop and mobSlotLog.
        return "SlotConfig(slotId='$slotId', slotType='$slotType', slotAppId='$slotAppId', slotPlatform='$slotPlatform', slotShowType='$slotShowType', slotPrice=$slotPrice)"
    }


}
