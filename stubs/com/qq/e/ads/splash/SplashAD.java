// Stand-in for a Tencent GDT splash: loads at GDTAdSdk.ecpm; shown in a container it is exposed, and a tap clicks and dismisses it.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.managers.GDTAdSdk;

public class SplashAD extends GdtAd {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        GDTAdSdk.post(() -> listener.onADLoaded(System.currentTimeMillis() + 1800_000));
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
        View view = new View(container.getContext());
        view.setOnClickListener(v -> {
            listener.onADClicked();
            listener.onADDismissed();
        });
        container.addView(view, -1, -1);
        listener.onADPresent();
        listener.onADExposure();
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }
}
