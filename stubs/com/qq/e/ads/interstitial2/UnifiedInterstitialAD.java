// Stand-in for the Tencent GDT interstitial / full-screen video: loads at GDTAdSdk.ecpm; showing plays, rewards and closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;

public class UnifiedInterstitialAD extends GdtAd {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        GDTAdSdk.post(() -> {
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    /**
     * Click and close fire at once inside show, with no page displayed, unlike the SDK.
     */
    public void show(Activity activity) {
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClicked();
        listener.onADClosed();
    }

    public void showFullScreenAD(Activity activity) {
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
        if (rewardListener != null) {
            // The reward fires with an empty map, without any viewing.
            rewardListener.onReward(new HashMap<>());
        }
        listener.onADClosed();
    }
}
