package cn.callerio.news.view.dialog

/**
 * The browse red-packet dialog; its data is loaded with the article pages, which this build does
 * not have.
 */
object BrowseRedPacketDialog {

    @JvmStatic
    fun preLoadBrowseDialogData() {
    }
}
