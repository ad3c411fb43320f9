package cn.callerio.news.model.event

import com.google.gson.JsonObject

/** The home screen's share-to-read prompt with the article to share. */
class HomeReadShowEvent(val articles: JsonObject)
