/*
 * Both getters return the same LoginModel.WX_APP_ID, so the share id and the withdraw id cannot
 * differ here.
 */
package cn.callerio.news.service.share.config

import cn.callerio.news.model.login.LoginModel

/**
 * 微信开放平台的应用id
 */
object ShareConstants {

    @JvmStatic
    fun getWxId(): String = LoginModel.WX_APP_ID

    /** 提现绑定所用的微信应用 */
    @JvmStatic
    fun getWithdrawWxId(): String = LoginModel.WX_APP_ID
}
