// Stand-in for the Tencent GDT banner: it loads at GDTAdSdk.ecpm, is exposed when attached and clicked when tapped.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final int ecpm = GDTAdSdk.ecpm;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    /**
     * Refresh interval is ignored; the banner never reloads.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        GDTAdSdk.post(listener::onADReceive);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure fires on attach even if the banner is hidden or off screen.
        listener.onADExposure();
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return true;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    public void destroy() {
    }
}
