package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Reward progress view of the short-video page.
 */
class ShortVideoRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
