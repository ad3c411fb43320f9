/*
 * Reads string and string-array resources through the application context; getStr formats with
 * args only when some are given.
 */
package com.component.common.utils;

import com.blankj.utilcode.util.Utils;

public class DeviceScreenUtils {

    public static String getStr(int resId, Object... args) {
        return args.length == 0 ? Utils.getApp().getString(resId) : Utils.getApp().getString(resId, args);
    }

    public static String[] getStringArray(int resId) {
        return Utils.getApp().getResources().getStringArray(resId);
    }
}
