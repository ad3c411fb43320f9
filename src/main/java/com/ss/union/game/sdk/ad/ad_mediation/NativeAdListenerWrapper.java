/*
 * Forwards native ad errors to the caller's listener and hands loaded ads on as NativeAdWrapper
 * objects tagged with the slot's codeID. With a null caller listener, both callbacks do nothing.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生模板广告监听器装饰类
 */
public class NativeAdListenerWrapper implements LGMediationAdService.MediationNativeAdListener {
    private List<LGMediationAdNativeAd> wrappedAds;
    private LGMediationAdService.MediationNativeAdListener listener;
    private LGMediationAdNativeAdDTO dto;

    public NativeAdListenerWrapper(LGMediationAdNativeAdDTO dto, LGMediationAdService.MediationNativeAdListener listener) {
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
    public void onNativeAdLoad(List<LGMediationAdNativeAd> ads) {
        if (listener == null) {
            return;
        }
        // The wrapped list is built from the first batch only and then reused, so later loads pass
        // the first batch again. An empty first batch stays an empty list, and a null dto gives an
        // empty codeID.
        if (wrappedAds == null) {
            wrappedAds = new ArrayList<>();
            for (LGMediationAdNativeAd ad : ads) {
                wrappedAds.add(new NativeAdWrapper(dto != null ? dto.codeID : "", ad));
            }
        }
        listener.onNativeAdLoad(wrappedAds);
    }
}
