/*
 * Backs the home feed's RecyclerView with two cell kinds chosen by each article's item_type: feed
 * ad cells bound by HomeArticleFeedItemHolder, and plain article cells showing a title and a
 * category. The owner fills items directly and calls the notify methods itself, and clicks go to
 * listener. Ad holders are handed this adapter through bindingAdapter.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * The home feed's list: article cells, and feed ad cells for the items of [ITEM_MEDIA].
 */
open class ArticleFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never notifies on its own, so every change to this list needs a matching notify
     * call.
     */
    val items: MutableList<Article> = ArrayList()

    /** Ad cells may take a cached feed ad when they have none. */
    var bindMediaStatus: Boolean = false

    var listener: OnArticleClickListener? = null

    /** Removes the articles; the caller refreshes the list. */
    fun removeAllNotNotify(articles: List<Article>) {
        // Removes every article equal to one in the given list; since the list view is not told, a
        // notify must follow or the view and items disagree.
        items.removeAll(articles)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item_type other than ITEM_MEDIA maps to 0, the article cell.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].item_type == ITEM_MEDIA) ITEM_MEDIA else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_MEDIA) {
            // The ad holder is given this adapter through bindingAdapter.
            HomeArticleFeedItemHolder(MobArticleFeedItemBinding.inflate(inflater, parent, false)).also { it.bindingAdapter = this }
        } else {
            ArticleHolder(DataBindingUtil.inflate(inflater, R.layout.item_articlelist, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val article = items[position]
        when (holder) {
            is HomeArticleFeedItemHolder -> holder.bind(holder.itemView.context, article, position, listener)
            is ArticleHolder -> {
                holder.title.text = article.title
                holder.catname.text = article.catname
                // A null or empty category hides the label, so no blank gap remains.
                holder.catname.visibility = if (article.catname.isNullOrEmpty()) View.GONE else View.VISIBLE
                // adapterPosition is read when the click happens, so it accounts for earlier
                // removals; during a pending layout change it can be RecyclerView.NO_POSITION.
                holder.itemView.setOnClickListener { listener?.onArticleClick(it, article, holder.adapterPosition) }
            }
        }
    }

    class ArticleHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.root.findViewById(R.id.tv_article_title)
        val catname: TextView = binding.root.findViewById(R.id.tv_article_catname)
    }

    companion object {
        /** item_type of a feed ad cell */
        const val ITEM_MEDIA = 1
    }
}
