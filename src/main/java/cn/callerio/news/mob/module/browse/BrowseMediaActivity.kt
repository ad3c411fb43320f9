/*
 * Shows the current browse task's page in a WebView and tells the browse-wall ad it is shown. Once
 * the task's duration passes, it marks the award as earned and closes. onDestroy reports to
 * BrowseMediaManager every time, so leaving early reports the task as not earned.
 */
package cn.callerio.news.mob.module.browse

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager

/**
 * The browse page: shows the task's page and closes once the user has stayed its duration, which
 * earns the award.
 */
class BrowseMediaActivity : Activity() {
    private val handler = Handler(Looper.getMainLooper())
    private var awardVerify = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val task = BrowseMediaManager.browsingTask ?: return finish()
        setContentView(WebView(this).apply { loadUrl(task.url.orEmpty()) })
        BrowseMediaManager.proxyCacheADNRewardAd[BrowseMediaManager.proxyADNRewardAdHashCode]?.rewardedAdShow()
        handler.postDelayed({
            // A task of 15 seconds sets this after 15000 ms.
            awardVerify = true
            finish()
        }, task.duration * 1000L)
    }

    override fun onDestroy() {
        // Dropping the pending close keeps it from firing after the page is gone.
        handler.removeCallbacksAndMessages(null)
        BrowseMediaManager.finishBrowse(awardVerify)
        super.onDestroy()
    }
}
