/*
 * Sits between the ad layer and a caller's banner listener: errors pass straight through, and a
 * loaded banner is handed on inside a BannerAdWrapper that carries the slot's codeID. A null
 * caller listener turns every callback into a no-op.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;

/**
 * 横幅广告监听器装饰类
 */
class BannerAdListenerWrapper implements LGMediationAdService.MediationBannerAdListener {
    private BannerAdWrapper wrappedAd;
    private LGMediationAdService.MediationBannerAdListener listener;
    private LGMediationAdNativeBannerAdDTO dto;

    public BannerAdListenerWrapper(LGMediationAdNativeBannerAdDTO dto, LGMediationAdService.MediationBannerAdListener listener) {
        this.listener = listener;
        this.dto = dto;
    }

    @Override
    public void onError(int i, String s) {
        if (listener == null) {
            return;
        }
        listener.onError(i, s);
    }

    @Override
    public void onBannerAdLoad(LGMediationAdBannerAd ad) {
        if (listener == null) {
            return;
        }
        // The wrapper is built once and then reused, so a later load gives the listener the first
        // wrapper again. A null dto yields an empty codeID.
        if (wrappedAd == null) {
            wrappedAd = new BannerAdWrapper(dto != null ? dto.codeID : "", ad);
        }
        listener.onBannerAdLoad(wrappedAd);
    }
}
