/*
 * Passes through utilcode's RomUtils check of the device's ROM vendor.
 */
package cn.callerio.news.basic.utils

import com.blankj.utilcode.util.RomUtils

object YouthRomUtils {

    @JvmStatic
    fun isVivo(): Boolean = RomUtils.isVivo()
}
