/*
 * Shows one web page in a WebView whose url, title and optional user agent come from the fragment
 * arguments, framed by a header bar, a progress bar and a loading view. The view binding is
 * inflated in onCreateView. onViewCreated picks the loading or no-network state and wires the
 * buttons, then onActivityCreated sets up the WebView in a fixed order that ends with the JS
 * bridges. The chrome client feeds progress, title, JS dialogs and file picking into the views;
 * the view client handles page start and finish, non-http links and certificate errors. Back walks
 * web history before closing the activity.
 */
package cn.callerio.news.service.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat

import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentSimpleWebViewNewBinding
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.utils.AndroidBug5497Workaround
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.utils.xswa.utils.AppUtil
import cn.callerio.news.utils.xswa.utils.PermissionUtil
import cn.callerio.news.utils.xswa.utils.SavePicUtil
import cn.callerio.news.utils.xswa.utils.WebChooseFileUtil

import com.component.common.base.BaseFragment
import com.component.common.utils.YouthStatusBarUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Open so subclasses can override assistEnable; as an OperatListener it treats option 5 like the
 * back button.
 */
open class X5WebViewFragment : BaseFragment(), OperatListener {

    /**
     * Read from the argument key "url". A blank value stops the fragment before any WebView setup,
     * and initFullScreenBar reads its query parameters.
     */
    private var url = ""
    /**
     * Argument title, shown until the page reports its own in onReceivedTitle.
     */
    private var title: String = ""
    private var binding: FragmentSimpleWebViewNewBinding? = null
    /**
     * One-shot flag: after the next page finishes, back history is cleared and the flag reset, so
     * back cannot return to earlier pages.
     */
    private var clearHistory: Boolean = false
    /**
     * Built on the first file chooser request and kept, since onActivityResult must hand the
     * result to the same instance.
     */
    private var picUtil: WebChooseFileUtil? = null
    /**
     * Built on the first savePic call from the page and then reused.
     */
    var savePicUtil: SavePicUtil? = null

    /**
     * Runs after onCreateView and onViewCreated, so binding is already set when the WebView is
     * configured.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments there is no url, so setup stops here.
        if (arguments == null) {
            finish()
            return
        }

        url = arguments?.getString("url") ?: ""
        title = arguments?.getString(AppCons.WEBVIEW_TITLE) ?: ""

        // isBlank also rejects an all-space url such as "   ".
        if (url.isBlank()) {
            finish()
            return
        }

        // An empty title leaves the layout's text in place until onReceivedTitle sets one.
        if (title.isNotEmpty()) {
            binding?.tvSimpleWebViewTitle?.text = title
        }

        // Clients and the user agent are set before finalLoadUrl so the first load already uses
        // them; a null binding skips all setup.
        binding?.wbSimpleWebViewContent?.let {
            WebViewUtils.initWebViewSettings(it)
            WebViewUtils.setDownloadListener(requireActivity(), it)
            initialWebChromeClient()
            initialWebViewClient()
            initialUserAgent()
            finalLoadUrl()
            initFullScreenBar()
            initialView()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSimpleWebViewNewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows either the no-network view, whose tap reloads the WebView, or the loading view,
        // which onProgressChanged swaps for the content at 80%.
        checkNetworkState()

        binding?.apply {
            // Both back buttons go through handleBackAction; each click is also passed to Sensors
            // autotrack.
            ivSimpleWebViewBack.setOnClickListener {
                handleBackAction()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Close finishes the host activity at once, whatever the web history; handleBackAction
            // makes it visible after the first step back.
            tvSimpleWebViewClose.setOnClickListener {
                mAct?.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivSimpleWebViewFloatBack.setOnClickListener {
                handleBackAction()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun checkNetworkState() {
        if (!YouthNetworkUtils.isAvailable()) {
            binding?.svSimpleWebViewLoading?.showNoNetwork()
            binding?.svSimpleWebViewLoading?.setOnNoNetworkClickListener {
                binding?.wbSimpleWebViewContent?.reload()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            binding?.svSimpleWebViewLoading?.showLoading()
        }
    }

    override fun onOperate(optionId: Int, bundle: Bundle?) {
        // Only option 5 is handled: it acts like the back button, web history first, then closing.
        if (optionId == 5) {
            handleBackAction()
        }
    }

    override fun onDestroy() {
        // An exception from super.onDestroy is printed and swallowed rather than thrown.
        try {
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is torn down with the view through WebViewUtils.destroyWebView; binding
        // itself is not cleared.
        binding?.wbSimpleWebViewContent?.let {
            WebViewUtils.destroyWebView(it)
        }

    }

    private fun initialWebChromeClient() {
        val webChromeClient = object : WebChromeClient() {
            // Last progress value, from 0 to 100, read by the loading-view check.
            private var currentProgress = 0

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // Returning true means this code owns the alert. result.confirm on the only button
                // lets the page's script continue, and setCancelable(false) keeps the dialog from
                // being dismissed without it. An empty message or a null result uses the default
                // handling.
                return if (!message.isNullOrEmpty() && result != null) {
                    AlertDialog.Builder(requireActivity()).apply {
                        setTitle("提示")
                        setMessage(message)
                        setPositiveButton(android.R.string.ok) { dialog, which ->
                            result.confirm()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }
                        setCancelable(false)
                    }.create().show()
                    true
                } else {
                    super.onJsAlert(view, url, message, result)
                }
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // A null message still shows a dialog, since null?.isEmpty() is null and null !=
                // true; only an empty message or a null result uses the default. OK confirms;
                // cancel, or dismissal by back, cancels, so the script's confirm gets true or
                // false.
                return if (message?.isEmpty() != true && result != null) {
                    AlertDialog.Builder(requireActivity()).apply {
                        setTitle("提示")
                        setMessage(message)
                        setPositiveButton(android.R.string.ok) { dialog, which ->
                            result.confirm()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }
                        setNegativeButton(android.R.string.cancel) { dialog, which ->
                            result.cancel()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }
                        setOnCancelListener { result.cancel() }
                    }.create().show()
                    true
                } else {
                    super.onJsConfirm(view, url, message, result)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A title over 10 characters is cut: a 14-character title shows its first 10
                // followed by "...", replacing the argument title.
                if (!title.isNullOrEmpty()) {
                    if (title.length > 10) {
                        val subTitle = title.substring(0, 10)
                        binding?.tvSimpleWebViewTitle?.text = "$subTitle..."
                    } else {
                        binding?.tvSimpleWebViewTitle?.text = title
                    }
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                currentProgress = newProgress
                binding?.pbSimpleWebViewProgress?.progress = currentProgress

                // From 60% the bar fades to transparent over 300 ms, requested again on each later
                // callback; onPageStarted makes it opaque again for the next page.
                if (newProgress >= 60) {
                    binding?.pbSimpleWebViewProgress?.let {
                        ViewCompat.animate(it).alpha(0f).setDuration(300)
                    }
                }

                // Content replaces the loading view once progress reaches 80, before the page has
                // finished.
                if (currentProgress >= 80) {
                    binding?.svSimpleWebViewLoading?.showContent()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // every accept type is followed by a comma
                val acceptType = fileChooserParams.acceptTypes.joinToString("") { "$it," }
                YouthLogger.e(
                    "tag",
                    "acceptType:${acceptType},title:${fileChooserParams.title},mode:${fileChooserParams.mode}"
                )
                // WebChooseFileUtil gets the activity and this fragment, and is reused for later
                // requests.
                if (picUtil == null) {
                    picUtil = WebChooseFileUtil(activity, this@X5WebViewFragment)
                }
                picUtil?.choiceFile(acceptType, null, filePathCallback)
                return true
            }
        }

        binding?.wbSimpleWebViewContent?.webChromeClient = webChromeClient
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to WebChooseFileUtil, which was given this fragment when
        // a file chooser opened.
        picUtil?.onActivityResult(requestCode, resultCode, data)
    }

    fun initialWebViewClient() {
        // Public, unlike the other setup steps; it replaces any view client already on the
        // WebView.
        binding?.wbSimpleWebViewContent?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Resets the bar to 0 and full opacity, undoing the fade left by the previous
                // page.
                binding?.pbSimpleWebViewProgress?.progress = 0
                binding?.pbSimpleWebViewProgress?.alpha = 1f
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (clearHistory) {
                    binding?.wbSimpleWebViewContent?.clearHistory()
                    clearHistory = false
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Any non-empty url not starting with http, e.g. "tel:123", goes to the system as
                // ACTION_VIEW in a new task, and true stops the WebView from loading it. If no app
                // handles it, the exception is printed and the default decision is used. http and
                // https urls load in place.
                return if (!url.isNullOrEmpty() && !url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        super.shouldOverrideUrlLoading(view, url)
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any certificate error cancels the load, so such a page does not display.
                handler?.cancel()
            }
        }
    }

    private fun initialUserAgent() {
        // The argument holds the full user agent string, not a flag. When it is non-empty, cookies
        // are cleared first and the string replaces the WebView's default user agent.
        val isModifyUa = arguments?.getString(AppCons.USER_AGENT) ?: ""
        if (isModifyUa.isNotEmpty()) {
            clearCookies()
            val webSettings = binding?.wbSimpleWebViewContent?.settings
            webSettings?.userAgentString = isModifyUa
        }
    }

    /**
     * 清除所有cookie
     */
    private fun clearCookies() {
        val sdkVerison = Build.VERSION.SDK_INT
        // API 22 and up clear cookies through CookieManager alone, with flush writing the change
        // to storage; older versions go through CookieSyncManager.
        if (sdkVerison >= 22) {
            val cm = CookieManager.getInstance()
            // removeAllCookies runs without a completion callback, so null is passed.
            cm.removeAllCookies(null)
            cm.flush()
        } else {
            // On older versions the sync manager is created, and synced around the removal, so the
            // change reaches storage.
            val cookieSyncMng = CookieSyncManager.createInstance(
                requireContext()
            )
            cookieSyncMng.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMng.stopSync()
            cookieSyncMng.sync()
        }
    }

    private fun finalLoadUrl() {
        // An empty url loads nothing, though onActivityCreated has already rejected blank ones.
        if (url.isEmpty()) return
        RunUtils.run {
            // The value from loadUrlWithCookie is checked for "disclose"; when it is found and the
            // host is MoreActivity, swipe-back is turned off for this page.
            val currentPage = binding?.wbSimpleWebViewContent?.loadUrlWithCookie(url)
            try {
                if (mAct != null && mAct is MoreActivity) {
                    val moreActivity = mAct as MoreActivity
                    if (currentPage?.contains("disclose") == true) {
                        moreActivity.setSwipeBackEnable(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // AndroidBug5497Workaround is applied unless a subclass overrides assistEnable to
            // return false.
            if (assistEnable()) {
                AndroidBug5497Workaround.assistActivity(activity)
            }
        }
    }

    /**
     * Reads three query parameters from url. For example,
     * ?full_screen=1&bar_color=FF0000&back_flag=1 hides the header, shows the floating back button
     * and sets the status bar to "#FF0000".
     */
    private fun initFullScreenBar() {
        if (url.isNotEmpty()) {
            // Uri.getQueryParameter throws UnsupportedOperationException for a url that is not
            // hierarchical, such as mailto:x; the catch prints it and leaves the views unchanged.
            try {
                val uri = Uri.parse(url)
                val fullScreen = uri.getQueryParameter("full_screen")
                val barColor = uri.getQueryParameter("bar_color")
                val backFlag = uri.getQueryParameter("back_flag")
                
                // Any value other than "1", or none, keeps the header visible.
                if (!fullScreen.isNullOrEmpty() && fullScreen == "1") {
                    binding?.clSimpleWebViewHeader?.visibility = View.GONE
                } else {
                    binding?.clSimpleWebViewHeader?.visibility = View.VISIBLE
                }
                
                // back_flag only ever shows the floating back button; other values leave its
                // layout visibility as it is.
                if (!backFlag.isNullOrEmpty() && backFlag == "1") {
                    binding?.ivSimpleWebViewFloatBack?.visibility = View.VISIBLE
                }
                
                // bar_color is given without "#", which is added here.
                if (!barColor.isNullOrEmpty()) {
                    YouthStatusBarUtils.setStatusBar(this, "#$barColor")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initialView() {
        // The page sees two global objects. "android" is ExternalJSInterface, built with the
        // activity, the WebView and the fragment's compositeDisposable; "partyMethod" is
        // X5JavascriptInterface. Any exception is printed and skips the rest.
        try {
            binding?.wbSimpleWebViewContent?.apply {
                addJavascriptInterface(ExternalJSInterface(requireActivity(), binding?.wbSimpleWebViewContent,compositeDisposable), "android")
            }
            binding?.wbSimpleWebViewContent?.addJavascriptInterface(X5JavascriptInterface(), "partyMethod")
        } catch (e: Exception) {
            e.printStackTrace()
        }
       
    }

    inner class X5JavascriptInterface {
        
        /**
         * 退出
         */
        @JavascriptInterface
        fun exit() {
            // Ends this screen through the fragment's finish.
            finish()
        }

        /**
         * 打开浏览器方法
         */
        @JavascriptInterface
        fun openBrowser(url: String?) {
            YouthLogger.e("BaseFragment","js call openBrowser")
            try {
                // Hands the url to any app that views it; a null url, or no app to open it,
                // throws, and the exception is printed.
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                intent.setData(Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 是否安装了某个app
         * @return 0是没有安装，1是安装了
         */
        @JavascriptInterface
        fun isInstall(packageName: String): Int {
            // Answers 1 when AppUtil finds the package installed, else 0, so the script gets a
            // number.
            val result = if (AppUtil.appIsInstalled(activity, packageName)) 1 else 0
            YouthLogger.e("BaseFragment","js call isInstall() pkg:$packageName,result:$result")
            return result
        }

        /**
         * 打开app
         */
        @JavascriptInterface
        fun openApp(packageName: String) {
            YouthLogger.e("BaseFragment","js call openApp() pkg:$packageName")
            // Launching is left to AppUtil.openApp with the fragment's activity.
            AppUtil.openApp(activity, packageName)
        }

        /**
         * 打开微信扫一扫
         */
        @JavascriptInterface
        fun openWechatScan(): Int {
            YouthLogger.e("BaseFragment","js call openWechatScan()")
            // Returns AppUtil.openWechatScan's result to the page unchanged.
            return AppUtil.openWechatScan(activity)
        }

        /**
         * 保存图片
         */
        @JavascriptInterface
        fun savePic(picData: String) {
            YouthLogger.e("BaseFragment","js call ursavePic data:$picData")
            // Created once with the activity and reused for later saves.
            if (savePicUtil == null) {
                savePicUtil = SavePicUtil(activity)
            }
            // 权限申请
            PermissionUtil.requestPermissions(activity, 120, arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"), object : PermissionUtil.OnPermissionListener {
                // Only on grant is picData saved to the album; request code 120 and both storage
                // permissions go to PermissionUtil.
                override fun onPermissionGranted() {
                    savePicUtil?.savePicToAlbum(picData)
                }

                override fun onPermissionDenied() {
                    // On denial the page gets no result; the user sees a long toast saying storage
                    // permission is missing.
                    Toast.makeText(activity, "无存储权限，无法保存图片到相册", Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    /**
     * Subclasses return false to skip AndroidBug5497Workaround in finalLoadUrl.
     */
    protected open fun assistEnable(): Boolean {
        return true
    }

    /**
     * Back steps through web history first. On a page reached by two links, back returns one page
     * and shows the close button; at the first page it finishes the activity.
     */
    private fun handleBackAction() {
        val webView = binding?.wbSimpleWebViewContent
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            binding?.tvSimpleWebViewClose?.visibility = View.VISIBLE
        } else {
            activity?.finish()
        }
    }
}
