package com.obdedex.app;

import android.content.Context;

public class AppHolder {
    // The running application, as the framework knows it.
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
