package cn.callerio.news.mob.config.bean

/**
 * The "fake close" button config of reward videos; nothing in this build reads its fields.
 */
class ModuleMediaFakeCloseConfig
