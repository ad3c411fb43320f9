package cn.callerio.news.model.event

/** Asks the short-video page to show the float-window tips; [viewCopy] is the text to show. */
class ShowShortVideoFloatTipsEvent(val viewCopy: String?)
