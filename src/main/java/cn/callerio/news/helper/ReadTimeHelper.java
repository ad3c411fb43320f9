package cn.callerio.news.helper;

import cn.callerio.news.utils.SP2Util;

/**
 * Reading time of the articles. No article page is in this build, so there is no reading to send;
 * the moment of the last save is kept.
 */
public class ReadTimeHelper {
    private static final ReadTimeHelper INSTANCE = new ReadTimeHelper();

    public static ReadTimeHelper getInstance() {
        return INSTANCE;
    }

    public void sendReadTime() {
    }

    public void saveReadTimeRecord() {
        SP2Util.putLong("read_time_record", System.currentTimeMillis());
    }
}
