package cn.callerio.news.ui.splash.helper;

import android.app.Activity;
import android.net.Uri;

import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.third.mobpush.YouthPushManager;
import cn.callerio.news.utils.JsonUtils;

/**
 * Keeps the data an outside start brought (deep link or push): its "push_data", the JSON of a
 * NavInfo, until the home screen dispatches it to the page it names.
 */
public class ThirdStartAppHelper {
    private static final String TAG = "ThirdStartAppHelper";
    private static final ThirdStartAppHelper INSTANCE = new ThirdStartAppHelper();
    private String pendingData;

    public static ThirdStartAppHelper getInstance() {
        return INSTANCE;
    }

    public void processScheme(Uri uri) {
        if (uri != null) {
            register(YouthPushManager.getPushData(uri), null);
        }
    }

    public void register(Object pushData, Activity activity) {
        if (pushData != null) {
            pendingData = pushData.toString();
        }
    }

    public void dispatchThirdData(Activity activity) {
        if (pendingData != null) {
            YouthLogger.d(TAG, "dispatchThirdData: " + pendingData + " on " + activity);
            NavInfo info = JsonUtils.fromJson(pendingData, NavInfo.class);
            pendingData = null;
            NavHelper.nav(activity, info);
        }
    }
}
