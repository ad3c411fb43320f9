/*
 * The pending callback sits in the companion and is shared by all instances, so a second bindWx
 * before WeChat answers replaces the first. onWxAuthCode hands a code to it at most once.
 */
package cn.callerio.news.helper

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.login.LoginModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 提现账号绑定：向微信请求授权码，微信回调 (WXEntryActivity) 经 onWxAuthCode 交回
 */
class ExchangeHelper {
    private var activity: Activity? = null

    fun init(activity: Activity?) {
        this.activity = activity
    }

    fun bindWx(callback: (Any?) -> Unit) {
        pending = callback
        // Falls back to the application context when init was not called or got null.
        val api = WXAPIFactory.createWXAPI(activity ?: MyApp.getAppContext(), LoginModel.WX_APP_ID, true)
        api.registerApp(LoginModel.WX_APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = STATE_BIND
        if (!api.sendReq(req)) {
            YouthLogger.e("ExchangeHelper", "bindWx: WeChat did not take the request")
            // A rejected request answers the callback with null at once.
            onWxAuthCode(null)
        }
    }

    companion object {
        const val STATE_BIND = "withdraw_bind"
        private var pending: ((Any?) -> Unit)? = null

        /** 微信授权结果，null 为取消或失败 */
        @JvmStatic
        fun onWxAuthCode(code: String?) {
            val callback = pending ?: return
            // Cleared before the call, so a callback that starts a new bindWx keeps that new
            // callback pending.
            pending = null
            callback(code)
        }
    }
}
