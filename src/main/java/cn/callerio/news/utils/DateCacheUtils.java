package cn.callerio.news.utils;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Once-a-day flags.
 */
public class DateCacheUtils {

    /** True when the flag was not set today; the value is the count allowed ("1" = once). */
    public static boolean checkIsDateShow(String key, String value) {
        long last = SP2Util.getLong(key, 0L);
        return last == 0L || !TimeUtils.isToday(last) || SP2Util.getInt(key + "_count", 0) < Integer.parseInt(value);
    }

    public static void setDateShow(String key) {
        long last = SP2Util.getLong(key, 0L);
        int count = last != 0L && TimeUtils.isToday(last) ? SP2Util.getInt(key + "_count", 0) : 0;
        SP2Util.putLong(key, System.currentTimeMillis());
        SP2Util.putInt(key + "_count", count + 1);
    }
}
