package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 提现结果；失败时 jumpType "1" 打开 url，"0" 执行 action
 */
class WithDrawRedPacketResult : NavInfo() {
    var message: String? = null
    var jumpType: String? = null
}
