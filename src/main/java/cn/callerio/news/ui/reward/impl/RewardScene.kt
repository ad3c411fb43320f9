/*
 * The scenes that RewardFloatWindowManager switches between. Two have shared short_video
 * instances, and the two home short-video scenes carry the IHomeShortVideo marker.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.ui.reward.RewardFloatWindowManager

/**
 * 奖励悬浮窗场景
 */
sealed class RewardScene {

    /** 首页短视频/短剧页的场景 */
    interface IHomeShortVideo

    /** 新人任务：微信提现悬浮icon */
    class NewTaskScene(val page: String) : RewardScene() {
        companion object {
            /**
             * Reuse this instance: the manager compares scenes with !=, which for these plain
             * classes is identity, so a fresh NewTaskScene counts as a scene change.
             */
            val shortVideoPage = NewTaskScene("short_video")
        }
    }

    /** 小视频砸金蛋 */
    class ShortVideoEgg(val page: String) : RewardScene() {
        companion object {
            val shortVideoPage = ShortVideoEgg("short_video")
        }
    }

    /** 登录后看视频领红包，key 为进度的存储key，进度从 start 计到 max */
    class HomeShortVideoLogin(val key: String, val start: Int, val max: Int) : RewardScene(), IHomeShortVideo

    /** 登录后看视频砸金蛋，进度满一轮后可手动领取 */
    class HomeShortVideoLoginEgg(val key: String, val start: Int, val max: Int) : RewardScene(), IHomeShortVideo {
        /**
         * Depends only on the manager's shared count reaching ROUND_SECONDS (30); start and max
         * play no part.
         */
        val canManualReward: Boolean
            get() = RewardFloatWindowManager.progressSeconds >= RewardFloatWindowManager.ROUND_SECONDS

        fun onClick(manager: RewardFloatWindowManager) = manager.openGoldEgg(this)
    }
}
