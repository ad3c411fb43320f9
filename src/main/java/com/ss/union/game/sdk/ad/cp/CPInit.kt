/*
 * Keeps one process-wide volatile init flag. startInit queues work on a pool thread, and that work
 * hops to the UI thread to set the flag. hasInitSuccess reads the flag. A call to startInit before
 * success queues the work again; after success it returns at once.
 */
package com.ss.union.game.sdk.ad.cp

import android.content.Context
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils

object CPInit {

    fun startInit(context:Context?, config: CBAdnConfigBean) {
        log("startInit")
        if (hasInitSuccess){
            return
        }
        CBThreadUtils.runOnThreadPool {
            //此处写SDK初始化代码

            sdkInitFinish()
        }
    }

    private fun sdkInitFinish(){
        CBThreadUtils.runOnUIThread {
            log("init success")
            hasInitSuccess =true
        }
    }

    /**
     * 是否初始化成功
     */
    @Volatile
    private var hasInitSuccess :Boolean =false

    fun hasInitSuccess(): Boolean {
        log("hasInitSuccess = $hasInitSuccess")
        return hasInitSuccess
    }

    private fun log(msg: String) {
        YouthLogger.d("CPInit",msg)
    }
}
