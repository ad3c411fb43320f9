/*
 * WithDraw event properties: channel, money, result and failure reason, as strings.
 */
package cn.callerio.news.service.point.sensors.bean.base

class SensorWithDrawParam(
    val withdraw_channel: String?,
    val withdraw_money: String?,
    val result: String?,
    val fail_reason: String?
) : SensorBaseParam("WithDraw")
