/*
 * Wraps the caller's reward video listener. Load and cache notices are passed on as a
 * RewardVideoAdWrapper tagged with the slot's codeID. Each load outcome is also reported to the
 * detection helper: FAIL on error, PASS on load. A null caller listener makes every callback a
 * no-op, including the reporting.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.DetectionHelper;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;

/**
 * 激励视频广告监听器装饰类
 */
class RewardVideoAdListenerWrapper implements LGMediationAdService.MediationRewardVideoAdListener {
    private RewardVideoAdWrapper wrappedAd;
    private LGMediationAdService.MediationRewardVideoAdListener listener;
    private LGMediationAdRewardVideoAdDTO dto;

    RewardVideoAdListenerWrapper(LGMediationAdRewardVideoAdDTO dto, LGMediationAdService.MediationRewardVideoAdListener listener) {
        this.listener = listener;
        this.dto = dto;
    }

    @Override
    public void onError(int i, String s) {
        if (listener == null) {
            return;
        }
        // The detection report follows the listener call, so an exception thrown by the listener
        // skips the report.
        listener.onError(i, s);
        DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u56de\u8c03\uff0c\u68c0\u6d4b\u672a\u901a\u8fc7", LGDetectionConstant.DetectionState.FAIL);
    }

    @Override
    public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
        if (listener == null) {
            return;
        }
        // dto must be non-null here, since codeID is read directly. The wrapper made by whichever
        // of load or cached arrives first is reused by the other.
        if (wrappedAd == null) {
            wrappedAd = new RewardVideoAdWrapper(dto.codeID, ad);
        }
        listener.onRewardVideoAdLoad(wrappedAd);
        DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u56de\u8c03\uff0c\u68c0\u6d4b\u672a\u901a\u8fc7", LGDetectionConstant.DetectionState.PASS);
    }

    @Override
    public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
        if (listener == null) {
            return;
        }
        if (wrappedAd == null) {
            wrappedAd = new RewardVideoAdWrapper(dto.codeID, ad);
        }
        listener.onRewardVideoCached(wrappedAd);
    }
}
