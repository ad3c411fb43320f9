package cn.callerio.news.model.event

/** A short-video reward arrived; [from] 1 means the box gave it. */
class ShortVideoRewardEvent(val score: String?, val redPacket: String?, val from: Int)
