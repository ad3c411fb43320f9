package cn.callerio.news.mob.ui.viewHolder

import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * A template ad was closed: its feed row is removed.
 */
class RefreshMaterialTemplateCloseListener(
    private val listener: OnArticleClickListener?,
    private val position: Int,
    private val article: Article
) : () -> Unit {

    override fun invoke() {
        listener?.delete(null, position, article)
    }
}
