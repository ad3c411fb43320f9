package cn.callerio.news.helper

import cn.callerio.news.utils.DeviceInfoUtils

/**
 * Makes sure the app has an id (user or device) before running [block].
 */
object RegisterUserHelper {

    @JvmStatic
    fun checkUserIdIsEmpty(block: () -> Unit) {
        DeviceInfoUtils.initDeviceID()
        block()
    }
}
