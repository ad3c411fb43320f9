// Stand-in for a Baidu Mobads self-render ad: a single-image landing-page ad that reports exposure on registration.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativeResponse extends BaiduAd {

    /**
     * Every getter in this stub returns a fixed value, where the real ones describe the loaded ad.
     */
    public String getBrandName() {
        return "Baidu brand";
    }

    public String getPublisher() {
        return "Baidu publisher";
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppPermissionLink() {
        return null;
    }

    public String getAppPrivacyLink() {
        return null;
    }

    public String getAppVersion() {
        return "1.0";
    }

    public String getAppFunctionLink() {
        return null;
    }

    public String getIconUrl() {
        return "https://baidu.stand-in/icon.png";
    }

    public int getMainPicWidth() {
        return 1280;
    }

    public int getMainPicHeight() {
        return 720;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public String getImageUrl() {
        return "https://baidu.stand-in/image.png";
    }

    public String getAppPackage() {
        return null;
    }

    public int getContainerWidth() {
        return 1280;
    }

    public int getContainerHeight() {
        return 720;
    }

    public String getActButtonString() {
        return "查看详情";
    }

    public int getStyleType() {
        return 0;
    }

    public int getAdActionType() {
        return 1;
    }

    public String getDesc() {
        return "Baidu ad description";
    }

    public String getTitle() {
        return "Baidu ad";
    }

    public List<DislikeEvent> getDislikeList() {
        return Collections.emptyList();
    }

    public boolean isAdAvailable(Context context) {
        return true;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    public String getAdLogoUrl() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }

    /**
     * This stub reports exposure at once on registration and wires clicks only on clickViews; the
     * real SDK reports exposure once the ad is actually visible on screen.
     */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        listener.onADExposed();
    }

    public interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdUnionClick();
    }
}
