// Stand-in for the members every Baidu Mobads ad object shares.
package com.baidu.mobads.sdk.api;

public class BaiduAd {
    private final String ecpm = String.valueOf(BDAdConfig.ecpm);

    public String getECPMLevel() {
        return ecpm;
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
