package cn.callerio.news.ui.home.dailywithdraw

import android.app.Activity

/**
 * The daily-withdraw float view. The backend offers no daily withdraw in this build, so no view
 * is shown.
 */
object DailyWithdrawManager {

    @JvmStatic
    fun fetchConfig(activity: Activity) {
    }

    @JvmStatic
    fun checkRewardVisibleStatus(activity: Activity) {
    }

    @JvmStatic
    fun removeDailyWithdrawFloatViewView(activity: Activity) {
    }
}
