/*
 * Splash load listener that reports errors and loads under the type splash, then forwards each
 * callback to the caller's listener.
 */
package com.ss.union.game.sdk.ad.ad_mediation.event;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;

/**
 * 上报加载结果后转给业务监听器（可为 null）
 */
public class SplashAdEventListener implements LGMediationAdService.MediationSplashAdListener {
    private final String codeId;
    private final LGMediationAdService.MediationSplashAdListener realListener;

    public SplashAdEventListener(String codeId, LGMediationAdService.MediationSplashAdListener realListener) {
        this.codeId = codeId;
        this.realListener = realListener;
    }

    @Override
    public void onError(int code, String message) {
        // The report comes before forwarding, so it is sent even when no listener was given.
        AdEventReporter.reportLoadFail(codeId, "splash", String.valueOf(code), message);
        if (realListener != null) {
            realListener.onError(code, message);
        }
    }

    @Override
    public void onSplashAdLoad(LGMediationAdSplashAd ad) {
        AdEventReporter.reportLoadSuccess(codeId, "splash");
        if (realListener != null) {
            realListener.onSplashAdLoad(ad);
        }
    }

    @Override
    public void onSplashRenderSuccess(LGMediationAdSplashAd ad) {
        // Render success is only forwarded; no report is made for it.
        if (realListener != null) {
            realListener.onSplashRenderSuccess(ad);
        }
    }
}
