/*
 * Holds a withdraw request's fields and reports its outcome to Sensors tracking. Both outcomes are
 * tagged as a WeChat withdraw of score, and a failure adds its message.
 */
package cn.callerio.news.model.taskcenter

import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam

/**
 * 提现请求参数
 */
data class WithdrawParams(val score: String?, val type: Int, val username: String?, val draw_type: String?) {

    fun trackWithdrawSuccess() = SensorsUtils.track(SensorWithDrawParam("微信", score, "成功", ""))

    fun trackWithdrawFail(msg: String?) = SensorsUtils.track(SensorWithDrawParam("微信", score, "失败", msg))
}
