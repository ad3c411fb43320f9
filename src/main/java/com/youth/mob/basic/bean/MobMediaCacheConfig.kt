package com.youth.mob.basic.bean

import java.io.Serializable

/**
 * 媒体缓存超时配置
 */
class MobMediaCacheConfig : Serializable
