package cn.callerio.news.helper;

import cn.callerio.news.basic.utils.logger.YouthLogger;

/**
 * Home feed cache. The feed screen is not part of this build, so there is nothing to preload yet.
 */
public class FeedCacheHelper {

    public static void preloadHomeCatData() {
        YouthLogger.d("FeedCacheHelper", "preloadHomeCatData");
    }
}
