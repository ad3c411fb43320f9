/*
 * Reward video load listener that reports errors and loads under the type reward and forwards
 * every callback to the caller's listener.
 */
package com.ss.union.game.sdk.ad.ad_mediation.event;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

/**
 * 上报加载结果后转给业务监听器（可为 null）
 */
public class RewardVideoAdEventListener implements LGMediationAdService.MediationRewardVideoAdListener {
    private final String codeId;
    private final LGMediationAdService.MediationRewardVideoAdListener realListener;

    public RewardVideoAdEventListener(String codeId, LGMediationAdService.MediationRewardVideoAdListener realListener) {
        this.codeId = codeId;
        this.realListener = realListener;
    }

    @Override
    public void onError(int code, String message) {
        // The failure is reported, with the code as a string, before the listener (which may be
        // null) hears of it.
        AdEventReporter.reportLoadFail(codeId, "reward", String.valueOf(code), message);
        if (realListener != null) {
            realListener.onError(code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
        AdEventReporter.reportLoadSuccess(codeId, "reward");
        if (realListener != null) {
            realListener.onRewardVideoAdLoad(ad);
        }
    }

    @Override
    public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
        // Caching is forwarded without a report, so only the load callback counts as load_success.
        if (realListener != null) {
            realListener.onRewardVideoCached(ad);
        }
    }
}
