package cn.callerio.news.config;

import cn.callerio.news.utils.SP2Util;

public class SPKey {

    /** When the app was first opened (ms); recorded on the first ask. */
    public static long getOpenTime() {
        long time = SP2Util.getLong("app_open_time", 0L);
        if (time == 0L) {
            time = System.currentTimeMillis();
            SP2Util.putLong("app_open_time", time);
        }
        return time;
    }
}
