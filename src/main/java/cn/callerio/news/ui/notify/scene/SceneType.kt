package cn.callerio.news.ui.notify.scene

/**
 * Where an outside entry (notification or launcher shortcut) leads; sent as the extra "scene_type".
 */
object SceneType {
    const val NOTIFY_OPEN_APP = 101
    const val NOTIFY_WITHDRAW = 102
    const val NOTIFY_OPEN_ACTIVITY = 103
    const val NOTIFY_OPEN_ARTICLE = 104
    const val SHORT_CUTS_ADD_CUSTOMER = 201
    const val SHORT_CUTS_TO_TASK_CENTER = 202
    const val SHORT_CUTS_REDUCE_PUSH = 203
    const val SHORT_CUTS_UNINSTALL = 204
}
