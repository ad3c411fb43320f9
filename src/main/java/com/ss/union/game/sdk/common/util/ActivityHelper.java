/*
 * Delegates to ActivityTracker; null when no unfinished tracked activity exists.
 */
package com.ss.union.game.sdk.common.util;

import android.app.Activity;

public final class ActivityHelper {
    public static Activity getCurrentActivity() {
        return ActivityTracker.getTopActivity();
    }
}
