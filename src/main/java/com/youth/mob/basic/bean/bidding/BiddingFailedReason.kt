/*
 * Why a bid lost, passed to handleBiddingFailed.
 */
package com.youth.mob.basic.bean.bidding

/**
 * 竞价失败原因
 */
enum class BiddingFailedReason {
    Other, LowPrice, RequestError, NoCompetition
}
