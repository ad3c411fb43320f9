// Stand-in for ByteDance AppLog's data observer.
package com.bytedance.applog;

import org.json.JSONObject;

public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteAbConfigGet(boolean changed, JSONObject abConfig);
}
