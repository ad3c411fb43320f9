/*
 * Builds the settings screen in the user center. onCreateView inflates the view binding.
 * onViewCreated then fills the rows from preferences, the news content config and the login state,
 * and attaches the click handlers. Preference keys 132, 133 and 134 are read when the rows are
 * filled and written again by the row dialogs and the switch, so the row text and the stored value
 * change together. onResume reads the font size again and recomputes the visibility of the
 * service, rate and privacy rows, replacing what initView set. Update checks go through ApiService
 * to UpdateCheckObserver, and refreshCacheSize shows the cache size at start-up and after
 * clearing.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentSettingBinding
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.URLConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.debug.DebugFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity
import cn.callerio.news.ui.usercenter.activity.UserManagerActivity
import cn.callerio.news.ui.usercenter.dialog.SettingAutoPlayDialog
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.utils.YouthCacheUtils
import cn.callerio.news.view.dialog.SnackBar

import com.component.common.base.BaseFragment
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.component.common.utils.DeviceScreenUtils

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 用户中心设置中心
 */
public class SettingFragment : BaseFragment(), IFragmentSensorsTrackerListener {

    private val mClick: NClick<Any> by lazy {
        object : NClick<Any>(1000L) {
            override fun toDo(vararg args: Any?) {
                val dialog = AlertDialog.Builder(requireActivity())
                        .setItems(arrayOf("Debug Mode", "Release Mode")) { dialog, which ->
                            MyApp.setIsDebug(which == 0)
                        }
                        .create()
                dialog.show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before its root is returned, so initView and initListener can
        // reach the rows when onViewCreated calls them.
        return FragmentSettingBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView writes the row values first. initListener then attaches the handlers and ends
        // by starting the first cache-size query.
        initView()
        initListener()
    }

    /**
     * Stays null until onCreateView assigns it. Every access uses binding?., so a null binding
     * skips the update instead of throwing.
     */
    private var binding: FragmentSettingBinding? = null

    private fun initView() {
        // The rate entry is hidden for channel c1009 here. onResume later sets its visibility
        // again from isCleanVersion and the channel.
        binding?.stvRate?.visibility = if (UserUtil.getChannel() == "c1009") View.GONE else View.VISIBLE
        // Joins the app version and the inner version with a space, so an app version 1.2 with
        // inner version 134 shows as "v1.2 134".
        binding?.ttVersion?.text = String.format("v%s %s", PackageUtils.getAppVersoin(), PackageUtils.getInnerVersion())
        (binding?.root?.findViewById<TitleBar?>(R.id.titlebar_container))?.apply {
            setBackListener {
                activity?.finish()
            }
            setTitle(R.string.setting_center)
        }
        binding?.stvSettingVersion?.setRightString(String.format("v%s", PackageUtils.getAppVersoin()))

        binding?.stvService.isVisible(MyApp.isLogin())

        val videoFeedConf = AppConfigHelper.getNewsContentConfig().video_feed_conf
        //非Wi-Fi流量播放提示
        val notWifiArray = DeviceScreenUtils.getStringArray(R.array.setting_not_wifi)
        // Defaults to 1 when nothing is stored. The stored int is used directly as an index into
        // setting_not_wifi, so it has to stay within that array's bounds.
        val notWifi = PrefernceUtils.getInt(132, 1)
        binding?.stvSettingNotWifi?.setRightString(notWifiArray[notWifi])
        //自动播放
        if (videoFeedConf.is_auto_play == 1) {
            val autoPlayArray = DeviceScreenUtils.getStringArray(R.array.setting_auto_play)
            // Defaults to 0. Like key 132, the stored int indexes setting_auto_play directly.
            val autoPlay = PrefernceUtils.getInt(133, 0)
            binding?.stvSettingAutoPlay?.setRightString(autoPlayArray[autoPlay])
            binding?.stvSettingAutoPlay?.visibility = View.VISIBLE
        } else {
            binding?.stvSettingAutoPlay?.visibility = View.GONE
        }
        //连续播放
        if (videoFeedConf.is_continue_play == 1) {
            // Defaults to true, so the switch shows as checked until the user turns it off.
            val continuePlay = PrefernceUtils.getBoolean(134, true)
            binding?.stvSettingContinuePlay?.setSwitchIsChecked(continuePlay)
            binding?.stvSettingContinuePlay?.visibility = View.VISIBLE
        } else {
            binding?.stvSettingContinuePlay?.visibility = View.GONE
        }

        restLoginButton()
    }

    /**
     * Public, and also called from checkLogin after a successful login, so the label follows the
     * current login state.
     */
    fun restLoginButton() {
        val isLogin = MyApp.isLogin()
        if (isLogin) {
            binding?.tvLoginOut?.text = "退出登录"
        } else if (!isLogin) {
            binding?.tvLoginOut?.text = "登录"
        }
    }

    fun checkLogin(runnable: Runnable) {
        // Only loginSuccess is overridden, and the runnable is called only from there, so the
        // action waits for a successful login.
        ZqModel.getLoginModel().toWxLoginPage(activity, object : AbLoginCallBack() {
            override fun loginSuccess() {
                restLoginButton()
                runnable.run()
            }
        })
    }

    private fun initListener() {
        binding?.stvRate?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page",
                    "my_setting_zqkd_score_tab", "给妙趣看点评分"
            )
            PackageUtils.customInstallFromMarket(activity)
        }
        binding?.stvService?.setOnClickListener {
            NavHelper.toWeb(activity, AppConfigHelper.getConfig().service_guide_url)
        }

        // 关于我们
        binding?.stvSettingItemAboutus?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_about_us_tab", "关于我们")

            // The title and "url" entries travel in the bundle that MoreActivity receives along
            // with X5WebViewFragment.
            val bundle = Bundle()
            bundle.putString(AppCons.WEBVIEW_TITLE, DeviceScreenUtils.getStr(R.string.wx_setting_aboutus))
            bundle.putString("url", URLConfig.ABOUTUS_URL)
            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
        }
        // 字体大小
        binding?.stvSettingFont?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_font_tab", "字体大小")

            MoreActivity.toActivity(activity, SettingFontFragment::class.java, null)
        }
        //非Wi-Fi流量播放提示
        binding?.stvSettingNotWifi?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_wifi_tab", "非wifi网络流量")

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("非WIFI网络流量")
            val setNotWifiArray = DeviceScreenUtils.getStringArray(R.array.setting_not_wifi)
            // The stored index preselects the current choice. Tapping an item updates the row
            // text, stores the new index under 132 and dismisses the dialog, so one tap completes
            // the change.
            val setNotWifi = PrefernceUtils.getInt(132, 1)
            builder.setSingleChoiceItems(setNotWifiArray, setNotWifi) { dialog, which ->
                binding?.stvSettingNotWifi?.setRightString(setNotWifiArray[which])
                PrefernceUtils.setInt(132, which)
                dialog.dismiss()
            }
            builder.show()
        }
        //自动播放
        binding?.stvSettingAutoPlay?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_auto_play", "my_setting_auto_play_tab", "视频自动播放")

            val autoPlayArray = DeviceScreenUtils.getStringArray(R.array.setting_auto_play)
            // autoPlay is captured when the row is clicked. For example, with 0 stored, picking 0
            // changes nothing, while picking 1 stores 1 and shows autoPlayArray[1].
            val autoPlay = PrefernceUtils.getInt(133, 0)
            // Skipped when the fragment has no activity, so no dialog appears in that case.
            activity?.let {
                SettingAutoPlayDialog.createDialog(it).showDialog(autoPlayArray) { status: Int ->
                    if (status != autoPlay) {
                        binding?.stvSettingAutoPlay?.setRightString(autoPlayArray[status])
                        PrefernceUtils.setInt(133, status)
                    }
                }
            }
        }
        //视频播放完后连续播放
        binding?.stvSettingContinuePlay?.setSwitchCheckedChangeListener { view, isChecked ->
            SensorsUtils.trackElementClickEvent("my_setting_continue_play", "my_setting_continue_play_tab",
                    "视频播完后连续播放"
            )

            // The new value comes from negating the stored flag, not from isChecked. The switch is
            // then set to that value, so the view and the preference hold the same state.
            val continuePlay = PrefernceUtils.getBoolean(134, true)
            PrefernceUtils.setBoolean(134, !continuePlay)
            binding?.stvSettingContinuePlay?.setSwitchIsChecked(!continuePlay)
        }
        // 检查更新
        binding?.stvSettingVersion?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_update_tab", "检查更新")

            checkUpdate()
        }
        // 账号管理
        binding?.stvUserManager?.setOnClickListener {
            // UserManagerActivity is started only from the login success callback inside
            // checkLogin.
            checkLogin(Runnable { UserManagerActivity.start(activity) })
        }
        //隐私设置
        binding?.stvPrivacySetting?.setOnClickListener {
            PrivacySettingActivity.start(activity)
        }
        // 清空缓存
        binding?.stvClearCache?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_clear_cache_tab", "清空缓存")

            // Clearing runs only after the SnackBar's confirm button is pressed. WebView data is
            // cleared first, then the app cache. Each onNext refreshes the shown size, errors are
            // ignored, and an exception thrown while setting up is printed rather than rethrown.
            SnackBar(activity, DeviceScreenUtils.getStr(R.string.clear_cache_info), DeviceScreenUtils.getStr(R.string.ok), View.OnClickListener {
                try {
                    WebViewUtils.destroyWebViewClear(activity)
                    YouthCacheUtils.clearAppCache().subscribe(object : BlockingBaseObserver<Any>() {
                        override fun onNext(t: Any) {
                            refreshCacheSize()
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).show()
        }
        // Runs once when the listeners are attached, so the cache row shows a size as soon as the
        // query emits.
        refreshCacheSize()
        //用户协议
        binding?.stvUserProtocol?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_agreement_tab", "用户协议")
            // Until the user agreement has been passed, the protocol opens in the system browser
            // instead of the in-app web page.
            if (LauncherHelper.isPassUserAgreement()) {
                NavHelper.toWeb(activity, URLConfig.USER_PROTOCOL)
            } else {
                YouthPackageUtils.openSystemBrowse(requireContext(), URLConfig.USER_PROTOCOL)
            }
        }
        //退出登录
        binding?.tvLoginOut?.setOnClickListener {
            val isLogin = MyApp.isLogin()
            // When logged in, the button logs out and closes the screen. Otherwise it starts the
            // login flow and relabels the button when that flow calls back.
            if (isLogin) {
                val loginModel = ZqModel.getLoginModel()
                loginModel.logout()
                finish()
            } else {
                UserUtil.checkLoginGoTaskCenter(activity, {
                    binding?.tvLoginOut?.text = "退出登录"
                }, "", "")
            }
        }

        binding?.ttVersion?.setOnClickListener {
            // In debug mode the label opens DebugFragment directly. Otherwise clicks go to mClick,
            // whose picker can turn debug mode on.
            if (MyApp.isDebug()) {
                MoreActivity.toActivity(activity, DebugFragment::class.java, null)
            } else {
                mClick.nClick()
            }
        }

        binding?.stvPrivecyWeb?.setOnClickListener {
            NavHelper.toWeb(activity, URLConfig.YIN_SE_SIMPLE)
        }
        binding?.stvPrivecyUserInfo?.setOnClickListener {
            NavHelper.toWeb(activity, "http://app.example/html/aboutPage/infoGather.html")
        }
        binding?.stvPrivecyUserShare?.setOnClickListener {
            NavHelper.toWeb(activity, "http://app.example/html/aboutPage/infoSharing.html")
        }
    }

    fun refreshCacheSize() {
        // The emitted string goes straight into the row. On error the previous text stays.
        YouthCacheUtils.getAppCacheSize().subscribe(object : BlockingBaseObserver<String>() {
            override fun onError(e: Throwable) {

            }

            override fun onNext(t: String) {
                binding?.stvClearCache?.setRightString(t)
            }
        })
    }


    // 检查更新
    private fun checkUpdate() {
        // doOnSubscribe adds the request's disposable to compositeDisposable. The response goes to
        // UpdateCheckObserver, which compares versionCode with the installed inner version.
        ApiService.getInstance()
                .lastVersion()
                .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
                .subscribe(UpdateCheckObserver())
    }

    override fun onResume() {
        super.onResume()
        // 字体大小
        val index = FontHelper.getInstance().fontSizeIndex
        val fontSizeText = DeviceScreenUtils.getStringArray(R.array.font_size_option)
        binding?.stvSettingFont?.setRightString(fontSizeText[index])

        binding?.stvService.isVisible(MyApp.isLogin())
        // This assignment runs after isVisible, so isCleanVersion and the login state decide the
        // service row's final visibility.
        binding?.stvService?.visibility = if (AppConfigHelper.isCleanVersion() || !MyApp.isLogin()) View.GONE else View.VISIBLE
        // Either condition hides the rate row. For example, a build that is not the clean version
        // still hides it on channel c1009.
        binding?.stvRate?.visibility = if (AppConfigHelper.isCleanVersion() || UserUtil.getChannel() == "c1009") View.GONE else View.VISIBLE
        // The privacy setting row depends only on isCleanVersion, not on the login state.
        binding?.stvPrivacySetting?.visibility = if (AppConfigHelper.isCleanVersion()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Opens the system app-details screen for this package. FLAG_ACTIVITY_NEW_TASK lets a
         * non-activity context start it. Any exception from startActivity, such as no matching
         * activity, is printed and swallowed.
         */
        fun toSelfSetting(context: Context) {
            //跳转系统设置
            try {
                val intent = Intent()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(Uri.fromParts("package", context.packageName, null))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The same page name that most row click events in initListener pass. The auto-play and
     * continue-play events use their own names.
     */
    override fun getSensorsPageName(): String = "my_setting_list_page"

    override fun getSensorsPageTitle(): String = "设置中心页"
}
