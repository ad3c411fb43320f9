/*
 * Sends a named event with optional extra data to the collection endpoint on an IO scheduler,
 * ignoring the result.
 */
package cn.callerio.news.service.point

import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

object BiPrivateCollect {

    //事件统计
    fun reportEvent(event: String, extra: String? = null) {
        ApiService.instance
            .biCollect(event, extra)
            .compose(RxSchedulers.io_io())
            .youthSubscribe()
    }

}
