/*
 * Two-button callback used by UnlockDialog: sure for the positive button, cancel for the negative
 * one.
 */
package cn.callerio.news.ui.drama.dialog

interface OnDialogBtnClickListener {
    fun sure()
    fun cancel()
}
