package cn.callerio.news.network.model

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.BaseResponseModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes with the backend's rules: a successful answer goes to the success callback, an
 * answer with success false or an error goes to the failure callback. The other names are the
 * same callbacks under the names some callers use.
 */
fun <T> Observable<BaseResponseModel<T>>.youthSubscribe(
    doOnSubscribe: ((Disposable) -> Unit)? = null,
    success: YouthObserverSuccess<T>? = null,
    failed: ((Throwable) -> Unit)? = null,
    onNext: YouthObserverSuccess<T>? = null,
    value: YouthObserverSuccess<T>? = null,
    fail: ((Throwable) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    doOnTerminate: (() -> Unit)? = null
): Disposable {
    val onSuccess = success ?: onNext ?: value
    val onFailed = failed ?: fail ?: onError ?: error
    val source = if (doOnTerminate == null) this else doOnTerminate { doOnTerminate() }
    return (if (doOnSubscribe == null) source else source.doOnSubscribe { doOnSubscribe(it) }).subscribe({
        if (it.success) {
            onSuccess?.onSuccess(it)
        } else {
            onFailed?.invoke(YouthResponseException(it.code, it.message, it.items))
        }
    }, {
        YouthLogger.e("youthSubscribe", "request error: $it")
        onFailed?.invoke(it)
    })
}
