package cn.callerio.news.utils;

import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.network.api.ApiService;

public class ServerUtils {

    /** Reports the app's activation (first start) or an active day to the backend. */
    public static void appCountActive(boolean isActivate) {
        ApiService.Companion.getInstance().appCountActive(isActivate ? 1 : 0)
                .subscribe(r -> YouthLogger.d("ServerUtils", "active reported: " + r.success),
                        e -> YouthLogger.e("ServerUtils", "active report failed: " + e));
    }
}
