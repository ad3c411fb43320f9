package cn.callerio.news.ui.homearticle.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article

/**
 * The home feed's list of articles.
 */
open class ArticleFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<Article> = ArrayList()

    /** Ad cells may take a cached feed ad when they have none. */
    var bindMediaStatus: Boolean = false

    /** Removes the articles; the caller refreshes the list. */
    fun removeAllNotNotify(articles: List<Article>) {
        items.removeAll(articles)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].title
    }
}
