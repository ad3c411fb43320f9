/*
 * Receives a backend response; youthSubscribe calls it only on success.
 */
package cn.callerio.news.network.model

import cn.callerio.news.model.BaseResponseModel

fun interface YouthObserverSuccess<T> {
    fun onSuccess(response: BaseResponseModel<T>)
}
