/*
 * Hosts one WebViewFragment under a title bar, and the fragment drives the bar's title and icon
 * through HostCallback. The intent extras "back", "fullscreen" and "fragment_class" shape the
 * page, and all extras are passed on as the fragment's arguments. In fullscreen the title bar is
 * hidden and content draws under the status bar. While resumed, the screen is kept on, and a
 * one-second timer clears that flag after 120 seconds with no key or touch down. The back key and
 * the left button both go through the fragment's goBack. An instance that is being restored
 * finishes at once.
 */
package com.obdedex.activityComm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.obdedex.R;
import com.obdedex.config.AppConfig;
import com.obdedex.utils.ResUtil;
import com.obdedex.utils.Logger;
import com.obdedex.utils.StatusBarUtils;
import com.obdedex.utils.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

public final class SurveyWebView extends FragmentActivity implements View.OnClickListener, WebViewFragment.HostCallback {
    /**
     * Created by reflection in initViews. onActivityResult, onClick and onKeyDown all dereference
     * it.
     */
    protected WebViewFragment fragment;

    protected TextView titleView;
    protected View titleContainer;
    protected ImageView leftButton;
    protected TextView rightButton;

    /**
     * When true, applyColors shows the back icon even while navIconState is 0.
     */
    protected boolean backMode = false;
    protected boolean fullscreen;
    /**
     * 0 shows the close icon and any other value shows the back icon. The fragment sends 1 when
     * its web history can go back.
     */
    protected int navIconState = 0;

    protected int backgroundColor = Color.WHITE;
    protected int foregroundColor = Color.BLACK;

    private Timer idleTimer = null;
    /**
     * Seconds since the last key or touch down. It is incremented on the timer thread and reset on
     * the UI thread, both under this activity's monitor.
     */
    private long idleSeconds = 0;
    /**
     * Mirrors the window flag so that setKeepScreenOn changes the window only when the state
     * really differs.
     */
    private boolean keepScreenOn = false;

    private synchronized void resetIdleSeconds() {
        idleSeconds = 0;
    }

    private void setKeepScreenOn(boolean keepScreenOn) {
        // XOR is true only when the requested state differs from the current one.
        if (this.keepScreenOn ^ keepScreenOn) {
            this.keepScreenOn = keepScreenOn;
            if (keepScreenOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * Called from onResume. onPause cancels the timer and nulls it, so each resume creates a fresh
     * Timer.
     */
    private void startIdleTimer() {
        resetIdleSeconds();
        if (idleTimer == null) {
            idleTimer = new Timer();
        }
        // The first tick comes after 1000 ms and then every 1000 ms.
        idleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (SurveyWebView.this) {
                    idleSeconds ++;
                    // 120 ticks make two idle minutes. The flag is cleared on the UI thread, and
                    // the counter restarts so the next clear needs another two idle minutes.
                    if (idleSeconds >= 2 * 60) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setKeepScreenOn(false);
                            }
                        });
                        idleSeconds = 0;
                    }
                }
            }
        }, 1000, 1000);
    }

    private void stopIdleTimer() {
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
    }

    @Override
    public float getStatusBarHeight() {
        // Only fullscreen pages on API above 19 report a height, which the fragment can use to
        // keep content clear of the status bar. All other cases report 0.
        if (fullscreen && Build.VERSION.SDK_INT > 19) {
            float height;

            try {
                height = ResUtil.getStatusBarHeight(this);
            } catch (Throwable e) {
                // Falls back to 20 dp in pixels if the lookup throws.
                height = ResUtil.dp2px(20.0F);
            }

            return height;
        } else {
            return 0;
        }
    }

    @Override
    public void updateNavIcon(int state) {
        // Returning early skips re-tinting the drawable when the state has not changed.
        if (navIconState == state) {
            return;
        } else {
            navIconState = state;
        }

        if (state == 0) {
            leftButton.setImageDrawable(ResUtil.tintDrawable(getResources().getDrawable(ResUtil.getResourceId(R.drawable.ym_obdedex_toolbar_close, "ym_obdedex_toolbar_close", "drawable")), foregroundColor));
        } else {
            leftButton.setImageDrawable(ResUtil.tintDrawable(getResources().getDrawable(ResUtil.getResourceId(R.drawable.ym_obdedex_toolbar_back, "ym_obdedex_toolbar_back", "drawable")), foregroundColor));
        }
    }

    @Override
    public void showTitle(String title) {
        // A null or empty title keeps the previous text.
        if (StringUtil.isEmpty(title)) {
            return;
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public boolean canGoBack() {
        // Returns the fullscreen flag. The fragment checks it before switching the status bar
        // between light and dark mode.
        return fullscreen;
    }

    public void applyColors() {
        // In fullscreen the title bar is hidden and the status bar was already set up in
        // initViews, so coloring is skipped.
        if (fullscreen) {
            return;
        }

        ResUtil.setStatusBarColor(this, backgroundColor);
        ((View) titleContainer.getParent()).setBackgroundColor(backgroundColor);
        titleContainer.setBackgroundColor(backgroundColor);

        // Picks the icon the same way updateNavIcon does, except that backMode forces the back
        // icon.
        if (backMode || navIconState != 0) {
            leftButton.setImageDrawable(ResUtil.tintDrawable(getResources().getDrawable(ResUtil.getResourceId(R.drawable.ym_obdedex_toolbar_back, "ym_obdedex_toolbar_back", "drawable")), foregroundColor));
        } else {
            leftButton.setImageDrawable(ResUtil.tintDrawable(getResources().getDrawable(ResUtil.getResourceId(R.drawable.ym_obdedex_toolbar_close, "ym_obdedex_toolbar_close", "drawable")), foregroundColor));
        }
        rightButton.setTextColor(foregroundColor);
        titleView.setTextColor(foregroundColor);
    }

    /**
     * Order matters: extras are read first, then the fragment is created, then views are looked
     * up. An unknown class, or one that is not a WebViewFragment, throws, and onCreate then
     * finishes the activity.
     */
    protected void initViews() throws ClassNotFoundException, IllegalAccessException, InstantiationException{
        backMode = getIntent().getBooleanExtra("back", false);

        fullscreen = getIntent().getBooleanExtra("fullscreen", false);

        String fragmentClass = getIntent().getStringExtra("fragment_class");
        if (StringUtil.isEmpty(fragmentClass)) {
            fragmentClass = "com.obdedex.activityComm.WebViewFragment";
        }

        Class<?> fragmentClazz = Class.forName(fragmentClass);

        fragment = (WebViewFragment) fragmentClazz.newInstance();
        // The fragment reads "url", "title", "opennew" and "useX5" from these arguments.
        fragment.setArguments(getIntent().getExtras());

        // commitAllowingStateLoss does not throw if state was already saved. The commit runs
        // later, so the callback set just below is in place before the fragment's onCreateView.
        getSupportFragmentManager().beginTransaction()
                .add(ResUtil.getResourceId(R.id.ym_obdedex_content_fl, "ym_obdedex_content_fl", "id"), fragment, "ym_webview_1")
                .commitAllowingStateLoss();
        fragment.setCallback(this);

        titleContainer = findViewById(ResUtil.getResourceId(R.id.ym_obdedex_title_text_container, "ym_obdedex_title_text_container", "id"));
        titleView = (TextView) findViewById(ResUtil.getResourceId(R.id.ym_obdedex_title_tv, "ym_obdedex_title_tv", "id"));
        titleView.setOnClickListener(this);
        leftButton = (ImageView) findViewById(ResUtil.getResourceId(R.id.ym_obdedex_toolbar_left_btn, "ym_obdedex_toolbar_left_btn", "id"));
        leftButton.setOnClickListener(this);
        rightButton = (TextView) findViewById(ResUtil.getResourceId(R.id.ym_obdedex_toolbar_right_btn, "ym_obdedex_toolbar_right_btn", "id"));
        rightButton.setOnClickListener(this);

        // INVISIBLE rather than GONE keeps the button's space, so the title stays where it is.
        rightButton.setVisibility(View.INVISIBLE);

        if (fullscreen) {
            // Any failure in the fullscreen setup is swallowed, so the page still shows with
            // default bars.
            try {
                titleContainer.setVisibility(View.GONE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    // Drawing system bar backgrounds and clearing translucent status let
                    // StatusBarUtils paint the status bar itself.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    View decorView = window.getDecorView();
                    decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                            WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                            // Drop the top inset so the content draws under the status bar.
                            return defaultInsets.replaceSystemWindowInsets(
                                    defaultInsets.getSystemWindowInsetLeft(),
                                    0,
                                    defaultInsets.getSystemWindowInsetRight(),
                                    defaultInsets.getSystemWindowInsetBottom());
                        }
                    });

                    // Asks for insets to be dispatched again so the listener takes effect right
                    // away.
                    ViewCompat.requestApplyInsets(decorView);
                }

                StatusBarUtils.setColor(this, 0, 0);

                StatusBarUtils.setLightMode(this);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // KeyEvent.ACTION_DOWN and MotionEvent.ACTION_DOWN are both 0, so this matches key
        // presses.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            resetIdleSeconds();
            setKeepScreenOn(true);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The masked action matches only the first finger going down. Later pointers do not reset
        // the idle count.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            resetIdleSeconds();
            setKeepScreenOn(true);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the hosted fragment, with the request code exactly as
        // received here.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == leftButton) {
            // In the close state (0) the fragment is forced to close. Otherwise it steps back
            // through web history when it can.
            fragment.goBack(navIconState == 0 ? true : false);
        } else if (v == rightButton) {

        } else if (v == titleView) {
            long now = System.currentTimeMillis();
            // A click more than 3 s after the series start begins a new series at count 0.
            // Post-increment compares the old count, so the tenth click within 3 s of the first
            // sees 8 > 7 and toggles debug mode. Setting the time to 0 then makes the next click
            // start over.
            if (now - lastTitleClickTime > 3 * 1000) {
                lastTitleClickTime = now;
                titleClickCount = 0;
            } else {
                if (titleClickCount ++ > 7) {
                    String msg;
                    if (AppConfig.isDebug()) {
                        AppConfig.setDebug(false);
                        msg = "关闭DEBUG模式";
                    } else {
                        AppConfig.setDebug(true);
                        msg = "打开DEBUG模式";
                    }

                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

                    lastTitleClickTime = 0;
                }
            }
        }
        // Every click is reported to the analytics tracker, including clicks that change nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected long lastTitleClickTime;
    protected int titleClickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Logger.debug("SurveyWebView", "回收后被系统恢复");
            // Removing the saved fragment state before super.onCreate stops the fragment manager
            // from recreating the fragment, and the activity then finishes.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            finish();
            return;
        }

        // With no extras the fragment has no arguments to read a URL from.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        // Safe to call on each page open, because register returns early once it is registered.
        ActivityTracker.getInstance().register(getApplication());

        setContentView(ResUtil.getResourceId(R.layout.ym_obdedex_webview_layout, "ym_obdedex_webview_layout", "layout"));

        try {
            initViews();

            applyColors();
        } catch (Throwable e) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fragment.handleKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag and stopping the timer here pairs with onResume, which turns both back
        // on.
        setKeepScreenOn(false);
        stopIdleTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setKeepScreenOn(true);
        startIdleTimer();
    }

}
