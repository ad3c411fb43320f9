package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 媒体平台配置
 */
data class MobPlatformConfig(
    //媒体平台Key [CSJ、YLH、KS、BQT、OHY]
    @SerializedName("platform_key")
    val platformKey: String = "",
    //媒体平台AppId
    @SerializedName("platform_app_id")
    val platformAppId: String = "",
) : Serializable
