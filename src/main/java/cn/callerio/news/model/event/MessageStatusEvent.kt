/*
 * Wraps nullable unread reply, message and notice counts, each defaulting to zero.
 */
package cn.callerio.news.model.event

class MessageStatusEvent(val messageReadBean: MessageReadBean?) {
    class MessageReadBean(val unread_reply: Int = 0, val unread_message: Int = 0, val unread_notice: Int = 0)
}
