// Stand-in for TTVideoEngine's logger (ByteDance video player SDK).
package com.ss.ttvideoengine.utils;

import android.util.Log;

public class TTVideoEngineLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
