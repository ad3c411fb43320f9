/*
 * Holds static helpers for views and pages. They resolve resources by name, convert dp to pixels
 * and tint drawables. They also decode URLs for comparison and check whether a timestamp falls on
 * today.
 */
package com.obdedex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.obdedex.app.AppHolder;

import java.net.URLDecoder;
import java.util.Calendar;

public class ResUtil {
    // The generated id, else the id looked up by name.
    public static int getResourceId(int id, String name, String type) {
        // A nonzero generated id wins; getIdentifier is only asked when id is 0, and it returns 0
        // when nothing by that name and type exists.
        if (id != 0) {
            return id;
        }
        Context context = AppHolder.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResId(int id, String name, String type) {
        return getResourceId(id, name, type);
    }

    public static float getStatusBarHeight(Context context) {
        // Reads the platform's own "status_bar_height" dimen from the "android" package; the
        // result is in pixels.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(id);
    }

    public static float dp2px(float dp) {
        // Uses the application's display density; for example 16 dp at density 2.75 gives 44.0 px.
        return dp * AppHolder.getContext().getResources().getDisplayMetrics().density;
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // built from the same resource.
        Drawable d = drawable.mutate();
        d.setTint(color);
        return d;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    // Decoded form for comparing page URLs.
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            // For example "a%2Fb+c" becomes "a/b c", since '+' decodes to a space; a malformed
            // escape such as "%zz" throws and the raw URL comes back.
            return URLDecoder.decode(url, "UTF-8");
        } catch (Throwable e) {
            return url;
        }
    }

    // A time from an earlier day (or never set) has expired.
    public static boolean isExpired(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        // Year is compared as well because the same DAY_OF_YEAR recurs each year. Both calendars
        // use the default time zone, so 23:59 yesterday counts as expired one minute later.
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) || then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
    }
}
