/*
 * Empty event type: subscribers match on the class alone, through ofType.
 */
package cn.callerio.news.basic.event

class LoginEvent
