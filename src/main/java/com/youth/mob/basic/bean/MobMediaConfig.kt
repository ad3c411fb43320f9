/*
 * Holds the top-level media configuration parsed by Gson: the list of platform configs, the nested
 * MobGlobalConfigs, server timing values, a media user ID and settings for the OHY platform.
 * Validity depends only on the platform list. Equality and hashing look only at the platform list
 * and the global configs.
 */
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MobMediaConfig(
    //平台配置
    @SerializedName("platform_configs")
    val mobPlatformConfigs: ArrayList<MobPlatformConfig>?,
    //全局配置
    @SerializedName("global_configs")
    val globalConfigs: MobGlobalConfigs?,
    //当前服务器时间戳
    @SerializedName("local_time_interval")
    val localTimeInterval: Long = 0L,
    //配置刷新间隔时间，默认值 300
    @SerializedName("config_refresh_interval")
    val configRefreshInterval: Long = 300L,
    //媒体用户ID
    @SerializedName("media_user_id")
    val mediaUserId: String? = null,
    //Ohayoo开屏默认Rid
    @SerializedName("ohayoo_splash_default_rid")
    val ohySplashDefaultRid: String? = null,
    //Ohayoo配置slotId与广告ID关联
    @SerializedName("ohayoo_position_map")
    val ohyPositionMap: Map<String, String>? = null,
) : Serializable {

    /**
     * 检测平台配置参数有效性
     */
    fun checkParamsValidity(): Boolean {
        // Only a null or empty platform list fails; a null globalConfigs still passes.
        if (mobPlatformConfigs.isNullOrEmpty()) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobMediaConfig) return false

        // Fields other than these two are ignored, so configs that differ only in refresh
        // interval, user ID or OHY settings compare equal.
        if (mobPlatformConfigs != other.mobPlatformConfigs) return false
        // MobGlobalConfigs does not override equals, so this compares references: two separately
        // parsed global configs are unequal even when their values are identical.
        if (globalConfigs != other.globalConfigs) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0, so null fields hash without throwing;
        // only the two fields used by equals are mixed in, which keeps hashing consistent with
        // equals.
        var result = mobPlatformConfigs.hashCode()
        result = 31 * result + globalConfigs.hashCode()
        return result
    }

    override fun toString(): String {
        // The OHY fields are not printed.
        return "MobMediaConfig(mobPlatformConfigs=$mobPlatformConfigs, globalConfigs=$globalConfigs, localTimeInterval=$localTimeInterval, configRefreshInterval=$configRefreshInterval, mediaUserId=$mediaUserId)"
    }

}
