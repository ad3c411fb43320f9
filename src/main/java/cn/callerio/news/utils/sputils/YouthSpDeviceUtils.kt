/*
 * Holds one stored flag in the device preferences file. It reads false until it is set.
 */
package cn.callerio.news.utils.sputils

object YouthSpDeviceUtils {
    val forbiddenLogin = YouthSpValue(
        "youth_sp_device", "forbiddenLogin", false)
}
