/*
 * Same page name and title getters as the activity listener, separate type.
 */
package cn.callerio.news.service.point.sensors

interface IFragmentSensorsTrackerListener {
    fun getSensorsPageName(): String
    fun getSensorsPageTitle(): String
}
