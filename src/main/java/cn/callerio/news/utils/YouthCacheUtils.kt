/*
 * Each call builds an Observable that does its file work on the io scheduler and delivers the
 * result on the main thread. Nothing runs until it is subscribed.
 */
package cn.callerio.news.utils

import cn.callerio.news.MyApp
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's cache folder: its size and clearing it, off the main thread.
 */
object YouthCacheUtils {

    @JvmStatic
    fun getAppCacheSize(): Observable<String> = Observable.fromCallable {
        // Measures the whole cache folder tree and formats it with one decimal place.
        ConvertUtils.byte2FitMemorySize(FileUtils.getLength(MyApp.getAppContext().cacheDir), 1)
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun clearAppCache(): Observable<Any> = Observable.fromCallable<Any> {
        // Deletes the folder's children but keeps the folder itself. A null listing deletes
        // nothing and still emits true.
        MyApp.getAppContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        true
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
