package cn.callerio.news.model

import java.io.Serializable

/**
 * A push: type "0" with an article is an article notification, anything else an activity one
 * whose button (btn, a NotifyNavInfo as JSON) says where it leads.
 */
class NotifyInfo : Serializable {
    var type: String? = null
    var title: String? = null
    var desc: String? = null
    var btn: String? = null
    var article: NotifyArticle? = null
    var notify_channel: NotifyChannel? = null
}

class NotifyArticle : Serializable {
    var url: String? = null
    var read_num: String? = null
}
