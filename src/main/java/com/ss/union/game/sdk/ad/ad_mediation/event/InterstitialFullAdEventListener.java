/*
 * Interstitial load listener that records load errors and load successes under the code id and the
 * type interstitialfull, then forwards each call to the caller's listener.
 */
package com.ss.union.game.sdk.ad.ad_mediation.event;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;

/**
 * 上报加载结果后转给业务监听器（可为 null）
 */
public class InterstitialFullAdEventListener implements LGMediationAdService.MediationInterstitialFullAdListener {
    private final String codeId;
    private final LGMediationAdService.MediationInterstitialFullAdListener realListener;

    public InterstitialFullAdEventListener(String codeId, LGMediationAdService.MediationInterstitialFullAdListener realListener) {
        this.codeId = codeId;
        this.realListener = realListener;
    }

    @Override
    public void onError(int code, String message) {
        // Logged before forwarding, with the error code turned into a string.
        AdEventReporter.reportLoadFail(codeId, "interstitialfull", String.valueOf(code), message);
        if (realListener != null) {
            realListener.onError(code, message);
        }
    }

    @Override
    public void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad) {
        AdEventReporter.reportLoadSuccess(codeId, "interstitialfull");
        if (realListener != null) {
            realListener.onInterstitialFullAdLoad(ad);
        }
    }

    @Override
    public void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad) {
        // The cached event is only forwarded and adds no report, so the funnel counts one success
        // per load.
        if (realListener != null) {
            realListener.onInterstitialFullCached(ad);
        }
    }
}
