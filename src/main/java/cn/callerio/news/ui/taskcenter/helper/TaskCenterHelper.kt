package cn.callerio.news.ui.taskcenter.helper

/**
 * The signed-in user's task state.
 */
object TaskCenterHelper {
    @JvmStatic
    var isUserReturnReward: Boolean = false

    /** Whether the user has not withdrawn yet. */
    @JvmStatic
    var wasFirstExtract: Boolean = true

    /** Refreshes the signed-in user's account (balance, sign state) after a task or withdrawal. */
    @JvmStatic
    fun requestSignInfo() {
        if (!cn.callerio.news.MyApp.isLogin()) return
        cn.callerio.news.network.api.ApiService.getInstance().getUserInfo().subscribe({
            if (it.success && it.items != null) cn.callerio.news.model.ZqModel.getLoginModel().updateUser(it.items)
        }, {})
    }

    @JvmStatic
    fun clearTaskInfo() {
        isUserReturnReward = false
    }
}
