package cn.callerio.news.model

/** The ad carried by a little-video item (no field is read yet). */
class AdItem
