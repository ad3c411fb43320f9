/*
 * Empty event type: subscribers match on its class alone.
 */
package cn.callerio.news.basic.event

class LoginInvalidEvent
