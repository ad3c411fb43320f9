/*
 * Loads ads for one slot through KsLoadManager and wraps each result for the client-bidding layer.
 * loadInThread casts its argument to CBNativeExpressAdRequestBean and hands it to loadAd. loadAd
 * uses self-rendered loading when adStyleType is 2 and template loading otherwise. Self-rendered
 * results become KsNativeAdView objects passed to callNativeAdLoaded, and template results become
 * KsNativeExpressAdView objects passed to callAdLoaded. SDK errors, no-ad results and a missing
 * load manager all end in callAdLoadFailed.
 */
package com.ss.union.game.sdk.ad.ks;

import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBNativeExpressAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;

import java.util.ArrayList;
import java.util.List;

public class KsNativeExpressAdLoader extends ICBNativeExpressAd {
    /**
     * Stored so log can tag messages with it; each loadAd call overwrites it.
     */
    private String ritId;

    @Override
    protected void loadInThread(Context context, Object o) {
        loadAd(context, (CBNativeExpressAdRequestBean) o);
    }

    protected void loadAd(Context context, CBNativeExpressAdRequestBean adLoadInfo) {
        // ritId must be a decimal number, since Long.parseLong turns it into the scene id; a
        // non-numeric id throws NumberFormatException before any listener is registered.
        ritId = adLoadInfo.ritId;
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // When the load manager is null, both branches are skipped and the load fails below.
        if (adLoadInfo.adStyleType == 2 && loadManager != null) {
            //自渲染
            loadManager.loadNativeAd(new KsScene.Builder(Long.parseLong(ritId))
                    .adNum(adLoadInfo.adCount)
                    .build(), new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    log("onError code = " + code + "---message = " + msg);
                    callAdLoadFailed(code, msg);
                }

                @Override
                public void onNativeAdLoad(List<KsNativeAd> ksNativeAds) {
                    // A null or empty list counts as a failure with a "no ad" message.
                    if (ksNativeAds == null || ksNativeAds.isEmpty()) {
                        callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                        return;
                    }

                    List<Object> adViews = new ArrayList<>();
                    int i = 0;
                    for (KsNativeAd ksNativeAd : ksNativeAds) {
                        // Each ad gets its own id made from the slot id and its index, so slot 123
                        // with two ads gives 123_0 and 123_1.
                        KsNativeAdView ksNativeAdView = new KsNativeAdView(context, ksNativeAd, ritId + "_" + i++, adLoadInfo.adSlot);
                        adViews.add(ksNativeAdView);
                    }
                    callNativeAdLoaded(adViews);
                }
            });
        } else if (loadManager != null) {
            //模板渲染
            log("start load");
            // Unlike the self-rendered request, the template request also passes the expected
            // width and height.
            loadManager.loadConfigFeedAd(new KsScene.Builder(Long.parseLong(ritId))
                    .width(adLoadInfo.expectWidth)
                    .height(adLoadInfo.expectHeight)
                    .adNum(adLoadInfo.adCount)
                    .build(), new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    log("onError code = " + i + "---message = " + s);
                    callAdLoadFailed(i, s);
                }

                @Override
                public void onFeedAdLoad(List<KsFeedAd> adList) {
                    log("onADLoaded list.size = " + (adList != null ? adList.size() : 0));
                    List<Object> list = new ArrayList<>();
                    // A null list fails the load, but an empty list is passed to callAdLoaded as a
                    // success with no entries.
                    if (adList != null) {
                        for (int i = 0; i < adList.size(); i++) {
                            KsFeedAd ad = adList.get(i);
                            KsNativeExpressAdView KsNativeExpressAdView = new KsNativeExpressAdView(context, ritId + "_" + i, ad, adLoadInfo);
                            list.add(KsNativeExpressAdView);
                        }
                        callAdLoaded(list);
                    } else {
                        callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                    }
                }
            });
        } else {
            log("loadInThread error loadManager is null");
            callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "loadManager is null");
        }

    }

    /**
     * Left empty, so this loader shows nothing itself.
     */
    @Override
    protected void showInUIThread(ViewGroup container) {

    }

    private void log(String message) {
        KSAdLog.log("KSNativeExpressAd", ritId, message);
    }
}
