/*
 * Reusable Observable transformers. `io_io` subscribes and delivers on the io pool; `io_main`
 * subscribes on io and delivers on the Android main thread.
 */
package cn.callerio.news.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {

    @JvmStatic
    fun <T> io_io(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    @JvmStatic
    fun <T> io_main(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
