/*
 * Creates the activity tab as an X5WebViewFragment whose URL argument is filled in at creation
 * time.
 */
package cn.callerio.news.ui.huodong

import android.os.Bundle
import cn.callerio.news.config.AppCons
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper

/**
 * The activity tab: the event page the config names.
 */
class HuoDongWebViewFragment : X5WebViewFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): HuoDongWebViewFragment = HuoDongWebViewFragment().apply {
            // The URL is read from the app config when newInstance runs, so a later config change
            // does not reach a fragment already created.
            arguments = Bundle().apply { putString(AppCons.WEBVIEW_URL, AppConfigHelper.getConfig().service_guide_url) }
        }
    }
}
