/*
 * Main-thread and io-scheduler helpers that Java callers reach statically.
 */
package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper
import io.reactivex.schedulers.Schedulers

object YouthThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable runs at once, before this returns. Otherwise it is
        // queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnUiThreadDelayed(runnable: Runnable, delay: Long) {
        // Always queued, even from the main thread. The delay is in milliseconds.
        mainHandler.postDelayed(runnable, delay)
    }

    @JvmStatic
    fun executeByIo(runnable: Runnable) {
        Schedulers.io().scheduleDirect(runnable)
    }
}
