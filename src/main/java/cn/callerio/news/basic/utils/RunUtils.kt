package cn.callerio.news.basic.utils

import cn.callerio.news.basic.utils.logger.YouthLogger

object RunUtils {

    /** Runs [block]; a failure is logged, not thrown. */
    @JvmStatic
    fun run(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            YouthLogger.e("RunUtils", "run failed: $e")
        }
    }

    @JvmStatic
    fun runByIOThread(runnable: Runnable) = YouthThreadUtils.executeByIo(runnable)

    /** Runs [first] on the main thread, then [then] after it. */
    @JvmStatic
    fun runByMainThread(first: Runnable, then: Runnable) = YouthThreadUtils.runOnUiThread(Runnable {
        first.run()
        then.run()
    })

    @JvmStatic
    fun runByMainThreadDelayed(runnable: Runnable, delay: Long) = YouthThreadUtils.runOnUiThreadDelayed(runnable, delay)
}
