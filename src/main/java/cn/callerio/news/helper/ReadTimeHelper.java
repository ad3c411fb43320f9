package cn.callerio.news.helper;

import cn.callerio.news.utils.SP2Util;

/**
 * Reading time: kept locally until it is sent.
 */
public class ReadTimeHelper {
    private static final ReadTimeHelper INSTANCE = new ReadTimeHelper();
    private long readTime;

    public static ReadTimeHelper getInstance() {
        return INSTANCE;
    }

    public void addReadTime(long millis) {
        readTime += millis;
    }

    public void sendReadTime() {
        readTime = 0;
    }

    public void saveReadTimeRecord() {
        SP2Util.putLong("read_time_record", SP2Util.getLong("read_time_record", 0L) + readTime);
    }
}
