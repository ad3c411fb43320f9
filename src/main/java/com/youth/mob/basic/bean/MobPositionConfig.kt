package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.bean.params.inner.PromotionCvrConfig

import java.io.Serializable

/**
 * 广告位置配置：位置下的广告位及请求策略
 */
class MobPositionConfig(
    @SerializedName("position_id")
    val positionId: String = "",
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("policy_id")
    val policyId: String? = null,
    //请求策略 [Waterfall、Bidding]
    @SerializedName("tactics_type")
    val tacticsType: String? = null,
    @SerializedName("bidding_minimum_price")
    val biddingMinimumPrice: Int? = null,
    @SerializedName("slot_media_request_count")
    val slotMediaRequestCount: Int? = null,
    @SerializedName("promotion_cvr_config")
    val promotionCvrConfig: PromotionCvrConfig? = null,
    @SerializedName("slot_configs")
    val slotConfigs: ArrayList<MobSlotConfig>? = null,
) : Serializable
