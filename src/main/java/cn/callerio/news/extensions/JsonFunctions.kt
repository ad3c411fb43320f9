package cn.callerio.news.extensions

import cn.callerio.news.basic.utils.YouthJsonUtils

/**
 * Top-level toJson that hands any value, null included, to YouthJsonUtils.
 */
fun toJson(any: Any?): String = YouthJsonUtils.toJson(any)
