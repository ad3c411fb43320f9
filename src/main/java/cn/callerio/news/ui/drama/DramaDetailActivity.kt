/*
 * Runs a full-screen short-drama episode player built on the DJX SDK's drama-detail widget and
 * lays the app's own header, unlock and reward views over it. onCreate takes the drama from the
 * companion's outerDrama and fills the labels, then creates the widget and puts its fragment into
 * the page, but only if the SDK has started. When an episode is locked, the unlock listener covers
 * the player, keeps the SDK's callback and answers it either at once or from UnlockDialog. Custom
 * ads go through a mixed-ad loader and the server unlock call before the reward result goes back
 * to the SDK. A reward box from ShortVideoViewModel and a floating reward window are refreshed on
 * resume and on login or logout events.
 */
package cn.callerio.news.ui.drama

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.DramaActivityDetailBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.drama.dialog.DramaPlayMoreListDialog
import cn.callerio.news.ui.drama.dialog.OnDialogBtnClickListener
import cn.callerio.news.ui.drama.dialog.UnlockDialog
import cn.callerio.news.ui.drama.utils.DJXHolder
import cn.callerio.news.ui.drama.utils.DefaultAdListener
import cn.callerio.news.ui.drama.utils.DefaultDramaListener
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.shortvideo2.ShortVideoViewModel
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoRewardDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.window.YouthWindowManager
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.component.common.utils.YouthStatusBarUtils

// 短剧分集详情
class DramaDetailActivity : AppCompatActivity() {

    /**
     * Inflated on first use, which is setContentView in onCreate, so every later view reference
     * shares that root.
     */
    private val binding by lazy { DramaActivityDetailBinding.inflate(layoutInflater) }

    // 当前展示的短剧
    private var drama: DJXDrama? = null
    /**
     * Set by unlockFlowStart and read by showUnlockDialog; while it is still null, the onConfirm
     * calls there do nothing.
     */
    var callback: IDJXDramaUnlockListener.UnlockCallback? = null
    /**
     * Stays null if drama was null in initWidget or init never ran; its fragment is added in init
     * and it is destroyed in onDestroy.
     */
    private var dpWidget: IDJXWidget? = null
    private var insertDrawAd = false
    /**
     * Lets init build the widget and commit its fragment only once.
     */
    private var isInited = false
    /**
     * Holds the current mixed-ad request. showMixMob cancels and replaces it, and onDestroy
     * cancels it and clears it.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * Takes the last number of a comma list, e.g. "3,5" gives 5. An empty string gives an empty
     * list, so the fallback parses the same string with toIntOrZero. It is passed to
     * DJXDramaDetailConfig.obtain together with MODE_SPECIFIC.
     */
    private val freeSet by lazy {
        AppConfigHelper.getDramaFreeSet().toNumberList().lastOrNull() ?: AppConfigHelper.getDramaFreeSet().toIntOrZero()
    }
    /**
     * Parsed the same way as freeSet, e.g. "1,2" gives 2. This value is sent in every
     * DJXDramaUnlockInfo that showUnlockDialog builds.
     */
    private val lockSet by lazy {
        AppConfigHelper.getDramaLockSet().toNumberList().lastOrNull() ?: AppConfigHelper.getDramaLockSet().toIntOrZero()
    }
    // 起始播放进度，传入的秒数转为毫秒
    private val playDuration by lazy { intent.getIntExtra(KEY_DRAMA_PLAY_DURATION, 0) * 1000 }
    // 是否开启无限滑动功能
    private val enableInfiniteScroll = true
    //	是否开启自定义行为上报功能
    private val enableCustomReport by lazy { intent.getBooleanExtra(KEY_CUSTOM_REPORT_PAGE, false) }
    /**
     * Is -1 when the extra is absent, and the widget params then receive it as the string "-1".
     */
    private val fromGid by lazy { intent.getLongExtra(KEY_FROM_GID, -1L) }

    /**
     * Holds the episode number from the latest page change and starts at 1. It is passed to
     * DramaPlayMoreListDialog.
     */
    private var playDrawIndex = 1

    private val insertDrawAdConfigStr by lazy { intent.getStringExtra(KEY_DRAMA_INSERT_DRAW_AD_CONFIG) }

    /**
     * Created on first use in initWidget, where DefaultDramaListener wraps it before it is handed
     * to the config.
     */
    @delegate:SuppressLint("SetTextI18n")
    private val dramaDetailListener by lazy {
        object : IDJXDramaListener() {

            override fun onDJXVideoPlay(info: MutableMap<String, Any>?) {
                super.onDJXVideoPlay(info)
                // Removes the black cover that unlockFlowStart shows once an episode actually
                // starts playing.
                binding.blockView.visibility = View.GONE
            }

            override fun onDJXPageChange(index: Int, info: MutableMap<String, Any>?) {
                super.onDJXPageChange(index, info)
                YouthLogger.d("drama", "onDJXPageChange: $index, $info")
                // Uses the "index" entry of info, e.g. 3 gives "第3集" and playDrawIndex 3. Without
                // that entry the label reads "第集" and playDrawIndex becomes 0.
                binding.indexText.text = "第${info?.get("index") ?: ""}集"
                playDrawIndex = info?.get("index").toIntOrZero()
            }

            override fun onDramaSwitch(info: MutableMap<String, Any>?) {
                super.onDramaSwitch(info)
                // Only a Long drama_id is handled. The full drama is fetched, replaces the field
                // and refreshes the labels. On error nothing changes, so the labels keep the
                // earlier drama.
                val dramaId = info?.get("drama_id") as? Long ?: return
                DJXSdk.service().requestDrama(mutableListOf(dramaId), object : IDJXService.IDJXDramaCallback {
                    override fun onSuccess(dramas: List<DJXDrama>?, info: Map<String, Any>?) {
                        if (dramas.isNotNullOrEmpty()) {
                            drama = dramas?.get(0)
                            initDramaInfo()
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                    }
                })
            }

            override fun createCustomView(customView: ViewGroup?, info: MutableMap<String, Any>?): View {
                return super.createCustomView(customView, info)
            }
        }
    }

    /**
     * Static state that callers set before starting the activity. It is shared by all instances,
     * and only isPlayNext is reset here, after the widget is created.
     */
    companion object {
        private const val TAG = "DramaDetailActivity"

        const val KEY_CUSTOM_REPORT_PAGE = "key_custom_report_page"
        const val KEY_FROM_GID = "from_gid"
        const val KEY_DRAMA_PLAY_DURATION = "key_drama_play_duration"
        const val KEY_DRAMA_INSERT_DRAW_AD_CONFIG = "key_drama_insert_draw_ad_config"
        const val KEY_DRAMA_HIDE_BACK = "key_drama_hide_back"
        const val KEY_DRAMA_HIDE_MORE = "key_drama_hide_more"

        // 是否需要直接跳到下一集
        var isPlayNext: Boolean = false

        /**
         * The only source of drama in onCreate; if it is null, no widget is created and the labels
         * show no drama data.
         */
        var outerDrama: DJXDrama? = null

        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
    }

    /**
     * Order matters here: the layout is set first, then the margins and labels, and the widget is
     * built last, only when the SDK is running.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.contentLayout.apply {
            val lp = (layoutParams as ViewGroup.MarginLayoutParams)
            // Pushes the content below the status bar, since onResume makes the status bar
            // transparent; the margin is the status height plus 4dp.
            lp.topMargin = YouthResUtils.getStatusHeight() + 4.getDp2px()
            layoutParams = lp
        }
        // Registers viewBox with YouthWindowManager as an obstacle view; onDestroy resets viewBox.
        YouthWindowManager.getInstance().addObstaclesView(this, binding.viewBox)
        // 强制打开常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        drama = outerDrama
        initDramaInfo()
        binding.backIcon.setOnClickListener {
            finish()
        }
        // Nothing else in this class calls init, so if the SDK has not started by now,
        // fl_container stays empty for this instance.
        if (DJXSdk.isStartSuccess()) {
            init()
        }
    }

    private fun initDramaInfo() {
        // Status 0 shows as completed. Titles longer than 8 characters keep 7 and add "..", e.g. a
        // 10-character title becomes 7 characters plus "..". A title of exactly 8 characters is
        // kept whole.
        val isCompleted = if (drama?.status == 0) "已完结" else "未完结"

        val dluTitle = if ((drama?.title?.length ?: 0) > 8) {
            drama?.title?.substring(0, 7) + ".."
        } else {
            drama?.title
        }

        binding.titleText.text = drama?.title ?: ""
        binding.bottomTitleText.text = "《${dluTitle}》· $isCompleted" + "共${drama?.total}集"
    }

    @SuppressLint("SetTextI18n")

    override fun onResume() {
        // Runs on every return to the foreground. Box results only reach the view once
        // initListener has registered its observer during initWidget.
        super.onResume()
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, false)
        mViewModel.requestBoxData()
        updateRewardViewStatus()
    }

    /**
     * Builds the widget and swaps its fragment into fl_container; when drama was null there is no
     * widget and no transaction.
     */
    private fun init() {
        if (isInited) return
        initWidget()
        dpWidget?.also {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, it.fragment).commit()
        }
        isInited = true
    }

    private fun initWidget() {
        // The cover starts hidden. Tapping it reopens the unlock dialog for the current drama,
        // e.g. after a flow ended with an error.
        binding.blockView.visibility = View.GONE
        binding.blockView.setOnClickListener {
            drama?.apply { showUnlockDialog(this) }
        }
        // Unlocks use MODE_SPECIFIC with freeSet. The listener below drives the host unlock dialog
        // and the custom ads.
        val config = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            freeSet,
            object : IDJXDramaUnlockListener {
                // 由sdk返回回调，宿主需要告知sdk是否继续解锁下一集，并且传递解锁方式和数量
                override fun unlockFlowStart(
                    drama: DJXDrama,
                    cb: IDJXDramaUnlockListener.UnlockCallback,
                    info: Map<String, *>?
                ) {
                    // 显示黑屏，遮挡住原弹窗
                    binding.blockView.visibility = View.VISIBLE
                    // Stores the SDK's callback so the dialog buttons, or the immediate confirm in
                    // the clean version, can answer this flow.
                    this@DramaDetailActivity.callback = cb
                    showUnlockDialog(drama)
                }

                override fun unlockFlowEnd(
                    drama: DJXDrama,
                    errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                    info: Map<String, *>?
                ) {
                    YouthLogger.d(TAG, "unlockFlowEnd: $drama, code: $errCode, map: $info")
                    // The cover is hidden only when the flow ends without an error code; otherwise
                    // it stays until playback starts or it is tapped.
                    if (errCode == null) {
                        binding.blockView.visibility = View.GONE
                    }
                }


                // The SDK asks the host to show its own ad here, and the result must go back
                // through callback.
                override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
                    showMixMob(drama, callback)
                }
            },
        )
        // 是否开启无限滑动功能
        config.infiniteScrollEnabled(enableInfiniteScroll)
        // Page and playback events go through DefaultDramaListener into dramaDetailListener.
        config.listener(DefaultDramaListener(dramaDetailListener))
        // 广告事件监听
        config.adListener(DefaultAdListener())
        // 非清爽版隐藏默认的解锁激励弹框
        config.hideRewardDialog(!AppConfigHelper.isCleanVersion())
        // 隐藏底部剧集信息视图
        config.hideBottomInfo(true)
        // 隐藏右侧收藏按钮
        config.hideFavorButton(true)
        // 隐藏右侧点赞按钮
        config.hideLikeButton(true)
        // 隐藏顶部视图
        config.hideTopInfo(true)
        // 不省略4G网络提示
        config.hideCellularToast(false)
        // 隐藏左上角返回按钮
        config.hideBack(true, null)
        // 按传入参数隐藏右上角更多按钮
        config.hideMore(intent.getBooleanExtra(KEY_DRAMA_HIDE_MORE, false))
        // 底部偏移设为 0
        config.setBottomOffset(0)
        // 设置是否开启自定义行为上报
        if (enableCustomReport) config.setCustomReport { context, gid ->
            enterCustomReport(context, gid)
        }
        // The start episode moves one ahead when isPlayNext is set, e.g. index 4 starts at 5.
        // Playback begins at playDuration in milliseconds.
        dpWidget = drama?.run {
            return@run DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(
                    id,
                    if (isPlayNext) index + 1 else index,
                    config
                ).currentDuration(playDuration).fromGid(fromGid.toString()).from(enterFrom)
            )
        }
        // Reset so that a later launch does not skip an episode unless the caller sets the flag
        // again.
        isPlayNext = false
        binding.bottomInfoLayout.setOnClickListener {
            dpWidget?.run {
                drama?.apply {
                    // Picking a position in the list dialog jumps the widget to that episode;
                    // nothing opens while the widget or drama is null.
                    DramaPlayMoreListDialog(this@DramaDetailActivity, this, playDrawIndex,
                        object : DramaPlayMoreListDialog.PlayClickItemDramaListener {
                            override fun click(position: Int) {
                                dpWidget?.setCurrentDramaIndex(position)
                            }
                        }).show()
                }
            }
        }
        // Registered only here, so the box and login observers exist only after the widget has
        // been initialised.
        initListener()
    }

    // 释放短剧组件
    override fun onDestroy() {
        // Cancels any pending mixed-ad request before the widget is destroyed and the box view is
        // reset.
        super.onDestroy()
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = null
        dpWidget?.destroy()
        binding.viewBox.resetView()
    }

    private fun enterCustomReport(context: Context, gid: Long) {
    }

    /**
     * Splits on commas and converts each piece with toInt, e.g. "2,4" gives [2, 4]. An empty
     * string gives an empty list, so callers fall back to toIntOrZero.
     */
    private fun String.toNumberList(): List<Int> {
        if (this.isEmpty()) return listOf()
        return this.split(",").map {
            it.toInt()
        }
    }

    /**
     * In the clean version no dialog is shown: the flow is confirmed at once with lockSet and the
     * ad method. Otherwise UnlockDialog's buttons decide.
     */
    private fun showUnlockDialog(drama: DJXDrama) {
        if (AppConfigHelper.isCleanVersion()) {
            val info = DJXDramaUnlockInfo(
                drama.id,
                lockSet,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                false
            )
            callback?.onConfirm(info)
            return
        }
        // 已使用的自定义弹窗内，宿主可以使用对应接口的参数，获取剧集信息。
        val unlockDialog = UnlockDialog(this, drama, "1000")
        unlockDialog.setClickListener(object : OnDialogBtnClickListener {
            override fun sure() {
                // Hides the cover before confirming, so the player shows while the SDK runs the
                // unlock.
                binding.blockView.visibility = View.GONE
                val info = DJXDramaUnlockInfo(
                    drama.id,
                    lockSet,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false,
                    null,
                    false
                )
                callback?.onConfirm(info)
            }

            override fun cancel() {
                // Same as sure except for the final flag, which is true here, and the cover stays
                // visible.
                val info = DJXDramaUnlockInfo(
                    drama.id,
                    lockSet,
                    DJXDramaUnlockMethod.METHOD_AD, false, null, true
                )
                callback?.onConfirm(info)
            }
        })
        unlockDialog.show()
    }

    private fun showMixMob(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
        // Cancels any earlier request first, so only one ad callback chain is live. The position
        // id falls back to a fixed value when the config returns null.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        val positionId = ModuleMediaConfigHelper.loadDramaUnlockMixPositionId() ?: "234"
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            // A shown ad calls onShow. A failed request reports a failed reward, logs it and shows
            // a toast. On completion, a true result goes to the server unlock, while false reports
            // a failed reward with a tip.
            requestMixedMedia(this@DramaDetailActivity, "", positionId, true, false
                    , { callback.onShow("") }, { code, msg ->
                // 中青看点混合类型广告请求失败
                callback.onRewardVerify(DJXRewardAdResult(false))
                val message = "中青看点混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$msg"
                YouthLogger.e(TAG, message)
                ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=$positionId")
            }, { result, extraParam, extra: YouthMediaExtra ->
                if (result) {
                    // 激励广告
                    requestUnlockReward(drama, extra, callback)
                } else {
                    callback.onRewardVerify(DJXRewardAdResult(false))
                    ToastUtils.showMediaRewardTips("解锁短剧")
                }
            })
        }
    }

    /**
     * 解锁接口调用
     */
    private fun requestUnlockReward(drama: DJXDrama
                                    , extra: YouthMediaExtra
                                    , callback: IDJXDramaUnlockListener.CustomAdCallback) {
        // The SDK gets a successful reward result whether the server call succeeds or fails. The
        // reward dialog appears only when the returned score parses above 0.
        ApiService.getInstance().unlockReward(drama.id.toString()
                , drama.index.toString()
                , extra.toJsonOrEmpty())
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    callback.onRewardVerify(DJXRewardAdResult(true))
                    if (it.items != null && CtHelper.parseFloat(it.items?.score) > 0) {
                        ShortVideoRewardDialog(this@DramaDetailActivity, it.items
                                ?.score ?: "", "").show()
                    }
                }, failed = {
                    callback.onRewardVerify(DJXRewardAdResult(true))
                })
    }

    /**
     * Created on first use, which is onResume's requestBoxData or initListener, whichever runs
     * first.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(ShortVideoViewModel::class.java) }

    private fun initListener() {
        // The box shows only when its status is 1 outside the clean version; any other status
        // hides it.
        mViewModel.getBoxData().observe(this) { box ->
            if (box.status == 1 && !AppConfigHelper.isCleanVersion()) {
                binding.viewBox.visibility = View.VISIBLE
                binding.viewBox.setData(box)
            } else {
                binding.viewBox.visibility = View.GONE
            }
        }
        // 退出登录
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
            // Logout events are acted on only while the page is resumed. The login handler below
            // has no such check and also reloads the box.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
            updateRewardViewStatus()
            binding.viewBox.visibility = View.GONE
        }
        // 登录
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
            updateRewardViewStatus()
            mViewModel.requestBoxData()
        }
    }

    private fun updateRewardViewStatus() {
        // Restores the windows under the "DramaHomeTabFragment" key, then rechecks the floating
        // reward window for the current scene.
        YouthWindowManager.getInstance().restoreAllWindowView("DramaHomeTabFragment")
        RewardFloatWindowManager.checkRewardVisibleStatus(this, currentRewardScene())
    }

    /**
     * 悬浮弹窗场景配置
     * @return RewardScene
     */
    private fun currentRewardScene(): RewardScene? {
        YouthLogger.d(TAG, "currentRewardScene()   ${Int.MAX_VALUE}")
        // When the user is logged in, the egg scene wins over the red scene if both are enabled. A
        // logged-out user, or one with neither enabled, gets null. Both scenes take the last
        // episode key, 1 and Int.MAX_VALUE.
        return when {
            UserUtil.isLogin() && RewardFloatWindowManager.getEnableEggRewardWindow() -> {
                RewardScene.HomeShortVideoLoginEgg(DJXHolder.getLastDramaIndexKey(), 1, Int.MAX_VALUE)
            }
            UserUtil.isLogin() && RewardFloatWindowManager.getEnableRedRewardWindow() -> {
                RewardScene.HomeShortVideoLogin(DJXHolder.getLastDramaIndexKey(), 1, Int.MAX_VALUE)
            }
            else -> null
        }
    }

    /**
     * 伪 Draw 广告视图，演示 draw 广告与短剧结合的逻辑
     */
    class DramaDrawAdView(val ctx: Context) : IDJXCustomView {

        /**
         * Saved from notifyListener; the text view's click uses it to ask the SDK to delete this
         * slot.
         */
        private var myListener: IDJXCustomView.IDJXNotifyListener? = null
        override fun notifyListener(lis: IDJXCustomView.IDJXNotifyListener) {
            myListener = lis
        }

        /**
         * Only logs; the view is built in bindHolder instead.
         */
        override fun createHolder(position: Int, i1: Int) {
            YouthLogger.d(TAG, "DramaDrawAdView createHolder")

        }

        /**
         * Builds a new view on every call: a full-size LinearLayout with the black label centred
         * vertically. Tapping the label calls notifyDelete.
         */
        override fun bindHolder(position: Int, i1: Int): View? {
            YouthLogger.d(TAG, "DramaDrawAdView bindHolder")

            val tv = TextView(ctx)
            val text = String.format("这是一个伪 Draw 广告")
            tv.text = text
            tv.setTextColor(Color.BLACK)
            tv.setOnClickListener {
                // 此处为测试逻辑，广告需要消失时，需要调用 notifyDelete，而后sdk基于位置选择自动跳过或消失
                myListener?.notifyDelete()
            }
            val ll = LinearLayout(ctx)
            ll.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            ll.setVerticalGravity(Gravity.CENTER)
            ll.addView(tv)

            return ll
        }

        /**
         * Only logs; selecting this slot has no effect of its own.
         */
        override fun selectHolder(position: Int, i1: Int) {
            YouthLogger.d(TAG, "DramaDrawAdView selectHolder")

        }

        /**
         * Only logs; myListener is kept and nothing is released.
         */
        override fun onDestroy() {
            YouthLogger.d(TAG, "DramaDrawAdView onDestroy")

        }
    }
}
