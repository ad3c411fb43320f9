package cn.callerio.news.model.mob.bean

/** The ad scene of a reward popup's video (no field is read yet). */
class MediaSceneConfig
