/*
 * Hosts a CommonWebView that loads the "url" argument, with a progress bar and title handling, and
 * reports navigation state and titles to a HostCallback. A static stack of all live instances,
 * across SurveyWebView activities, lets special marker substrings in URLs open a new page, close
 * this page, or close every page above the bottom one. Request codes 100 and 101 and result codes
 * 100 to 102 link a child page to its parent: the child sets a result and finishes, and the parent
 * reloads, loads a returned URL or refreshes. onCreate captures the activity, onCreateView pushes
 * this instance and loads the page, onDestroyView tears the web view down, and onDestroy removes
 * the instance from the stack.
 */
package com.obdedex.activityComm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.obdedex.R;
import com.obdedex.app.AppHolder;
import com.obdedex.utils.EventBusManager;
import com.obdedex.utils.ResUtil;
import com.obdedex.utils.Logger;
import com.obdedex.utils.StatusBarUtils;
import com.obdedex.utils.StringUtil;
import com.obdedex.views.CommonWebView;
import com.obdedex.views.SkinProgressBar;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.util.Iterator;
import java.util.Stack;

public class WebViewFragment extends Fragment {
    public interface HostCallback {
        public float getStatusBarHeight();
        public void updateNavIcon(int state);
        public void showTitle(String title);
        public boolean canGoBack();
    }


    /**
     * Shared by every instance in the process, with the oldest page at index 0 and the newest on
     * top.
     */
    private static Stack<WebViewFragment> fragmentStack = new Stack<WebViewFragment>();

    protected HostCallback callback;

    /**
     * Captured in onCreate. closeFragment and closeAbove finish this activity.
     */
    protected Activity activity;

    protected RelativeLayout rootLayout;
    protected SkinProgressBar progressBar;
    protected CommonWebView webView;

    /**
     * Stays true when no title argument is given, and then titles reported by the page are shown.
     */
    protected boolean useWebTitle = true;
    protected boolean openInNewPage = false;
    /**
     * Set for dbnewopen URLs. canGoBack then returns false, so back closes the page instead of
     * stepping through history.
     */
    protected boolean standalonePage = false;
    /**
     * On close, refreshOnBack gives result 101 and reloadOnReturn gives 102. refreshOnBack wins if
     * both are set.
     */
    protected boolean refreshOnBack = false;
    protected boolean reloadOnReturn = false;
    protected String title;
    protected String url;
    private Intent resultIntent = new Intent();
    /**
     * Set by "autoClose=1" in the URL. onStop then closes the page.
     */
    private boolean autoCloseOnStop = false;

    /**
     * Every sender removes pending message 0 before sending a new one, so bursts collapse into a
     * single navigation update on the main thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                notifyNavState();
            }
        }
    };

    private void notifyNavState() {
        if (callback != null) {
            // 1 when the web history can go back and 0 otherwise. The host maps these to the back
            // and close icons.
            callback.updateNavIcon(canGoBack() ? 1 : 0);
        }
    }


    /**
     * Needs rootLayout and progressBar to be set, so it runs after initWebView2.
     */
    public void applyTheme() {
        int backgroundColor = getResources().getColor(ResUtil.getResourceId(R.color.ym_obdedex_client_bg, "ym_obdedex_client_bg", "color"));
        rootLayout.setBackgroundColor(backgroundColor);
        progressBar.setProgressDrawableEx(
                getResources().getDrawable(ResUtil.getResourceId(R.drawable.ym_obdedex_progress_bar_states, "ym_obdedex_progress_bar_states", "drawable")),
                -32768,
                new ColorDrawable(backgroundColor));
    }

    public void setCallback(HostCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores null. Otherwise it removes the page from the stack and finishes its activity.
     */
    public void closeFragment(WebViewFragment WebViewFragment) {
        if (WebViewFragment == null) {
            return;
        }

        fragmentStack.remove(WebViewFragment);

        WebViewFragment.activity.finish();
    }

    /**
     * Must run after rootLayout is inflated, since both views are looked up inside it.
     */
    protected void initWebView2(final boolean useX5) {
        progressBar = (SkinProgressBar) rootLayout.findViewById(ResUtil.getResourceId(R.id.ym_obdedex_webview_progress, "ym_obdedex_webview_progress", "id"));
        progressBar.setMax(100);

        webView = (CommonWebView) rootLayout.findViewById(ResUtil.getResourceId(R.id.ym_obdedex_content_wv, "ym_obdedex_content_wv", "id"));
        webView.initWebView(useX5);
        webView.setPromptDownload(false);
        webView.setCommonWebViewClient(new CommonWebView.CommonWebViewClient() {
            @Override
            public void onPageFinished(CommonWebView view, String url) {
                // The end of each page load refreshes the host's navigation icon.
                uiHandler.removeMessages(0);
                uiHandler.sendEmptyMessage(0);
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(CommonWebView view, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(CommonWebView view, String url) {
                Logger.debug("WebViewFragment", "tttttttttttttttttt, shouldOverrideUrlLoading=" + url);
                // The URL rules below run first, and the web view's default handling applies only
                // when none of them claims the URL.
                if (webViewListener.shouldOverrideUrl(view, url)) {
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        // A non-empty title argument fixes the title, and page titles are then ignored.
        if (StringUtil.isEmpty(title)) {
            useWebTitle = true;
        } else {
            useWebTitle = false;
            if (callback != null) {
                callback.showTitle(title);
            }
        }
        webView.setCommonWebChromeClient(new CommonWebView.ChromeClientCallback() {
            @Override
            public void onProgressChanged(CommonWebView webView, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(CommonWebView view, String title) {
                if (useWebTitle) {
                    if (StringUtil.isNotEmpty(title)) {
                        WebViewFragment.this.title = title;
                        if (callback != null) {
                            callback.showTitle(title);
                        }
                    }
                }
            }
        });
        webView.setCommonWebViewListener(webViewListener);
    }

    private CommonWebView.CommonWebViewListener webViewListener = new CommonWebView.CommonWebViewListener() {

        @Override
        public boolean shouldOverrideUrl(CommonWebView view, String url) {
            // Only http and https URLs go through the marker rules.
            if (StringUtil.isEmpty(url)) {
                return false;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                return false;
            }

            // The child fragment replaces the marker with "none". The backrefresh variant also
            // makes the child return 101 when it closes, and the parent then reloads.
            if (url.contains("dbnewopen") || url.contains("dbnewopenbackrefresh")) {
                Intent intent = new Intent();
                intent.setClass(activity, SurveyWebView.class);
                intent.putExtra("url", url);
                startActivityForResult(intent, 101);
                return true;
            }

            // Result 100 reaches a parent that opened this page with request 101, and that parent
            // then loads the returned URL or reloads. The "ex" form returns this URL with its
            // marker replaced by "none".
            if (url.contains("dbbackrefresh")) {
                Intent returnIntent = new Intent();
                if (url.contains("dbbackrefreshex")) {
                    returnIntent.putExtra("url", url.replace("dbbackrefreshex", "none"));
                }
                activity.setResult(100, returnIntent);
                WebViewFragment.this.closeFragment(WebViewFragment.this);
                return true;
            }
            // Must come before the dbbackroot check, because this marker contains it. Example:
            // with the stack [A, B, C], B's activity gets result 100, then C and B are popped and
            // finished, leaving A.
            if (url.contains("dbbackrootrefresh")) {
                if (fragmentStack.size() < 2) {
                    WebViewFragment.this.closeFragment(WebViewFragment.this);
                } else {
                    fragmentStack.get(1).activity.setResult(100);
                    closeAbove();
                }
                return true;
            }
            // With one page only this page closes. Otherwise every page above the bottom one is
            // finished.
            if (url.contains("dbbackroot")) {
                if (fragmentStack.size() == 1) {
                    WebViewFragment.this.closeFragment(WebViewFragment.this);
                } else {
                    closeAbove();
                }
                return true;
            }
            // Checked last, because every other back marker contains "dbback".
            if (url.contains("dbback")) {
                WebViewFragment.this.closeFragment(WebViewFragment.this);
                return true;
            }

            // When "opennew" is set, a different URL (compared without case) opens in a new page
            // with request 100. The parent reloads when that child returns -1.
            if (openInNewPage && !url.equalsIgnoreCase(WebViewFragment.this.url)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", StringUtil.isNotEmpty(WebViewFragment.this.title) ? WebViewFragment.this.title : "");
                bundle.putString("url", url);

                Intent intent = new Intent(activity, SurveyWebView.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                return true;
            }
            return false;
        }

        @Override
        public float getStatusBarHeight() {
            if (callback != null) {
                return callback.getStatusBarHeight();
            } else {
                return 0;
            }
        }

        @Override
        public void onStatusBarModeChanged(int type) {
            if (activity != null && callback != null) {
                try {
                    // Only a fullscreen host returns true here. Type 0 selects light mode and any
                    // other type selects dark mode.
                    if (callback.canGoBack()) {
                        if (type == 0) {
                            StatusBarUtils.setLightMode(activity);
                        } else {
                            StatusBarUtils.setDarkMode(activity);
                        }
                    }
                } catch (Throwable e) {
                    // ignore
                }
            }
        }

        @Override
        public void openNewWindow(String url) {
            try {
                // Opens with "back" set, so the new page shows the back icon from the start.
                // Failures are ignored.
                Intent intent = new Intent(AppHolder.getContext(), SurveyWebView.class);
                intent.putExtra("url", url);
                intent.putExtra("back", true);
                startActivity(intent);
            } catch (Throwable e) {
                // ignore
            }
        }

        @Override
        public void onUrlChanged(String url) {
            uiHandler.removeMessages(0);
            uiHandler.sendEmptyMessage(0);
        }

        @Override
        public void onClose() {
            goBack(true);
        }

        @Override
        public void onRefreshRequested() {
            // A later close of this page reports 102, and the parent then calls refreshPage.
            reloadOnReturn = true;
        }

        @Override
        public void onTitleChanged(String title) {
            WebViewFragment.this.title = title;
            if (callback != null) {
                callback.showTitle(title);
            }
        }
    };

    /**
     * The back key is always consumed, and goBack decides between stepping through history and
     * closing.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack(false);
            return true;
        }

        return false;
    }

    public void goBack(boolean force) {
        // force skips the history step and closes this page right away.
        if (!force && canGoBack()) {
            webView.setTouchByUser();
            webView.goBack();
        } else {
            // -1 is Activity.RESULT_OK, which a parent on request 100 answers with reloadPage.
            int resultCode = -1;
            if (refreshOnBack) {
                resultCode = 101;
            } else if (reloadOnReturn) {
                resultCode = 102;
            }
            activity.setResult(resultCode, resultIntent);
            WebViewFragment.this.closeFragment(WebViewFragment.this);
        }
    }

    public boolean canGoBack() {
        return standalonePage ? false : webView.canGoBack();
    }

    /**
     * Pops count minus 1 entries from the top, leaving only the bottom page. Example: 3 pages
     * means 2 activities are finished.
     */
    public void closeAbove() {
        int count = fragmentStack.size();
        for (int i = 0; i < count - 1; i ++) {
            WebViewFragment WebViewFragment = fragmentStack.pop();
            WebViewFragment.activity.finish();
        }
    }

    public void reloadPage() {
        // If no original URL exists, nothing has loaded yet, so the stored url is loaded instead
        // of reloading.
        if (StringUtil.isEmpty(webView.getOriginalUrl())) {
            webView.loadUrl(url);
        } else {
            webView.reload();
        }
    }

    public void refreshPage() {
        webView.refreshContent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webView.registerEventBus();
        EventBusManager.getInstance().register(WebViewFragment.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from "opennew" children and request 101 from dbnewopen children.
        if (requestCode == 100) {
            if (resultCode == -1) {
                reloadPage();
            }
        } else if (requestCode == 101) {
            if (resultCode == 100) {
                // A URL returned by a dbbackrefreshex child replaces this page's url.
                if (data != null && data.getStringExtra("url") != null) {
                    url = data.getStringExtra("url");
                    webView.loadUrl(url);
                } else {
                    webView.reload();
                }
            } else if (resultCode == 101) {
                webView.reload();
            } else if (resultCode == 102) {
                refreshPage();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is pushed each time its view is created, and onDestroy removes every
        // occurrence of it.
        fragmentStack.push(this);

        boolean useX5 = getArguments().getBoolean("useX5", false);

        title = getArguments().getString("title");
        url = getArguments().getString("url");

        openInNewPage = getArguments().getBoolean("opennew", false);

        if (!useX5) {
            // "useX5=1" in the URL enables X5 even when the argument does not.
            useX5 = url.contains("useX5=1");
        }

        if (url.contains("dbnewopenbackrefresh")) {
            refreshOnBack = true;
            standalonePage = true;
            url = url.replace("dbnewopenbackrefresh", "none");
        } else if (url.contains("dbnewopen")) {
            standalonePage = true;
            url = url.replace("dbnewopen", "none");
        } else if (url.contains("autoClose=1")) {
            autoCloseOnStop = true;
        }

        // Inflated without a parent, because the fragment manager attaches the returned view.
        rootLayout = (RelativeLayout) inflater.inflate(ResUtil.getResourceId(R.layout.ym_obdedex_webview_fragment, "ym_obdedex_webview_fragment", "layout"), null);

        initWebView2(useX5);

        applyTheme();

        webView.loadUrl(url);

        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The iterator's remove allows deleting during the loop and drops every occurrence of this
        // instance.
        for (Iterator<WebViewFragment> i = fragmentStack.iterator(); i.hasNext();) {
            WebViewFragment WebViewFragment = i.next();
            if (WebViewFragment == this) {
                i.remove();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the event-bus registration done in onActivityCreated.
        webView.unregisterEventBus();
        EventBusManager.getInstance().unregister(WebViewFragment.this);
        webView.finish();

        // Drops pending navigation updates so the host is not called after the view is gone.
        uiHandler.removeCallbacksAndMessages(null);

        try {
            // The web view is detached from its parent before it is stopped and destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        } catch (Throwable e) {
            // ignore
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.changeVisibility(View.GONE);
        try {
            // Pauses the page's countdown only if the page defines switchCountDown. onResume
            // starts it again.
            webView.loadUrl("javascript:if(window.switchCountDown){window.switchCountDown(false)}");
        } catch (Throwable e) {
            // ignore
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.changeVisibility(View.VISIBLE);
        try {
            webView.loadUrl("javascript:if(window.switchCountDown){window.switchCountDown(true)}");
        } catch (Throwable e) {
            // ignore
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pages opened with "autoClose=1" close as soon as they are stopped.
        if (autoCloseOnStop) {
            WebViewFragment.this.closeFragment(WebViewFragment.this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
