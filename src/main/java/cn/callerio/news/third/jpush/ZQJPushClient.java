package cn.callerio.news.third.jpush;

import cn.callerio.news.basic.utils.logger.YouthLogger;

/**
 * Push client wrapper; no push service runs in this build.
 */
public class ZQJPushClient {
    private static final ZQJPushClient INSTANCE = new ZQJPushClient();

    public static ZQJPushClient getInstance() {
        return INSTANCE;
    }

    public void init() {
        YouthLogger.d("ZQJPushClient", "init");
    }
}
