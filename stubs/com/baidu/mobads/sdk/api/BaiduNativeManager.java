// Stand-in for the Baidu Mobads native loader: every request fills with one ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
    }

    public BaiduNativeManager(Context context, String placeId, boolean express) {
        this(context, placeId);
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
    }

    /**
     * Here every load posts one ad to the main thread; the real SDK fetches over the network and
     * can answer onNoAd or onNativeFail.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        BDAdConfig.post(() -> listener.onNativeLoad(Collections.singletonList(new NativeResponse())));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        BDAdConfig.post(() -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context))));
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
