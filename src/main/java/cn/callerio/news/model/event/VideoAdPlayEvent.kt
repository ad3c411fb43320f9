/*
 * Carries a single boolean, play, fixed when the instance is built.
 */
package cn.callerio.news.model.event

class VideoAdPlayEvent(val play: Boolean)
