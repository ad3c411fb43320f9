/*
 * Carries a single Float value, totalRed, fixed when the instance is built.
 */
package cn.callerio.news.model.event

class UserWithdrawAccountChangeEvent(val totalRed: Float)
