/*
 * Who a bid lost to, passed to handleBiddingFailed.
 */
package com.youth.mob.basic.bean.bidding

/**
 * 竞价失败类型
 */
enum class BiddingFailedType {
    LossToADX, LossToOwnSlot, LossToOwnBidding, LossToOtherPartner
}
