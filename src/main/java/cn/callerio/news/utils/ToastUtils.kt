/*
 * Shows short toasts through the app context. Every overload ends in the text version, which skips
 * null or empty text.
 */
package cn.callerio.news.utils

import android.widget.Toast
import cn.callerio.news.MyApp

object ToastUtils {

    @JvmStatic
    fun showToast(text: String?) {
        if (!text.isNullOrEmpty()) Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(resId: Int) = showToast(MyApp.getAppContext().getString(resId))

    @JvmStatic
    fun toast(text: String?) = showToast(text)

    @JvmStatic
    fun toast(resId: Int) = showToast(resId)

    /**
     * Builds the line by string template: title "Sign in" and score "10" give "Sign in +10金币".
     */
    @JvmStatic
    fun showRewardScoreToast(title: String?, score: String?) = showToast("$title +${score}金币")

    @JvmStatic
    fun showAccountRewardScoreToast(score: String?) = showToast("+${score}金币")

    /** 广告未看完，奖励未发放 */
    @JvmStatic
    fun showMediaRewardTips(action: String) = showToast("完整观看广告才能$action")
}
