/*
 * Holds the click-reward rules as plain data. Every field defaults to null or zero, so a field
 * missing from the config still parses. ModuleMediaClickRewardManager reads click_reward_action to
 * pick the backend action for a click reward.
 */
package cn.callerio.news.mob.click.bean

/**
 * The click-reward rules: which positions reward a click on a feed ad, and how much.
 */
data class ModuleMediaClickRewardInfo(
    val click_reward_action: String? = null,
    val click_reward_browse_time: Int = 0,
    val click_reward_config_list: List<ClickRewardConfig>? = null,
    val click_interval_config_list: List<ClickIntervalConfig>? = null
) {
    /**
     * One rewardable slot, found by its position, group, policy and slot ids, with the award's
     * minimum and maximum and the click counts.
     */
    data class ClickRewardConfig(
        val position_id: String? = null,
        val group_id: String? = null,
        val policy_id: String? = null,
        val slot_id: String? = null,
        val award_minimum_count: Int = 0,
        val award_maximum_count: Int = 0,
        val click_total_count: Int = 0,
        val click_receive_count: Int = 0
    )

    /**
     * Where click rewards start in a list and how often they are inserted and shown, per position,
     * group and policy.
     */
    data class ClickIntervalConfig(
        val position_id: String? = null,
        val group_id: String? = null,
        val policy_id: String? = null,
        val click_reward_start_index: Int = 0,
        val click_reward_insert_interval: Int = 0,
        val click_reward_display_interval: Int = 0,
        val click_reward_status: Int = 0
    )
}
