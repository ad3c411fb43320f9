/*
 * Wraps one system WebView in a FrameLayout and routes its events to replaceable handlers. Page
 * and chrome callbacks go to CommonWebViewClient and ChromeClientCallback, and history updates go
 * to CommonWebViewListener. Downloads go, after an optional prompt, to other apps; file picks go
 * out through startActivityForResult and return through onActivityResult. Page scripts call
 * JsBridge, whose methods post to the main thread and reach the listener or AdEventListener only
 * if it is still set. initWebView must run before any method that uses webView, and finish() cuts
 * the page off from both listeners.
 */
package com.obdedex.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.obdedex.ad.AdInfo;
import com.obdedex.utils.EventBusManager;

import java.util.function.Consumer;

/**
 * The pages' web view: a system WebView with its clients, download handling, file chooser and the
 * page bridge ("obdedex" in JS) that forwards page calls to the listener set here.
 */
public class CommonWebView extends FrameLayout {
    /**
     * Request code for the file chooser; onActivityResult ignores other codes, so the host
     * activity must pass results through with this code unchanged.
     */
    private static final int REQUEST_FILE = 0x4f1;

    public static class CommonWebViewClient {
        public void onPageStarted(CommonWebView view, String url, Bitmap favicon) {
        }

        public void onPageFinished(CommonWebView view, String url) {
        }

        // Non-http links (deep links, tel:, ...) go to other apps.
        public boolean shouldOverrideUrlLoading(CommonWebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            view.openExternal(url);
            return true;
        }
    }

    public static class ChromeClientCallback {
        public void onProgressChanged(CommonWebView view, int newProgress) {
        }

        public void onReceivedTitle(CommonWebView view, String title) {
        }
    }

    public interface CommonWebViewListener {
        boolean shouldOverrideUrl(CommonWebView view, String url);
        float getStatusBarHeight();
        void onStatusBarModeChanged(int type);
        void openNewWindow(String url);
        void onUrlChanged(String url);
        void onClose();
        void onRefreshRequested();
        void onTitleChanged(String title);
    }

    public interface AdEventListener {
        int getTaskState();
        void onShowRewardAd(String callback);
        void loadRewardAd(String name, Runnable callback);
        void onAdInfo(AdInfo info);
        void openSurvey(String url);
        void preloadRewardVideo(String json);
        String isRewardVideoReady();
        void showInterstitial(String json);
        void recordTargetUrl();
        void setRewardProduct(String json);
        void onTaskFinished(String callback);
        void setHelpConfig(String json);
        void onTaskReset(String json);
        void onDzAdParams(String json);
        void onInteractEvent(String event);
        void close();
        void skipAndClose();
        void startCountdown();
        void showRewardVideo();
    }

    /**
     * Wraps the list from copyBackForwardList, a copy, so later navigation does not change what it
     * reports.
     */
    public static class HistoryList {
        private final WebBackForwardList list;

        HistoryList(WebBackForwardList list) {
            this.list = list;
        }

        public int getSize() {
            return list.getSize();
        }

        public int getCurrentIndex() {
            return list.getCurrentIndex();
        }

        public WebHistoryItem getItem(int index) {
            return list.getItemAtIndex(index);
        }
    }

    /**
     * Main-looper handler for every bridge post; finish() empties its queue, dropping page calls
     * not yet run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    /**
     * Default instances keep the WebView callbacks from hitting null before any setter runs.
     */
    private CommonWebViewClient client = new CommonWebViewClient();
    private ChromeClientCallback chromeClient = new ChromeClientCallback();
    private CommonWebViewListener listener;
    private AdEventListener adListener;
    private OnTouchListener touchListener;
    private boolean promptDownload = true;
    /**
     * Set by any ACTION_DOWN or setTouchByUser and cleared only by resetTouchState, so one touch
     * marks every later navigation as user-made until a reset.
     */
    private boolean touchByUser;
    /**
     * The chooser callback waiting for a result; it is held until onActivityResult hands it a
     * value.
     */
    private ValueCallback<Uri[]> fileCallback;

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // X5 is not bundled, so both kernels are the system WebView.
    public void initWebView(boolean useX5) {
        webView = new WebView(getContext());
        // Needed for the page bridge and for the "javascript:" scripts run through
        // evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(CommonWebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(CommonWebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(CommonWebView.this, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Checked on each call because finish() can clear listener while pages still
                // navigate.
                if (listener != null) {
                    listener.onUrlChanged(url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                chromeClient.onProgressChanged(CommonWebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                chromeClient.onReceivedTitle(CommonWebView.this, title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Assumes the context is an Activity; if it is not, or no app can pick files, the
                // exception gives false and the WebView cancels the chooser. The callback is kept
                // only after the launch succeeded, since returning true obliges a later
                // onReceiveValue.
                try {
                    ((Activity) getContext()).startActivityForResult(params.createIntent(), REQUEST_FILE);
                    fileCallback = callback;
                    return true;
                } catch (Throwable e) {
                    return false;
                }
            }
        });
        // Only the URL is used; user agent, disposition, MIME type and length are dropped.
        webView.setDownloadListener((url, userAgent, disposition, mimeType, length) -> download(url));
        // Exposed to page scripts as window.obdedex; only methods annotated @JavascriptInterface
        // are reachable.
        webView.addJavascriptInterface(new JsBridge(), "obdedex");
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void openExternal(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets startActivity work when the context is not an Activity; if no app
            // handles the scheme, the exception is swallowed and the link does nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Throwable e) {
            // no app for it
        }
    }

    private void download(final String url) {
        // With the prompt off, a download leaves the app at once; otherwise only the dialog's
        // positive button calls openExternal.
        if (!promptDownload) {
            openExternal(url);
            return;
        }
        new AlertDialog.Builder(getContext()).setMessage("是否下载该文件？")
                .setPositiveButton("下载", (d, w) -> openExternal(url))
                .setNegativeButton("取消", null).show();
    }

    public void setPromptDownload(boolean promptDownload) {
        this.promptDownload = promptDownload;
    }

    public void setCommonWebViewClient(CommonWebViewClient client) {
        this.client = client;
    }

    public void setCommonWebChromeClient(ChromeClientCallback chromeClient) {
        this.chromeClient = chromeClient;
    }

    public void setCommonWebViewListener(CommonWebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Same name as the overload above; which setter runs depends on the argument's static type, so
     * an object implementing both interfaces needs a cast.
     */
    public void setCommonWebViewListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Kept here rather than passed to View, so dispatchTouchEvent can consult it before the
        // WebView sees the event.
        touchListener = l;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded before the touch listener runs, so even a touch the listener consumes marks
            // the user as active.
            touchByUser = true;
        }
        // A listener returning true keeps the event from reaching the WebView.
        if (touchListener != null && touchListener.onTouch(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchByUser() {
        touchByUser = true;
    }

    public boolean isTouchByUser() {
        return touchByUser;
    }

    public void resetTouchState() {
        touchByUser = false;
    }

    // Tells the page whether the user made the navigation.
    public void report2Web() {
        // Leaves touchByUser as it is; the caller resets it when a new navigation should be judged
        // afresh.
        loadUrl("javascript:if(window.dispatch){window.dispatch('" + (touchByUser ? "userJump" : "autoJump") + "')}");
    }

    // Scripts run in the page without touching its URL or history.
    public void loadUrl(String url) {
        if (url.startsWith("javascript:")) {
            // The prefix is stripped and the rest evaluated in the current page;
            // evaluateJavascript must be called on the main thread.
            webView.evaluateJavascript(url.substring("javascript:".length()), null);
            return;
        }
        webView.loadUrl(url);
    }

    public void reload() {
        webView.reload();
    }

    // Lets the page refresh its data in place, else reloads it.
    public void refreshContent() {
        loadUrl("javascript:if(window.refreshContent){window.refreshContent()}else{location.reload()}");
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public String getOriginalUrl() {
        return webView.getOriginalUrl();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void goBackOrForward(int steps) {
        webView.goBackOrForward(steps);
    }

    public HistoryList copyBackForwardList() {
        WebBackForwardList list = webView.copyBackForwardList();
        // Guarded because the copy can be null, in which case callers get null rather than an
        // empty list.
        return list == null ? null : new HistoryList(list);
    }

    public void registerEventBus() {
        EventBusManager.getInstance().register(this);
    }

    public void unregisterEventBus() {
        EventBusManager.getInstance().unregister(this);
    }

    // Hands a file-chooser result to the page.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            // parseResult yields null on a cancelled pick, which tells the page no file was
            // chosen; clearing the field lets the next chooser start fresh.
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    // Pauses or resumes the page with its host.
    public void changeVisibility(int visibility) {
        // Any value other than VISIBLE, whether INVISIBLE or GONE, pauses the page.
        if (visibility == View.VISIBLE) {
            webView.onResume();
        } else {
            webView.onPause();
        }
    }

    // Page calls stop reaching the host.
    public void finish() {
        listener = null;
        adListener = null;
        // The WebView itself stays alive; destroy() is separate, and the synchronous bridge
        // getters now return their defaults.
        handler.removeCallbacksAndMessages(null);
    }

    public void stopLoading() {
        webView.stopLoading();
    }

    public void setJavaScriptEnabled(boolean enabled) {
        webView.getSettings().setJavaScriptEnabled(enabled);
    }

    public void clearHistory() {
        webView.clearHistory();
    }

    @SuppressWarnings("deprecation")
    public void clearView() {
        webView.clearView();
    }

    public void destroy() {
        webView.destroy();
    }

    private void onPage(Consumer<CommonWebViewListener> call) {
        handler.post(() -> {
            // Checked when the post runs, not when it was made, so a finish() in between drops the
            // call.
            if (listener != null) {
                call.accept(listener);
            }
        });
    }

    private void onAd(Consumer<AdEventListener> call) {
        handler.post(() -> {
            if (adListener != null) {
                call.accept(adListener);
            }
        });
    }

    /**
     * Page calls; they arrive off the main thread and are handed to it. Callbacks named by the page
     * are run as JS functions.
     */
    public class JsBridge {
        @JavascriptInterface
        public float getStatusBarHeight() {
            // Read into a local so a concurrent finish() cannot null the field between check and
            // call; unlike the posted calls, this runs on the bridge thread because the page waits
            // for the value.
            CommonWebViewListener l = listener;
            return l != null ? l.getStatusBarHeight() : 0;
        }

        @JavascriptInterface
        public void onStatusBarModeChanged(int type) {
            onPage(l -> l.onStatusBarModeChanged(type));
        }

        @JavascriptInterface
        public void openNewWindow(String url) {
            onPage(l -> l.openNewWindow(url));
        }

        @JavascriptInterface
        public void onRefreshRequested() {
            onPage(CommonWebViewListener::onRefreshRequested);
        }

        @JavascriptInterface
        public void onTitleChanged(String title) {
            onPage(l -> l.onTitleChanged(title));
        }

        @JavascriptInterface
        public void close() {
            // Both listeners are told, in separate posts, the page listener first.
            onPage(CommonWebViewListener::onClose);
            onAd(AdEventListener::close);
        }

        @JavascriptInterface
        public int getTaskState() {
            AdEventListener l = adListener;
            // 0 when no ad listener is set, for example after finish().
            return l != null ? l.getTaskState() : 0;
        }

        @JavascriptInterface
        public void onShowRewardAd(String callback) {
            onAd(l -> l.onShowRewardAd(callback));
        }

        @JavascriptInterface
        public void loadRewardAd(String name, String callback) {
            // When the host runs the Runnable, the page function named by callback runs if window
            // defines it. For "onReady" the script is "if(window.onReady){onReady()}". It goes
            // through this view's loadUrl, so the host must run it on the main thread.
            onAd(l -> l.loadRewardAd(name, () -> loadUrl("javascript:if(window." + callback + "){" + callback + "()}")));
        }

        // The ad is also kept by name for later loadRewardAd calls.
        @JavascriptInterface
        public void onAdInfo(String json) {
            // Parsing runs on the bridge thread before the post, so the stored AdInfo and the one
            // handed to the listener are the same object.
            AdInfo info = new Gson().fromJson(json, AdInfo.class);
            if (info.getName() != null) {
                NativeAdUtil.getInstance().put(info);
            }
            onAd(l -> l.onAdInfo(info));
        }

        @JavascriptInterface
        public void openSurvey(String url) {
            onAd(l -> l.openSurvey(url));
        }

        @JavascriptInterface
        public void preloadRewardVideo(String json) {
            onAd(l -> l.preloadRewardVideo(json));
        }

        @JavascriptInterface
        public String isRewardVideoReady() {
            AdEventListener l = adListener;
            // Returns the string "0" when no ad listener is set.
            return l != null ? l.isRewardVideoReady() : "0";
        }

        @JavascriptInterface
        public void showInterstitial(String json) {
            onAd(l -> l.showInterstitial(json));
        }

        @JavascriptInterface
        public void recordTargetUrl() {
            onAd(AdEventListener::recordTargetUrl);
        }

        @JavascriptInterface
        public void setRewardProduct(String json) {
            onAd(l -> l.setRewardProduct(json));
        }

        @JavascriptInterface
        public void onTaskFinished(String callback) {
            onAd(l -> l.onTaskFinished(callback));
        }

        @JavascriptInterface
        public void setHelpConfig(String json) {
            onAd(l -> l.setHelpConfig(json));
        }

        @JavascriptInterface
        public void onTaskReset(String json) {
            onAd(l -> l.onTaskReset(json));
        }

        @JavascriptInterface
        public void onDzAdParams(String json) {
            onAd(l -> l.onDzAdParams(json));
        }

        @JavascriptInterface
        public void onInteractEvent(String event) {
            onAd(l -> l.onInteractEvent(event));
        }

        @JavascriptInterface
        public void skipAndClose() {
            onAd(AdEventListener::skipAndClose);
        }

        @JavascriptInterface
        public void startCountdown() {
            onAd(AdEventListener::startCountdown);
        }

        @JavascriptInterface
        public void showRewardVideo() {
            onAd(AdEventListener::showRewardVideo);
        }
    }
}
