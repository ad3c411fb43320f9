/*
 * Works out which exit-time prompt, forced ad sequence or home share-task card to show, all from a
 * HomeExitModel held in the companion's exitModel, which every instance reads. preLoad or
 * httpGetExitData fills that model from the server. checkShowHomeRead uses it for a one-time
 * new-user read dialog and a HomeReadShowEvent. checkShowDialog, checkShowQuitForceAd and
 * checkIsShowWelfareDrawDialog are the exit checks; each returns whether something was shown,
 * recorded in isShow. The forced ad path alternates mixed-media and interstitial requests until
 * forceLoopCount runs out.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.SPKey
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.ui.dialog.QuitForceShowAdLoadingDialog
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.HomeExitWithdraw
import cn.callerio.news.model.RedPacketSignInfo
import cn.callerio.news.model.RedWithDraw
import cn.callerio.news.model.event.HomeReadShowEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterNewHandInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.dialog.HomeExitWithdrawDialog
import cn.callerio.news.ui.homearticle.dialog.HomeNewUserReadDialog
import cn.callerio.news.ui.homearticle.dialog.HomeRedPacketTomorrowSignExitDialog
import cn.callerio.news.ui.homearticle.dialog.HomeUserExitDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerExtractDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerRedExtractDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.DateCacheUtils
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.TimeUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

/**
 * One instance is tied to one Activity, which every dialog and ad request here uses.
 */
class HomeExitHelp(private val activity: Activity) {

    private val TAG = "HomeExitHelp"
    /**
     * Set to true when a dialog or forced ad starts, and only checkShowQuitForceAd sets it back to
     * false. Until then checkShowDialog keeps returning false for this instance.
     */
    private var isShow = false
    /**
     * Stamped when a forced ad sequence starts, so checkShowQuitForceAd refuses to run again
     * within 60 seconds.
     */
    var lastInterceptTime: Long = 0
    /**
     * Set only after a response with non-null items, so a failed request does not start the
     * 10-second window.
     */
    var lastRequestTime: Long = 0
    private var classTarget = HomeExitHelp::class.java.simpleName

    /**
     * Created on the first forced ad run. Before that it is null, and the safe call in
     * showQuitForceMob does nothing.
     */
    private var mixedMediaLoaderHelper: MobMixedMediaLoaderHelper? = null
    private val mobInterstitialLoaderHelper: MobInterstitialLoaderHelper by lazy { MobInterstitialLoaderHelper() }
    /**
     * Rounds left in the forced ad loop, reloaded from loop_count on each run. Each interstitial
     * callback takes one off. With loop_count 2 the loop runs mixed, interstitial (1 left), mixed,
     * interstitial (0 left), and then stops before a third mixed request.
     */
    private var forceLoopCount = 3

    /**
     * The new-user dialog waits until the article read guide has been shown, but the share card is
     * tried every time.
     */
    fun checkShowHomeRead() {
        YouthLogger.d(TAG, "checkShowHomeRead")
        if (YouthSpUtils.showedArticleReadGuide.value) {
            // 展示过弹窗才可以弹窗
            tryShowHomeDialog()
        }
        tryShowHomeFragmentRead()
    }

    private fun tryShowHomeDialog() {
        if (AppConfigHelper.isCleanVersion()) return
        // 打开应用后配置的分钟数内不弹窗
        val openTime = System.currentTimeMillis() - SPKey.getOpenTime()
        val config = AppConfigHelper.getHomeStyleConfig()
        if (config != null) {
            // Minutes are turned into milliseconds: a home_new_read_time of 5 gives 300000 ms, so
            // an app opened 2 minutes ago returns here. With no config there is no delay.
            if (openTime < config.home_new_read_time * 60 * 1000L) {
                YouthLogger.d(TAG, "新用户安装五分钟内不展示")
                return
            }
        }
        if (YouthSpUtils.new_user_read_dialog.value) {
            // 未展示过新用户阅读弹窗
            if (!exitModel?.share_task_new.isNullOrEmpty()) {
                YouthLogger.d(TAG, "展示新用户阅读弹窗")
                val newUserRead = HomeNewUserReadDialog(this.activity)
                newUserRead.showDialog(exitModel?.share_task_new!![0])
                // The flag is cleared only when share_task_new has an entry, so the check repeats
                // until that data arrives and then shows once.
                YouthSpUtils.new_user_read_dialog.value = false
            }
        } else {
            YouthLogger.d(TAG, "展示过新用户阅读弹窗，不再展示")
        }
    }


    private fun tryShowHomeFragmentRead() {
        if (AppConfigHelper.isCleanVersion()) return
        val closePass =
            YouthSpUtils.HOME_READ_CLOSE_DATE.differentDaysOrNull(System.currentTimeMillis())
        // 距离上次关闭 间隔天数没有 就展示
        if (closePass.isNull() || closePass!! > (exitModel?.share_task_close ?: 0)) {
            val intervalPass = System.currentTimeMillis() - YouthSpUtils.HOME_READ_DATE.timeStamp
            // share_task_interval is in seconds. With 600, more than 600000 ms must have passed
            // since the last post.
            if (intervalPass > (exitModel?.share_task_interval ?: 0) * 1000L) {
                YouthLogger.d(TAG, "首页分享满足展示条件")
                val shareTaskList = exitModel?.share_task_list
                shareTaskList?.let {
                    val articles = shareTaskList.getOrNull(0)
                    if (articles != null) {
                        YouthLogger.d(TAG, "首页分享展示event")
                        // Only the first article is posted, and the timestamp is updated only when
                        // that entry exists, so an empty list leaves the interval clock where it
                        // was.
                        RxStickyBus.getInstance().post(HomeReadShowEvent(articles))
                        YouthSpUtils.HOME_READ_DATE.updateTimestamp()
                    }
                }
            } else {
                YouthLogger.d(
                    TAG,
                    "首页分享时间间隔不满足 timePass: $intervalPass config is:" + (exitModel?.share_task_interval
                        ?: 0)
                )
            }
        } else {
            YouthLogger.d(
                TAG,
                "首页分享不满足关闭的展示条件 closePass: $closePass config is:" + (exitModel?.share_task_close
                    ?: 0)
            )
        }
    }

    fun httpGetExitData() {
        // Requests within 10 seconds of the last successful response are dropped.
        if (System.currentTimeMillis() - lastRequestTime < 10 * 1000) {
            YouthLogger.d(TAG, "10秒内不重复请求")
            return
        }
        // The server is told whether notification permission is on, as "1" or "0".
        val isOpen = if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
            "1"
        } else {
            "0"
        }
        ApiService.instance.getHomeExit(isOpen)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ t ->
                t?.let {
                    if ((t.items as HomeExitModel?) != null) {
                        lastRequestTime = System.currentTimeMillis()
                        // Replaces the shared model for all instances, then starts the ad preload
                        // list.
                        exitModel = t.items as HomeExitModel
                        checkPreload()
                    }
                }
            }, { e ->
                YouthLogger.d("HomeExitHelp", "request HomeExitModel data error:" + e.message)
                e.printStackTrace()
            })
    }

    private fun checkPreload() {
        ModuleMediaConfigHelper.handleQuitInterceptPreloadList()
    }


    /**
     * Needs a login and no earlier show. For dialog_type 1 the withdraw dialog is tried first. If
     * it does not show, for example because it already showed today, any nonzero type with an
     * info_new list falls through to the sign dialog. Type 0 shows nothing.
     */
    fun checkShowDialog(): Boolean {
        if (AppConfigHelper.isCleanVersion()) return isShow
        if (isShow || !MyApp.isLogin()) return false
        val exitModel = exitModel ?: return false
        // 红包立即提现 弹窗
        if (exitModel.dialog_type == 1) {
            exitModel.withdraw?.let {
                if (checkIsShowWithDrawDialog(it)) return true
            }
        }
        if (exitModel.dialog_type != 0 && exitModel.info_new != null && exitModel.info_new.list != null) {
            // 互动签到弹窗
            if (checkIsShowCoinSignDialog(exitModel.info_new)) return true
        }
        return false
    }

    fun checkShowQuitForceAd(): Boolean {
        if (AppConfigHelper.isCleanVersion()) return isShow
        // Cleared first, so the early returns below all report false.
        this.isShow = false
        // 上次拦截时间间距 小于60秒  则return
        val timePass = System.currentTimeMillis() - lastInterceptTime
        if (timePass  < 60000L) {
            YouthLogger.d(TAG, "60秒内不重复判断")
            return false
        }
        // Any forced ad already counted today blocks further runs.
        if (YouthSpUtils.QUIT_FORCE_AD_COUNT_TODAY.value > 0) return false
        val videoPositionId = exitModel?.quit_force_ad?.reward_video_position_id
        val fullVideoId = exitModel?.quit_force_ad?.interstitial_position_id
        val countDown = exitModel?.quit_force_ad?.count_down ?: 3
        val loopCount = exitModel?.quit_force_ad?.loop_count ?: 3
        forceLoopCount = loopCount
        forceLoopCount = exitModel?.quit_force_ad?.loop_count ?: 3
        val showLoading = exitModel?.quit_force_ad?.show_loading ?: 0
        val isOpenLoading = showLoading == 1
        // Both position ids are needed. A missing one leaves isShow false and nothing is stamped
        // or counted.
        if (videoPositionId != null && fullVideoId != null) {
            // The time and daily count are recorded before any ad loads, so a quick second exit
            // press is blocked even if the ads fail.
            lastInterceptTime = System.currentTimeMillis()
            isShow = true
            if (mixedMediaLoaderHelper == null) {
                mixedMediaLoaderHelper = MobMixedMediaLoaderHelper()
            }
            // Drops any pending mixed-media request before a new sequence starts.
            mixedMediaLoaderHelper?.handleCancelMediaRequest()
            YouthSpUtils.QUIT_FORCE_AD_COUNT_TODAY.value += 1
            if (isOpenLoading) {
                // With show_loading 1, a loading dialog counts down countDown first and its
                // callback starts the ads. Otherwise they start at once.
                QuitForceShowAdLoadingDialog(activity, countDown) {
                    showQuitForceMob(
                        videoPositionId,
                        fullVideoId
                    )
                }.show()
            } else {
                showQuitForceMob(videoPositionId, fullVideoId)
            }
        }
        return isShow
    }

    /**
     * The mixed-media callback ignores its arguments and always moves on to the interstitial,
     * which in turn calls back here, forming the loop.
     */
    private fun showQuitForceMob(videoPositionId: String, fullVideoId: String) {
        if (forceLoopCount > 0) {
            mixedMediaLoaderHelper?.requestMixedMedia(
                activity,
                "",
                videoPositionId,
                true,
                true
            ) { _, _, _ ->
                showQuitMobInterstitial(videoPositionId, fullVideoId)
            }
        }
    }

    private fun showQuitMobInterstitial(videoPositionId: String, fullVideoId: String) {
        // A pending interstitial request is cancelled so only one is in flight.
        mobInterstitialLoaderHelper.handleCancelMediaRequest()
        mobInterstitialLoaderHelper.requestInterstitial(
            activity,
            "",
            fullVideoId,
            true
        ) {
            // The round is counted before the reward call, so it counts whether the reward
            // succeeds, fails or is skipped when logged out.
            forceLoopCount--
            if (MyApp.isLogin()) {
                // The reward is reported with reward_action and the ad's extra data as JSON. Both
                // success and error continue the loop, and a toast appears only when a score comes
                // back.
                ApiService.instance.toGetReward2(
                    exitModel?.quit_force_ad?.reward_action,
                    null,
                    null,
                    null,
                    null,
                    toJson(it.toYouthMediaExtra(""))
                ).youthSubscribe(null, YouthObserverSuccess {
                    showQuitForceMob(videoPositionId, fullVideoId)
                    if (it.items != null && (it.items as HttpDialogRewardInfo).score != null) {
                        ToastUtils.showRewardScoreToast("观看广告奖励", (it.items as HttpDialogRewardInfo).score);
                    }
                }, {
                    showQuitForceMob(videoPositionId, fullVideoId)
                })
            } else {
                showQuitForceMob(videoPositionId, fullVideoId)
            }
        }

    }

    /**
     * Shown at most once per calendar day, using a stored millisecond timestamp. 0 means never
     * shown. It can return true because of an earlier show even when nothing is shown now.
     */
    private fun checkIsShowWithDrawDialog(withDraw: HomeExitWithdraw): Boolean {
        if (AppConfigHelper.isCleanVersion()) return isShow
        if (MyApp.isLogin()) {
            val curTime = SP2Util.getLong("home_exit_with_draw_show_millis", 0L)
            if (curTime == 0L || !TimeUtils.isToday(curTime)) {
                isShow = true
                SP2Util.putLong("home_exit_with_draw_show_millis", System.currentTimeMillis())
                NewcomerExtractDialog.createDialog(activity).showDialog(withDraw)
            }
        }
        return isShow
    }

    private fun checkIsShowRedWithDrawDialog(withDraw: RedWithDraw): Boolean {
        if (AppConfigHelper.isCleanVersion()) return isShow
        if (MyApp.isLogin()) {
            val checkDateShow = DateCacheUtils.checkIsDateShow(
                "home_exit_with_red_draw_show_millis", "1"
            )
            if (checkDateShow) {
                isShow = true
                // The date is marked before the dialog is shown.
                DateCacheUtils.setDateShow("home_exit_with_red_draw_show_millis")
                NewcomerRedExtractDialog.createDialog(activity).showDialog(withDraw)
            }
        }
        return isShow
    }

    fun checkIsShowWelfareDrawDialog(): Boolean {
        if (AppConfigHelper.isCleanVersion()) return isShow
        if (MyApp.isLogin()) {
            exitModel?.quit_welfare_withdraw?.let {
                // isShow is assigned the dialog's result, so this can set it back to false as well
                // as to true.
                isShow = HomeExitWithdrawDialog.showDialog(getActivity(), it)
            }
        }
        return isShow
    }

    private fun checkIsShowCoinSignDialog(info_new: TaskCenterNewHandInfo): Boolean {
        if (AppConfigHelper.isCleanVersion()) return isShow
        // Copies the sign data into a TaskCenterItemInfo shape: list, day and labels. Only a
        // successful show changes isShow.
        val info = TaskCenterItemInfo()
        info.other_data = ArrayList()
        info.other_data.addAll(info_new.list)
        info.day = info_new.day
        info.sub_title = info_new.label
        info.label_en = info_new.label_en
        if (HomeUserExitDialog.showDialog(activity, info)) {
            isShow = true
        }
        return isShow

    }

    private fun checkIsShowRedPacketExitDialog(model: RedPacketSignInfo): Boolean {
        if (AppConfigHelper.isCleanVersion()) return isShow
        if (MyApp.isLogin() && DateCacheUtils.checkIsDateShow(
                "home_exit_sign_tomorrow_show_millis",
                "1"
            )
        ) {
            // Unlike the withdraw checks, the date is marked only when the dialog reports that it
            // showed.
            if (HomeRedPacketTomorrowSignExitDialog.showDialog(activity, model)) {
                DateCacheUtils.setDateShow("home_exit_sign_tomorrow_show_millis")
                isShow = true
            }
        }
        return isShow
    }

    fun getActivity(): Activity {
        return activity
    }

    companion object {
        /**
         * Shared by every instance and written by both preLoad and httpGetExitData. The last
         * response to arrive wins.
         */
        var exitModel: HomeExitModel? = null
        fun createHomeExitHelp(activity: Activity): HomeExitHelp {
            return HomeExitHelp(activity)
        }

        /**
         * Unlike httpGetExitData it has no 10-second throttle, does not touch lastRequestTime and
         * does not start the ad preload list.
         */
        fun preLoad() {
            val isOpen = if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
                "1"
            } else {
                "0"
            }
            ApiService.instance.getHomeExit(isOpen)
                .observeOn(AndroidSchedulers.mainThread())
                .youthSubscribe(null, YouthObserverSuccess {
                    if (it.items != null) {
                        exitModel = it.items as HomeExitModel
                    }
                })
        }
    }

}
