package cn.callerio.news.service.point.sensors.bean.base

/** A browse-wall task was awarded. */
class SensorMediaBrowseAwardParam(val plan_ids: String, val serial_number: String, val cumulative_count: String) :
    SensorBaseParam("MediaBrowseAward")
