package cn.callerio.news.ui.shortvideo2.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * The reward just earned: coins and red packet, or (from the reward view at [from]) the red
 * packet only. It closes itself after two seconds.
 */
class ShortVideoRewardDialog private constructor(context: Context, text: String) : Dialog(context) {

    constructor(context: Context, score: String?, redPacket: String?) :
        this(context, listOfNotNull(score?.let { "+${it}金币" }, redPacket?.takeIf { it.isNotEmpty() }?.let { "+${it}红包" }).joinToString("  "))

    constructor(context: Context, from: Rect, redPacket: String?) : this(context, "+${redPacket ?: "0"}红包")

    init {
        setContentView(TextView(context).apply {
            this.text = text
            textSize = 20f
            setPadding(48, 48, 48, 48)
        })
    }

    override fun show() {
        super.show()
        Handler(Looper.getMainLooper()).postDelayed({ if (isShowing) dismiss() }, 2000L)
    }
}
