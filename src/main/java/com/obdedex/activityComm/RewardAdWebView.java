/*
 * Hosts a page in a CommonWebView and turns the user's navigation inside it into a circular
 * reading-progress task; when the ring fills, the RewardTask is marked rewarded and completed.
 * Page-start and page-finish callbacks queue delayed URL checks on uiHandler. checkPageUrl
 * compares each normalized URL with targetUrl, which the page records, to detect the first jump
 * (this shows the ring) and the second jump (this is reported to AdManager). tryFinishProgress
 * then advances the ring through startProgressAnim, whose background thread moves the angle one
 * degree at a time. The close-button countdown, page countdown, help hint, help assist and timeout
 * completion run as delayed messages on the same handler. The page drives the rest through
 * webListener callbacks, and the activity answers with javascript dispatch calls; resetState
 * clears most of the flags these paths share.
 */
package com.obdedex.activityComm;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdedex.R;
import com.obdedex.YmInterstitialAd;
import com.obdedex.YmRewardAd;
import com.obdedex.ad.AdInfo;
import com.obdedex.ad.AdInfoCache;
import com.obdedex.ad.AdManager;
import com.obdedex.ad.BaseTask;
import com.obdedex.ad.InterstitialAdHelper;
import com.obdedex.ad.PurchaseHelper;
import com.obdedex.ad.RewardAdLoader;
import com.obdedex.ad.RewardTask;
import com.obdedex.ad.TaskRegistry;
import com.obdedex.core.AppHolder;
import com.obdedex.config.AppConfig;
import com.obdedex.config.SharedPrefs;
import com.obdedex.utils.EventBusManager;
import com.obdedex.utils.Logger;
import com.obdedex.utils.ResUtil;
import com.obdedex.utils.StringUtil;
import com.obdedex.views.CommonWebView;
import com.obdedex.views.NativeAdUtil;
import com.obdedex.views.SkinProgressBar;
import com.obdedex.views.TaskProgressBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 某个WebView中的激励广告
 */
public final class RewardAdWebView extends Activity implements View.OnClickListener {

    /**
     * Tag used for every Logger.debug call in this activity.
     */
    private static final String LOG_TAG = "RewardAdWebView";
    /**
     * SharedPrefs key holding the epoch millis of the last reward-ad offer; onShowRewardAd
     * rewrites it on every call and tests it with ResUtil.isExpired.
     */
    private static final String KEY_ALREADY_SHOW_REWARD_TIME = "rewardad_show_time";

    /**
     * Taken from the "url" intent extra and loaded first; recordTargetUrl falls back to it when
     * the web view reports no URL yet.
     */
    private String originalUrl;

    /**
     * Start of the current three-second title-tap window; together with titleClickCount it drives
     * the debug toggle in onClick.
     */
    protected long lastTitleClickTime;
    protected int titleClickCount;
    // 主题颜色
    protected int themeColor = 0xffdf4f26;

    /**
     * ARGB color that applyTheme uses to tint the close icon and to color the countdown, complete
     * button and title text.
     */
    protected int textColor = 0xffffffff;

    /**
     * Looked up from TaskRegistry by the "id" extra, and the target of every mark call; onDestroy
     * destroys it and sets it to null, which is why many callbacks check for null.
     */
    private RewardTask task;
    /**
     * Set by onAdInfo, passed to AdManager.reportJump on each detected jump, and cleared by
     * resetState.
     */
    private AdInfo adInfo;
    /**
     * Epoch millis of the last accepted loadRewardAd call; calls arriving within 10000 ms of it
     * are dropped.
     */
    private long lastAdRequestTime; // 上次请求广告的时间
    /**
     * Created lazily by preloadRewardVideo; showRewardVideo calls it directly and falls back to
     * skipAndClose if that call throws.
     */
    private PurchaseHelper purchaseHelper;
    /**
     * Set on the first URL change away from targetUrl, or by onDzAdParams; after that,
     * checkPageUrl treats further changes as second-jump candidates.
     */
    private boolean taskStarted = false;
    /**
     * Set when a second jump is seen, or forced by help, by rewardMode 1, by the buy-mode external
     * launch or by the secondJump event; together with visitedUrls.size() > 1 it opens the
     * finishing branch of tryFinishProgress.
     */
    private boolean secondJumped = false;
    /**
     * Lets the first-jump branch of tryFinishProgress (tips plus the first 120-degree step) run
     * once per task.
     */
    private boolean rewardGranted = false;
    /**
     * Marks that the finishing tips have been shown; it selects stage-2 tip text and keeps the
     * finishing branch from running again.
     */
    private boolean progressComplete = false;

    // 激励策略
    private int rewardSeconds;  // 完成一周的时间（秒）
    /**
     * Starts at 1 in initViews and can become 2 in onAdInfo; any value above 0 enables the
     * buy-mode external-link handling, and tryFinishProgress treats 2 and 1 differently on the
     * first jump.
     */
    private int rewardMode;     // 0: 不激励, 1: 100%激励, 2: 激励 or 不激励


    // 广告的链接
    private String firstJumpUrl;
    /**
     * In dzad mode this field and firstJumpUrl hold page-supplied tip texts from onDzAdParams,
     * which getTipText returns in place of the configured strings.
     */
    private String secondJumpUrl;
    /**
     * Page-supplied text that startInteractTimer shows in dzad mode when it is not empty.
     */
    private String interactionDesc;
    /**
     * Page-supplied text used as the bar's expand description in dzad mode by
     * finishInteractProgress and onInteractEvent.
     */
    private String thirdJumpUrl;

    private CommonWebView webView;
    private ImageView closeIv;
    private TextView completeTv;
    private TextView countdownTv;
    private TextView titleTv;
    /**
     * Thin page-load bar, separate from the circular task ring; shown on page start and hidden on
     * page finish.
     */
    private SkinProgressBar webProgress;
    /**
     * Circular task ring, whose angle runs 0 to 360; startProgressAnim sets its progress from a
     * background thread.
     */
    private TaskProgressBar progressBar;
    private RelativeLayout titleContainer;
    /**
     * productId and androidChannel are set by setRewardProduct and passed to RewardAdLoader.load.
     */
    private String productId;
    private String androidChannel;

    /**
     * Created anew on each showInterstitial call; its isRewarded() decides whether closing the
     * interstitial also closes this activity.
     */
    private InterstitialAdHelper _interstitialHelper;// 点广告插屏相关
    /**
     * Created anew by each accepted loadRewardAd call; showRewardAd uses it only after its load
     * has succeeded.
     */
    private RewardAdLoader _rewardAdLoader;         // 惊喜广告相关

    /**
     * Set by the first URL change away from targetUrl or by onDzAdParams, and cleared only by
     * onTaskReset. While it is set, the close-button and countdown ticks stop rescheduling and
     * setHelpConfig ignores new settings.
     */
    private boolean taskActive = false;             // 任务是否激活，激活的含义是圆圈进度条已经展示（包括倒计时期间）
    /**
     * URLs collected since the first jump; a size above 1 is the finishing condition. Because it
     * is a set, revisiting the same page adds nothing. In buy mode, raw URLs and external-scheme
     * URLs are stored instead of normalized ones.
     */
    private Set<String> visitedUrls = new HashSet<String>();

    /**
     * Values of Message.what handled by uiHandler; each must stay distinct.
     */
    private static final int MSG_UPDTE_CLOSE_BUTTON = 0;    // 倒计时关闭按钮
    private static final int MSG_UPDTE_COUNTDOWN = 1;    // 倒计时完成一周所需的时间
    private static final int MSG_CHECK_PAGE_URL = 2; // 判断URL是否到达目标页
    /**
     * Posted timeoutSec seconds after a progress step stops; that is 10 s by default, and
     * setHelpConfig can change it.
     */
    private static final int MSG_HELP_ASSIST = 3; // 已经计时10秒，显示通关图标
    private static final int MSG_TIMEOUT_COMPLETE = 4; // 已经拖动进度条后计时10秒，直接结束任务
    private static final int MSG_HELP_HINT = 5; // 显示帮助

    /**
     * Once set, recordTargetUrl keeps the first recorded target even if the page calls it again.
     */
    private boolean urlRecorded = false; // 是否已经记录了任务页的URL
    /**
     * Normalized with ResUtil.normalizeUrl; while it is empty, scheduleUrlCheck queues nothing, so
     * no jumps are detected.
     */
    private String targetUrl; // 任务页的URL，用于判断是否发生了跳转

    /**
     * Seconds until the close icon appears; tickCloseButton lowers it once per second while the
     * task is inactive and not paused, and initViews and onTaskReset reload it from the config's
     * close delay.
     */
    private int countdownSec = 30;// 关闭按钮倒计时
    /**
     * Used by onClick to accept at most one close-icon click per 3000 ms.
     */
    private long lastBackClickTime = 0;// 上次点击关闭按钮的时间

    /**
     * Written by the animation thread and read on the UI thread; a value of 360 or more means the
     * ring is full and triggers completeTask.
     */
    private float progressDegrees = 0;  // 总角度是360
    private boolean progressRunning = false; // 阅读进度条是否正在走动
    /**
     * Angle the animation runs up to; each ordinary step adds 120, so three steps reach 360, and a
     * forced completion sets it straight to 360.
     */
    private int targetDegrees = 0;
    /**
     * Milliseconds slept per degree. With the 35 s default, round(35000 / 360 + 0.5) =
     * round(97.72) = 98 ms, so a full turn takes about 35.3 s.
     */
    private int animStepDelay;           // 每转1度的步长延迟
    /**
     * Seconds shown in countdownTv; loaded from the config's countdown, lowered by tickCountdown,
     * and scaled by the remaining angle in updateCountdownText.
     */
    private int totalCountdownSec = 30; // 总读秒时间
    /**
     * Y position of the last ACTION_DOWN; ACTION_UP compares it with touchUpY to detect a vertical
     * drag of more than 50 px.
     */
    private float touchDownY;
    private float touchUpY;

    /**
     * Held during the 300 ms collapse of the ring; while it is set, web view touches are consumed
     * and back handling, goBackToPage and close-icon clicks do nothing.
     */
    private boolean inputLocked = false; // 输入锁定，进度条动画期间屏蔽触摸

    // 广告样式
    private int adStyle;
    /**
     * Set in onPause and cleared in onResume; while it is set, the countdowns and the animation
     * thread keep running but do not advance.
     */
    private boolean paused = false;

    // 当前是广告激活跳转的调用方式  ‘theme’主题  ‘buy’商品详情
    private String actionType = "";
    /**
     * Substrings matched against raw URLs in buy mode; onAdInfo fills the list from the
     * "|"-separated buyKeywords or from two defaults.
     */
    private List<String> buyPageKeywords = new ArrayList<String>();

    // 定时帮助机制
    private boolean completed; // 是否完成任务的进度条
    /**
     * Delay in seconds for the help-assist and timeout-complete messages; setHelpConfig replaces
     * it, using 10 when "timeout" is absent.
     */
    private int timeoutSec = 10;
    /**
     * Help overlay; while it is visible, a back press does nothing, and updateCountdownText keeps
     * its title in step with the ring.
     */
    private RelativeLayout helpMask;
    private ImageView helpCloseIv;
    private TextView helpTitleTv;
    private LinearLayout helpDescLayout;
    private TextView helpOkTv;
    /**
     * Lines shown in the help overlay; initViews fills in defaults, and setHelpConfig replaces
     * them only with a non-empty array.
     */
    private List<String> helpTexts;
    /**
     * Quick passes left = maxHelpCount minus the stored reward_help_count, floored at 0.
     */
    private int maxHelpCount = 5;
    private boolean helpPending;    // 是否正待显示一个引起用户注意（引导点击的）帮助图标
    private boolean helpUsed;       // 用户是否使用了通关帮助
    private boolean helpByJump;     // 是否是通过帮助导致的二跳
    private boolean timeoutFinished;// 是否因超时完成

    /**
     * Set when the buy keywords equal "dzad". In this mode, drags do not advance the ring;
     * onDzAdParams and onInteractEvent drive the task instead.
     */
    private boolean dzAdMode = false; // dzad模式
    /**
     * Makes onTaskFinished dispatch taskFinishedAndBack at most once.
     */
    private boolean exitSignaled = false; // 是否已经通知过H5任务完成


    /**
     * 延迟检查页面URL是否已经跳转
     *
     * @param loc  1: onPageStarted, 2: onPageFinished
     */
    private void scheduleUrlCheck(CommonWebView view, String url, int loc) {
        // Checks are skipped until recordTargetUrl has set targetUrl, and they stop once the task
        // is completed or the activity is finishing.
        if (isFinishing() || task == null || completed || StringUtil.isEmpty(targetUrl)) {
            return;
        }
        // When isTouchByUser() is false, a queued check is dropped, so quick redirects collapse to
        // the last URL; otherwise earlier checks stay queued as well.
        if (!view.isTouchByUser()) {
            uiHandler.removeMessages(MSG_CHECK_PAGE_URL);
        }
        // arg1 carries loc and obj carries the raw URL; the one-second delay lets redirects settle
        // before checkPageUrl compares the URL.
        uiHandler.sendMessageDelayed(Message.obtain(uiHandler, MSG_CHECK_PAGE_URL, loc, loc, url), 1000);
        // The touch state is reset after each check is queued.
        view.resetTouchState();
    }

    /**
     * 显示惊喜激励广告（点广后调用）
     */
    private void showRewardAd(final Runnable callback) {
        // Tries a reward ad first and then an interstitial; callback runs only when neither could
        // be shown (both show calls returned false) or when the shown ad later reports an error.
        // Closing either ad finishes the activity.
        if (_rewardAdLoader.showRewardAd(this, new YmRewardAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdComplete() {
                // 有资格获得奖励
                if (task != null) {
                    // Each reward-ad event maps to its own mark call with true; only onAdClose
                    // also finishes the activity.
                    task.markCompleted(true);
                }
            }

            @Override
            public void onAdError() {
                callback.run();
            }

            @Override
            public void onAdSkipped() {
                // 跳过
                if (task != null) {
                    task.markSkipped(true, true);
                }
            }

            @Override
            public void onAdClose() {
                // 广告关闭后执行
                if (task != null) {
                    task.markClosed(true);
                }
                finish();
            }

            @Override
            public void onRewardVerify() {
                // 得到奖励
                if (task != null) {
                    task.markRewarded(true);
                }
            }
        })) {
            return;
        }
        // The interstitial fallback has no reward event, so on close it marks rewarded, completed
        // and closed together before finishing.
        if (_rewardAdLoader.showInterstitialAd(this, new YmInterstitialAd.InterstitialAdInteractionListener() {

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdError() {
                callback.run();
            }

            @Override
            public void onAdClose() {
                // 得到奖励
                if (task != null) {
                    task.markRewarded(true);
                    task.markCompleted(true);
                    task.markClosed(true);
                }
                finish();
            }

            @Override
            public void onAdClick() {

            }
        })) {
            return;
        }
        // Neither ad could be shown, so the page's own fallback runs at once.
        callback.run();
    }

    /**
     * 判断页面是否已经跳转
     *
     * @param loc 1: onPageStarted, 2: onPageFinished
     */
    private void checkPageUrl(String url, int loc) {
        // Also reached after the task is destroyed, because checks queued earlier may still
        // arrive.
        if (isFinishing() || task == null || completed) {
            return;
        }
        Logger.debug(LOG_TAG, String.format("ttttttttttttttt--1, loc=%d, url=%s", loc, url));
        // The normalized URL is compared with targetUrl ignoring case; a match means the page has
        // not left the task page.
        String decodeUrl = ResUtil.normalizeUrl(url);
        if (targetUrl.equalsIgnoreCase(decodeUrl)) {
            // 没有发生跳转
            return;
        }
        {
            Logger.debug(LOG_TAG, String.format("ttttttttttttttt--2, loc=%d, url=%s", loc, url));
            // Any URL other than the target activates the task, which stops the close-button and
            // countdown chains from rescheduling.
            taskActive = true;

            if (!taskStarted) {
                Logger.debug(LOG_TAG, String.format("ttttttttttttttt--3, loc=%d, url=%s", loc, url));
                //收到了第一次跳转
                visitedUrls.clear();
                visitedUrls.add(decodeUrl);
                progressDegrees = 0;
                targetDegrees = 0;

                taskStarted = true;
                Logger.debug(LOG_TAG, String.format("ttttttttttttttt--4, loc=%d, url=%s", loc, url));
                // 开始显示360度的等待时间框，并执行动画

                if (countdownSec <= 0) {
                    // 显示倒计时
                    closeIv.setVisibility(View.INVISIBLE);
                    countdownTv.setVisibility(View.VISIBLE);
                }
                // 大转模式用广告页告知的文本
                if (!"buy".equalsIgnoreCase(actionType) || !dzAdMode) {
                    // False only when the action is buy and dzad mode is on; in that case
                    // onDzAdParams shows the ring with page-supplied text.
                    updateProgressBar(false, true, null, null, 0, 0);
                }

                // The first jump is reported to the task as a click.
                task.markClicked(true);
            } else {
                if (!secondJumped) {
                    //收到了第二次跳转
                    Logger.debug(LOG_TAG, String.format("ttttttttttttttt--5, loc=%d, url=%s", loc, url));
                    // In buy mode, a second jump counts only when the raw URL contains one of
                    // buyPageKeywords; the raw URL, not the normalized one, is stored.
                    if ("buy".equalsIgnoreCase(actionType)) {
                        for (String keyword : buyPageKeywords) {
                            if (url.contains(keyword)) {
                                secondJumped = true;
                                visitedUrls.add(url);
                                AdManager.getInstance().reportJump(adInfo);
                                break;
                            }
                        }
                    } else {
                        // Other modes accept any distinct normalized URL: the set already holds
                        // the first-jump URL, so a second different URL makes its size 2.
                        visitedUrls.add(decodeUrl);
                        if (visitedUrls.size() > 1) {
                            secondJumped = true;
                            AdManager.getInstance().reportJump(adInfo);
                        }
                    }
                } else {
                    // After the second jump, further URLs only top visitedUrls up to two entries,
                    // and every such check reports another jump to AdManager.
                    if (visitedUrls.size() < 2) {
                        if (!"buy".equalsIgnoreCase(actionType)) {
                            visitedUrls.add(decodeUrl);
                        } else {
                            for (String keyword : buyPageKeywords) {
                                if (url.contains(keyword)) {
                                    visitedUrls.add(url);
                                }
                            }
                        }
                    }
                    // 通知广告平台跳转到了第三方页面
                    AdManager.getInstance().reportJump(adInfo);
                }
            }
            // Runs after every detected change, so the ring reacts to whichever jump stage was
            // just reached.
            tryFinishProgress(false);
        }
    }

    /**
     * Expands the ring with tips for the given length; used on the first jump with a 2000 ms
     * length.
     */
    private void showProgressTips(boolean inCoin, String coinText, String text, long delay, long length) {
        updateProgressBar(inCoin, true, coinText, text, delay, length);
    }
    
    /*
    * 显示进度条的文本(第一个参数用于控制进入展开状态，否则只是切换显示内容)
    * */
    private void updateProgressBar(boolean inCoin, boolean needAnim, String coinText, String text, long delay, long length) {
        // Coin style is reapplied on every call; needAnim resets the ring's drawn progress to 0.
        setupProgressStyle();
        if (needAnim) {
            progressBar.setProgress(0.0f);
        }
        // inCoin sets expand tips and expands after delay; otherwise the ring is shown collapsed.
        // In both cases the offset is -100 dp when the config's progressBarPosition is 1, and 10
        // dp otherwise.
        if (inCoin) {
            progressBar.setExpandTips(coinText, text, length);
            // 显示到哪个位置
            progressBar.show(task != null && task.getConfig() != null && task.getConfig().getProgressBarPosition() == 1 ? ResUtil.dp2px(-100.0f) : ResUtil.dp2px(10.0f));
            progressBar.tryProgressBarExpand(true, delay);
        } else {
            progressBar.show(task != null && task.getConfig() != null && task.getConfig().getProgressBarPosition() == 1 ? ResUtil.dp2px(-100.0f) : ResUtil.dp2px(10.0f));
            progressBar.tryProgressBarExpand(false, 0);
        }
    }


    // 隐藏通关帮助
    private void hideHelpMask(boolean cancelHelpHint) {
        // With cancelHelpHint false (the help close icon), only the overlay hides; the hint stays
        // pending, so tapping the ring can reopen it.
        helpMask.setVisibility(View.GONE);
        if (cancelHelpHint) {
            helpPending = false;
            uiHandler.removeMessages(MSG_HELP_HINT);
        }
    }

    /**
     * 初始化一些参数及WebView设置
     *
     * @param canUseX5 是否可以使用X5浏览器
     */
    private void initWebView(boolean canUseX5) {
        // Page-load progress values are 0 to 100, matching onProgressChanged.
        webProgress.setMax(100);
        webView.setPromptDownload(false);// 关闭广告下载提示框
        webView.initWebView(canUseX5);

        webView.setCommonWebViewClient(new CommonWebView.CommonWebViewClient() {
            @Override
            public void onPageStarted(CommonWebView view, String url, Bitmap favicon) {
                Logger.debug(LOG_TAG, "ttttttttttttttt, onPageStarted=" + url);
                // Each page start and finish queues a URL check; unless the touch flag is set, the
                // finish check replaces the pending start check.
                scheduleUrlCheck(view, url, 1);
                webProgress.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(CommonWebView view, String url) {
                Logger.debug(LOG_TAG, "ttttttttttttttt, onPageFinished=" + url);
                scheduleUrlCheck(view, url, 2);
                webProgress.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(CommonWebView view, String url) {
                Logger.debug(LOG_TAG, "tttttttttttttttt, shouldOverrideUrlLoading=" + url);

                webView.report2Web();

                // 内部判断逻辑与checkPageUrl对应
                if (rewardMode > 0 && taskStarted) {
                    // Only in buy mode after the first jump: non-http(s) URLs go to an external
                    // app through ACTION_VIEW, and that launch alone counts as the second jump. If
                    // no app accepts it, the exception is swallowed and the web view handles the
                    // URL normally.
                    if ("buy".equalsIgnoreCase(actionType)) {
                        // buy模式下，非http链接交给外部应用打开
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                // 避免同时收到多个跳转消息
                                if (!secondJumped || visitedUrls.size() < 2) {
                                    secondJumped = true;
                                    visitedUrls.add(url);
                                    tryFinishProgress(false);
                                    AdManager.getInstance().reportJump(adInfo);
                                }
                                // Returning true stops the web view from loading the scheme
                                // itself.
                                return true;
                            } catch (Exception ex) {
                            }
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setCommonWebChromeClient(new CommonWebView.ChromeClientCallback() {
            @Override
            public void onProgressChanged(CommonWebView view, int newProgress) {
                // Feeds the thin page-load bar, which onPageFinished hides.
                webProgress.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(CommonWebView view, String title) {
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the ring collapses, touches are consumed so the page does not scroll.
                if (inputLocked) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        touchUpY = event.getY();
                        // A vertical drag of more than 50 px after the second jump adds a
                        // 120-degree step; dzad mode is left out because its progress comes from
                        // onInteractEvent.
                        if (progressBar.isShow()) {
                            float yDistance = Math.abs(touchUpY - touchDownY);
                            if (!dzAdMode && secondJumped && yDistance > 50) {
                                startProgressAnim(false);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_DOWN:
                        touchDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }

                // Returning false lets the web view handle every touch as usual.
                return false;
            }
        });
        // Paired with unregisterEventBus in onDestroy.
        webView.registerEventBus();
        webView.setCommonWebViewListener(webListener);
    }

    // 通知H5倒计时即将结束
    private void dispatchPreCountdownFinish() {
        try {
            // Calls window.dispatch only if the page defines it; load errors are ignored.
            webView.loadUrl("javascript:if(window.dispatch){window.dispatch('preCountdownFinish')}");
        } catch (Throwable t) {
        }
    }

    // H5关闭按钮倒计时
    private void tickCloseButton() {
        if (isFinishing()) {
            return;
        }

        // Ticks only before the task activates; once a jump activates it, the chain stops without
        // showing the close icon.
        if (!taskActive) {
            if (!paused) {
                countdownSec--;
            }
            if (countdownSec <= 0) {
                closeIv.setVisibility(View.VISIBLE);
                countdownTv.setVisibility(View.INVISIBLE);
            } else {
                // Example: a close delay of 5 lowers the count to 4 on the first tick; the icon
                // appears on the fifth tick, about 5 s after start, or later if paused, since
                // paused ticks do not decrement.
                uiHandler.sendEmptyMessageDelayed(MSG_UPDTE_CLOSE_BUTTON, 1000);
            }
        }
    }

    /**
     * Bound to the main looper, so every message handler below runs on the UI thread and may touch
     * views.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK_PAGE_URL:
                    checkPageUrl((String) msg.obj, msg.arg1);
                    break;
                case MSG_UPDTE_CLOSE_BUTTON:
                    tickCloseButton();
                    break;
                case MSG_UPDTE_COUNTDOWN:
                    tickCountdown();
                    break;
                case MSG_HELP_ASSIST:
                    onHelpAssist();
                    break;
                case MSG_TIMEOUT_COMPLETE:
                    onTimeoutComplete();
                    break;
                case MSG_HELP_HINT:
                    showHelpHint();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * complete forces the target to 360; otherwise each call adds 120, so three calls fill the
     * ring. Nothing happens once the task is completed or the ring is full.
     */
    private void startProgressAnim(boolean complete) {
        if (completed) {
            return;
        }
        if (progressDegrees >= 360) {
            return;
        }
        if (complete) {
            targetDegrees = 360;
        } else {
            if (targetDegrees < 360) {
                targetDegrees += 120;
            }
        }

        // Runs before the running check, so every step also cancels a pending timeout-complete and
        // restores the tips.
        finishInteractProgress();
        // A running thread picks up the raised target and keeps going, so no second thread is
        // started.
        if (progressRunning) {
            return;
        }

        progressRunning = true;
        // Advances one degree per animStepDelay ms; at 98 ms, a 120-degree step takes about 11.8
        // s.
        new Thread() {
            @Override
            public void run() {
                boolean finished = false;
                while (true) {
                    if (!paused) {
                        progressDegrees += 1.0f;

                        // Clamps to the target and clears progressRunning, so the next call starts
                        // a fresh thread.
                        if (progressDegrees >= targetDegrees) {
                            finished = true;
                            progressRunning = false;
                            progressDegrees = targetDegrees;
                            if (!isFinishing()) {
                                RewardAdWebView.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // At 360 the task completes; short of 360, the help and
                                        // interaction timers start so a user whose progress has
                                        // stopped gets help.
                                        if (progressBar.isShow()) {
                                            if (progressDegrees >= 360) {
                                                completeTask();
                                            } else {
                                                // 每次进度走完后，启动计时，无进度时显示通关图标
                                                startHelpTimer();
                                                startInteractTimer();
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            RewardAdWebView.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateCountdownText();
                                }
                            });
                        }

                        // setProgress is called from this background thread on every degree.
                        progressBar.setProgress(progressDegrees);
                    }
                    try {
                        Thread.sleep(animStepDelay);
                    } catch (Exception ex) {
                    }
                    // The loop also ends when progressRunning is cleared elsewhere, as resetState
                    // and onDestroy do.
                    if (finished || !progressRunning) {
                        break;
                    }
                }
            }
        }.start();
    }

    private void tickCountdown() {
        if (isFinishing()) {
            return;
        }
        if (taskActive) {
            return;
        }
        if (task == null || task.getConfig() == null) {
            return;
        }
        // Example: with a countdown of 30 and a preCountdown of 5, the value drops once per second
        // from 30 until it is no longer above 25, then preCountdownFinish is dispatched once and
        // the chain ends.
        if (totalCountdownSec > task.getConfig().getCountdown() - task.getConfig().getPreCountdown()) {
            if (!paused) {
                totalCountdownSec--;
                countdownTv.setText(String.format("%ds", totalCountdownSec));
            }
            uiHandler.sendEmptyMessageDelayed(MSG_UPDTE_COUNTDOWN, 1000);
        } else {
            dispatchPreCountdownFinish();
        }
    }

    private void tryFinishProgress(boolean instant) {
        // Does nothing until the ring is shown, which happens on the first jump.
        if (!progressBar.isShow()) {
            return;
        }

        // Finishing branch: collapse, then after 300 ms re-expand with stage-2 tips (none when
        // instant), and advance the ring.
        if (secondJumped && visitedUrls.size() > 1) {
            if (!progressComplete) {
                progressComplete = true;
                inputLocked = true;
                // The tip is read before the collapse so that the delayed expansion shows stage-2
                // text.
                final String tips = getTipText(2);
                progressBar.tryProgressBarExpand(false, 0);
                EventBusManager.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputLocked = false;
                        if (taskActive && !isFinishing()) {
                            updateProgressBar(true, false, "圆圈进度条走满完成任务", instant ? null : tips, 0, 0);
                        }
                    }
                }, 300);

                // instant runs straight to 360; otherwise only another 120 degrees are added.
                if (instant) {
                    startProgressAnim(true);
                } else {
                    startProgressAnim(false);
                }
            }

            // 取消掉所有帮助动作（变成普通行为）
            uiHandler.removeMessages(MSG_HELP_ASSIST);
            // Help and its pending timers are cancelled because the second jump has now happened.
            hideHelpMask(true);
        } else if (taskStarted && visitedUrls.size() > 0 && !rewardGranted) {
            // First-jump branch, run once. rewardMode 2 shows stage-1 tips for 2000 ms. rewardMode
            // 1 sets secondJumped at once, and outside buy and theme also sets progressComplete,
            // which selects stage-2 text. In both modes the ring then advances 120 degrees.
            rewardGranted = true;
            if (rewardMode > 1) {
                showProgressTips(true, "圆圈进度条走满完成任务", getTipText(1), 0, 2000);
            } else if (rewardMode > 0) {
                secondJumped = true;
                if (!"buy".equalsIgnoreCase(actionType) && !"theme".equalsIgnoreCase(actionType)) {
                    progressComplete = true;
                }
                showProgressTips(true, "圆圈进度条走满完成任务", getTipText(!progressComplete ? 1 : 2), 0, 2000);
            }
            startProgressAnim(false);
        }
    }

    private String getTipText(int stage) {
        // 第一次结果弹窗时显示的文本
        if (stage == 1) {
            // The AppConfig key is chosen by theme, then buy, then adStyle 1 or 2; other styles
            // use the literal default. Any stage other than 1 falls through to the stage-2 texts
            // below.
            if ("theme".equalsIgnoreCase(actionType)) {
                return AppConfig.getString("thd_1", "参与互动游戏领取福利");
            }
            if ("buy".equalsIgnoreCase(actionType)) {
                // In dzad mode, the page-supplied first-jump text wins over the configured one.
                if (dzAdMode && StringUtil.isNotEmpty(firstJumpUrl)) {
                    // 大转模式
                    return firstJumpUrl;
                }
                return AppConfig.getString("tyhq_1", "挑选宝贝后进入详情页领取优惠券");
            }
            if (adStyle == 1) {
                return AppConfig.getString("tjs_1", "选择广告点击进入后查看");
            } else if (adStyle == 2) {
                return AppConfig.getString("tapi_1", "选择广告点击进入后查看");
            }
            return "选择广告点击进入后查看";
        }

        // 第二次结果弹窗时
        if ("theme".equalsIgnoreCase(actionType)) {
            return AppConfig.getString("thd_2", "领取成功/请尽快使用您的福利");
        }
        if ("buy".equalsIgnoreCase(actionType)) {
            if (dzAdMode && StringUtil.isNotEmpty(secondJumpUrl)) {
                // 大转模式
                return secondJumpUrl;
            }
            return AppConfig.getString("tyhq_2", "领券成功/下单购买立省50%");
        }

        if (adStyle == 1) {
            return AppConfig.getString("tjs_2", "继续参与广告进度条走满可得奖励");
        } else if (adStyle == 2) {
            return AppConfig.getString("tapi_2", "继续参与广告进度条走满可得奖励");
        }
        return "继续参与广告进度条走满可得奖励";
    }

    // 用户点击“快速通关”按钮，直接走满进度条
    private void onHelpConfirm() {
        // Acts only while the task is active and not yet completed; all pending help timers are
        // cancelled first.
        if (!taskActive || isFinishing() || completed) {
            return;
        }
        uiHandler.removeMessages(MSG_HELP_ASSIST);
        uiHandler.removeMessages(MSG_TIMEOUT_COMPLETE);
        uiHandler.removeMessages(MSG_HELP_HINT);

        // If help already forced the second jump or a timeout already completed the task, the ring
        // is already heading for 360, so only the use is recorded.
        if (!helpByJump && !timeoutFinished) {
            inputLocked = true;
            // 开始走满进度条结束
            secondJumped = true;
            progressComplete = true;
            // The current page URL is added to visitedUrls, as a real second jump would.
            visitedUrls.add(webView.getUrl());
            progressBar.tryProgressBarExpand(false, 0);
            EventBusManager.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputLocked = false;
                    if (taskActive && !isFinishing()) {
                        updateProgressBar(true, false, "圆圈进度条走满完成任务", null, 0, 0);
                    }
                }
            }, 300);

            startProgressAnim(true);
        }

        // Each use raises the stored reward_help_count, which showHelpMask subtracts from
        // maxHelpCount; completeTask can give one back.
        SharedPrefs.putInt("reward_help_count", SharedPrefs.getInt("reward_help_count", 0) + 1);
        helpUsed = true;
        task.reportHelpUsed();
        hideHelpMask(true);
    }

    // 超时后用户仍未二跳，直接给二跳
    private void onHelpAssist() {
        // Fires only between the first and second jump.
        if (!taskActive || isFinishing() || completed || !taskStarted || secondJumped) {
            return;
        }
        secondJumped = true;
        visitedUrls.add(webView.getUrl());
        // instant is true, so the ring runs straight to 360.
        tryFinishProgress(true);
        // Set after the forced jump, so a later onHelpConfirm does not start the run a second
        // time.
        helpByJump = true;
    }

    // 超时完成任务
    private void onTimeoutComplete() {
        if (!taskActive || isFinishing() || completed) {
            return;
        }
        // Skipped while the ring moves; the timer is posted only after movement stops, and
        // finishInteractProgress cancels it when movement resumes.
        if (progressRunning) {
            return;
        }

        progressComplete = true;
        inputLocked = true;
        progressBar.tryProgressBarExpand(false, 0);
        EventBusManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputLocked = false;
                if (taskActive && !isFinishing()) {
                    updateProgressBar(true, false, "圆圈进度条走满完成任务", null, 0, 0);
                }
            }
        }, 300);

        // Forces the ring to 360; timeoutFinished then keeps onHelpConfirm from forcing it again.
        startProgressAnim(true);
        timeoutFinished = true;
        hideHelpMask(true);
    }

    // 显示通关帮助
    private void showHelpMask() {
        // Not shown after help has been used, or while the overlay is already visible.
        if (!taskActive || isFinishing() || completed || helpUsed || helpMask.getVisibility() == View.VISIBLE) {
            return;
        }

        // Remaining seconds scale with the unfilled part of the ring: 30 s at 120 degrees gives
        // round(30 × 2/3) = 20.
        int time = Math.round(totalCountdownSec * (1.0f - progressDegrees / 360.0f));
        SpannableStringBuilder ssb = new SpannableStringBuilder("完成本次任务仅剩");
        int start = ssb.length();
        ssb.append(String.valueOf(time));
        int end = ssb.length();
        ssb.append("秒");
        // 时间显示颜色
        ssb.setSpan(new ForegroundColorSpan(0xffde4f25), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helpTitleTv.setText(ssb);

        // Rows are built only while the layout is empty, that is, on first display.
        if (helpDescLayout.getChildCount() <= 0) {
            // 加载文本描述
            for (int i = 0; i < helpTexts.size(); i++) {
                LinearLayout line = new LinearLayout(this);
                line.setOrientation(LinearLayout.HORIZONTAL);
                TextView tv = new TextView(this);
                tv.setText(String.format("%d、", i + 1));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv.setTextColor(0xff333333);
                line.addView(tv);
                tv = new TextView(this);
                tv.setText(helpTexts.get(i));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv.setTextColor(0xff333333);
                line.addView(tv);
                helpDescLayout.addView(line, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ));
            }
        }

        // Example: max 5 with 2 used shows 3; with 7 used it shows 0 and the button is disabled.
        int count = maxHelpCount - SharedPrefs.getInt("reward_help_count", 0);
        if (count < 0) {
            count = 0;
        }
        helpOkTv.setText(String.format("快速通关（还剩%d次）", count));

        if (count <= 0) {
            helpOkTv.setEnabled(false);
        } else {
            helpOkTv.setEnabled(true);
        }

        // 显示动画
        helpMask.setAlpha(0f);
        helpMask.setScaleX(0f);
        helpMask.setScaleY(0f);
        // The overlay fades and scales in from zero over 500 ms.
        helpMask.setVisibility(View.VISIBLE);
        AnimatorSet animators = new AnimatorSet();
        animators.setDuration(500);
        animators.playTogether(
                ObjectAnimator.ofFloat(helpMask, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(helpMask, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(helpMask, "scaleY", 0f, 1f)
        );
        animators.start();
    }

    // 显示帮助提示图标
    private void showHelpHint() {
        // Only while the task runs and help has not been used.
        if (!taskActive || isFinishing() || completed || helpUsed) {
            return;
        }
        // Relabels the coin and sets helpPending, so the next tap on the coin or bar opens the
        // help overlay.
        progressBar.setCoinTextWithAnim("通关\n帮助", 0xffe35828);
        helpPending = true;
    }

    // 通知H5任务完成并返回
    private void dispatchTaskFinishedAndBack() {
        try {
            // Same guarded dispatch as the other page notifications; failures are ignored.
            webView.loadUrl("javascript:if(window.dispatch){window.dispatch('taskFinishedAndBack')}");
        } catch (Throwable t) {
        }
    }

    // 通知H5用户点击了跳过按钮
    private void dispatchClickSkipAd() {
        try {
            // The page decides what happens after a skip click; this activity does not close
            // itself here.
            webView.loadUrl("javascript:if(window.dispatch){window.dispatch('clickSkipAdButton')}");
        } catch (Throwable t) {
        }
    }

    private void completeTask() {
        // Called from the animation callback once the angle reaches 360.
        if (isFinishing() || task == null) {
            return;
        }

        // Collapse, then after 300 ms re-expand with completion text and relabel the coin.
        inputLocked = true;
        progressBar.tryProgressBarExpand(false, 0);
        EventBusManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputLocked = false;
                if (taskActive && !isFinishing()) {
                    updateProgressBar(true, true, "点击继续免费阅读本书精彩内容", null, 0, 0);
                    progressBar.setCoinText("阅", 0xff1a1a1a);
                }
            }
        }, 300);

        // completed stops URL checks, help and further ring steps, and switches the coin, bar and
        // complete button to goBackToPage.
        progressComplete = true;
        completed = true;
        titleTv.setText("任务已完成");
        closeIv.setVisibility(View.INVISIBLE);
        countdownTv.setVisibility(View.INVISIBLE);
        completeTv.setVisibility(View.VISIBLE);

        // The status bar and title bar take the same fixed completion color.
        ResUtil.setStatusBarColor(this, -12401799);
        titleContainer.setBackgroundColor(-12401799);
        hideHelpMask(true);

        //告诉广告平台，有奖励
        task.markRewarded(true);
        task.markCompleted(true);

        // Only completions without help count. Every third one lowers reward_help_count by one
        // (not below 0), giving back a quick pass, and restarts the counter; for example, stored
        // counts of 2 and 2 become 1 and 0.
        if (!helpUsed) {
            // 未使用帮助时，连续完成3次恢复一次快速通关次数
            int completeCount = SharedPrefs.getInt("reward_complete_count", 0) + 1;
            if (completeCount >= 3) {
                int count = SharedPrefs.getInt("reward_help_count", 0) - 1;
                if (count < 0) {
                    count = 0;
                }
                SharedPrefs.putInt("reward_help_count", count);
                // 将计数器初始化
                SharedPrefs.putInt("reward_complete_count", 0);
            } else {
                SharedPrefs.putInt("reward_complete_count", completeCount);
            }
        }
    }

    private void hideProgressBar() {
        // 如果当前展开了，先折叠后消失
        if (progressBar.isShow() && progressBar.isProgressBarExpand()) {
            // An expanded ring is collapsed first, and input stays locked for 300 ms until it
            // hides.
            inputLocked = true;
            progressBar.tryProgressBarExpand(false, 0);
            EventBusManager.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputLocked = false;
                    progressBar.hide();
                }
            }, 300);
        } else {
            progressBar.hide();
        }
    }

    private void resetState() {
        // Hides the ring only if it is shown.
        if (progressBar.isShow()) {
            hideProgressBar();
        }

        // Clears jump and progress state, but not completed, taskActive, targetUrl, helpUsed,
        // helpByJump or timeoutFinished; onTaskReset clears taskActive itself.
        actionType = "";
        buyPageKeywords.clear();

        progressRunning = false;
        progressDegrees = 0;
        targetDegrees = 0;
        dzAdMode = false;
        taskStarted = false;
        secondJumped = false;
        rewardGranted = false;
        progressComplete = false;
        visitedUrls.clear();
        adInfo = null;
        // 恢复倒计时
        totalCountdownSec = task.getConfig().getCountdown();
        countdownTv.setText(String.format("%ds", totalCountdownSec));

        // Close-button and countdown messages are not removed here; hideHelpMask(true) below
        // removes the help hint.
        uiHandler.removeMessages(MSG_CHECK_PAGE_URL);
        uiHandler.removeMessages(MSG_HELP_ASSIST);
        uiHandler.removeMessages(MSG_TIMEOUT_COMPLETE);

        hideHelpMask(true);
    }

    // 进度条开始走动时结束交互超时计时
    private void finishInteractProgress() {
        // A pending timeout means the ring had stopped after the second jump; its tips are
        // restored, and the timeout and help overlay are cancelled.
        if (uiHandler.hasMessages(MSG_TIMEOUT_COMPLETE)) {
            updateProgressBar(true, false, "圆圈进度条走满完成任务",
                    dzAdMode && StringUtil.isNotEmpty(thirdJumpUrl) ? thirdJumpUrl : getTipText(progressComplete ? 2 : 1), 0, 0);
            uiHandler.removeMessages(MSG_TIMEOUT_COMPLETE);
            hideHelpMask(true);
        }
    }

    private void setupProgressStyle() {
        // Applied on every updateProgressBar call, so it resets the coin label changed by
        // showHelpHint or completeTask.
        progressBar.setCoinMode(2);
        progressBar.setProgressBarBackground(1);
        progressBar.setCoinText("奖", 0xff1a1a1a);
    }

    // 二跳之前启动帮助计时
    private void startHelpTimer() {
        // Runs only before the second jump and only if no assist is pending: the assist fires
        // after timeoutSec seconds and the hint after 5 s.
        if (!secondJumped && !uiHandler.hasMessages(MSG_HELP_ASSIST)) {
            uiHandler.sendEmptyMessageDelayed(MSG_HELP_ASSIST, timeoutSec * 1000L);
            uiHandler.sendEmptyMessageDelayed(MSG_HELP_HINT, 5000);
            progressBar.setExpandDescAnim();
        }
    }

    // 二跳之后启动交互超时计时
    private void startInteractTimer() {
        // Runs only after the second jump, while the ring is still and no timeout is pending; the
        // timeout fires after timeoutSec seconds and the hint after 5 s.
        if (secondJumped && !progressRunning && !uiHandler.hasMessages(MSG_TIMEOUT_COMPLETE)) {
            uiHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_COMPLETE, timeoutSec * 1000L);
            uiHandler.sendEmptyMessageDelayed(MSG_HELP_HINT, 5000);
            if (dzAdMode && StringUtil.isNotEmpty(interactionDesc)) {
                progressBar.setExpandDesc(interactionDesc);
            } else {
                progressBar.setExpandDesc("滑动页面正常浏览进度才会走");
            }
            progressBar.setExpandDescAnim();
        }
    }

    // 按进度更新剩余秒数
    private void updateCountdownText() {
        // Floored at 1 so the text never shows 0 before completion: at 359 degrees with 30 s,
        // round(0.083) = 0 becomes 1.
        int time = Math.round(totalCountdownSec * (1.0f - progressDegrees / 360.0f));
        if (time < 1) {
            time = 1;
        }
        countdownTv.setText(String.format("%ds", time));
        // Keeps the open help overlay's title in step with the ring.
        if (helpMask.getVisibility() == View.VISIBLE) {
            SpannableStringBuilder ssb = new SpannableStringBuilder("完成本次任务仅剩");
            int start = ssb.length();
            ssb.append(String.valueOf(time));
            int end = ssb.length();
            ssb.append("秒");
            ssb.setSpan(new ForegroundColorSpan(0xffde4f25), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helpTitleTv.setText(ssb);
        }
    }

    /**
     * Callbacks the page triggers through CommonWebView; they read and change the same task state
     * as the URL checks.
     */
    private CommonWebView.AdEventListener webListener = new CommonWebView.AdEventListener() {
        @Override
        public int getTaskState() {
            // Reports 7 once the ring has completed, and 6 otherwise.
            return completed ? 7:6;
        }

        @Override
        public void onShowRewardAd(String callback) {
            // task可能置空
            if (isFinishing() || task == null || task.getConfig() == null) {
                return;
            }

            try {
                // The config's reward-ad JSON goes to the page when a reward ad exists and either
                // the stored time has expired or a random draw is at least rewardAdRate (for
                // example, rate 0.3 and draw 0.5 pass). Otherwise, or on any exception, the page
                // gets resultCode -1.
                if (task.getConfig().getRewardAd() != null &&
                        (ResUtil.isExpired(SharedPrefs.getLong(KEY_ALREADY_SHOW_REWARD_TIME, 0L)) ||
                                !(Math.random() < task.getConfig().getRewardAdRate()))) {
                    SharedPrefs.putLong(KEY_ALREADY_SHOW_REWARD_TIME, System.currentTimeMillis());
                    // callback is a page function name inserted into the script as given, and it
                    // is called only if defined.
                    String op = String.format("javascript:if(%s){%s(%s)}", callback, callback, task.getConfig().getRewardAdJson());
                    webView.loadUrl(op);
                    return;
                }
            } catch (Throwable t) {
            }

            try {
                SharedPrefs.putLong(KEY_ALREADY_SHOW_REWARD_TIME, System.currentTimeMillis());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("resultCode", "-1");
                // 告诉H5结束了
                String op = String.format("javascript:if(%s){%s(%s)}", callback, callback, jsonObject.toString());
                webView.loadUrl(op);
            } catch (Throwable t) {
            }
        }

        @Override
        public void loadRewardAd(String name, final Runnable callback) {
            // 10秒内只请求一次
            long current = System.currentTimeMillis();
            // A call within 10 s of the last accepted one is ignored without running callback.
            if (current - lastAdRequestTime < 10000) {
                return;
            }
            lastAdRequestTime = current;

            AdInfo info = ((AdInfoCache) NativeAdUtil.getInstance()).getAdInfo(name);
            // With no ad info for name, or a switch other than "1", callback runs at once.
            if (info == null  || !"1".equalsIgnoreCase(info.getRewardAdSwitch())) {
                // 走直接引导的逻辑
                callback.run();
                return;
            }

            // 请求广告
            _rewardAdLoader = new RewardAdLoader();
            // On success: report loaded, mark a click, then show; on failure, the page's callback
            // runs.
            _rewardAdLoader.load(RewardAdWebView.this, productId, androidChannel, new RewardAdLoader.RewardAdLoadListener() {
                @Override
                public void onFailed() {
                    callback.run();
                }

                @Override
                public void onLoaded() {
                    // 通知后台广告加载成功
                    AdManager.getInstance().reportLoaded(info);

                    if (task != null) {
                        task.markClicked(true);
                    }

                    showRewardAd(callback);
                }
            });
        }

        @Override
        public void onAdInfo(AdInfo info) {
            // Replaces the stored ad info; the action type and style chosen here steer getTipText
            // and jump detection.
            adInfo = info;

            // 浏览商品的业务类型
            actionType = info.getActionType();
            adStyle = info.getAdStyle();

            // 广告激励参数（是一定激励还是概率激励）
            if (!SharedPrefs.getBoolean("use_monitor_control", false)) {
                // 后台配置控制几秒转一周
                if (info.getRewardSeconds() > 0) {
                    // Example: 20 s gives round(20000 / 360 + 0.5) = round(56.06) = 56 ms per
                    // degree. Without a positive value, the initViews defaults stay in place.
                    rewardSeconds = (int) info.getRewardSeconds();
                    // 每转1度的延迟
                    animStepDelay = Math.round(rewardSeconds * 1000.0f / 360.0f + 0.5f);

                    // 对引导行为随机处理
                    if (Math.random() < info.getRewardModeRate()) {
                        // rewardModeRate is the chance of mode 2; a rate of 0.4 gives mode 2 in
                        // about 40% of calls.
                        rewardMode = 2;
                    } else {
                        rewardMode = 1;
                    }
                }
            }

            // A value equal to dzad (any case) turns on dzad mode and leaves the list empty;
            // otherwise the non-empty "|"-separated parts are used, so "a||b" gives [a, b]. With
            // no value, two defaults are used.
            if ("buy".equalsIgnoreCase(actionType)) {
                buyPageKeywords.clear();
                if (StringUtil.isNotEmpty(info.getBuyKeywords())) {
                    if (info.getBuyKeywords().equalsIgnoreCase("dzad")) {
                        dzAdMode = true;
                    } else {
                        String[] arr = info.getBuyKeywords().split("\\|");
                        for (String s : arr) {
                            if (StringUtil.isNotEmpty(s)) {
                                buyPageKeywords.add(s);
                            }
                        }
                    }
                } else {
                    buyPageKeywords.add("detail.m.tmall");
                    buyPageKeywords.add("awp/core/detail");
                }
            }
        }

        @Override
        public void openSurvey(String url) {
            try {
                // Opens SurveyWebView with the URL and back=true; launch failures are ignored.
                Intent intent = new Intent(AppHolder.getContext(), SurveyWebView.class);
                intent.putExtra("url", url);
                intent.putExtra("back", true);
                startActivity(intent);
            } catch (Throwable t) {
            }
        }

        @Override
        public void preloadRewardVideo(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Reads the "androidChannal" key as spelled; once the helper reports loaded, later
                // calls return early.
                String productId = jsonObject.optString("productId");
                String androidChannal = jsonObject.optString("androidChannal");
                if (purchaseHelper == null) {
                    purchaseHelper = new PurchaseHelper();
                }
                // 已加载过则不再加载
                if (purchaseHelper.isLoaded()) {
                    return;
                }
                purchaseHelper.load(productId, androidChannal);
            } catch (Throwable t) {
            }
        }

        @Override
        public String isRewardVideoReady() {
            // Returned as the strings "1" and "0" for the page.
            return purchaseHelper != null && purchaseHelper.isLoaded() ? "1" : "0";
        }

        @Override
        public void showInterstitial(String json) {
            if (isFinishing() || task == null || task.getConfig() == null) {
                return;
            }
            // 按任务状态检查是否允许插屏
            if (completed) {
                if ((task.getConfig().getInterstitialFlags() & 2) == 0) {
                    return;
                }
            } else if ((task.getConfig().getInterstitialFlags() & 1) == 0) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String productId = jsonObject.optString("productId");
                String androidChannal = jsonObject.optString("androidChannal");
                _interstitialHelper = new InterstitialAdHelper();
                _interstitialHelper.show(RewardAdWebView.this, productId, androidChannal,
                        new YmInterstitialAd.InterstitialAdInteractionListener() {
                    @Override
                    public void onAdClick() {
                        // Events reach the task only before completion; a click marks both clicked
                        // and rewarded with false.
                        if (!completed && task != null) {
                            task.markClicked(false);
                            task.markRewarded(false);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Closing finishes the activity only when the helper reports rewarded and
                        // the task is not complete; otherwise the user stays on the page.
                        if (!completed && _interstitialHelper.isRewarded()) {
                            if (task != null) {
                                task.markCompleted(false);
                                task.markSkipped(true, false);
                                task.markClosed(true);
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onAdError() {
                    }

                    @Override
                    public void onAdShow() {
                        if (!completed && task != null) {
                            task.markShown(false);
                        }
                    }
                });
            } catch (Throwable t) {
            }
        }

        @Override
        public void recordTargetUrl() {
            // Records only once; repeated calls keep the first target.
            if (urlRecorded) {
                return;
            }
            String url = webView.getUrl();
            // Falls back to originalUrl when the web view has no URL yet.
            String pageUrl = StringUtil.isEmpty(url) ? originalUrl : url;
            targetUrl = ResUtil.normalizeUrl(pageUrl);
            urlRecorded = true;
        }

        @Override
        public void setRewardProduct(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Reads the "androidChannal" key as spelled; a parse failure leaves both values
                // unchanged.
                productId = jsonObject.optString("productId");
                androidChannel = jsonObject.optString("androidChannal");
            } catch (Throwable t) {
            }
        }

        @Override
        public void onTaskFinished(String callback) {
            // Dispatches only after completion, and at most once.
            if (completed && !exitSignaled) {
                dispatchTaskFinishedAndBack();
                exitSignaled = true;
            }
        }

        @Override
        public void setHelpConfig(String json) {
            try {
                if (taskActive) {
                    // 正在进行中时，不接收帮助参数
                    return;
                }
                // Expects {"condition": {...}}; without "condition", getJSONObject throws and the
                // earlier values stay. timeout and maxHelpCount fall back to 10 and 5 when absent,
                // and help replaces the texts only when non-empty.
                if (StringUtil.isNotEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject condition = jsonObject.getJSONObject("condition");
                    timeoutSec = condition.optInt("timeout", 10);
                    maxHelpCount = condition.optInt("maxHelpCount", 5);
                    JSONArray arr = condition.optJSONArray("help");
                    if (arr != null && arr.length() > 0) {
                        helpTexts.clear();
                        for (int i = 0; i < arr.length(); i++) {
                            helpTexts.add(arr.getString(i));
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }

        @Override
        public void onTaskReset(String json) {
            if (isFinishing() || task == null || task.getConfig() == null) {
                return;
            }
            // resetState followed by clearing taskActive lets the close-button and countdown
            // chains tick again.
            resetState();
            taskActive = false;
            // completed stays set: an incomplete task restarts the close delay, and a completed
            // one just shows the close icon.
            if (!completed) {
                // 重新开始关闭按钮倒计时
                countdownSec = task.getConfig().getCloseDelay();
                uiHandler.removeMessages(MSG_UPDTE_CLOSE_BUTTON);
                uiHandler.sendEmptyMessageDelayed(MSG_UPDTE_CLOSE_BUTTON, 1000);
            } else {
                titleTv.setText("您可免费畅读本书了");
                completeTv.setVisibility(View.INVISIBLE);
                closeIv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onDzAdParams(String json) {
            // Ignored once the task is complete or outside dzad mode.
            if (isFinishing() || task == null || completed) {
                return;
            }
        	// 仅对大转应用起作用
            if (!dzAdMode) {
                return;
            }
            // The four texts are stored even when the ring is already shown; only a call made
            // while the ring is hidden starts the task.
            try {
                // 得到大转模式对应的参数
                JSONObject jsonObject = new JSONObject(json);
                firstJumpUrl = jsonObject.optString("firstJump");
                secondJumpUrl = jsonObject.optString("secondJump");
                interactionDesc = jsonObject.optString("interactionDesc");
                thirdJumpUrl = jsonObject.optString("thirdJump");

                if (progressBar.isShow()) {
                    return;
                }
                if (!taskStarted) {
                    // One entry is seeded into visitedUrls, so a later secondJump event with a
                    // different URL brings the set to two.
                    taskActive = true;
                    visitedUrls.clear();
                    // 表示第一跳已经走过
                    visitedUrls.add("xxx.com.cn");
                    progressDegrees = 0;
                    targetDegrees = 0;
                    taskStarted = true;
                    if (countdownSec <= 0) {
                        // 显示倒计时
                        closeIv.setVisibility(View.INVISIBLE);
                        countdownTv.setVisibility(View.VISIBLE);
                    }
                    task.markClicked(true);
                }
                // On the first call, tryFinishProgress takes the first-jump branch because
                // rewardGranted is still false.
                updateProgressBar(false, true, null, null, 0, 0);
                tryFinishProgress(false);
            } catch (Throwable t) {
            }
        }

        @Override
        public void onInteractEvent(String event) {
            // task可能被置空
            if (isFinishing() || task == null || completed) {
                return;
            }

            // 仅大转模式下处理H5事件
            if (!dzAdMode) {
                return;
            }

            // The guard still accepts repeats until two URLs are recorded, for example when the
            // first event's URL was already in the set.
            if ("secondJump".equalsIgnoreCase(event)) {
                // 避免同时收到多个跳转消息
                if (!secondJumped || visitedUrls.size() < 2) {
                    secondJumped = true;
                    visitedUrls.add(webView.getUrl());

                    tryFinishProgress(false);

                    //通知广告平台跳转到了第三方页面
                    AdManager.getInstance().reportJump(adInfo);
                }
            } else if ("interactTouch".equalsIgnoreCase(event)) {
                // interactTouch forces the ring to 360 directly.
                startProgressAnim(true);

                if (!uiHandler.hasMessages(MSG_TIMEOUT_COMPLETE)) {
                    if (StringUtil.isNotEmpty(thirdJumpUrl)) {
                        progressBar.setExpandDesc(thirdJumpUrl);
                    }
                }
            }
        }

        @Override
        public void close() {
            // Finishes through handleBackPress, so it is still ignored while input is locked.
            handleBackPress(true);
        }

        @Override
        public void skipAndClose() {
            // Marks skipped and closed, then finishes; onDestroy then notifies and destroys the
            // task.
            task.markSkipped(true, true);
            task.markClosed(true);
            finish();
        }

        @Override
        public void startCountdown() {
            // Removing first keeps a single countdown chain, whose first tick comes one second
            // later.
            if (completed) {
                return;
            }

            // 延时1秒开始倒计时
            uiHandler.removeMessages(MSG_UPDTE_COUNTDOWN);
            uiHandler.sendEmptyMessageDelayed(MSG_UPDTE_COUNTDOWN, 1000);
        }

        @Override
        public void showRewardVideo() {
            try {
                // Events mark the task with false flags, except close, which marks skipped(true,
                // false) and closed before finishing; an error, or a throw from show, runs
                // skipAndClose.
                purchaseHelper.show(RewardAdWebView.this, new YmRewardAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // 标记曝光
                        if (task != null) {
                            task.markShown(false);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        // 标记有点击
                        if (task != null) {
                            task.markClicked(false);
                        }
                    }

                    @Override
                    public void onAdComplete() {
                        // 标记有效曝光
                        if (task != null) {
                            task.markCompleted(false);
                        }
                    }

                    @Override
                    public void onAdError() {
                        skipAndClose();
                    }

                    @Override
                    public void onAdSkipped() {
                        if (task != null) {
                            task.markSkipped(false, true);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (task != null) {
                            task.markSkipped(true, false);
                            task.markClosed(true);
                        }
                        finish();
                    }

                    @Override
                    public void onRewardVerify() {
                        // 得到奖励
                        if (task != null) {
                            task.markRewarded(false);
                        }
                    }
                });
            } catch (Throwable t) {
                skipAndClose();
            }
        }
    };

    /**
     * 处理返回操作，directObstprint为true时直接关闭页面
     */
    public void handleBackPress(boolean directObstprint) {
        // Ignored during the 300 ms ring collapse.
        if (inputLocked) {
            return;
        }

        if (directObstprint) {
            finish();
        } else if (helpMask.getVisibility() == View.VISIBLE) {
            // 帮助框显示时不处理
        } else {
            // Before completion, a step back onto targetUrl is intercepted to show help instead;
            // otherwise back moves one history step.
            if (webView.canGoBack()) {
                try {
                    if (!completed) {
                        // 完成进度条之前的处理
                        CommonWebView.HistoryList list = webView.copyBackForwardList();

                        // 上一条历史记录是任务页时，弹出帮助
                        if (list != null && list.getSize() > 0) {
                            if (list != null) {
                                String url = ResUtil.normalizeUrl(list.getItem(list.getCurrentIndex() - 1).getUrl());
                                if (StringUtil.isNotEmpty(url) && url.equalsIgnoreCase(targetUrl)) {
                                    // 弹出帮助
                                    showHelpMask();
                                    return;
                                }
                            }
                        }
                        // Flags the navigation as user-triggered, so scheduleUrlCheck keeps the
                        // earlier queued checks.
                        webView.setTouchByUser();
                        webView.goBackOrForward(-1);
                    } else {
                        // After completion, back is a plain one-step goBack.
                        webView.setTouchByUser();
                        webView.goBack();
                    }
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Colors the bars and icon from themeColor and textColor; it needs the views found in
     * initViews.
     */
    @SuppressWarnings("deprecation")
    public void applyTheme() {
        ResUtil.setStatusBarColor(this,  themeColor);
        titleContainer.setBackgroundColor(themeColor);

        // icon相关处理
        Drawable icon = getResources().getDrawable(
                ResUtil.getResId(R.drawable.ym_obdedex_toolbar_close, "ym_obdedex_toolbar_close", "drawable"));
        // icon按文字颜色着色
        closeIv.setImageDrawable(ResUtil.tintDrawable(icon, textColor));

        // 按钮的文字颜色调整
        completeTv.setTextColor(textColor);
        countdownTv.setTextColor(textColor);

        // 标题文字颜色调整
        titleTv.setTextColor(textColor);

        //网页与进度条之间缝隙的颜色
        int bkColor = getResources().getColor(ResUtil.getResId(R.color.ym_obdedex_client_bg, "ym_obdedex_client_bg", "color"));
        // The parent's background fills the gap between the page and the load bar.
        View webParentLayout = (View) webView.getParent();
        webParentLayout.setBackgroundColor(bkColor);

        Drawable pgDw = getResources().getDrawable(ResUtil.getResId(R.drawable.ym_obdedex_progress_bar_states, "ym_obdedex_progress_bar_states", "drawable"));
        // The load bar uses the fixed progress color 0xffff8000 over the client background color.
        webProgress.setProgressDrawableEx(pgDw, 0xffff8000, new ColorDrawable(bkColor));
    }

    protected void initViews() {
        // Each view id is resolved through ResUtil.getResId from both the R constant and the
        // resource name.
        webView = (CommonWebView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_content_wv, "ym_obdedex_content_wv", "id"));
        webProgress = (SkinProgressBar) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_webview_progress, "ym_obdedex_webview_progress", "id"));
        progressBar = (TaskProgressBar) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_progressBar_ll, "ym_obdedex_progressBar_ll", "id"));

        // Tapping the coin or the bar does the same thing: after completion, go back to the task
        // page; otherwise, open help when a hint is pending.
        progressBar.setListener(new TaskProgressBar.ProgressBarListener() {
            @Override
            public void onCoinClick() {
                if (completed) {
                    goBackToPage();
                } else if (helpPending) {
                    showHelpMask();
                }
            }

            @Override
            public void onBarClick() {
                if (completed) {
                    goBackToPage();
                } else if (helpPending) {
                    showHelpMask();
                }
            }
        });

        titleContainer = (RelativeLayout) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_title_text_container, "ym_obdedex_title_text_container", "id"));

        // titile部分，包括文字信息
        titleTv = (TextView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_title_tv, "ym_obdedex_title_tv", "id"));
        titleTv.setOnClickListener(this);
        titleTv.setText("完成小说试读任务领取奖励");

        // 关闭部分
        closeIv = (ImageView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_colse_iv, "ym_obdedex_colse_iv", "id"));
        closeIv.setOnClickListener(this);
        // Hidden until the close-delay countdown runs out.
        closeIv.setVisibility(View.INVISIBLE);

        // 完成状态
        completeTv = (TextView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_complete_tv, "ym_obdedex_complete_tv", "id"));
        completeTv.setOnClickListener(this);
        countdownTv = (TextView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_countdown_tv, "ym_obdedex_countdown_tv", "id"));

        // 帮助框
        helpMask = (RelativeLayout) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_help_mask_rl, "ym_obdedex_help_mask_rl", "id"));
        helpCloseIv = (ImageView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_help_close_iv, "ym_obdedex_help_close_iv", "id"));
        helpCloseIv.setOnClickListener(this);
        helpTitleTv = (TextView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_help_title_tv, "ym_obdedex_help_title_tv", "id"));
        helpDescLayout = (LinearLayout) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_help_desc_ll, "ym_obdedex_help_desc_ll", "id"));
        helpOkTv = (TextView) findViewById(
                ResUtil.getResId(R.id.ym_obdedex_help_ok_tv, "ym_obdedex_help_ok_tv", "id"));
        helpOkTv.setOnClickListener(this);

        // Applied before the task lookup, so the views are themed even if the activity finishes
        // right away.
        applyTheme();

        // Anything other than a RewardTask under the "id" extra ends the activity.
        BaseTask reg = TaskRegistry.get(getIntent().getStringExtra("id"));
        if (!(reg instanceof RewardTask)) {
            finish();
            return;
        }

        task = (RewardTask) reg;
        if (task == null || task.getConfig() == null) {
            finish();
            return;
        }
        boolean useX5Kernel = getIntent().getBooleanExtra("useX5", false);
        originalUrl = getIntent().getStringExtra("url");

        // The "url" extra must be present, since contains and loadUrl use it directly; "useX5=1"
        // in the URL has the same effect as the extra.
        initWebView(useX5Kernel || originalUrl.contains("useX5=1"));

        // 默认激励参数
        rewardMode = 1;
        // These defaults hold until onAdInfo supplies a positive reward time.
        rewardSeconds = 35;
        // Works out to 98 ms per degree, about 35.3 s per turn.
        animStepDelay = Math.round(35 * 1000.0f / 360.0f + 0.5f);

        webView.loadUrl(originalUrl);

        // The countdown text starts at the config's full countdown before tickCountdown runs.
        totalCountdownSec = task.getConfig().getCountdown();
        countdownTv.setText(String.format("%ds", totalCountdownSec));

        // The close-button chain starts one second after the views are set up.
        countdownSec = task.getConfig().getCloseDelay();
        uiHandler.removeMessages(MSG_UPDTE_CLOSE_BUTTON);
        uiHandler.sendEmptyMessageDelayed(MSG_UPDTE_CLOSE_BUTTON, 1000);

        // 加载帮助描述
        helpTexts = new ArrayList<>();
        // Three default help lines; setHelpConfig can replace them before the first display.
        helpTexts.add("按提示正常浏览页面即可顺利通关");
        helpTexts.add("点击查看信息后如遇进度卡顿，请等待10秒超时后可顺利通关");
        helpTexts.add("正常通关3次可增加【快速通关】1次");
    }

    /**
     * 返回到任务页
     */
    public void goBackToPage() {
        // Ignored during the 300 ms ring collapse.
        if (inputLocked) {
            return;
        }
        int steps = 0;
        try {
            CommonWebView.HistoryList list = webView.copyBackForwardList();
            // 在历史记录中查找任务页
            if (list != null) {
                // Walks history backwards from the current entry, with steps counting the
                // distance. For example, current index 3 and target at index 1 give
                // goBackOrForward(-2); if the current page is the target, nothing happens. If the
                // target is not found, a single goBack runs.
                for (int i = list.getCurrentIndex(); i >= 0; i--) {
                    String url = ResUtil.normalizeUrl(list.getItem(i).getUrl());
                    if (StringUtil.isNotEmpty(url) && url.equalsIgnoreCase(targetUrl)) {
                        if (steps < 0) {
                            webView.goBackOrForward(steps);
                        }
                        return;
                    }
                    steps--;
                }
            }
            webView.goBack();
        } catch (Throwable t) {
        }
    }

    /**
     * Passes results straight to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every click, including an ignored locked close click, is tracked by the analytics helper.
     */
    @Override
    public void onClick(View v) {
        if (v == closeIv) {
            // 3秒内只响应一次点击
            if (inputLocked) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            long current = System.currentTimeMillis();
            // At most one close action per 3 s. A completed task is marked closed and finished; an
            // incomplete one only tells the page that skip was clicked.
            if (current - lastBackClickTime > 3000) {
                lastBackClickTime = current;

                if (completed) {
                    task.markClosed(true);
                    finish();
                } else {
                    // 未完成时通知H5点击了跳过
                    dispatchClickSkipAd();
                }
            }
        } else if (v == titleTv) {
            // Ten taps within 3 s of the first toggle debug mode. The first tap opens the window
            // with count 0; taps 2 to 9 raise it to 8, and on the tenth, 8 > 7 holds. Resetting
            // lastTitleClickTime to 0 makes the next tap open a new window.
            long current = System.currentTimeMillis();
            if (current - lastTitleClickTime > 3000) {
                lastTitleClickTime = current;
                titleClickCount = 0;
            } else {
                if (titleClickCount++ > 7) {
                    String text;
                    if (AppConfig.isDebug()) {
                        AppConfig.setDebug(false);
                        text = "关闭DEBUG模式";
                    } else {
                        AppConfig.setDebug(true);
                        text = "打开DEBUG模式";
                    }
                    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                    lastTitleClickTime = 0;
                }
            }
        } else if (v == helpCloseIv) {
            // Hides the overlay but keeps the hint pending.
            hideHelpMask(false);
        } else if (v == helpOkTv) {
            onHelpConfirm();
        }
        else if (v == completeTv) {
            goBackToPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is finished rather than restored.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        Bundle bundle = getIntent().getExtras();
        // Without intent extras, there is no task id or URL, so the activity finishes.
        if (bundle == null) {
            finish();
            return;
        }

        ActivityTracker.getInstance().register(getApplication());
        // Layout id is resolved the same way as the view ids.
        setContentView(ResUtil.getResId(R.layout.ym_obdedex_reward_webview_layout, "ym_obdedex_reward_webview_layout", "layout"));
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the animation thread after its current sleep, drops every queued message, then
        // notifies and destroys the task and sets it to null, which late callbacks check.
        progressRunning = false;
        uiHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.unregisterEventBus();
        }
        if (task != null) {
            task.notifyClosed();
            task.destroy();
            task = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed and routed through handleBackPress.
            case KeyEvent.KEYCODE_BACK:
                handleBackPress(false);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Halts countdown decrements and ring advance; the handler and the thread keep running.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Marks the task shown on every resume.
        task.markShown(true);
    }
}
