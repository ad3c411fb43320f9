package cn.callerio.news.model.event

/** A reward was credited to the user. */
class UserGetRewardEvent
