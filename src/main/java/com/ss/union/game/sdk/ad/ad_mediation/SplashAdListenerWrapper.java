/*
 * Wraps the caller's splash listener so loaded and rendered splash ads reach it as a
 * ThrottledSplashAd tagged with the slot's codeID. Each outcome is reported to the detection
 * helper: FAIL on error, PASS on load, and PASS again on render success. With a null caller
 * listener, nothing is forwarded or reported.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.DetectionHelper;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;

/**
 * 开屏广告监听器装饰类
 */
class SplashAdListenerWrapper implements LGMediationAdService.MediationSplashAdListener {
    private ThrottledSplashAd wrappedAd;
    private final LGMediationAdService.MediationSplashAdListener listener;
    private final LGMediationAdSplashAdDTO dto;

    public SplashAdListenerWrapper(LGMediationAdSplashAdDTO dto, LGMediationAdService.MediationSplashAdListener listener) {
        this.dto = dto;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        if (listener == null) {
            return;
        }
        listener.onError(i, s);
        DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "\u5f00\u5c4f\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u56de\u8c03\uff0c\u68c0\u6d4b\u672a\u901a\u8fc7", LGDetectionConstant.DetectionState.FAIL);
    }

    @Override
    public void onSplashAdLoad(LGMediationAdSplashAd ad) {
        if (listener == null) {
            return;
        }
        // Whichever of load or render success arrives first builds the wrapper, and both then hand
        // the caller the same object. dto must be non-null, as codeID is read without a check.
        if (wrappedAd == null) {
            wrappedAd = new ThrottledSplashAd(dto.codeID, ad);
        }
        listener.onSplashAdLoad(wrappedAd);
        DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "\u5f00\u5c4f\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u56de\u8c03\uff0c\u68c0\u6d4b\u672a\u901a\u8fc7", LGDetectionConstant.DetectionState.PASS);

    }

    @Override
    public void onSplashRenderSuccess(LGMediationAdSplashAd ad) {
        if (listener == null) {
            return;
        }
        if (wrappedAd == null) {
            wrappedAd = new ThrottledSplashAd(dto.codeID, ad);
        }
        // Render success reports PASS a second time after the load report, using the same text,
        // and only after the listener call returns.
        listener.onSplashRenderSuccess(wrappedAd);
        DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "\u5f00\u5c4f\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u56de\u8c03\uff0c\u68c0\u6d4b\u672a\u901a\u8fc7", LGDetectionConstant.DetectionState.PASS);

    }
}
