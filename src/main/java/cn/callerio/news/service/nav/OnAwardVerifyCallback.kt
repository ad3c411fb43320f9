/*
 * Single-method callback handed a YouthMediaExtra; usable as a Kotlin lambda.
 */
package cn.callerio.news.service.nav

import cn.callerio.news.mob.common.bean.YouthMediaExtra

fun interface OnAwardVerifyCallback {
    fun onAwardVerify(mediaExtra: YouthMediaExtra)
}
