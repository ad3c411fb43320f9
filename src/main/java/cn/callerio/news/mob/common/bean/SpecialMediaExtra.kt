package cn.callerio.news.mob.common.bean

/**
 * A special-channel ad taken in place of the mediation's.
 */
class SpecialMediaExtra(val type: String) {
    var positionId: String? = null
    var slotPrice: Int = 0
    var browsePlanIds: String? = null
}
