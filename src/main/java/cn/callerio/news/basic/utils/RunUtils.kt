package cn.callerio.news.basic.utils

object RunUtils {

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
