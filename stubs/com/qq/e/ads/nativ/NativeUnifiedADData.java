// Stand-in for a Tencent GDT self-render ad: a single-image ad that is exposed once its listener is set.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData extends GdtAd {
    private NativeADEventListener listener;

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return new NativeUnifiedADAppMiitInfo();
    }

    public String getIconUrl() {
        return "https://gdt.stand-in/icon.png";
    }

    public int getPictureWidth() {
        return 1280;
    }

    public int getPictureHeight() {
        return 720;
    }

    public List<String> getImgList() {
        return Collections.singletonList(getImgUrl());
    }

    public String getImgUrl() {
        return "https://gdt.stand-in/image.png";
    }

    public String getTitle() {
        return "GDT ad";
    }

    public String getDesc() {
        return "GDT ad description";
    }

    public int getAppScore() {
        return 4;
    }

    public int getAdPatternType() {
        return 1;
    }

    public String getCTAText() {
        return "";
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    /**
     * The container and layout params are not used, so no ad views are added to the container.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> creativeViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onADClicked());
            }
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
    }

    public void bindCTAViews(List<View> views) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
        // Exposure fires once the listener is set, not when the ad is seen.
        GDTAdSdk.post(listener::onADExposed);
    }

    public void pauseVideo() {
    }

    public void resume() {
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }
}
