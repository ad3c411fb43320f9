package cn.callerio.news.utils

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack

object UserUtil {

    @JvmStatic
    fun isLogin(): Boolean = MyApp.isLogin()

    /** The install channel; "official" when the build names none. */
    @JvmStatic
    fun getChannel(): String = System.getProperty("callerio.channel", "official")!!

    /** Runs [runnable] when signed in, else after a sign-in from the WeChat login page. */
    @JvmStatic
    fun checkLoginGoTaskCenter(activity: Activity?, runnable: Runnable, from: String, title: String) {
        if (isLogin()) {
            runnable.run()
        } else {
            ZqModel.getLoginModel().toWxLoginPage(activity, object : AbLoginCallBack() {
                override fun onSuccess() = runnable.run()
            }, from, title)
        }
    }
}
