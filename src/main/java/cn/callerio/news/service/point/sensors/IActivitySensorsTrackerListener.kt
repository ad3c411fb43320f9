/*
 * Two getters an implementer answers with its page name and title.
 */
package cn.callerio.news.service.point.sensors

interface IActivitySensorsTrackerListener {
    fun getSensorsPageName(): String
    fun getSensorsPageTitle(): String
}
