/*
 * Backs the list under an article. The item at position 0 is bound as the recommend header, and
 * every later item is a recommend cell bound by ArticleBrowseNativeItemHolder. The cell kind
 * depends only on position, not on the article. The owner fills items and notifies, and
 * detailBindMediaStatus is a flag kept here for the cells.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBinding
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.mob.ui.viewHolder.ArticleBrowseNativeItemHolder
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendHeaderHolder
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * The article page's list under the article: the header ad, then the recommended items, whose ad
 * cells show a list-flow ad.
 */
class ArticleDetailLocalAdapter(private val listener: OnArticleClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The owner must call a notify method after changing this list.
     */
    val items: MutableList<Article> = ArrayList()

    /** Ad cells may take a cached ad when they have none. */
    var detailBindMediaStatus: Boolean = false

    override fun getItemCount(): Int = items.size

    /**
     * Position 0 is always the header, so the first article feeds the header; an empty list shows
     * nothing.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            ArticleDetailRecommendHeaderHolder(MobArticleDetailRecommendHeaderBinding.inflate(inflater, parent, false))
        } else {
            ArticleBrowseNativeItemHolder(MobArticleDetailRecommendItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Both holders bind items[position] with the shared listener; onCreateViewHolder makes only
     * these two holder types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArticleDetailRecommendHeaderHolder -> holder.bind(holder.itemView.context, items[position], position, listener)
            is ArticleBrowseNativeItemHolder -> holder.bind(holder.itemView.context, items[position], position, listener)
        }
    }

    companion object {
        private const val HEADER = 1
        private const val ITEM = 2
    }
}
