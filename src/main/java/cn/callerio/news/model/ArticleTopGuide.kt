package cn.callerio.news.model

/**
 * The guide shown in place of the pinned articles.
 */
class ArticleTopGuide
