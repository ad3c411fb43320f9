package cn.callerio.news.model

import java.io.Serializable

/**
 * The notification channel (and its group) a push names.
 */
class NotifyChannel : Serializable {
    var channel_id: String? = null
    var channel_name: String? = null
    var channel_description: String? = null
    var importance: String? = null
    var group_id: String? = null
    var group_name: String? = null
}
