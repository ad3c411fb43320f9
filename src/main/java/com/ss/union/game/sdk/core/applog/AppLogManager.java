/*
 * Bridges AppLog events to three listener lists. init registers one data observer, which fans out
 * id loads and AB config results, and one OAID observer, then starts AppLog. Listeners can
 * register before or after init and are kept in copy-on-write lists, so AppLog can dispatch while
 * others register. A listener added late gets only later events, never a replay.
 */
package com.ss.union.game.sdk.core.applog;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps AppLog and hands its id, OAID and AB config updates to the registered listeners.
 */
public class AppLogManager {
    private static final AppLogManager instance = new AppLogManager();
    private final List<AppLogIdUpdateListener> idListeners = new CopyOnWriteArrayList<>();
    private final List<AppLogOaidListener> oaidListeners = new CopyOnWriteArrayList<>();
    private final List<AppLogAbConfigGetListener> abConfigListeners = new CopyOnWriteArrayList<>();
    /**
     * Guarded by the synchronized init; set only when AppLog is really started.
     */
    private boolean started;

    public static AppLogManager getInstance() {
        return instance;
    }

    public synchronized void init(Context context, String aid, String channel, boolean enable) {
        // A disabled call leaves started false, so a later call with enable true can still start
        // AppLog; a second enabled call does nothing.
        if (started || !enable) {
            return;
        }
        started = true;
        AppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String did, String iid, String ssid) {
                // The session id from AppLog is dropped; listeners get only the device and install
                // ids.
                for (AppLogIdUpdateListener listener : idListeners) {
                    listener.onIdChanged(did, iid);
                }
            }

            @Override
            public void onRemoteAbConfigGet(boolean changed, JSONObject abConfig) {
                for (AppLogAbConfigGetListener listener : abConfigListeners) {
                    listener.onAbConfigGet(changed, abConfig);
                }
            }
        });
        AppLog.setOaidObserver(oaid -> {
            for (AppLogOaidListener listener : oaidListeners) {
                listener.onOaidLoaded(oaid);
            }
        });
        // Started last, after both observers are in place, so ids or an OAID loaded during init
        // already reach the lists.
        AppLog.init(context, aid, channel);
    }

    /**
     * The SDK's own AppLog instance, reported under the SDK aid.
     */
    public void initOhayooAppLog(Context context, String channel, boolean enable) {
        LogCoreUtils.logInit("init ohayoo applog aid=" + AppIdManager.sdkAid() + " channel=" + channel + " enable=" + enable);
    }

    public void registerIdUpdateListener(AppLogIdUpdateListener listener) {
        // There is no duplicate check here or in the other register methods: a listener registered
        // twice is called twice for each event.
        idListeners.add(listener);
    }

    public void registerOaidListener(AppLogOaidListener listener) {
        oaidListeners.add(listener);
    }

    public void registerAbConfigGetListener(AppLogAbConfigGetListener listener) {
        abConfigListeners.add(listener);
    }

    public String getDid() {
        return AppLog.getDid();
    }

    public String getIid() {
        return AppLog.getIid();
    }
}
