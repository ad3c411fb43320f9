/*
 * Lets a user sign in with a phone number and password. A text watcher on each field toggles its
 * clear button, and on the phone field it asks the server whether the number is registered and has
 * a password once exactly 11 characters matching the mobile pattern are typed. The login button
 * runs local validation first. It then needs the agreement box ticked, or confirmed through the
 * agreement dialog, before it hashes the password and calls the login API. On success the returned
 * user goes into the login model and the screen closes; server error codes map to toasts, dialogs
 * and analytics events.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import cn.callerio.news.R;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.YouthPackageUtils;
import cn.callerio.news.databinding.ActivityLoginByPhoneBinding;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.listener.SimpleTextWatcher;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.Kind;
import cn.callerio.news.network.RetrofitException;
import cn.callerio.news.network.URLConfig;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.EncryptUtils;
import cn.callerio.news.utils.InputMethodUtils;
import cn.callerio.news.utils.SpaceFilter;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.dialog.CustomDialog;
import cn.callerio.news.view.dialog.LogoutCancelDialog;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.component.common.core.control.anim.AnimationUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

/**
 * 手机号登录 activity
 */

public class LoginByPhoneActivity extends SwipeBackActivity implements IActivitySensorsTrackerListener {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it.
     */
    ActivityLoginByPhoneBinding binding;
    /**
     * Whether the password field shows plain text; it starts hidden and is flipped by the
     * show-password control.
     */
    private boolean isShowPassword = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView and initData run,
        // because both dereference its views.
        binding = ActivityLoginByPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    public void finish() {
        // Hides the keyboard on every close path, including the close icon, a successful login and
        // the switch to WeChat login.
        InputMethodUtils.hideSoftInput(this);
        super.finish();
    }

    private void initView() {
        // Spaces are filtered out and input is capped at 20 characters, the same upper bound that
        // checkLoginInfo enforces.
        binding.etLoginPwd.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(20)});
        // The agreement starts unticked, so a login attempt shows the agreement dialog unless the
        // user ticks the box first.
        binding.ivAgreement.setSelected(false);
        SpanUtils.with(binding.tvAgreement)
                .append("阅读并同意")
                .append("《用户协议》")
                .setClickSpan(UiUtil.getColor(cn.callerio.news.R.color.color_3cbf71), false, v -> {
                    // Each policy link opens in the in-app web page only after the launch-time
                    // user agreement has been accepted; before that it falls back to the system
                    // browser.
                    if (LauncherHelper.isPassUserAgreement()) {
                        NavHelper.toWeb(LoginByPhoneActivity.this, URLConfig.USER_PROTOCOL);
                    } else {
                        YouthPackageUtils.openSystemBrowse(this, URLConfig.USER_PROTOCOL);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .append("、")
                .append("《隐私政策》")
                .setClickSpan(UiUtil.getColor(cn.callerio.news.R.color.color_3cbf71), false, v -> {
                    if (LauncherHelper.isPassUserAgreement()) {
                        NavHelper.toWeb(LoginByPhoneActivity.this, URLConfig.YIN_SE);
                    } else {
                        YouthPackageUtils.openSystemBrowse(this, URLConfig.YIN_SE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .append("和")
                .append("《登录政策》")
                .setClickSpan(UiUtil.getColor(cn.callerio.news.R.color.color_3cbf71), false, v -> {
                    if (LauncherHelper.isPassUserAgreement()) {
                        NavHelper.toWeb(LoginByPhoneActivity.this, "http://app.example/html/aboutPage/loginPolicy.html");
                    } else {
                        YouthPackageUtils.openSystemBrowse(this, "http://app.example/html/aboutPage/loginPolicy.html");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .create();
        // 显示密码
        binding.tvShowPassword.setOnClickListener(this::onViewClicked);
        // 微信登录
        binding.registerLayout.setOnClickListener(this::onViewClicked);
        // 确定登录
        binding.tvLogin.setOnClickListener(this::onViewClicked);
        // 忘记密码
        binding.tvForgotPwd.setOnClickListener(this::onViewClicked);
        // 联系客服
        binding.tvContactService.setOnClickListener(this::onViewClicked);

        // The customer-service entry is shown only once the launch-time user agreement has been
        // accepted.
        if (LauncherHelper.isPassUserAgreement()){
            binding.tvContactService.setVisibility(View.VISIBLE);
        }else {
            binding.tvContactService.setVisibility(View.GONE);
        }
    }

    private void initData() {
        binding.ivClose.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setEditorTextListener(binding.etLoginPhone, binding.ivDeletePhone);
        setEditorTextListener(binding.etLoginPwd, binding.ivDeletePwd);

        // Tapping the agreement text toggles the checkbox the same way tapping the icon does.
        binding.tvAgreement.setOnClickListener(v -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivAgreement.setOnClickListener(v -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 设置监听输入框内容改变 ，删除按钮的出现
     */
    private void setEditorTextListener(EditText editor, View delete) {
        editor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button is visible only while the field has text, and the text size is
                // 14 when empty and 22 once filled.
                AnimUtils.runViewVisibleAction(delete, !TextUtils.isEmpty(s));
                editor.setTextSize(TextUtils.isEmpty(s) ? 14 : 22);
                // Only the phone field triggers this, and only at exactly 11 characters. For
                // example, "12345678901" matches 1 followed by ten digits and calls checkMobile,
                // while "22345678901" only shows the format-error toast.
                if (editor == binding.etLoginPhone && !TextUtils.isEmpty(s) && s.length() == 11) {
                    if (!s.toString().matches("1\\d{10}")) {
                        ToastUtils.toast(R.string.phone_number_error);
                        return;
                    }
                    // 检测手机号
                    checkMobile(s.toString());
                }
            }
        });
        delete.setOnClickListener(v -> {
            // Clearing the text fires onTextChanged with empty input, which hides the delete
            // button again and restores the small text size.
            editor.setText(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 判断手机号是否设置密码
     */
    private void checkMobile(String mobile) {
        // Loading is shown for the check, and both the success and error callbacks hide it.
        showLoading();
        Disposable disposable = ApiService.Companion
                .getInstance()
                .checkPassword(mobile).subscribe(model -> {
                            hideLoading();
                            // The type is parsed from the response's items map; any value other
                            // than 1 or 2 produces no UI.
                            int type = CtHelper.parseInt(model.getItems().get("type"));
                            /**
                             * 检测用户手机号的状态
                             * type  1--手机号未注册，2--手机号已经注册，但是未设置密码
                             */
                            if (type == 1) {
                                ToastUtils.toast("手机号未注册");
                            } else if (type == 2) {
                                // For a number that is registered but has no password, a dialog
                                // for that number opens.
                                CustomDialog.getInstance(this).notSetPassword(mobile);
                            }
                        }
                        , throwable -> {
                            hideLoading();
                            String msg = throwable.getMessage();
                            // The failure is tracked as an unsuccessful phone login with the error
                            // message as the reason; the toast is skipped when the message is
                            // empty.
                            SensorsUtils.trackLogin("手机号","否" ,msg ,"" ,"" );
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.toast(msg);
                            }
                        });
        // Registered with the activity's composite disposable so the request is tied to this
        // screen.
        getCompositeDisposable().add(disposable);
    }

    /**
     * 登录成功信息配置
     */
    private void setUserInfo(UserInfo userInfo) {
        // Null items count as a failed login: a toast is shown and the screen stays open.
        if (userInfo != null) {
            // Stores the red-packet new-user flag, which is true only when the field equals 1,
            // before handing the user to the login model.
            YouthSpUtils.INSTANCE.getIS_RED_PACKET_VERSION().setValue(userInfo.red_packet_new_user == 1);
            ZqModel.getLoginModel().setUserInfo(userInfo);
            finish();
        } else {
            ToastUtils.toast(R.string.login_fail);
        }
    }


    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; every branch reaches the click tracking call after
        // the switch.
        switch (view.getId()) {
            // 显示密码
            case R.id.tv_show_password:
                isShowPassword = !isShowPassword;
                // HideReturnsTransformationMethod shows the password as plain text and
                // PasswordTransformationMethod masks it. The caret is then placed at the end of
                // the trimmed text.
                binding.etLoginPwd.setTransformationMethod(isShowPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.tvShowPassword.setText(isShowPassword ? "隐藏密码" : "显示密码");
                String newPwd = binding.etLoginPwd.getText().toString().trim();
                binding.etLoginPwd.setSelection(newPwd.length());
                break;
            // 立即登录
            case R.id.tv_login:
                doLogin();
                break;
            // 微信登录
            case R.id.register_layout:
                // Hands off to the login model's WeChat login page and closes this screen.
                ZqModel.getLoginModel().toWxLoginPage(mAct, null, "", "");
                finish();
                break;

            //忘记密码
            case R.id.tv_forgot_pwd:
                Intent intent = new Intent(this, SetPasswordActivity.class);
                // enterType 1 marks the forgot-password entry, and the typed phone number, which
                // may be empty or partial, is passed along.
                intent.putExtra("enterType", 1);  //忘记密码的页面入口
                intent.putExtra("mobile", binding.etLoginPhone.getText().toString());
                startActivity(intent);
                break;

            // 联系客服
            case R.id.tv_contact_service:
                NavHelper.toWeb(this, "http://app.example/html/aboutPage/kf.html");
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 执行登录操作
     */
    private void doLogin() {
        // Input validation runs first, so the agreement dialog only appears for input that is
        // already well formed.
        if (!checkLoginInfo()) {
            return;
        }

        if (!binding.ivAgreement.isSelected()) {
            // If the agreement is unticked, confirming the dialog ticks it and sends the login. If
            // the dialog is left without confirming, no request is made.
            WxLoginAgreementDialog.Companion
                    .showDialog(LoginByPhoneActivity.this, () -> {
                        binding.ivAgreement.setSelected(true);
                        requestLogin();
                    });
            return;
        }
        requestLogin();
    }


    private void requestLogin() {
        // The password is hashed twice: first with SHA via EncryptUtils, then MD5 over that hash
        // with a fixed suffix appended. Only the final value is sent.
        String pwd = EncryptUtils.encryptToSHA(binding.etLoginPwd.getText().toString());
        String md5Pwd = EncryptUtils.getMD5(pwd + "ldfsyouth");
        // On subscribe, the request is added to the composite disposable and loading is shown;
        // doFinally hides loading after success, error or disposal.
        ApiService.Companion
                .getInstance()
                .loginByPhone(
                        binding.etLoginPhone.getText().toString(),
                        md5Pwd, null, null, null
                )
                .doOnSubscribe(disposable -> getCompositeDisposable().add(disposable))
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(new BlockingBaseObserver<BaseResponseModel<UserInfo>>() {
                    @Override
                    public void onNext(BaseResponseModel<UserInfo> model) {
                        InputMethodUtils.hideSoftInput(LoginByPhoneActivity.this);
                        // The keyboard is hidden, then setUserInfo decides success or failure by
                        // whether items is null.
                        setUserInfo(model.getItems());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Server-side errors arrive as YouthResponseException with a code, and
                        // transport errors as RetrofitException; anything else gets the generic
                        // failure toast.
                        if (throwable instanceof YouthResponseException) {
                            YouthResponseException youthException = (YouthResponseException) throwable;
                            switch (youthException.getErrorCode()) {
                                // For 200363 the server's own message is shown, and no analytics
                                // event is sent.
                                case 200363:
                                    //显示后台返回的错误文字信息
                                    ToastUtils.toast(throwable.getMessage());
                                    break;
                                case 200364://密码不正确
                                    ToastUtils.toast(R.string.pwd_error);
                                    SensorsUtils.trackLogin("手机号","否" ,"密码不正确" ,"" ,"" );
                                    break;
                                case 200600: //没设置密码
                                    CustomDialog.getInstance(LoginByPhoneActivity.this).notSetPassword(binding.etLoginPhone.getText().toString());
                                    SensorsUtils.trackLogin("手机号","否" ,"没设置密码" ,"" ,"" );
                                    break;
                                // For 200401 the account is being cancelled. The cancellation
                                // dialog is shown on the current top activity with the exception's
                                // extra data, falling back to a toast when no such activity exists
                                // or it is finishing.
                                case 200401:
                                    Activity activity = ActivityUtils.getTopActivity();
                                    if (activity == null || activity.isFinishing()) {
                                        ToastUtils.toast(throwable.getMessage());
                                    } else {
                                        //弹窗 处于注销中
                                        LogoutCancelDialog logoutCancelDialog = new LogoutCancelDialog(activity, youthException.getExtra(), null);
                                        logoutCancelDialog.showLogOutDialog();
                                    }
                                    break;
                                default:
                                    ToastUtils.toast(R.string.login_fail);
                                    SensorsUtils.trackLogin("手机号","否" ,throwable.getMessage(),"" ,"" );
                                    break;
                            }
                        } else if (throwable instanceof RetrofitException) {
                            SensorsUtils.trackLogin("手机号","否" ,"" ,"" ,"" );
                            // Only the NETWORK kind gets the no-network message; other transport
                            // failures get the generic login failure. Both are tracked with an
                            // empty reason.
                            if (((RetrofitException) throwable).getKind() == Kind.NETWORK) {
                                ToastUtils.toast(R.string.no_network_info);
                            } else {
                                ToastUtils.toast(R.string.login_fail);
                            }
                        } else {
                            ToastUtils.toast(R.string.login_fail);
                        }
                    }
                });
    }

    /**
     * 检查输入信息
     */
    private boolean checkLoginInfo() {
        Editable mobile = binding.etLoginPhone.getText();
        Editable pwd = binding.etLoginPwd.getText();
        // Checks run in order: phone empty, password empty, phone format, then password length.
        // The first failure toasts and shakes its container, so "abc" with "12345" fails on phone
        // format before the password length is checked.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.toast(R.string.phone_empty_info);
            AnimationUtils.startShake(this, binding.llContainer1);
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toast(R.string.pwd_empty_info);
            AnimationUtils.startShake(this, binding.llContainer2);
            return false;
        }

        if (!mobile.toString().matches("1\\d{10}")) {
            ToastUtils.toast(R.string.phone_number_error);
            AnimationUtils.startShake(this, binding.llContainer1);
            return false;
        }

        // The length bound is inclusive from 6 to 20, so 5 characters fail and 20 pass.
        if (!(6 <= pwd.length() && 20 >= pwd.length())) {
            ToastUtils.toast(R.string.pwd_format_error);
            AnimationUtils.startShake(this, binding.llContainer2);
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters LoginModel when this screen is destroyed, as the WeChat login screen also
        // does.
        ZqModel.unRegisterModel(LoginModel.class);
        super.onDestroy();
    }

    /**
     * 取回传的手机号并填入输入框
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 that come back OK with data are used; the returned
        // MOBILE extra fills the phone field, and at 11 characters that fires the watcher's mobile
        // check.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            String mobile = data.getStringExtra("MOBILE");
            binding.etLoginPhone.setText(mobile);
        }
    }


    /**
     * The page name and title below identify this screen in analytics tracking.
     */
    @Override
    public String getSensorsPageName() {
        return "my_info_password_login_page";
    }

    @Override
    public String getSensorsPageTitle() {
        return "密码登录页面";
    }
}
