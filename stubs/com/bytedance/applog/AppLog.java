// Stand-in for ByteDance AppLog (DataRangers analytics SDK): hands out ids and answers the observers; sends nothing.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLog {
    private static final List<IDataObserver> observers = new CopyOnWriteArrayList<>();
    private static IOaidObserver oaidObserver;
    private static final JSONObject abConfig = new JSONObject();
    private static String did = "";
    private static String iid = "";

    public static void init(Context context, String aid, String channel) {
        if (did.isEmpty()) {
            did = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 10000000000000L));
            iid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 10000000000000L));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IDataObserver observer : observers) {
                observer.onIdLoaded(did, iid, "");
                observer.onRemoteAbConfigGet(false, abConfig);
            }
            if (oaidObserver != null) {
                oaidObserver.onOaidLoaded("");
            }
        });
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }

    public static void setOaidObserver(IOaidObserver observer) {
        oaidObserver = observer;
    }

    public static String getDid() {
        return did;
    }

    public static String getIid() {
        return iid;
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    /**
     * Always returns the default here, never a remote value as the real SDK can.
     */
    public static <T> T getAbConfig(String key, T defaultValue) {
        return defaultValue;
    }

    /**
     * Only logs the event here; the real SDK reports it to its analytics server.
     */
    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", event + " " + params);
    }

    public static void onResume(Activity activity) {
    }
}
