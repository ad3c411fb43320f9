/*
 * Shows a countdown that cannot be cancelled and updates each second. When it ends, it closes
 * itself and runs the exit-ad callback. Detaching from the window cancels the timer.
 */
package cn.callerio.news.mob.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down [countDown] seconds before the exit ad, then runs [onEnd].
 */
class QuitForceShowAdLoadingDialog(activity: Activity, private val countDown: Int, private val onEnd: () -> Unit) : Dialog(activity) {
    private val text = TextView(activity)
    private var timer: CountDownTimer? = null

    init {
        setContentView(text)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        timer = object : CountDownTimer(countDown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: with a count of 3, the first tick at 3000 ms shows
                // 3, and 2400 ms left still shows 3.
                text.text = "${(millisUntilFinished + 999) / 1000}秒后播放广告"
            }

            override fun onFinish() {
                dismiss()
                onEnd()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
