/*
 * Launch screen that sends the user onward or through a user-agreement dialog. When the agreement
 * is already passed, goNextAct runs startup init and hands deep-link or push data to its handlers.
 * It then finishes into an existing HomeActivity, or preloads feed data and opens
 * SplashEmptyActivity. Otherwise the agreement dialog routes acceptance to checkVersion and
 * refusal to disAgree, while a sticky AppInitEvent starts a progress loop that creeps toward 99%.
 * The progress runnable reposts itself every 100 ms until onDestroy removes it.
 */
package cn.callerio.news.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.FeedCacheHelper;
import cn.callerio.news.model.event.AppInitEvent;
import cn.callerio.news.third.mobpush.YouthPushManager;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.SP2Util;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * SplashActivity: 启动页
 */
public class SplashActivity extends AbsFullscreenActivity {


    ProgressBar splashProgress;
    TextView splashProgressPrompt;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an Application.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YouthLogger.d(SplashActivity.class.getSimpleName(), "onNewIntent-> intent: " + intent.toUri(Intent.URI_INTENT_SCHEME));
        // setIntent makes later getIntent calls see the newest intent; its data is parsed only
        // once the agreement is passed.
        setIntent(intent);
        if (LauncherHelper.isPassUserAgreement()) {
            parseThirdStartData(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfigHelper.getConfig().is_gray_style() == 1) {
            GrayUtil.setActivityGrey(this.getWindow());
        }
        setContentView(R.layout.spalsh_activity);
        splashProgress = (ProgressBar) findViewById(R.id.home_splash_progress);
        splashProgressPrompt = (TextView) findViewById(R.id.home_splash_progress_prompt);
        YouthLogger.d(SplashActivity.class.getSimpleName(), "onCreate-> intent: " + getIntent().toUri(Intent.URI_INTENT_SCHEME));
        YouthPushManager.getInstance().clearBadge();
        if (LauncherHelper.isPassUserAgreement()) {
            goNextAct();
        } else {
            // disAgree sets this flag, so a user who declined once skips the dialog and goes
            // straight to disAgree again.
            if (!SP2Util.getBoolean(IS_SHOW_AGREEMENT)) {
                // The subscription is tied to the activity lifecycle; each delivered event posts
                // the runnable once more, which starts another self-reposting chain.
                RxStickyBus.getInstance().toObservable(getLifecycle(), AppInitEvent.class, appInitEvent -> {
                    updateProgress();
                });
                UserAgreementDialog.showDialog(SplashActivity.this, SplashActivity.this::checkVersion, SplashActivity.this::disAgree);
            } else {
                disAgree();
            }
            LauncherHelper.initArticleDetailResourcce();
        }
    }

    private void finishProgress() {
        if (splashProgress == null) {
            return;
        }
        YouthLogger.d(SplashActivity.class.getSimpleName(), "finishProgress");
        // Removing pending posts stops the runnable from rescheduling itself after the activity is
        // destroyed.
        splashProgress.removeCallbacks(runnable);
    }

    public static final String IS_SHOW_AGREEMENT = "is_show_agreement";
    int currentProgress;
    /**
     * Each tick adds 2 and reposts: from 0 it reaches 98 after 49 ticks (about 4.9 s), and from
     * the 50th tick on it is clamped to 99.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            currentProgress += 2;
            updateSplashProgress();
            updateProgress();
        }
    };

    private void updateProgress() {
        // splashProgress is assigned in onCreate before the event subscription that first calls
        // this, so it is set by then.
        splashProgress.postDelayed(runnable, 100);
    }

    private void updateSplashProgress() {
        if (currentProgress >= 100) {
            currentProgress = 99;
        }
        YouthLogger.d(SplashActivity.class.getSimpleName(), "updateSplashProgress :" + currentProgress);
        splashProgress.setVisibility(View.VISIBLE);
        splashProgressPrompt.setVisibility(View.VISIBLE);
        splashProgress.setProgress(currentProgress);
        splashProgressPrompt.setText("正在加载资源…" + currentProgress + "%");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishProgress();
    }

    /**
     * Declining never blocks the app: with HomeActivity already in the stack it just closes.
     * Otherwise it records that the agreement was shown, initialises the device ID and opens
     * HomeActivity.
     */
    private void disAgree() {
        //如果已经进入到首页 不退出程序
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            finish();
        } else {
            SP2Util.putBoolean(IS_SHOW_AGREEMENT, true);
            DeviceInfoUtils.initDeviceID();
            HomeActivity.newInstance(this);
            finish();
        }
    }

    /**
     * Acceptance path: starts the services that wait for the agreement, then continues as for a
     * returning user.
     */
    private void checkVersion() {
        LauncherHelper.initServiceByAfterShowPermissionDialog();
        goNextAct();
    }

    private void parseThirdStartData(Intent intent) {
        YouthLogger.d(SplashActivity.class.getSimpleName(), "parseThirdStartData-> activitys: " + ActivityUtils.getActivityList() + "; isTaskRoot: " + isTaskRoot());
        if (intent != null) {
            ThirdStartAppHelper.getInstance().processScheme(intent.getData());
            YouthPushManager.getInstance().dealPushResponse(intent);
        }
    }

    public void goNextAct() {
        LauncherHelper.startedInit();
        parseThirdStartData(getIntent());
        // With HomeActivity already running, third-party data is dispatched to it directly instead
        // of going through SplashEmptyActivity.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            ThirdStartAppHelper.getInstance().dispatchThirdData(this);
            finish();
        } else {
            FeedCacheHelper.preloadHomeCatData();
            SplashEmptyActivity.start(this);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 suppresses the exit animation for every finish call, including those in
        // goNextAct and disAgree.
        overridePendingTransition(0, 0);
    }
}
