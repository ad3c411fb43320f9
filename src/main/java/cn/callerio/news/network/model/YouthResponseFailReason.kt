package cn.callerio.news.network.model

/** Why a backend call failed: the error, with its message. */
typealias YouthResponseFailReason = Throwable
