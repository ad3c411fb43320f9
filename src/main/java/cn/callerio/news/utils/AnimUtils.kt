/*
 * Starts property animations on a view and returns the running animator so the caller can cancel
 * it. Each of the three builders sets a duration and a repeat count, then calls start before it
 * returns. The guide animation returns null for a null view. The last helper only switches a view
 * between visible and gone.
 */
package cn.callerio.news.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object AnimUtils {

    /** Spins the view once every [duration] ms, without end. */
    @JvmStatic
    fun rotationAnimated(view: View, duration: Int): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            // An infinite repeat with a linear interpolator keeps the speed even through each 0 to
            // 360 turn, so the restart shows no slowdown.
            this.duration = duration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }

    /** Scales the view through [values], [repeat] more times. */
    @JvmStatic
    fun animScale(view: View, duration: Long, repeat: Int, vararg values: Float): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
        ).apply {
            this.duration = duration
            // repeatCount counts extra runs, so repeat 2 plays the sequence three times. With
            // values 1, 1.2, 1, both axes grow and return together.
            repeatCount = repeat
            start()
        }

    /** Moves the guide hand back and forth by [offsetDp], vertically or horizontally, without end. */
    @JvmStatic
    fun showGuideHeadAnim(view: View?, offsetDp: Int, vertical: Boolean): ValueAnimator? {
        view ?: return null
        val property = if (vertical) View.TRANSLATION_Y else View.TRANSLATION_X
        // Density turns dp into pixels. For example, 10 dp on a density-3 screen moves 30 px out
        // and back within each 800 ms cycle.
        val offset = offsetDp * view.resources.displayMetrics.density
        return ObjectAnimator.ofFloat(view, property, 0f, offset, 0f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    @JvmStatic
    fun runViewVisibleAction(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
