/*
 * Hosts a vertical short-drama feed from the DJX SDK inside a home tab, draws a custom info card
 * over each item, opens the detail screen for next episodes, and shows interstitial ads at
 * configured feed positions. Control starts in onViewCreated, which runs init only when the SDK
 * reports a successful start; init builds the listener, obtains the widget from DJXHolder and
 * places the widget's fragment into flContainer. Pause, resume, hidden and visibility-hint changes
 * are then forwarded by hand to that child fragment. Because djxWidget stays null when the SDK has
 * not started, every forwarding call is null-safe.
 */
package cn.callerio.news.ui.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.FragmentDramaRecommendBinding
import cn.callerio.news.databinding.ItemDramaVideoRecommendHomeBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.drama.utils.DJXHolder
import cn.callerio.news.ui.drama.utils.startToDetail
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXOthers
import com.component.common.utils.YouthStatusBarUtils

class DramaRecommendFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {

    companion object {
        fun newInstance(): DramaRecommendFragment {
            return DramaRecommendFragment()
        }
    }

    /**
     * Built on first use, and the same helper is kept for the fragment's life, so each new
     * interstitial request can first cancel the one still pending.
     */
    private val mobInterstitialLoaderHelper by lazy { MobInterstitialLoaderHelper() }

    /**
     * Set only by init. The card's more button and the lifecycle forwarders read it.
     */
    private var djxWidget: IDJXWidget? = null

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view every time
     * it is called.
     */
    private val binding by lazy {
        FragmentDramaRecommendBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewClick()
        initListener()
        // When the SDK has not started, the container stays empty, but the keep-screen-on flag is
        // still added by initView.
        if (DJXSdk.isStartSuccess()) {
            init()
        }
    }

    private fun init() {
        /**
         * 构造并加载dj模板Widget
         */
        val listener = object : IDJXDrawListener {

            override fun onDJXVideoPlay(data: MutableMap<String, Any>?) {
                super.onDJXVideoPlay(data)
                rewardScoreViewStart(data)
            }

            override fun onDJXVideoContinue(data: MutableMap<String, Any>?) {
                super.onDJXVideoContinue(data)
                rewardScoreViewStart(data)
            }

            // Text is read from the item's data map by key. Kotlin string templates render a
            // missing key or a null map as the text "null" rather than failing.
            override fun createCustomView(parent: ViewGroup?, data: MutableMap<String, Any>?): View {
                val itemBinding = ItemDramaVideoRecommendHomeBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                itemBinding.titleText.text = "${data?.get("title")}"
                itemBinding.descText.text = "${data?.get("desc")}"

                // Only a status equal to 0 picks the finished label. Any other value, a missing
                // key or a null map picks the unfinished label.
                val status = if (data != null && data["status"] == 0) {
                    "已完结"
                } else {
                    "未完结"
                }
                itemBinding.indexNumText.text = "${status}共${data?.get("total")}集"

                itemBinding.rewardTipsText.text = "刷短剧领金币"
                // The reward tip is hidden when AppConfigHelper.isCleanVersion() is true and shown
                // otherwise.
                itemBinding.rewardTipsLayout.visibility =
                    if (AppConfigHelper.isCleanVersion()) View.GONE else View.VISIBLE
                itemBinding.moreBtn.setOnClickListener {
                    djxWidget?.openMoreDialog()
                }

                itemBinding.indexText.text = "第${data?.get("index")}集"
                // The static flag is set before the asynchronous drama request, so it is already
                // true when the detail screen is opened.
                itemBinding.nextIndexLayout.setOnNotFastClickListener {
                    DramaDetailActivity.isPlayNext = true
                    toDetailNext(data)
                }
                itemBinding.favoriteBtn.setOnNotFastClickListener {
                    (data?.get("drama_id") as? Long)?.let {
                        DJXSdk.service().favorDrama(it, true, object : IDJXService.IDJXCallback<Any> {
                            override fun onSuccess(data: Any?, map: DJXOthers?) {
                                ToastUtils.showToast("已加入追剧列表~")
                            }

                            override fun onError(code: Int, msg: String?) {
                                ToastUtils.showToast("加入追剧失败")
                            }
                        })
                    }
                }
                return itemBinding.root
            }

            private fun rewardScoreViewStart(data: MutableMap<String, Any>?) {

            }

            override fun onDJXPageChange(position: Int, data: MutableMap<String, Any>?) {
                super.onDJXPageChange(position, data)
                // Ads start at startIndex and repeat every insertSize pages. For example, with
                // startIndex 3 and insertSize 5, pages 3, 8 and 13 show one and pages 0 to 2 never
                // do. insertSize must be nonzero once position passes startIndex, because Int % 0
                // throws.
                val startIndex = ModuleMediaConfigHelper.loadDramaRecommendStartIndex()
                val insertSize = ModuleMediaConfigHelper.loadDramaRecommendInsertSize()

                if (position < startIndex) {
                    return
                }
                if (startIndex == position) {
                    showMobInterstitial()
                } else if ((position - startIndex) % insertSize == 0) {
                    showMobInterstitial()
                }
            }

            override fun onDJXVideoCompletion(data: MutableMap<String, Any>?) {
                // Completion takes the same route as the next-episode button: set the flag, show a
                // toast, then request the drama and open its detail screen.
                super.onDJXVideoCompletion(data)
                DramaDetailActivity.isPlayNext = true
                ToastUtils.showToast("即将播放下一集")
                this.toDetailNext(data)
            }

            private fun toDetailNext(data: MutableMap<String, Any>?) {
                (data?.get("drama_id") as? Long)?.let {
                    // The drama is requested by its single id, and the first returned item opens
                    // the detail screen with mAct. A null or empty result list opens nothing.
                    DJXSdk.service().requestDrama(mutableListOf(it), object : IDJXService.IDJXDramaCallback {
                        override fun onSuccess(data: MutableList<DJXDrama>?, maps: MutableMap<String, Any>?) {
                            if (data.isNotNullOrEmpty() && data != null) {
                                data[0]?.startToDetail(mAct)
                            }
                        }

                        override fun onError(p0: Int, p1: String?) {

                        }
                    })
                }
            }
        }

        // The listener passed here is the only link between feed events and this fragment.
        this.djxWidget = DJXHolder.loadDramaDraw(
            null,
            listener,
            null
        )
        // The current hint is copied so the widget starts in the same visible state as its host.
        // Later changes arrive through setUserVisibleHint.
        this.djxWidget?.fragment?.userVisibleHint = userVisibleHint

        this.djxWidget?.let {
            val transaction = this.childFragmentManager.beginTransaction()
            transaction.replace(R.id.flContainer, it.fragment)
            // The commit runs synchronously, so the widget fragment exists right after init. It
            // also does not throw if state has already been saved.
            transaction.commitNowAllowingStateLoss()
        }
    }

    private fun showMobInterstitial(){
        // When no position id is configured, no ad is requested.
        val positionId = ModuleMediaConfigHelper.loadDramaRecommendInterstitialPositionId()
        positionId?.let {
            mobInterstitialLoaderHelper.handleCancelMediaRequest()
            mobInterstitialLoaderHelper.requestInterstitial(requireActivity(), "", it, false){

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The child widget fragment does not get this callback on its own here, so it is forwarded
        // together with clearing the keep-screen-on flag.
        djxWidget?.fragment?.onPause()
        getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // The keep-screen-on flag is set while this fragment is resumed and shown, and cleared when it
    // is paused or hidden.
    override fun onVisible() {
        super.onVisible()
        initView()
    }

    override fun onHidden() {
        super.onHidden()
        getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On every show, the hidden state is passed to the widget and the transparent status bar
        // is applied again.
        djxWidget?.fragment?.onHiddenChanged(hidden)

        if (!hidden) {
            initStatusBar()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before init, djxWidget is null, so only the copy made in init transfers an earlier hint.
        djxWidget?.fragment?.userVisibleHint = isVisibleToUser
    }

    override fun getSensorsPageName(): String {
        // The sensors tracker reads these constants to name and title the page.
        return "drama_home"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧"
    }

    override fun getFragmentName(): String {
        return "首页短剧"
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    private fun initView() {
        // Called from onViewCreated and onVisible, so the flag is added again whenever the tab
        // becomes visible.
        getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, false)
    }

    override fun onRegisterEvent() {
        // The fragment's lifecycle is passed with each sticky-event subscription for login and
        // logout.
        val bus = RxStickyBus.getInstance()
        bus.toObservable(lifecycle, LoginOutEvent::class.java) {
            onLoginOutEvent(it)
        }
        bus.toObservable(lifecycle, LoginEvent::class.java) { onLoginEvent(it) }
    }

    private fun initListener() {

    }

    private fun initViewClick() {

    }

    private fun onLoginEvent(event: LoginEvent) {

    }

    private fun onLoginOutEvent(event: LoginOutEvent) {

    }

    override fun onResume() {
        super.onResume()
        // Resume is forwarded in the same way as pause, keeping the widget's playback state
        // matched to its host.
        djxWidget?.fragment?.onResume()
    }


}
