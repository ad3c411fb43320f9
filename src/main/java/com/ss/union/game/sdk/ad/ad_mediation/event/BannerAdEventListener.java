/*
 * Banner load listener that records each outcome through AdEventReporter under the code id and the
 * ad type banner, then forwards the same call to the caller's listener.
 */
package com.ss.union.game.sdk.ad.ad_mediation.event;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;

/**
 * 上报加载结果后转给业务监听器（可为 null）
 */
public class BannerAdEventListener implements LGMediationAdService.MediationBannerAdListener {
    private final String codeId;
    private final LGMediationAdService.MediationBannerAdListener realListener;

    public BannerAdEventListener(String codeId, LGMediationAdService.MediationBannerAdListener realListener) {
        this.codeId = codeId;
        this.realListener = realListener;
    }

    @Override
    public void onError(int code, String message) {
        // Reporting comes first, so it happens even with no listener; the int code is sent as
        // text, -1 becoming "-1".
        AdEventReporter.reportLoadFail(codeId, "banner", String.valueOf(code), message);
        if (realListener != null) {
            realListener.onError(code, message);
        }
    }

    @Override
    public void onBannerAdLoad(LGMediationAdBannerAd ad) {
        AdEventReporter.reportLoadSuccess(codeId, "banner");
        if (realListener != null) {
            realListener.onBannerAdLoad(ad);
        }
    }
}
