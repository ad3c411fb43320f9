package cn.callerio.news.mob.module.promote.bean

/**
 * Value rules of promoted (install) ads; nothing in this build reads its fields.
 */
class PromoteMediaValueConfig
