/*
 * loadInThread casts the request, keeps its ritId for logging and view ids, and starts
 * NativeUnifiedAD.loadData with adCount. The SDK listener then reports either a list of views
 * through callNativeAdLoaded or a failure through callAdLoadFailed. callAdLoaded for template
 * views is never called here.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBNativeExpressAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-render feed ads backed by GDT NativeUnifiedAD; each ad is wrapped in a YlhNativeAdView.
 */
public class YLHNativeExpressAd extends ICBNativeExpressAd {

  private String ritId;

  @Override
  protected void loadInThread(final Context context, Object o) {
    final CBNativeExpressAdRequestBean reqBean = (CBNativeExpressAdRequestBean) o;
    ritId = reqBean.ritId;
    logMessage("start load");
    new NativeUnifiedAD(context, ritId, new NativeADUnifiedListener() {
      @Override
      public void onADLoaded(List<NativeUnifiedADData> list) {
        logMessage("onADLoaded list.size = " + (list != null ? list.size() : 0));
        // A null or empty list counts as a failure, reported with LOAD_ERROR's code and "no ad"
        // after its prefix.
        if (list == null || list.isEmpty()) {
          callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
          return;
        }
        List<Object> adViews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
          // Each view's id is the slot id plus its index. For example, slot "abc" with three ads
          // gives "abc_0", "abc_1" and "abc_2".
          adViews.add(new YlhNativeAdView(context, list.get(i), ritId + "_" + i, reqBean.adSlot));
        }
        callNativeAdLoaded(adViews);
      }

      @Override
      public void onNoAD(AdError adError) {
        logMessage("onNoAD");
        if (adError != null) {
          callAdLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
          // Without an SDK error object, the failure carries LOAD_ERROR's code and its bare
          // prefix.
          callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg);
        }
      }
    }).loadData(reqBean.adCount);
  }

  private void logMessage(String message) {
    AdLogHelper.logMessage("YLHNativeExpressAd", ritId, message);
  }
}
