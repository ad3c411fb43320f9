/*
 * Base for reward ads that reports each bid outcome as a tracked event. The result is turned into
 * a JSON object, serialized, sent through SensorsUtils and then logged with the ad's ritId.
 */
package com.ss.union.game.sdk.ad.cp;

import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.utils.JsonUtils;

import com.google.gson.JsonObject;
import com.ss.union.game.sdk.ad.client_bidding.constant.CBLossReason;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;

import java.util.Map;

public abstract class CPRewardAdWrap extends ICBRewardAd {

    /**
     * Stays null until a subclass assigns it, and log() prints whatever it holds.
     */
    protected String ritId = null;

    protected void log(String msg) {
        YouthLogger.d("CPRewardAd", "rid=" + ritId + "   msg = " + msg);
    }

    @Override
    protected void receiveBidResultInUIThread(boolean isWin, double price, int reason, Map<String, Object> map) {
        JsonObject bidResultObject = new JsonObject();
        bidResultObject.addProperty("win", isWin);
        bidResultObject.addProperty("winnerPrice", price);
        // The map is serialized to a JSON string first, so extra holds a string property rather
        // than a nested object.
        bidResultObject.addProperty("extra", JsonUtils.toJson(map));
        // Set from the loss reason code even when isWin is true; any code other than the three
        // known ones becomes OTHER.
        String loserReason;
        if (CBLossReason.LOW_PRICE.getLossReason() == reason) {
            loserReason = "LOW_PRICE";
        } else if (CBLossReason.TIME_OUT.getLossReason() == reason) {
            loserReason = "TIME_OUT";
        } else if (CBLossReason.NO_AD.getLossReason() == reason) {
            loserReason = "NO_AD";
        } else {
            loserReason = "OTHER";
        }
        bidResultObject.addProperty("loserReason", loserReason);
        String jsonStr = JsonUtils.toJson(bidResultObject);
        SensorsUtils.track("reportKKZBidResult", jsonStr);
        log("receiveBidResult = " + jsonStr);
    }
}
