/*
 * Forwards toast text to the app's ToastUtils, reachable statically from Java.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.utils.ToastUtils

object YouthToastUtils {

    @JvmStatic
    fun showToast(text: String?) = ToastUtils.showToast(text)
}
