/*
 * Holds one bonus-completion result whose amounts are all strings with empty defaults, plus
 * optional nested extra-reward, video-ad, circle-tip and toast parts. Two helpers turn the score
 * strings into display text.
 */
package cn.callerio.news.model

import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.extensions.scoreFormat
import cn.callerio.news.model.mob.bean.MediaSceneConfig

data class BonusComplete(
    val red: String = "",
    val score: String = "",
    val total_red: String = "",
    val total_score: String = "",
    val total_mini_account: String = "",
    val max: String = "",
    val show_login: String = "",
    val max_notice: String = "",
    var extra_reward: ExtraReward? = null,
    val video_ad: VideoAd? = null,
    var circle_tip: CircleTip? = null,
    var toast: Toast? = null
) {

    //低于10万原样显示，否则格式化
    fun formatTotalScore(): String {
        val intScore = total_score.toIntOrZero()
        // The limit is exclusive: 99999 is returned as "99999", while 100000 goes to scoreFormat.
        // Negative values also take this branch unchanged.
        return if (intScore < 100000) {
            "$intScore"
        } else {
            scoreFormat(intScore)
        }
    }

    //低于10万原样显示，否则格式化
    fun formatScore(): String {
        // This uses the same 100000 rule as formatTotalScore, but reads the per-event score
        // instead of the total.
        val intScore = score.toIntOrZero()
        return if (intScore < 100000) {
            "$intScore"
        } else {
            scoreFormat(intScore)
        }
    }

    data class ExtraReward(
            val already_time: String = "",
            val already_score: String = "",
            val next_time: String = "",
            val next_score: String = ""
    )

    data class VideoAd(
            val type: String = "",
            val base_score: String = "",
            val high_score: String = "",
            val display_score: String = "",
            val withdraw_red: String = "",
            val need_red: String = "",
            val multiple: String = "",
            val head_avatar: String = "",
            val head_message: String = "",
            val media_with_scene_config: MediaSceneConfig = MediaSceneConfig(),
            val reward_action: String = ""
    )

    data class CircleTip(
            val type: String = "",
            val text: String = "",
            val next_red: String = "",
            val next_Score: String = "",
            val score: String = "",
            val total_red: String = "",
            val need_red: String = "",
    )

    /**
     * In Toast, red, score, total_red and need_red are nullable though they default to "", so
     * readers must handle null here, unlike the same fields in CircleTip.
     */
    data class Toast(
            val type: String = "",
            var text: String = "",
            val red: String? = "",
            val score: String? = "",
            val total_red: String? = "",
            val need_red: String? = "",
    )
}
