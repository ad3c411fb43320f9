package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object YouthThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val ioExecutor = Executors.newCachedThreadPool()

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnUiThreadDelayed(runnable: Runnable, delay: Long) {
        mainHandler.postDelayed(runnable, delay)
    }

    @JvmStatic
    fun executeByIo(runnable: Runnable) {
        ioExecutor.execute(runnable)
    }
}
