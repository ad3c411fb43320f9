// Stand-in for the short-drama content SDK (DJX): who shows the unlock ad.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_SPECIFIC
}
