package cn.callerio.news.service.nav

import cn.callerio.news.model.YouthMediaConfig

/**
 * Where a tap leads: an action with its parameters (JSON) and ad config.
 */
open class NavInfo {
    var action: String? = null
    var url: String? = null
    var param: String? = null
    var youthMediaConfig: YouthMediaConfig? = null
}
