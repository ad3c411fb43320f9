package com.youth.mob.basic.bean.params.inner

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * CVR提升策略配置
 */
class PromotionCvrConfig(
    //忽略的广告来源
    @SerializedName("promotion_ignore_source")
    val promotionIgnoreSource: Collection<String>? = null,
) : Serializable
