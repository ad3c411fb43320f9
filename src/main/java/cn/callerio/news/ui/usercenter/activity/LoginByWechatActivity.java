/*
 * Shows the one-tap WeChat login screen. It reads a scene id and login position from the launching
 * intent, and it wires the close, phone-login, customer-service, policy-link and login controls.
 * Login needs the agreement box ticked, or confirmed through the agreement dialog, before it calls
 * the login model's wxLogin. The result comes back as a sticky LoginEvent, which closes the screen
 * and, outside the clean version, opens the task center.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.YouthPackageUtils;
import cn.callerio.news.databinding.ActivityLoginByWechatBinding;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.ShowFirstLoginEvent;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.URLConfig;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.YouthUtils;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 微信登录界面
 */


public class LoginByWechatActivity extends SwipeBackActivity implements IActivitySensorsTrackerListener {

    private ActivityLoginByWechatBinding binding;
    /**
     * Intent extra keys; initData reads the scene id and login position from the launching intent.
     */
    public static final String SCENE_ID = "scene_id";
    public static final String LOGIN_POSITION = "login_position";
    public static final String FROM = "LoginActivity.FROM";
    public static final String TAG = "LoginByWechatActivity";
    /**
     * These hold empty strings until initData runs, and become null if the intent lacks the extra,
     * since getStringExtra returns null for missing keys.
     */
    private String mSceneId = "";
    private String mLoginPosition = "";

    /**
     * Starts the screen with source, scene and position; newIntentForResult below sets only the
     * source, so scene and position end up null there.
     */
    public static void newIntent(Context context, String from,
                                 String sceneId, String position) {
        Intent intent = new Intent(context, LoginByWechatActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(SCENE_ID, sceneId);
        intent.putExtra(LOGIN_POSITION, position);
        YouthUtils.safeStartActivity(context, intent);
    }

    public static void newIntentForResult(Activity activity, String from, int requestCode) {
        Intent intent = new Intent(activity, LoginByWechatActivity.class);
        intent.putExtra(FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginByWechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        // In the clean version, the prompt text is replaced and the reward amount row is hidden.
        if (AppConfigHelper.isCleanVersion()) {
            binding.tvPrompt.setText("看新闻 涨知识");
            binding.tvPromptNumLay.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mSceneId = intent.getStringExtra(SCENE_ID);
            mLoginPosition = intent.getStringExtra(LOGIN_POSITION);
        }
        binding.ivAgreement.setSelected(false);

        binding.ivClose.setOnClickListener(v -> {
            SensorsUtils.trackElementClickEvent("task_page_one_click_login_page", "one_click_login_close_button", "弹窗关闭");
            finish();
            // After closing, a ShowFirstLoginEvent is posted on the sticky bus for whichever
            // screen listens for it.
            RxStickyBus.getInstance().post(new ShowFirstLoginEvent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvPhone.setText(StringUtils.fromHtml("已绑定手机？<font color=\"#5172B9\"><u>账号密码登录</u></font>"));
        binding.tvPhone.setOnClickListener(v -> {
            // Phone login is started for a result with request code 100.
            startActivityForResult(new Intent(LoginByWechatActivity.this, LoginByPhoneActivity.class), 100);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvPromptNum.setText(AppConfigHelper.getConfig().getLogin_guide_profit());
        binding.tvService.setOnClickListener(v -> {
            NavHelper.toWeb(this, "http://app.example/html/aboutPage/kf.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivAgreement.setOnClickListener(v -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());

            // The new checkbox state is tracked as "1" when ticked and "2" when unticked.
            SensorsUtils.trackElementClickEvent("task_page_one_click_login_page", "one_click_login_privacy_button", "隐私勾选", binding.ivAgreement.isSelected() ? "1" : "2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvAgreement1.setOnClickListener(v -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvAgreement2.setOnClickListener(v -> {
            if (LauncherHelper.isPassUserAgreement()) {
                NavHelper.toWeb(LoginByWechatActivity.this, URLConfig.USER_PROTOCOL);
            } else {
                YouthPackageUtils.openSystemBrowse(this, URLConfig.USER_PROTOCOL);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvAgreement4.setOnClickListener(v -> {
            if (LauncherHelper.isPassUserAgreement()) {
                NavHelper.toWeb(LoginByWechatActivity.this, URLConfig.YIN_SE);
            } else {
                YouthPackageUtils.openSystemBrowse(this, URLConfig.YIN_SE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvAgreement5.setOnClickListener(v -> {
            if (LauncherHelper.isPassUserAgreement()) {
                NavHelper.toWeb(LoginByWechatActivity.this, "http://app.example/html/aboutPage/loginPolicy.html");
            } else {
                YouthPackageUtils.openSystemBrowse(this, "http://app.example/html/aboutPage/loginPolicy.html");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvButton.setOnClickListener(v -> {
            // If the user is already logged in, the button just closes the screen without login
            // tracking or the agreement check.
            if (MyApp.isLogin()) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsUtils.trackElementClickEvent("task_page_one_click_login_page", "one_click_login_button", "一键登录");
            if (!binding.ivAgreement.isSelected()) {
                WxLoginAgreementDialog.Companion
                        .showDialog(LoginByWechatActivity.this, () -> {
                            binding.ivAgreement.setSelected(true);
                            toLogin();
                        });
            } else {
                toLogin();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void toLogin() {
        // Passes the scene id and login position read from the intent; the outcome is delivered
        // through the LoginEvent handled in onRegisterEvent.
        ZqModel.getLoginModel().wxLogin(
                null,
                mSceneId,
                mLoginPosition,
                false
        );
    }

    @Override
    protected void onDestroy() {
        ZqModel.unRegisterModel(LoginModel.class);
        super.onDestroy();
    }

    @Override
    protected void onRegisterEvent() {
        // The subscription is bound to this screen's lifecycle; each LoginEvent opens the task
        // center unless this is the clean version, then closes this screen.
        RxStickyBus.getInstance().toObservable(getLifecycle(), LoginEvent.class,
                loginEvent -> {
                    if (!AppConfigHelper.isCleanVersion()) {
                        NavHelper.gotoTaskCenter(this);
                    }
                    finish();
                });
    }


    @Override
    public String getSensorsPageName() {
        return "task_page_one_click_login_page";
    }

    @Override
    public String getSensorsPageTitle() {
        return "一键登录页";
    }
}
