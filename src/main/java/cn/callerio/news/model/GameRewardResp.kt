/*
 * Reward result: an amount string and an optional config, both defaulting to null.
 */
package cn.callerio.news.model

import java.io.Serializable

data class GameRewardResp(
    val reward_amount: String? = null,
    val tx_config: CCGameConfig? = null
) : Serializable
