/*
 * Carries no data; an instance signals only through its class.
 */
package cn.callerio.news.model.event

class UserAccountChangeEvent
