/*
 * Native load listener that reports each load result under the type native and then forwards it to
 * the caller's listener.
 */
package com.ss.union.game.sdk.ad.ad_mediation.event;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;

import java.util.List;

/**
 * 上报加载结果后转给业务监听器（可为 null）
 */
public class NativeAdEventListener implements LGMediationAdService.MediationNativeAdListener {
    private final String codeId;
    private final LGMediationAdService.MediationNativeAdListener realListener;

    public NativeAdEventListener(String codeId, LGMediationAdService.MediationNativeAdListener realListener) {
        this.codeId = codeId;
        this.realListener = realListener;
    }

    @Override
    public void onError(int code, String message) {
        // Reported before forwarding, so a null listener still leaves a load_fail record.
        AdEventReporter.reportLoadFail(codeId, "native", String.valueOf(code), message);
        if (realListener != null) {
            realListener.onError(code, message);
        }
    }

    @Override
    public void onNativeAdLoad(List<LGMediationAdNativeAd> ads) {
        // One load_success per callback, whatever the list size, even for an empty list.
        AdEventReporter.reportLoadSuccess(codeId, "native");
        if (realListener != null) {
            realListener.onNativeAdLoad(ads);
        }
    }
}
