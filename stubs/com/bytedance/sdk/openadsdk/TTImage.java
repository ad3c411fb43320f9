// Stand-in for the Pangle/CSJ ad image.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    int getWidth();

    int getHeight();

    String getImageUrl();

    boolean isValid();
}
