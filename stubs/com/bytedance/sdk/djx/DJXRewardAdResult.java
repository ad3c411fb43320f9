// Stand-in for the short-drama content SDK (DJX): the host's answer to an unlock ad.
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    final boolean verified;

    public DJXRewardAdResult(boolean verified) {
        this.verified = verified;
    }
}
