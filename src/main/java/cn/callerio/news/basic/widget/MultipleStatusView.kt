/*
 * Switches one layout between states by toggling child visibility: its own spinner, its own
 * message text, and every other child as content. show records the state and sets each child's
 * visibility. A click on the message goes to the no-network listener in that state and to the
 * default listener otherwise.
 */
package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Starts loading; shows its content children, or a loading, empty, error or no-network state in their place.
 */
class MultipleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val loadingView = ProgressBar(context)
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * Starts as loading, so content children from XML stay hidden until showContent is called.
     */
    private var status = STATUS_LOADING
    private var onDefaultClickListener: OnClickListener? = null
    private var onNoNetworkClickListener: OnClickListener? = null

    init {
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        messageView.setOnClickListener {
            (if (status == STATUS_NO_NETWORK) onNoNetworkClickListener else onDefaultClickListener)?.onClick(it)
        }
        // Only the spinner and message exist at this point, and onFinishInflate repeats the call
        // once XML children are added.
        show(STATUS_LOADING, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reapplies the current state now that XML children are present. The message is kept only
        // if it was showing, so text set by an early showEmpty survives.
        show(status, if (messageView.visibility == VISIBLE) messageView.text?.toString() else null)
    }

    @get:JvmName("contentStatus")
    val isContentStatus: Boolean
        get() = status == STATUS_CONTENT

    fun isContentStatus(): Boolean = status == STATUS_CONTENT

    fun setOnDefaultClickListener(listener: OnClickListener?) {
        onDefaultClickListener = listener
    }

    fun setOnNoNetworkClickListener(listener: OnClickListener?) {
        onNoNetworkClickListener = listener
    }

    fun showContent() = show(STATUS_CONTENT, null)

    fun showLoading() = show(STATUS_LOADING, null)

    fun showEmpty(message: String? = null) = show(STATUS_EMPTY, message ?: "暂无内容")

    fun showError() = show(STATUS_ERROR, "加载失败，点击重试")

    fun showNoNetwork() = show(STATUS_NO_NETWORK, "网络不可用，点击重试")

    private fun show(status: Int, message: String?) {
        this.status = status
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val shown = when (child) {
                loadingView -> status == STATUS_LOADING
                // Any non-null message shows the text view, whatever the status. Loading and
                // content pass null to hide it.
                messageView -> message != null
                else -> status == STATUS_CONTENT
            }
            // GONE rather than INVISIBLE, so hidden children take no space.
            child.visibility = if (shown) VISIBLE else GONE
        }
        messageView.text = message
    }

    companion object {
        private const val STATUS_CONTENT = 0
        private const val STATUS_LOADING = 1
        private const val STATUS_EMPTY = 2
        private const val STATUS_ERROR = 3
        private const val STATUS_NO_NETWORK = 4
    }
}
