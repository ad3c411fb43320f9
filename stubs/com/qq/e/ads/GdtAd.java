// Stand-in for the members every Tencent GDT ad object shares.
package com.qq.e.ads;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;

public class GdtAd {
    private final int ecpm = GDTAdSdk.ecpm;

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return true;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    /** The last bidding notices the ad received. */
    public Map<String, Object> winNotification;
    public Map<String, Object> lossNotification;

    public void sendWinNotification(Map<String, Object> map) {
        winNotification = map;
    }

    public void sendLossNotification(Map<String, Object> map) {
        lossNotification = map;
    }

    public void destroy() {
    }
}
