package cn.callerio.news.model

/**
 * The short-video gold egg: the reward waiting and whether the user still has to collect it.
 */
class RewardGoldEgg {
    var type: String? = null
    var score: String? = null
    var title: String? = null
    var desc: String? = null
    var youthMediaConfig: YouthMediaConfig? = null
    var isWaitReceive: Boolean = false
    var hasNext: Boolean = false

    fun hasNextGoldEgg(next: Boolean) {
        hasNext = next
    }
}
