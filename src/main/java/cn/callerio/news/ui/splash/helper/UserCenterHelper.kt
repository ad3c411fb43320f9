package cn.callerio.news.ui.splash.helper

import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.SP2Util
import io.reactivex.disposables.Disposable

/**
 * The signed-in user's data and the entries of the "mine" tab.
 */
object UserCenterHelper {
    private const val TAG = "UserCenterHelper"
    private const val LIST_KEY = "user_center_list"
    private var userInfoRequest: Disposable? = null

    /** The entries the backend gave last, or null before the first answer. */
    @JvmStatic
    fun getUserCenterList(): List<UserCenterItemInfo>? =
        YouthJsonUtils.fromJsonList(SP2Util.getString(LIST_KEY), UserCenterItemInfo::class.java)

    @JvmStatic
    fun getUserCenterDefaultList(): List<UserCenterItemInfo> = listOf(UserCenterItemInfo().apply {
        item_title = "我的服务"
        item_data = listOf(UserCenterItemInfo().apply {
            name = "任务中心"
            action = "task_center"
        }, UserCenterItemInfo().apply {
            name = "提现兑换"
            action = "withdraw"
        })
    })

    @JvmStatic
    fun httpGetMyTabContent(after: Runnable) {
        ApiService.getInstance().getMyTabContent().subscribe({
            if (it.success && it.items != null) SP2Util.putString(LIST_KEY, YouthJsonUtils.toJson(it.items))
            after.run()
        }, { YouthLogger.e(TAG, "my tab content error: $it") })
    }

    /** Refreshes the signed-in user and posts InitUserDataEvent; a request still running is dropped. */
    @JvmStatic
    fun httpGetUserInfoAndPostEventCancelable() {
        if (!MyApp.isLogin()) return
        userInfoRequest?.dispose()
        userInfoRequest = ApiService.getInstance().getUserInfo().subscribe({
            if (it.success && it.items != null) {
                ZqModel.getLoginModel().updateUser(it.items)
                RxStickyBus.getInstance().post(InitUserDataEvent())
            }
        }, { YouthLogger.e(TAG, "user info error: $it") })
    }

    /** Sets the user's red packet ([coin]) and coin ([gold]) totals the backend answered. */
    @JvmStatic
    fun updateUserAccount(coin: Int?, gold: Int?) {
        if (!MyApp.isLogin()) return
        val user = MyApp.getUser()
        coin?.let { user.redPacket = it }
        gold?.let { user.score = it.toString() }
        ZqModel.getLoginModel().updateUser(user)
        RxStickyBus.getInstance().post(UserAccountChangeEvent())
    }
}
