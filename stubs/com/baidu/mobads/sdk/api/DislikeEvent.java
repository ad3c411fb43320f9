// Stand-in for a Baidu Mobads dislike entry.
package com.baidu.mobads.sdk.api;

public class DislikeEvent {
    public int getDislikeType() {
        return 1;
    }
}
