/*
 * Contract for a native feed ad that is either rendered as a template into a container or bound by
 * the game to its own views through registerView. Nested listener interfaces carry render, click,
 * show, video playback, app download, dislike and shake-view events, and each is attached through
 * its own setter. Dislike support can be checked with hasDislike and shown through the dialog from
 * getDislikeDialog.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.ss.union.game.sdk.ad.ad_mediation.bean.LGMediationFeedAdInfo;

import java.util.List;

public interface LGMediationAdNativeAd extends LGMediationAdBaseAd {
    /**
     * Receives a dislike close with the chosen position, its text value and an enforce flag.
     */
    interface DislikeCallback {

        void onClose(int position, String value, boolean enforce);
    }

    /**
     * Listener for the ad's shake view, which reports only its dismissal.
     */
    interface NativeAdShakeViewListener {

        void onDismissed();
    }

    /**
     * Progress of an app download started from the ad, given as total and current byte counts
     * together with the file and app names; onIdle takes no arguments.
     */
    interface NativeAdAppDownloadListener {
        void onIdle();

        /**
         * 下载中
         */
        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        /**
         * 下载中断
         */
        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        /**
         * 下载失败
         */
        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);


        /**
         * 下载完成
         */
        void onDownloadFinished(long totalBytes, String fileName, String appName);

        /**
         * 安装完成
         */
        void onInstalled(String fileName, String appName);
    }


    /**
     * Render and interaction events; the render callbacks give either the rendered width and
     * height or the failing view with a message and an error code.
     */
    interface NativeCallback {
        /**
         * 渲染成功回调
         */
        void onRenderSuccess(float width, float height);

        /**
         * 渲染失败回调
         */
        void onRenderFail(View view, String msg, int code);

        void onAdClicked();

        void onAdShow();

    }

    interface VideoCallback {
        /**
         * 视频准备就绪回调
         */
        void onVideoLoad();

        /**
         * 视频播放error回调
         */
        void onVideoError(int errorCode, int extraCode);

        /**
         * 视频播放开始
         */
        void onVideoStart();

        /**
         * 视频暂停播放
         */
        void onVideoPause();

        /**
         * 视频恢复播放
         */
        void onVideoResume();

        /**
         * 视频播放进度更新
         *
         * @param currentPosition 当前位置
         * @param totalDuration   总时长
         */
        void onProgressUpdate(long currentPosition, long totalDuration);

        /**
         * 视频播放完成
         */
        void onVideoCompleted();
    }


    /**
     * 展示原生模板广告
     *
     * @param parent 传一个空的容器
     */
    void showNativeAd(ViewGroup parent);


    /**
     * @param expectWidth  希望宽度
     * @param expectHeight 希望高度
     */
    void showNativeAd(Activity activity, int expectWidth, int expectHeight);

    /**
     * 设置交互事件回调
     */
    void setNativeAdListener(NativeCallback callback);

    /**
     * Takes the same NativeCallback type as setNativeAdListener above.
     */
    void setNativeCallback(NativeCallback callback);

    /**
     * Attaches the playback events declared in VideoCallback for ads that carry video.
     */
    void setVideoCallback(VideoCallback callback);

    /**
     * 注册到view中，用于接收点击事件和展示
     *
     * @param context       Activity
     * @param container     容器
     * @param clickViews    可点击的view的集合
     * @param creativeViews 创意view的集合
     * @param binder        布局中自定义id的控件集合
     */
    void registerView(Activity context, ViewGroup container, List<View> clickViews,
                      List<View> creativeViews, MediationViewBinder binder);

    /**
     * 设置原生广告dislike关闭回调
     */
    void setDislikeCallback(Activity context, DislikeCallback callback);

    /**
     * 广告是否支持dislike
     */
    boolean hasDislike();

    /**
     * 获取dislike弹窗，开发者可自行调用进行弹窗
     */
    TTAdDislike getDislikeDialog(Activity activity);

    /**
     * 获取广告的主图mode
     */
    int getAdImageMode();

    /**
     * 设置下载状态的回调
     */
    void setAppDownloadListener(LGMediationAdNativeAd.NativeAdAppDownloadListener callback);

    /**
     * Registers the shake-view listener declared above.
     */
    void setGMShakeViewListener(NativeAdShakeViewListener listener);

    /**
     * 该广告是否是模版广告。
     */
    boolean isExpressAd();

    /**
     * 渲染原生广告。
     */
    void render();

    /**
     * 获取Feed广告信息
     */
    LGMediationFeedAdInfo getFeedAdInfo();

    /**
     * 获取原生广告appinfo
     */
    ComplianceInfo getNativeAdAppInfo();

    /**
     * 是否有效
     */
    boolean isReady();

    /**
     * 获取广告的交互类型
     */
    int getInteractionType();

    String getSlotId();

    String getAdnName();

    /**
     * Releases the native ad, as the splash and interstitial contracts here each also declare.
     */
    void destroy();

}
