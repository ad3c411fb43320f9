package cn.callerio.news.mob.module.browse.manager

import android.app.Activity
import android.content.Intent
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.module.browse.BrowseMediaActivity
import cn.callerio.news.mob.module.browse.bean.BrowseTask
import cn.callerio.news.mob.module.browse.bean.BrowseTaskConfig
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd
import com.ss.union.game.sdk.ad.cp.CPRewardAd

/**
 * The browse-channel ads waiting to be reported with the next reward, and the browse tasks the
 * browse-wall reward ad (CPRewardAd) shows.
 */
object BrowseMediaManager {
    var browseSpecialMediaExtra: SpecialMediaExtra? = null
    var nativeBrowseSpecialMediaExtra: SpecialMediaExtra? = null

    /** Loaded browse-wall ads by hash code; the browse page reports to the one shown last. */
    val proxyCacheADNRewardAd = HashMap<Int, CPRewardAd?>()
    var proxyADNRewardAdHashCode = 0
    var cachedBrowseNativeTaskConfig: BrowseTask? = null
    internal var browsingTask: BrowseTask? = null
    private var browseTaskList: List<BrowseTask> = emptyList()
    private var cumulativeCount = 0
    private var awardCallback: ((String, Boolean, Int, Int) -> Unit)? = null

    fun putBrowseTaskList(config: BrowseTaskConfig) {
        browseTaskList = config.taskList.orEmpty()
    }

    fun loadCachedBrowseMediaPlanIds(): String? = browseTaskList.mapNotNull { it.planId }.joinToString(",").ifEmpty { null }

    fun showBrowseMediaActivity(activity: Activity, callback: (String, Boolean, Int, Int) -> Unit) =
        showBrowse(activity, browseTaskList.firstOrNull(), callback)

    fun showBrowseNativeMediaActivity(activity: Activity, callback: (String, Boolean, Int, Int) -> Unit) =
        showBrowse(activity, cachedBrowseNativeTaskConfig, callback)

    private fun showBrowse(activity: Activity, task: BrowseTask?, callback: (String, Boolean, Int, Int) -> Unit) {
        browsingTask = task
        awardCallback = callback
        activity.startActivity(Intent(activity, BrowseMediaActivity::class.java))
    }

    /**
     * The browse page closed; the task is awarded when the user stayed its whole duration.
     */
    internal fun finishBrowse(awardVerify: Boolean) {
        val task = browsingTask ?: return
        browsingTask = null
        val serialNumber = browseTaskList.indexOf(task) + 1
        val ad = proxyCacheADNRewardAd[proxyADNRewardAdHashCode]
        if (awardVerify) {
            cumulativeCount++
            browseTaskList = browseTaskList - task
            ad?.rewardVerify(ICBRewardAd.RewardBean().apply { rewardVerify = true })
        }
        awardCallback?.invoke(task.planId.orEmpty(), awardVerify, serialNumber, cumulativeCount)
        ad?.rewardedAdClosed()
    }
}
