/*
 * Runs the withdrawal page: on each resume, unless a WeChat bind is under way, it loads the
 * payment options, fills a two-column grid of amounts and an optional mini-program option, and
 * keeps the one chosen option in currentMoneyItemValue. The confirm button runs login,
 * account-bind and phone checks before it posts the withdrawal. The raw JSON reply becomes a
 * result that either shows a success dialog and reloads, or leads to a toast or a verification
 * dialog. Choosing a grid item and choosing the mini-program tab each clear the other's highlight.
 * binding, newWithDrawData and currentMoneyItemValue are shared by all steps and are filled by
 * initView.
 */
package cn.callerio.news.ui.newtask

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentWithdrawNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.newtask.dialog.WithDrawDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.usercenter.dialog.WithdrawWarnDialog
import cn.callerio.news.ui.usercenter.view.CustomStaggeredGridLayoutManager
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.webview.game.GridSpacingItemDecoration

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import okhttp3.ResponseBody

/**
 * 提现兑换页
 */
class WithDrawFragmentNew : TitleBarFragment(), IFragmentSensorsTrackerListener {
    companion object {
        const val TAG = "WithDrawFragment"
        const val CACHE = "ew_json2"
    }

    /**
     * The option the confirm button will withdraw, set by the grid adapter or by the mini-program
     * tab; while it is null, sureWithdrawal returns without doing anything.
     */
    private var currentMoneyItemValue : NewWithDrawItem? = null
    private var moneyAdapterNew: MoneyAdapterNew? = null
    /**
     * Last loaded payload; the record menu reads balance_url from it, the mini-program tab reads
     * mini_payment, and the bind and withdraw steps read its wechat data.
     */
    private var newWithDrawData: NewWithDrawData? = null
    private var binding: FragmentWithdrawNewBinding? = null
    private var handMoneyAnimation: ValueAnimator? = null
    private var alertDialog: Dialog? = null
    /**
     * True while the user is away in the WeChat authorization flow, so the onResume on return does
     * not reload; the bind callback clears it after sending the bind request, whose success
     * reloads anyway.
     */
    private var isWxBind = false

    /**
     * 是否展示小程序提现方式
     */
    var isShowWechatWithDraw = false
    private var page_title = ""
    private var page_name = ""

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWithdrawNewBinding.inflate(inflater, container, false) //绑定的另一种方式
        // Two columns, with 9dp converted to pixels as the spacing between cells.
        binding?.fgMoney?.layoutManager = CustomStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding?.fgMoney?.addItemDecoration(GridSpacingItemDecoration(2, getDp2px(9), false, 0))
        // binding was assigned two lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("提现")
        page_name = "my_withdraw_page"
        page_title = "提现兑换页"
        titleBar.setBackgroundResource(R.color.white_color)
        titleBar.setDivideColor(Color.TRANSPARENT)
        // The record menu needs login; it opens balance_url from the last load, or the app
        // config's self_record when that is null or empty, as before the first load finishes.
        titleBar.addTextMenu(R.id.menu_more, R.string.withdraw_record_new, R.color.main_font_color) {
            if (checkNotLogin()) return@addTextMenu
            val bundle = Bundle()
            bundle.putString(AppCons.WEBVIEW_TITLE, "")
            val balanceUrl = newWithDrawData?.balance_url
            val url =
                    if (balanceUrl.isNullOrEmpty()) AppConfigHelper.getConfig().self_record else balanceUrl
            bundle.putString("url", url)
            SensorsUtils.trackElementClickEvent("my_withdraw_page", "my_withdraw_record_tab", "提现记录")
            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
        }

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the balance after returning from other screens, such
        // as phone binding or verification.
        if (!isWxBind) {
            loadData()
        }
    }

    /**
     * 加载提现数据
     */
    private fun loadData() {
        // Offline, the refresh spinner is stopped so pull-to-refresh does not hang, and no request
        // is made.
        if (!YouthNetworkUtils.isAvailable()) {
            binding?.refreshView?.finishRefresh()
            return
        }
        // The subscription joins compositeDisposable; the loading view shows on subscribe and
        // hides on terminate, and both success and error stop the refresh spinner.
        ApiService.getInstance()
            .payMethodListNew(ShareConstants.getWithdrawWxId())
            .youthSubscribe(
                doOnSubscribe = { input ->
                    showLoading()
                    compositeDisposable.add(input)
                },
                onNext = { result ->
                    val items = result.items
                    initView(items)
                    binding?.refreshView?.finishRefresh()
                },
                onError = {
                    binding?.refreshView?.finishRefresh()
                },
                doOnTerminate = {
                    hideLoading()
                }
            )
    }

    /**
     * Shows the guide hand unless the host activity is finishing; the animator is kept so
     * cancelHandMoneyAnimation can stop it.
     */
    private val showMoneyHandRunnable: Runnable = Runnable {
        if (activity != null && activity!!.isFinishing) {
            return@Runnable
        }
        binding?.newTaskTopMoenyHand?.visibility = View.VISIBLE
        handMoneyAnimation = AnimUtils.showGuideHeadAnim(binding?.newTaskTopMoenyHand, -8, true)
    }

    /**
     * Runs after every successful load, so click listeners, the adapter and the mini-program
     * layout are rebuilt from the new data each time; with no binding it does nothing.
     */
    private fun initView(money: NewWithDrawData) {
        if (binding == null) {
            return
        }
        newWithDrawData = money
        //确定提现
        binding?.tvSure?.setOnClickListener {
            sureWithdrawal()
        }
        binding?.run {
            textMoney.text = money.red
            textMoneyRed.text = money.mini
            initContent(this, money)
            // Must be set before initMiniLayout, which branches on it to show or hide the
            // mini-program views.
            isShowWechatWithDraw = money.mini_payment.isNotNullOrEmpty()
            initMiniLayout(this)
        }
    }

    private fun initMiniLayout(binding: FragmentWithdrawNewBinding) = with(binding) {
        if (isShowWechatWithDraw) {
            withdrawMethod.visibility = View.VISIBLE
            textMoneyYuanPlus.visibility = View.VISIBLE
            textMoneyRed.visibility = View.VISIBLE
            textMoneyYuanS.visibility = View.VISIBLE
            textMoneyRedHint.visibility = View.VISIBLE
            withDrawNewWechatScoreText.text = newWithDrawData?.mini_payment?.get(0)?.money

            withDrawNewTextTabLeft.setOnClickListener {
                // Tapping the tab makes the first mini_payment entry the target, clears the grid
                // highlight and stops the guide hand.
                currentMoneyItemValue = newWithDrawData?.mini_payment?.get(0)
                selectMimiLay(this)
                cancelHandMoneyAnimation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // After every load the tab starts unselected, even if it was selected before.
            unSelectMimiLay(this)
            // The guide runs once per install: the preference flag is set right after the 300 ms
            // post, so later loads skip it.
            if (!(YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value as Boolean)) {
                rootView.postDelayed(showMoneyHandRunnable, 300)
                YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value = true
            }
        } else {
            withdrawMethod.visibility = View.GONE
            textMoneyYuanPlus.visibility = View.GONE
            textMoneyRed.visibility = View.GONE
            textMoneyYuanS.visibility = View.GONE
            textMoneyRedHint.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also removes the delayed guide runnable, so it cannot fire after the fragment is
        // destroyed.
        cancelHandMoneyAnimation()
    }

    /**
     * Hides the hand, cancels its animator and drops the runnable if it has not run yet; used on
     * tab tap and on destroy.
     */
    private fun cancelHandMoneyAnimation() {
        binding?.newTaskTopMoenyHand?.visibility = View.GONE
        handMoneyAnimation?.cancel()
        binding?.rootView?.removeCallbacks(showMoneyHandRunnable)
    }

    private fun selectMimiLay(binding: FragmentWithdrawNewBinding) = with(binding) {
        // Position -1 clears the grid highlight, so only the mini-program tab looks selected.
        moneyAdapterNew?.setSelectPosition(-1)
        moneyAdapterNew?.notifyDataSetChanged()
        withDrawNewTextTabLeft.delegate.backgroundColor = YouthResUtils.getColor(R.color.new_task_with_draw_green)
        withDrawNewTextTabLeft.delegate.setStrokeWidth(2)
        withDrawNewTextTabLeft.delegate.setStrokeColor(YouthResUtils.getColor(R.color.new_task_with_draw_green_border))
        withDrawNewWechatLab.visibility = View.VISIBLE
        val selectColor = YouthResUtils.getColor(R.color.new_task_with_draw_red)
        withDrawNewWechatScoreText.setTextColor(selectColor)
        withDrawNewWechatScoreUnit.setTextColor(selectColor)
    }

    private fun unSelectMimiLay(binding: FragmentWithdrawNewBinding) = with(binding) {
        // Reverses selectMimiLay: normal background, zero stroke, label hidden and dark text.
        withDrawNewTextTabLeft.delegate.backgroundColor = YouthResUtils.getColor(R.color.new_task_with_draw_normal)
        withDrawNewTextTabLeft.delegate.setStrokeWidth(0)
        withDrawNewTextTabLeft.delegate.setStrokeColor(YouthResUtils.getColor(R.color.new_task_with_draw_normal))
        withDrawNewWechatLab.visibility = View.GONE
        val unSelectColor = YouthResUtils.getColor(R.color.dark)
        withDrawNewWechatScoreText.setTextColor(unSelectColor)
        withDrawNewWechatScoreUnit.setTextColor(unSelectColor)
    }

    private fun initContent(binding: FragmentWithdrawNewBinding, money: NewWithDrawData) {
        // The adapter exists only when red_payment is non-null; otherwise null is set on the grid,
        // which clears the previous list.
        moneyAdapterNew = money.red_payment?.let {
            MoneyAdapterNew(it).apply {
                // The first target comes from the adapter's own default selection, so a load
                // without taps can still leave an item ready to withdraw.
                choiceState(binding, this, this.selectPosition) //按适配器当前选中项初始化
                setOnItemClickListener { _, _, position ->
                    setSelectPosition(position)
                    notifyDataSetChanged()
                    choiceState(binding, this, position)
                }
            }
        }
        binding.fgMoney.adapter = moneyAdapterNew
        // Reassigned on every load; pull-to-refresh simply reruns loadData.
        binding.refreshView.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Moves the target to the grid item at position, which may give null and so leave the confirm
     * button inert; when the mini-program option exists its highlight is cleared.
     */
    private fun choiceState(binding: FragmentWithdrawNewBinding, wxMoneyAdapter: MoneyAdapterNew, position: Int) {
        currentMoneyItemValue = wxMoneyAdapter.getItemOrNull(position)
        if(isShowWechatWithDraw){
            unSelectMimiLay(binding)
        }
    }

    private fun toWechat() {
        // When WeChat info exists and isModify is false, rebinding is not allowed yet:
        // edit_next_date is shown as a toast and no bind starts.
        if (newWithDrawData?.wechat != null && !newWithDrawData?.wechat?.isModify!!) {
            YouthToastUtils.showToast(newWithDrawData?.wechat?.edit_next_date)
            return
        }
        // Set before leaving the app, so the onResume on return skips loadData while the bind
        // result is pending.
        isWxBind = true
        YouthToastUtils.showToast(YouthResUtils.getString(R.string.wechat_bind_user_wechat_open))
        val helper = ExchangeHelper()
        helper.init(activity)
        helper.bindWx {
            runOnUiThread {
                // A null authorization code is sent as an empty string; the request goes out on
                // the UI thread and then the flag is cleared.
                bindWxNet(it?.toString() ?: "")
                isWxBind = false
            }
        }
    }

    private fun bindWxNet(code: String) {
        // On success the page reloads so the new bind state shows; on error the exception message
        // is shown as a toast.
        ApiService.getInstance()
            .bindWx(1, ShareConstants.getWxId(), code)
            .youthSubscribe(
                doOnSubscribe = { input ->
                    compositeDisposable.add(input)
                },
                onNext = {
                    loadData()
                },
                onError = {
                    YouthToastUtils.showToast(it.message)
                },
            )
    }

    /**
     * 点击立即提现
     */
    private fun sureWithdrawal() {
        // Checks run in order: login, a chosen target, a non-empty money value, wechat status 1
        // (shown to the user as an unbound account, with a button that starts binding), and the
        // phone requirement; only then is requestWithdrawal called.
        if(checkNotLogin()) return
        SensorsUtils.trackElementClickEvent("my_withdraw_page", "my_withdraw_promptly_button", "立即提现")

        val currentMoneyItemValue = this.currentMoneyItemValue ?: return
        if (TextUtils.isEmpty(currentMoneyItemValue.money)) {
            YouthToastUtils.showToast("参数错误~")
            return
        }
        var hasStatusOne: Boolean = newWithDrawData?.wechat?.status == 1
        if (hasStatusOne) {
            WithdrawWarnDialog(requireActivity(), "提现失败", "提现账号未绑定，无法完成打款呐~", "立即去绑定"){
                toWechat()
            }.show()
            return
        }
        // When the option needs a bound phone and the user has none, the phone binding screen
        // opens instead of the withdrawal.
        if (currentMoneyItemValue.need_bind_mobile == 1 && !MyApp.getUser().isBindPhone) {
            BindPhone1Activity.newIntent(activity, 2)
        } else {
            requestWithdrawal()
        }
    }

    /**
     * 检查是否已登录
     */
    private fun checkNotLogin(): Boolean {
        //检查登录
        if (!MyApp.isLogin()) {
            // Returns true after showing the login dialog, so callers stop their action.
            showLoginDialog()
            return true
        }
        return false
    }

    private fun showLoginDialog() {
        val activity = activity
        if (activity != null) {
            HomeLoginDialogDrawer.showDialog(activity, false, {
                LoginDialogHelper.showUserAgreementDialog(this.activity, "", "")
            }, {}, "task_page", "task_page_login")
        }
    }

    private fun requestWithdrawal() {
        val currentMoneyItemValue = this.currentMoneyItemValue ?: return
        // is_tomorrow 1 shows dialog type 1; status 0 shows type 4 with need for type 61, or type
        // 2 with tip.need_money (empty when missing) otherwise. Only other cases reach the
        // network. context is cast to Activity.
        if (currentMoneyItemValue.is_tomorrow == 1) {
            WithDrawDialog.tryShowDialog(context as Activity, 1)
            return
        }
        if (currentMoneyItemValue.status == 0) {
            if (currentMoneyItemValue.type == 61) {
                WithDrawDialog.tryShowDialog(context as Activity, 4, currentMoneyItemValue.need)
            } else {
                WithDrawDialog.tryShowDialog(context as Activity, 2, currentMoneyItemValue.tip?.need_money ?: "")
            }
            return
        }
        // The amount is captured now, so tracking reports the amount submitted even if the
        // selection changes during the request.
        val selectedMoney = currentMoneyItemValue.money
        val progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("提交中...")
        progressDialog.show()

        // Sends the option's type and score with the bound WeChat username; the raw body is parsed
        // by hand instead of being mapped to a model.
        ApiService.getInstance()
            .wechatWithdrawNew(currentMoneyItemValue.type, newWithDrawData?.wechat?.username, currentMoneyItemValue.score)
            .subscribe( { body: ResponseBody ->
                val responseStr = body.string()
                val map = JsonUtils.getResponseParams(responseStr)
                var success = false
                try {
                    // parseBoolean gives true only for "true" in any case, and false for null or
                    // any other text; a failed cast is caught, leaving success false.
                    success = java.lang.Boolean.parseBoolean(map["success"] as String?)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The items JSON becomes the result, and the top-level message is copied onto it,
                // because onWithDrawFail decides by that message.
                val withDrawResult = JsonUtils.getObject(map["items"] as String?, WithDrawRedPacketResult::class.java)
                withDrawResult.message = map["message"] as String?
                RunUtils.run { progressDialog.dismiss() }
                getResponse(withDrawResult, success, selectedMoney)
            }, {
                // A failed request dismisses the dialog in getError and shows a toast.
                getError(progressDialog, selectedMoney)
            })?.let { compositeDisposable.add(it) }
    }

    /**
     * Offline errors show only a network toast and are not tracked; other errors show a failure
     * toast and are tracked as failures with the submitted amount.
     */
    private fun getError(progressDialog: ProgressDialog?, selectedMoney: String?) {
        RunUtils.run { progressDialog?.dismiss() }
        if (!YouthNetworkUtils.isAvailable()) {
            YouthToastUtils.showToast("请检查网络")
            return
        }
        YouthToastUtils.showToast("提现失败")
        trackSensors(false, selectedMoney, "提现失败")
    }

    private fun getResponse(result: WithDrawRedPacketResult, success: Boolean, selectedMoney: String?) {
        if (success) { //提现成功
            // On success a HomeExitEvent is posted on the sticky bus, success dialog type 3 is
            // shown, the event is tracked and the page reloads to show the new balance.
            RxStickyBus.getInstance().post(HomeExitEvent())
            activity?.let {
                WithDrawDialog.tryShowDialog(it, 3)
            }
            trackSensors(true, selectedMoney, "")
            loadData()
        } else {
            trackSensors(false, selectedMoney, "提现失败")
            onWithDrawFail(result)
        }
    }

    /**
     * With no message a generic toast is chosen by network state. jumpType "1" with a url, or "0"
     * with an action, opens the verification dialog; otherwise the message is a toast, so jumpType
     * "0" with an empty action gives a toast.
     */
    private fun onWithDrawFail(result: WithDrawRedPacketResult) {
        if (activity == null) return
        if (result.message == null) {
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.toast("请检查网络")
            } else {
                ToastUtils.toast("提现失败")
            }
            return
        }
        if (result.jumpType == "1" && !TextUtils.isEmpty(result.url)) {
            checkSelfMsgDialog(result)
            return
        }
        if (result.jumpType == "0" && !TextUtils.isEmpty(result.action)) {
            checkSelfMsgDialog(result)
        } else {
            ToastUtils.toast(result.message)
        }
    }

    /**
     * 用户认证
     */
    private fun checkSelfMsgDialog(result: WithDrawRedPacketResult) {
        // Kept in alertDialog so both button handlers can dismiss it; the positive button passes
        // the whole result to NavHelper.nav, which uses its jump data.
        alertDialog = AlertDialog.Builder(activity)
            .setMessage(result.message)
            .setNegativeButton("取消") { dialog, which ->
                alertDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setPositiveButton("去认证") { dialog, which ->
                NavHelper.nav(activity, result)
                alertDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .show()
    }

    private fun trackSensors(success: Boolean, selectedMoney: String?, msg: String) {
        // Every event names 微信 (WeChat) as the channel; msg is empty for successes.
        SensorsUtils.track(SensorWithDrawParam("微信", selectedMoney, if (success) "成功" else "失败", msg))
    }

    /**
     * page_name and page_title are set in onActivityCreated, so both are empty strings before
     * that.
     */
    override fun getSensorsPageName() = page_name

    override fun getSensorsPageTitle() = page_title

    override fun statusBarColor() = R.color.white_color

}
