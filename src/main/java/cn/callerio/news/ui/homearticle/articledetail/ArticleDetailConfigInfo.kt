package cn.callerio.news.ui.homearticle.articledetail

/** The article-detail config a little video waits for (no field is read yet). */
class ArticleDetailConfigInfo
