package cn.callerio.news;

import android.content.Context;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.obdedex.activityComm.ActivityTracker;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: work that is safe before the user agreement; the rest waits for LauncherHelper.
 */
public class MyApp extends BaseApplication {

    private static Context appContext;
    private static boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Utils.init(this);
        FileDownloader.setup(this);
        ActivityTracker.getInstance().register(this);
        RxJavaPlugins.setErrorHandler(e -> YouthLogger.e("MyApp", "rx error: " + e));
        ZqModel.getLoginModel().restoreUser();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isLogin() {
        return ZqModel.getLoginModel().isLogin();
    }

    public static UserInfo getUser() {
        return ZqModel.getLoginModel().getUser();
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }
}
