// Stand-in for the short-drama content SDK (DJX): events of the swipe feed.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public interface IDJXDrawListener {
    default void onDJXVideoPlay(Map<String, Object> info) {
    }

    default void onDJXVideoContinue(Map<String, Object> info) {
    }

    default void onDJXPageChange(int position, Map<String, Object> info) {
    }

    default void onDJXVideoCompletion(Map<String, Object> info) {
    }

    default View createCustomView(ViewGroup parent, Map<String, Object> info) {
        return null;
    }
}
