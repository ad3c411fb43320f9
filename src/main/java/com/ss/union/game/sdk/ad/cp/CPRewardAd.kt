/*
 * Presents an in-app browse task page as a reward ad for the bidding framework. loadInThread
 * registers the instance in BrowseMediaManager by hash code and fetches the browse config for the
 * slot. It then chooses showType 1 (task list) or 2 (native config) and reports loaded or failed
 * on the main thread. showInUIThread opens the matching page, priced from the fetched ecpm.
 * isReadyStatus depends only on showType, and onDestroy clears the registry entry and the state.
 */
package com.ss.union.game.sdk.ad.cp

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.cache.ModuleMediaCacheBase
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.module.browse.bean.BrowseConfig
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaBrowseAwardParam
import cn.callerio.news.utils.JsonUtils
import com.google.gson.JsonObject
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd
import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean
import com.umeng.analytics.MobclickAgent
import kotlin.math.roundToInt

/**
 * 激励视频广告具体控制
 */
class CPRewardAd : CPRewardAdWrap() {
    /**
     * Set from the fetched config. A failed load leaves the previous value in place. getECPM
     * clamps it to zero when read.
     */
    private var ecpm: Double = 0.00

    /**
     * -1 means not loaded. It becomes 1 or 2 only inside the main-thread success blocks, so
     * isReadyStatus stays false until those blocks run.
     */
    var showType = -1  //1 积分墙广告 2看看赚原生广告

    /**
     * 加载前在子线程执行，可在此线程处理cp的一些耗时操作
     *
     * @param context
     * @param request
     */
    override fun loadInThread(context: Context?, request: CBRewardAdRequestBean?) {
        // Missing inputs return without calling any load callback, so the framework gets neither
        // success nor failure.
        if (context == null || request == null) {
            return
        }
        // The entry is keyed by this object's hash code; onDestroy sets the same key to null.
        BrowseMediaManager.proxyCacheADNRewardAd.put(this.hashCode(), this)
        // Resets readiness so a reused instance does not report ready while the new request is
        // pending.
        showType = -1
        this.ritId = request.ritId

        // retry(1L) resubscribes once on error, so at most two requests are made before the error
        // callback runs.
        val observable = ApiService.instance.requestBrowseConfigByRid(request.ritId).retry(1L)
        observable.youthSubscribe(null, {
            // The task-list config wins whenever it is present. The native config is not checked
            // even if the task list then fails validation.
            if ((it.items as BrowseConfig).browseConfig != null) {
                ecpm = (it.items as BrowseConfig).browseConfig!!.ecpm

                // apply runs checkBrowseTaskInfoList and returns the same config object, which is
                // then validated.
                val browseTaskList =
                    (it.items as BrowseConfig).browseConfig?.apply { checkBrowseTaskInfoList() }
                if (browseTaskList == null || !browseTaskList.checkParamsValidity()) {
                    runMainThread {
                        callAdLoadFailed(0, "数据解析失败")
                    }
                } else {
                    BrowseMediaManager.putBrowseTaskList(browseTaskList)

                    runMainThread {
                        callAdLoaded(LinkedHashMap<String, Any>())
                        callAdVideoCache()

                        // Assigned after the loaded callbacks in the same block, so readiness
                        // turns true only once they return.
                        showType = 1
                    }
                    reportRequest(context);
                }
            } else if ((it.items as BrowseConfig).browseNativeConfig != null && (it.items as BrowseConfig).browseNativeConfig!!.checkParamsValidity()) {
                BrowseMediaManager.cachedBrowseNativeTaskConfig = (it.items as BrowseConfig).browseNativeConfig
                ecpm = (it.items as BrowseConfig).browseNativeConfig!!.ecpm

                runMainThread {
                    callAdLoaded(LinkedHashMap<String, Any>())
                    callAdVideoCache()
                    showType = 2
                }
                reportRequest(context);
            } else {
                runMainThread {
                    callAdLoadFailed(0, "广告类型错误，或者解析失败")
                }
            }
        }, {
            // Request or parse errors that remain after the retry are reported as load failure
            // code 0.
            runMainThread {
                callAdLoadFailed(0, "请求失败，或者解析失败")
            }
        })
    }





    /**
     * 根据 showType 打开对应的看看赚页面
     *
     * @param activity
     */
    override fun showInUIThread(activity: Activity?) {
        activity ?: return
        log("showInUIThread")

        // Records this instance's hash code as the current proxy ad before either page is opened.
        BrowseMediaManager.proxyADNRewardAdHashCode = this.hashCode()
        log(" proxyADNRewardAd = ${BrowseMediaManager.proxyADNRewardAdHashCode}")

        when (showType) {
            1 -> {
                BrowseMediaManager.browseSpecialMediaExtra = SpecialMediaExtra("browse")
                // The slot price is the clamped ecpm rounded to an Int. For example, 12.5 becomes
                // 13 and a negative ecpm becomes 0.
                BrowseMediaManager.browseSpecialMediaExtra?.slotPrice = getECPM().roundToInt()
                BrowseMediaManager.browseSpecialMediaExtra?.browsePlanIds =
                    BrowseMediaManager.loadCachedBrowseMediaPlanIds()
                BrowseMediaManager.showBrowseMediaActivity(
                    activity
                ) { browsePlanIds: String, awardVerify: Boolean, serialNumber: Int, cumulativeCount: Int ->
                    YouthLogger.e("CPRewardAd", "积分墙包装激励视频广告领取奖励: AwardVerify=$awardVerify,  完成计划ID=$browsePlanIds")
                    // Only a verified award increases the insert counter and sends the award
                    // event. Unverified callbacks only log.
                    if (awardVerify) {
                        ModuleMediaCacheBase.browseMediaInsertCount++
                        SensorsUtils.track(
                            SensorMediaBrowseAwardParam(
                                browsePlanIds,
                                serialNumber.toString(),
                                cumulativeCount.toString()
                            )
                        )
                    }
                }
                // For type 1 the show is reported right after the page is launched. For type 2 it
                // is reported inside the award callback instead.
                reportShow(activity)
            }
            2 -> {
                BrowseMediaManager.nativeBrowseSpecialMediaExtra =
                    SpecialMediaExtra("browse_native")
                BrowseMediaManager.nativeBrowseSpecialMediaExtra?.slotPrice = getECPM().roundToInt()
                BrowseMediaManager.showBrowseNativeMediaActivity(
                    activity
                ) { browsePlanIds: String, awardVerify: Boolean, serialNumber: Int, cumulativeCount: Int ->
                    YouthLogger.e("CPRewardAd", "自建原生看看赚包装激励视频广告领取奖励: AwardVerify=$awardVerify ")
                    if (awardVerify) {
                        ModuleMediaCacheBase.browseNativeMediaInsertCount++
                        SensorsUtils.track(
                            SensorMediaBrowseAwardParam(
                                browsePlanIds,
                                serialNumber.toString(),
                                cumulativeCount.toString()
                            )
                        )
                    }
                    reportShow(activity)
                }
            }
            else -> callAdLoadFailed(0, "广告展示失败，类型错误")
        }
    }

    /**
     * 获取当前广告的 ecpm，小于 0 时返回 0
     */
    override fun getECPM(): Double {
        log("getECPM = $ecpm")
        // Negative values are clamped, for example -3.0 gives 0.0, while zero and positive values
        // pass through unchanged.
        return if (ecpm < 0) 0.0 else ecpm
    }

    /**
     * 是否准备好了
     *
     * @return
     */
    override fun isReadyStatus(): Boolean {
        // True only for showType 1 or 2, that is, after a successful load and before onDestroy or
        // a new load.
        val isReady = showType > 0
        log("isReady = $isReady")
        return isReady
    }

    override fun onPause() {
        log("onPause")
    }

    override fun onResume() {
        log("onResume")
    }

    /**
     * 清除缓存的代理广告并重置状态
     */
    override fun onDestroy() {
        log("onDestroy")
        // Clearing ritId and showType makes isReadyStatus false; ecpm keeps its last value.
        ritId = null
        BrowseMediaManager.proxyCacheADNRewardAd[this.hashCode()] = null
        showType = -1
    }

    override fun showInUIThread(viewGroup: ViewGroup?) {
        //NA
    }

    /**
     * 激励视频显示了
     */
    fun rewardedAdShow() {
        // These public wrappers expose the base class's reward events to code that holds this
        // instance.
        callRewardedAdShow()
    }

    /**
     * 激励视频广告点击
     */
    fun rewardedAdClick() {
        callRewardedAdClick()
    }

    /**
     * 激励视频广告跳过视频
     */
    fun skippedVideo() {
        callSkippedVideo()
    }

    /**
     * 激励视频广告被关闭
     */
    fun rewardedAdClosed() {
        callRewardedAdClosed()
    }

    fun rewardVerify(rewardBean: ICBRewardAd.RewardBean) {
        callRewardVerify(rewardBean)
    }

    private fun reportRequest(context: Context?) {
        val params = JsonObject()
        // ritId and showType as they stand at call time go to Sensors as a JSON string and to
        // Umeng as a map, under the same event name.
        params.addProperty("slot_id", ritId)
        params.addProperty("kkz_type", showType)
        SensorsUtils.track("reportKKZRequest", JsonUtils.toJson(params))

        val paramsUmeng = HashMap<String, Any>()
        paramsUmeng["slot_id"] = ritId
        paramsUmeng["kkz_type"] = showType
        MobclickAgent.onEventObject(context, "reportKKZRequest", paramsUmeng)
    }

    /**
     * Sends the same payload as reportRequest under the show event name. Unlike reportRequest, it
     * is public.
     */
    fun reportShow(context: Context?) {
        val params = JsonObject()
        params.addProperty("slot_id", ritId)
        params.addProperty("kkz_type", showType)
        SensorsUtils.track("reportKKZShow", JsonUtils.toJson(params))

        val paramsUmeng = HashMap<String, Any>()
        paramsUmeng["slot_id"] = ritId
        paramsUmeng["kkz_type"] = showType
        MobclickAgent.onEventObject(context, "reportKKZShow", paramsUmeng)
    }
}
