// Stand-in for the Tencent GDT ad SDK entry point.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GDTAdSdk {
    /** Price of every ad this stand-in loads. */
    public static int ecpm = 100;

    public static void init(Context context, String appId) {
    }

    /** Delivers a callback on the main thread, as the SDK does. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
