package cn.callerio.news.ui.splash.helper;

import android.app.Activity;
import android.net.Uri;

import cn.callerio.news.basic.utils.logger.YouthLogger;

/**
 * Keeps the data an outside start brought (deep link or push) until the home screen dispatches it.
 */
public class ThirdStartAppHelper {
    private static final String TAG = "ThirdStartAppHelper";
    private static final ThirdStartAppHelper INSTANCE = new ThirdStartAppHelper();
    private Object pendingData;

    public static ThirdStartAppHelper getInstance() {
        return INSTANCE;
    }

    public void processScheme(Uri uri) {
        if (uri != null) {
            pendingData = uri;
        }
    }

    public void register(Object pushData, Activity activity) {
        if (pushData != null) {
            pendingData = pushData;
        }
    }

    public void dispatchThirdData(Activity activity) {
        if (pendingData != null) {
            YouthLogger.d(TAG, "dispatchThirdData: " + pendingData + " on " + activity);
            pendingData = null;
        }
    }
}
