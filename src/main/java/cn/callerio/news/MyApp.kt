/*
 * Sets up the process-wide tools when the app starts and offers the app context, login state,
 * current user and a debug flag as static calls that Java code can reach. getAppContext throws
 * until onCreate has run, because its field is lateinit.
 */
package cn.callerio.news

import android.content.Context
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.FileDownloader
import com.obdedex.activityComm.ActivityTracker
import io.reactivex.plugins.RxJavaPlugins

/**
 * The application: work that is safe before the user agreement; the rest waits for LauncherHelper.
 */
class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        Utils.init(this)
        FileDownloader.setup(this)
        ActivityTracker.getInstance().register(this)
        // Without a handler, RxJava passes errors that no subscriber can take to the thread's
        // uncaught-exception handler. Here they are only logged.
        RxJavaPlugins.setErrorHandler { YouthLogger.e("MyApp", "rx error: $it") }
        ZqModel.getLoginModel().restoreUser()
    }

    companion object {
        private lateinit var appContext: Context
        /**
         * Stays false until something calls setIsDebug.
         */
        private var debug = false

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun isLogin(): Boolean = ZqModel.getLoginModel().isLogin

        /** The signed-in user, or an empty one. */
        @JvmStatic
        fun getUser(): UserInfo = ZqModel.getLoginModel().user

        @JvmStatic
        fun isDebug(): Boolean = debug

        @JvmStatic
        fun setIsDebug(isDebug: Boolean) {
            debug = isDebug
        }
    }
}
