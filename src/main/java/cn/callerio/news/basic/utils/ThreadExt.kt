/*
 * Lambda forms of YouthThreadUtils. runMainThread runs at once when already on the main thread,
 * and the others always queue.
 */
package cn.callerio.news.basic.utils

fun runMainThread(block: () -> Unit) {
    YouthThreadUtils.runOnUiThread(Runnable { block() })
}

fun runMainThreadDelayed(delay: Long, block: () -> Unit) {
    YouthThreadUtils.runOnUiThreadDelayed(Runnable { block() }, delay)
}

fun runBackgroundThread(block: () -> Unit) {
    YouthThreadUtils.executeByIo(Runnable { block() })
}
