/*
 * Loads Baidu native ads for a mediation request and hands them back as ad view objects.
 * loadInThread casts its argument to the request bean and calls loadAd, which chooses a path by
 * the bean's ad style type. Type 2 loads feed ads, wraps each as a BaiduNativeAdView and reports
 * the list through callNativeAdLoaded. Any other type loads express ads, wraps each as a
 * BaiduExpressAdView and reports through callAdLoaded. Both paths report an empty result or an SDK
 * failure through callAdLoadFailed.
 */
package com.ss.union.game.sdk.ad.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBNativeExpressAdRequestBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaiduNativeExpressAd extends ICBNativeExpressAd {
    /**
     * Set by loadAd and read later by the load listeners and the logger, so a second load on this
     * object before callbacks arrive changes the id and slot the first load's ads receive.
     */
    private String ritId;
    private CBNativeExpressAdRequestBean requestBean;

    @Override
    protected void loadInThread(Context context, Object object) {
        // The argument must be a CBNativeExpressAdRequestBean; any other type makes this cast
        // throw.
        CBNativeExpressAdRequestBean params = (CBNativeExpressAdRequestBean) object;
        loadAd(context, params);
    }

    protected void loadAd(final Context context, CBNativeExpressAdRequestBean requestBean) {
        ritId = requestBean.ritId;
        this.requestBean = requestBean;
        // Style type 2 takes the feed path, and every other value takes the express path.
        if (requestBean.adStyleType == 2) {
            // Ad size and placement come straight from the request bean.
            RequestParameters bdParams = new RequestParameters.Builder()
                    .setHeight(this.requestBean.expectHeight)
                    .setWidth(this.requestBean.expectWidth)
                    .setAdPlaceId(ritId)
                    .build();

            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, ritId);
            // 从AdSlot中获取mediationAdSlot对象
            IMediationAdSlot mediationAdSlot = this.requestBean.adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                // 从mediationAdSlot中获取传给三方的extraObject
                Map<String, Object> extraObject = mediationAdSlot.getExtraObject();
                if (extraObject != null && extraObject.containsKey("key_baidu_request_parameters")) {
                    RequestParameters information = (RequestParameters)extraObject.get("key_baidu_request_parameters");
                    // Only an extras value of exactly "1" for isCacheVideoOnlyWifi turns on
                    // Wi-Fi-only video caching.
                    if (information != null && information.getExtras() != null
                            && TextUtils.equals(information.getExtras().get("isCacheVideoOnlyWifi"), "1")) {
                        baiduNativeManager.setCacheVideoOnlyWifi(true);
                    }
                }

            }
            baiduNativeManager.loadFeedAd(bdParams, new BaiduNativeManager.FeedAdListener() {

                /**
                 * 请求广告成功，返回广告
                 **/
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null or empty list counts as a load failure, with the LOAD_ERROR message
                    // plus "no ad".
                    if (list == null || list.isEmpty()) {
                        callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                        return;
                    }
                    List adList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        NativeResponse ad = list.get(i);
                        // Each ad gets its own id, made of the placement id, an underscore and its
                        // index, so placement "123" with two ads yields "123_0" and "123_1".
                        adList.add(new BaiduNativeAdView(context, ad, ritId + "_" + i, BaiduNativeExpressAd.this.requestBean.adSlot));
                    }
                    callNativeAdLoaded(adList);
                }

                /**
                 * 请求广告失败
                 **/
                @Override
                public void onNativeFail(int code, String message) {
                    log("onError code = " + code + "---message = " + message);
                    // The SDK's code and message are passed on unchanged.
                    callAdLoadFailed(code, message);
                }

                @Override
                public void onNoAd(int code, String message) {
                    log("onError code = " + code + "---message = " + message);
                    // Having no ad is reported the same way as a failure, with the SDK's code and
                    // message.
                    callAdLoadFailed(code, message);
                }

                /**
                 * 视频缓存成功
                 */
                @Override
                public void onVideoDownloadSuccess() {
                    //视频缓存成功
                    log("onVideoDownloadSuccess");
                }

                /**
                 * 视频缓存失败
                 */
                @Override
                public void onVideoDownloadFailed() {
                    //视频缓存失败
                    log("onVideoDownloadFailed");
                }

                /**
                 * 落地页关闭
                 * */
                @Override
                public void onLpClosed() {
                    log("onLpClosed");
                }


            });
        } else {
            RequestParameters bdParams = new RequestParameters.Builder().setHeight(requestBean.expectHeight).setWidth(requestBean.expectWidth).setAdPlaceId(ritId).build();
            // The express path always caches video only over Wi-Fi, without reading the slot's
            // extra object.
            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, ritId, true);
            baiduNativeManager.setCacheVideoOnlyWifi(true);
            baiduNativeManager.loadExpressAd(bdParams, new BaiduNativeManager.ExpressAdListener() {

                /**
                 * 请求广告成功，返回广告
                 **/
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    log("onNativeLoad list.size = " +  (list != null ? list.size() : 0));
                    List adList = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            ExpressResponse expressAdData = list.get(i);
                            // Each express view gets the whole request bean rather than only the
                            // AdSlot, with ids numbered as in the feed path.
                            adList.add(new BaiduExpressAdView(context, ritId + "_" + i, expressAdData, BaiduNativeExpressAd.this.requestBean));
                        }
                        callAdLoaded(adList);
                    } else {
                        // A null or empty list is turned into a LOAD_ERROR failure, so no empty
                        // list is ever reported as loaded.
                        callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                    }
                }

                @Override
                public void onNativeFail(int code, String message) {
                    log("onNativeFail code = " + code + "---message = " + message);
                    // Failures are forwarded with the SDK's own code and message.
                    callAdLoadFailed(code, message);
                }

                @Override
                public void onNoAd(int code, String message) {
                    log("onNoAd code = " + code + "---message = " + message);
                    // Having no ad is reported as a load failure, the same as onNativeFail.
                    callAdLoadFailed(code, message);
                }

                /**
                 * 当视频缓存成功回调该接口
                 */
                @Override
                public void onVideoDownloadSuccess() {
                    //视频缓存成功
                    log("onVideoDownloadSuccess");
                }

                /**
                 * 当视频缓存失败回调该接口
                 */
                @Override
                public void onVideoDownloadFailed() {
                    //视频缓存失败
                    log("onVideoDownloadFailed");
                }

                /**
                 * 落地页关闭
                 * */
                @Override
                public void onLpClosed() {
                    log("onLpClosed");
                }
            });
        }

    }

    private void log(String msg) {
        // Messages are tagged with the class tag and the placement id from the latest load.
        AdLogger.log("BDNativeExpressAd", ritId, msg);
    }

    @Override
    protected void showInUIThread(ViewGroup container) {

    }
}
