// Stand-in for the Pangle/CSJ ad SDK location answer.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
