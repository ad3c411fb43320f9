/*
 * Empty event type with no data: its class is the whole message.
 */
package cn.callerio.news.basic.event

class LoginOutEvent
