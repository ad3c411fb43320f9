/*
 * Builds the parameter maps passed with bid win and loss notifications. A loss reason from the
 * bidding layer is translated into one of three fixed codes, and every loss map also carries a
 * fixed "adnId" entry.
 */
package com.ss.union.game.sdk.ad.ylh;

import com.ss.union.game.sdk.ad.client_bidding.constant.CBLossReason;

import java.util.HashMap;
import java.util.Map;

class BidNotifications {

  /**
   * The win price and the highest losing price are stored unchanged under fixed keys, so callers
   * must truncate or convert prices before calling.
   */
  public static Map<String, Object> winParams(int expectCostPrice, int highestLossPrice) {
    Map<String, Object> params = new HashMap<>();
    params.put("expectCostPrice", expectCostPrice);
    params.put("highestLossPrice", highestLossPrice);
    return params;
  }

  public static Map<String, Object> lossParams(int loseReason) {
    Map<String, Object> params = new HashMap<>();
    // Only LOW_PRICE and NO_AD get their own codes; any other reason, including unknown values,
    // falls to 10001.
    if (CBLossReason.LOW_PRICE.getLossReason() == loseReason) {
      params.put("lossReason", 1);
    } else if (CBLossReason.NO_AD.getLossReason() == loseReason) {
      params.put("lossReason", 2);
    } else {
      params.put("lossReason", 10001);
    }
    params.put("adnId", 2);
    return params;
  }
}
