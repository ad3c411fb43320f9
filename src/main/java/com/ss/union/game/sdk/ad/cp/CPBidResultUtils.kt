/*
 * Builds the key-value maps that report a client-bidding result to this network: a win map with
 * the winning and highest losing prices, and a loss map with a reason code and a fixed network id.
 */
package com.ss.union.game.sdk.ad.cp

import com.ss.union.game.sdk.ad.client_bidding.constant.CBLossReason

object CPBidResultUtils {
    /**
     * 竞胜通知
     * @param costPrice 竞胜价格
     * @param lowPrice 最高竞败价格
     * @return Map
     */
    fun createWinNotification(costPrice: Int, lowPrice: Int): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["expectCostPrice"] = costPrice
        map["highestLossPrice"] = lowPrice
        return map
    }

    /**
     * 竞败通知
     *
     * @param loseReason 竞败原因，详情看 CBLossReason
     * @return Map
     */
    fun createLoseNotification(loseReason: Int): Map<String, Any> {
        val map = HashMap<String, Any>()
        // Low price maps to 1 and no ad maps to 2. Any other framework reason, for example 5,
        // becomes 10001.
        when (loseReason) {
            CBLossReason.LOW_PRICE.lossReason -> { //1
                map["lossReason"] = 1
            }
            CBLossReason.NO_AD.lossReason -> { //2
                map["lossReason"] = 2
            }
            else -> { //10001 其他错误类型
                map["lossReason"] = 10001
            }
        }
        map["adnId"] = 2
        return map
    }
}
