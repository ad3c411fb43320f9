package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * The button of an activity notification: its text and where it leads.
 */
class NotifyNavInfo : NavInfo() {
    var but: String? = null
}
