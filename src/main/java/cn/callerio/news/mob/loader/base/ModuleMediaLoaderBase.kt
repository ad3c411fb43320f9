/*
 * Lets an ad loader show a cancelable spinner while a request runs and a full-screen black
 * placeholder under an interstitial. A loader names its request with changeMediaRequestType, which
 * clears the cancel flag. Cancelling the spinner then sets mediaRequestCanceled, for the loader to
 * check before it uses the result.
 */
package cn.callerio.news.mob.loader.base

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * What the ad loaders share: the loading view, the placeholder under an interstitial, and
 * cancelling a request still running.
 */
open class ModuleMediaLoaderBase {
    var mediaRequestCanceled = false
        private set
    private var mediaRequestType = ""
    private var loadingDialog: Dialog? = null
    private var placeholderDialog: Dialog? = null

    fun changeMediaRequestType(type: String) {
        mediaRequestType = type
        // Only a non-empty type clears the flag, so an empty type keeps an earlier cancel in
        // place.
        if (type.isNotEmpty()) mediaRequestCanceled = false
    }

    fun showMediaLoadingView(activity: Activity) {
        // Any earlier spinner is dismissed first, so only one dialog is held at a time.
        hideMediaLoadingView()
        loadingDialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(true)
            setOnCancelListener { handleCancelMediaRequest() }
            show()
        }
    }

    fun hideMediaLoadingView() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showModulePlaceholderDialog(activity: Activity) {
        dismissModulePlaceholderDialog()
        placeholderDialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply { show() }
    }

    fun dismissModulePlaceholderDialog() {
        placeholderDialog?.dismiss()
        placeholderDialog = null
    }

    /** Cancels the request running, if any: its result is dropped. */
    fun handleCancelMediaRequest() {
        // With no named request the flag stays false, and only the spinner closes.
        if (mediaRequestType.isNotEmpty()) mediaRequestCanceled = true
        hideMediaLoadingView()
    }
}
