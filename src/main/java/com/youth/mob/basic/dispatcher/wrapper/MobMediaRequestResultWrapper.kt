package com.youth.mob.basic.dispatcher.wrapper

/**
 * 单次媒体请求结果：成功时携带媒体对象，失败时携带错误码和信息
 */
class MobMediaRequestResultWrapper<out T>(
    val mobMedia: T? = null,
    val code: Int = 0,
    val message: String = "",
)
