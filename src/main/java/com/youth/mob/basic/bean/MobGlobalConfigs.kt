/*
 * Holds global settings that Gson reads from the keys named in each SerializedName, keeping
 * default values for absent keys, and derives a random bidding premium ratio from its min and max
 * bounds.
 */
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.random.Random

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use; keys missing from the JSON then keep these defaults, e.g.
 * mediaInstallCheckInterval becomes 5 * 60 * 1000 = 300000 milliseconds.
 */
class MobGlobalConfigs(
    //激励视频是否开启watch_while_download
    @SerializedName("reward_video_watch_while_download")
    val rewardVideoWatchWhileDownload: Int = 0,
    //竞价价格增幅比例最小
    @SerializedName("bidding_price_premium_ratio_min")
    val biddingPricePremiumRatioMin: Double = 0.1,
    //竞价价格增幅比例最大
    @SerializedName("bidding_price_premium_ratio_max")
    val biddingPricePremiumRatioMax: Double = 0.15,
    //媒体缓存超时配置
    @SerializedName("media_cache_timeout_configs")
    val mediaCacheTimeoutConfigs: ArrayList<MobMediaCacheConfig>? = null,
    //应用安装检测时间间隔，默认 5分钟
    @SerializedName("media_install_check_interval")
    val mediaInstallCheckInterval: Int = 5 * 60 * 1000,
    //媒体价值是否开启严格模式
    @SerializedName("media_promote_value_switch")
    val mediaPromoteValueSwitch: Boolean = false,
) : Serializable {

    /**
     * 获取增幅比例
     */
    fun loadBiddingPricePremiumRatio(): Double {
        // Random.nextDouble(from, until) returns a value in [min, max), e.g. from 0.1 up to just
        // under 0.15 with the defaults; it throws IllegalArgumentException when max is not greater
        // than min.
        return Random.nextDouble(
            biddingPricePremiumRatioMin, biddingPricePremiumRatioMax
        )
    }

    override fun toString(): String {
        // mediaCacheTimeoutConfigs is left out of this text.
        return "MobGlobalConfigs(rewardVideoWatchWhileDownload=$rewardVideoWatchWhileDownload, biddingPricePremiumRatioMin=$biddingPricePremiumRatioMin, biddingPricePremiumRatioMax=$biddingPricePremiumRatioMax, mediaInstallCheckInterval=$mediaInstallCheckInterval, mediaPromoteValueSwitch=$mediaPromoteValueSwitch)"
    }


}
