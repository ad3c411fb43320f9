/*
 * ShareShow event properties: the page title and content id.
 */
package cn.callerio.news.service.point.sensors.bean.base

class ExtraShareShow(val page_title: String?, val content_id: String?) : SensorBaseParam("ShareShow")
