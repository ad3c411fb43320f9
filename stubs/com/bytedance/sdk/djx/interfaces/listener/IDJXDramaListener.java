// Stand-in for the short-drama content SDK (DJX): events of the episode player.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDramaListener {
    public void onDJXVideoPlay(Map<String, Object> info) {
    }

    public void onDJXPageChange(int index, Map<String, Object> info) {
    }

    public void onDramaSwitch(Map<String, Object> info) {
    }

    public View createCustomView(ViewGroup parent, Map<String, Object> info) {
        return null;
    }
}
