package cn.callerio.news.model.http

import cn.callerio.news.model.YouthMediaConfig

/**
 * A reward the backend granted, with what the reward dialog shows.
 */
data class HttpDialogRewardInfo(
    var title: String? = null,
    var score: String? = null,
    var red_packet: String? = null,
    var red_packet_str: String? = null,
    var score_label: String? = null,
    var red_packet_label: String? = null,
    var total_red: Int? = null,
    var total_score: Int? = null,
    var button: HttpDialogRewardButtonInfo? = null,
    var insert_button: HttpDialogRewardButtonInfo? = null,
    var replace_button: HttpDialogRewardButtonInfo? = null,
    var youthMediaConfig: YouthMediaConfig? = null
)
