/*
 * Places each child at the spot its LayoutParams position function computes from the container
 * size and a safe area below the top system inset. It then moves the child above any visible
 * registered obstacle.
 */
package cn.callerio.news.window.impl

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import cn.callerio.news.window.YouthWindowManager

/**
 * 悬浮窗容器：子view按其 LayoutParams 的位置函数摆放，safeArea 为去掉状态栏后的区域
 */
class FloatWindowContainer(context: Context) : FrameLayout(context) {

    class Position(val x: Int, val y: Int, val alignRight: Boolean)

    class LayoutParams(width: Int, height: Int, val position: (Int, Int, Rect) -> Position) :
        FrameLayout.LayoutParams(width, height)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val safeArea = Rect(0, rootWindowInsets?.systemWindowInsetTop ?: 0, width, height)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as? LayoutParams
            if (lp == null) {
                // Children with plain LayoutParams are pinned at the top-left corner at their
                // measured size.
                child.layout(0, 0, child.measuredWidth, child.measuredHeight)
                continue
            }
            val p = lp.position(width, height, safeArea)
            // alignRight measures x from the right edge: width 1080, child width 200 and x 30 give
            // a left edge of 850.
            val x = if (p.alignRight) width - child.measuredWidth - p.x else p.x
            val rect = Rect(x, p.y, x + child.measuredWidth, p.y + child.measuredHeight)
            // 与避让view重叠时移到其上方
            YouthWindowManager.getInstance().obstacles.mapNotNull { it.get() }.forEach { view ->
                val obstacle = Rect()
                if (view.isShown && view.getGlobalVisibleRect(obstacle) && Rect.intersects(rect, obstacle)) {
                    // An overlapping child moves up until its bottom meets the obstacle's top.
                    // Each later obstacle is tested against the already-moved rect.
                    rect.offsetTo(rect.left, obstacle.top - rect.height())
                }
            }
            child.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }
}
