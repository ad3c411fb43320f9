package cn.callerio.news.view.adapter

import android.view.View
import cn.callerio.news.model.Article

/**
 * Taps on a feed item: open it, or remove it.
 */
interface OnArticleClickListener {
    fun onArticleClick(view: View?, article: Article, position: Int) {}

    fun onArticleItemDelete(position: Int, article: Article) {}

    fun delete(view: View?, position: Int, article: Article) {}
}
