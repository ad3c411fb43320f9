/*
 * Builds the "mine" tab: a list of entries in a RecyclerView with a header showing the user's
 * avatar, name, code, coin score and cash balance. The views are built once in onActivityCreated,
 * and the header is refilled from the cached user whenever login, logout or user-data events
 * arrive. Each time the tab becomes visible it refetches the entry configuration and the tab data.
 * A rise in score since the value last stored in preferences is shown as a short "+N" toast before
 * the header shows the new score. Most taps go through checkLoginAndGoTaskCenter, which opens the
 * login page first when nobody is logged in.
 */
package cn.callerio.news.ui.usercenter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.databinding.FragmentUsercenterBinding;
import cn.callerio.news.databinding.UserCenterHeaderBinding;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.helper.UserAnimationHelper;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.InitUserDataEvent;
import cn.callerio.news.model.event.UserAccountChangeEvent;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.mytab.UserCenterDataInfo;
import cn.callerio.news.model.mytab.UserCenterItemInfo;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.HomeBaseFragment;
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog;
import cn.callerio.news.ui.sentence.SentenceFragment;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.UserCenterHelper;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.ui.usercenter.adapter.UserCenterAdapter;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager;

import com.component.common.utils.DeviceScreenUtils;
import com.component.common.utils.YouthStatusBarUtils;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserCenterFragment extends HomeBaseFragment {

    public static final String TAG = "UserCenterFragment";
    private FragmentUsercenterBinding binding;
    private UserCenterHeaderBinding headerViewBinding;
    private UserCenterAdapter userCenterAdapter;
    /**
     * Latest tab data from the server; the score-animation callback reads this field when it
     * fires, so it shows whatever response arrived last.
     */
    private UserCenterDataInfo myTabData;
    /**
     * Created lazily on the first score increase and then reused, so its callback stays bound to
     * this fragment's views.
     */
    private UserAnimationHelper userAnimationHelper;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUsercenterBinding.inflate(inflater, container, false);
        // Pads the root by the status bar height so the content starts below the transparent
        // status bar that statusBarColor and initStatusBar request.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), YouthResUtils.INSTANCE.statusHeight(), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because it creates headerViewBinding, which the next two calls
        // dereference.
        initView();

        initViewByUserInfo();

        initViewClick();
    }

    private void initView() {
        // Falls back to the default list when no configuration has been stored yet; httpGetConifg
        // replaces the data later.
        List<UserCenterItemInfo> list = UserCenterHelper.getUserCenterList() == null ? UserCenterHelper.getUserCenterDefaultList() : UserCenterHelper.getUserCenterList();
        userCenterAdapter = new UserCenterAdapter(list);
        binding.rvList.setLayoutManager(new WrapContentLinearLayoutManager(mAct));
        binding.rvList.setAdapter(userCenterAdapter);
        // The task title only labels the login page: item type 6 gets its own title, and every
        // other type keeps the default.
        userCenterAdapter.setAction(item -> {
            String taskTitle = "我的金刚区";
            if (item instanceof UserCenterItemInfo) {
                UserCenterItemInfo p = (UserCenterItemInfo) item;
                switch (p.getItemType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        break;
                    case 6:
                        taskTitle = "我的其余位置";
                        break;
                    default:
                }
            }
            String finalTaskTitle = taskTitle;
            checkLoginAndGoTaskCenter(() -> {
                if (item instanceof UserCenterItemInfo) {
                    UserCenterItemInfo p = (UserCenterItemInfo) item;
                    SensorsUtils.trackElementClickEvent("my_page", p.event_title, p.title);
                    NavHelper.nav(mAct, p);
                }
            }, finalTaskTitle, false);
        });
        userCenterAdapter.setFragmentManager(getFragmentManager());
        // The header is inflated with no parent and handed to the adapter, which owns its
        // placement at the top of the list.
        headerViewBinding = UserCenterHeaderBinding.inflate(getLayoutInflater(), null, false);

        // The account row and the two extra entries configured in initViewClick get opposite
        // visibility for the same flag, so the two builds show different header content.
        if (AppConfigHelper.isCleanVersion()) {
            headerViewBinding.userAccountLayout.setVisibility(View.GONE);
        } else {
            headerViewBinding.userAccountLayout.setVisibility(View.VISIBLE);
        }

        headerViewBinding.rlLoginLayout.setPadding(0, UiUtil.dp2px(10), 0, 0);
        userCenterAdapter.addHeaderView(headerViewBinding.getRoot());
    }

    /**
     * Shortcut that sets goTask to true, so a first login from a header button goes to the task
     * center.
     */
    private void checkLoginAndGoTaskCenter(Runnable runnable, String taskTitle) {
        checkLoginAndGoTaskCenter(runnable, taskTitle, true);
    }

    /**
     * Runs the action at once when logged in; otherwise it opens the login page and decides on
     * success. When "LOGIN_COUNT" reads 0 and goTask is true, the user is sent to the task center
     * and the action is dropped. For example, a first login started from the withdraw button lands
     * on the task center, not the withdraw page. With any other count, or with goTask false, the
     * action runs after login.
     */
    private void checkLoginAndGoTaskCenter(Runnable runnable, String taskTitle, boolean goTask) {
        if (MyApp.isLogin()) {
            runnable.run();
        } else {
            ZqModel.getLoginModel().toWxLoginPage(mAct, new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    int login_count = SP2Util.getInt("LOGIN_COUNT", 0);
                    if (login_count == 0 && goTask) {
                        NavHelper.gotoTaskCenter(mAct);
                    } else {
                        runnable.run();
                    }
                }
            }, "my_feed", taskTitle);
        }
    }

    //点击事件
    private void initViewClick() {
        // Shared by the name and the avatar, so both open the user's home page or the login page.
        View.OnClickListener onClickListener = (view -> {
            if (NClick.isFastClick(view)) return;
            toUserClick("登录领红包");
        });

        headerViewBinding.userHeadWxLogin.setOnClickListener(view -> {
            if (NClick.isFastClick(view)) return;
            SensorsUtils.trackElementClickEvent("my_page", "my_top_login_button", "我的页顶部登录");
            // Passes a null callback, so nothing runs after this login; the header is refreshed by
            // onLoginEvent instead.
            ZqModel.getLoginModel().toWxLoginPage(mAct, null, "my_feed", "");

        });
        headerViewBinding.tvUserName.setOnClickListener(onClickListener);
        headerViewBinding.ivUserCover.setOnClickListener(onClickListener);
        //点击邀请码
        headerViewBinding.flUid.setOnClickListener(view -> {
            if (NClick.isFastClick(view)) return;
            // In the clean build the code row acts like the avatar instead of opening the code
            // page.
            if (AppConfigHelper.isCleanVersion()) {
                toUserClick("登录领红包");
                return;
            }
            SensorsUtils.trackElementClickEvent("my_page", "my_invit_code_page", "我的邀请码H5页");
            checkLoginAndGoTaskCenter(() -> NavHelper.toWeb(mAct, "我的邀请码", MyApp.getUser().invite_code_url), "登录领红包");
        });

        //金币余额
        headerViewBinding.tvMoneyStr.setOnClickListener(view -> {
            if (NClick.isFastClick(view)) return;
            SensorsUtils.trackElementClickEvent("my_page", "my_coin_icon", "我的金币");
            checkLoginAndGoTaskCenter(() -> {
                Log.e("lm", " tvMoneyStr income_url-->" + MyApp.getUser().income_url);
                NavHelper.toWeb(mAct, "", MyApp.getUser().income_url);
            }, "我的金刚区");
        });
        //金币
        headerViewBinding.douzi.setOnClickListener(view -> {
            if (NClick.isFastClick(view)) return;
            SensorsUtils.trackElementClickEvent("my_page", "my_coin_icon", "我的金币");
            checkLoginAndGoTaskCenter(() -> NavHelper.toWeb(mAct, "", MyApp.getUser().income_url), "我的金刚区");
        });
        //去提现
        headerViewBinding.rlWithdraw.setOnClickListener(view -> {
            if (NClick.isFastClick(view)) return;
            SensorsUtils.trackElementClickEvent("my_page", "my_withdraw_ex_icon", "提现兑换");
            checkLoginAndGoTaskCenter(() -> NavHelper.toWithDrawPage(mAct), "我的金刚区");
        });
        headerViewBinding.llUserCenterHeaderSetting.setOnClickListener(view -> {
            if (NClick.isFastClick(view)) return;
            SensorsUtils.trackElementClickEvent("my_page", "my_setting_icon", "系统设置");
            MoreActivity.toActivity(mAct, SettingFragment.class, null);
        });
        headerViewBinding.shouzhicaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreActivity.toInnerWebView(getActivity(), "", "http://app.example/h5/20220606fingerExercises");
            }
        });

        headerViewBinding.jinjuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreActivity.toActivity(getActivity(), SentenceFragment.class);
            }
        });

        if (AppConfigHelper.isCleanVersion()) {
            headerViewBinding.shouzhicaoLayout.setVisibility(View.VISIBLE);
            headerViewBinding.jinjuLayout.setVisibility(View.VISIBLE);
        } else {
            headerViewBinding.shouzhicaoLayout.setVisibility(View.GONE);
            headerViewBinding.jinjuLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Records the avatar click in every case, whether the user is logged in or not. A logged-in
     * user goes to their own home page by user id. Otherwise the login page opens with no
     * callback, so the home page is not opened after login.
     */
    private void toUserClick(String taskTitle) {
        SensorsUtils.trackElementClickEvent("my_page", "my_photo_icon", "头像");
        if (MyApp.isLogin()) {
            UserHomeActivity.start(requireContext(), MyApp.getUser().getUserId(), null);
        } else {
            ZqModel.getLoginModel().toWxLoginPage(mAct, null, "my_feed", taskTitle);
        }
    }

    /**
     * Fills the header only from the cached user object, not from the tab data. Logged out, it
     * shows placeholder texts, the default avatar and a zero score, and swaps the login button in
     * for the logged-in block. initViewByTabData may later overwrite the score and cash views.
     */
    private void initViewByUserInfo() {
        if (!MyApp.isLogin()) {
            headerViewBinding.tvUserName.setText("登录领红包");
            headerViewBinding.tvUid.setText("现金提现秒到账");
            headerViewBinding.tvUserLevel.setVisibility(View.GONE);
            headerViewBinding.tvMoneyStr.setVisibility(View.GONE);
            headerViewBinding.ivUserCover.setImageResource(R.drawable.user_avator);
            headerViewBinding.douzi.setText("0");
            headerViewBinding.userHeadWxLogin.setVisibility(View.VISIBLE);
            headerViewBinding.userHeadLoginLay.setVisibility(View.GONE);
        } else {
            headerViewBinding.userHeadWxLogin.setVisibility(View.GONE);
            headerViewBinding.userHeadLoginLay.setVisibility(View.VISIBLE);
            ImageLoaderHelper.get().load(mAct, MyApp.getUser().avatar, R.drawable.user_avator, headerViewBinding.ivUserCover);
            // The user id is wrapped in a black font tag and parsed with Html.fromHtml, so only
            // the id is coloured after the label.
            String string = String.format("<font color='#000000'>%s</font>", MyApp.getUser().getUserId());
            headerViewBinding.tvUid.setText(Html.fromHtml("邀请码：" + string));
            headerViewBinding.tvUserName.setText(MyApp.getUser().nickname);
            // A level of 0 or below hides the level badge, but its text is still set.
            headerViewBinding.tvUserLevel.setVisibility(MyApp.getUser().level > 0 ? View.VISIBLE : View.GONE);
            headerViewBinding.tvUserLevel.setText(DeviceScreenUtils.getStr(R.string.level_value, MyApp.getUser().level));
            headerViewBinding.douzi.setText(MyApp.getUser().score);
            headerViewBinding.conversionRatio.setText("金币余额（" + MyApp.getUser().ratio_title + ")");

            // Hides the cash balance when the user has no money text, so a stale value from an
            // earlier login is not left showing.
            if (TextUtils.isEmpty(MyApp.getUser().money_str) || MyApp.getUser().money_str.length() == 0) {
                headerViewBinding.tvMoneyStr.setVisibility(View.GONE);
            } else {
                headerViewBinding.tvMoneyStr.setVisibility(View.VISIBLE);
                headerViewBinding.tvMoneyStr.setText(MyApp.getUser().money_str);
            }
        }
    }

    /**
     * Does nothing when logged out or before the first tab-data response. The header score
     * animates from the value last stored under "USER_OLD_SCORE" to the server score, and that key
     * is updated on every branch so the next visit compares against this one.
     */
    private void initViewByTabData() {
        if (!MyApp.isLogin()) {
            return;
        }
        UserCenterDataInfo data = myTabData;
        if (data == null) {
            return;
        }

        String old_score = SP2Util.getString("USER_OLD_SCORE", "0");
        long old_score_int = CtHelper.parseLong(old_score);
        // A missing, unparsable or non-positive stored score counts as no baseline, so the server
        // value is shown and stored without animation.
        if (TextUtils.isEmpty(old_score) || old_score_int <= 0) {
            //当前分数
            SP2Util.putString("USER_OLD_SCORE", data.getScore());
            headerViewBinding.douzi.setText(data.getScore());
        } else {
            //当前分数
            headerViewBinding.douzi.setText(old_score);
            // Example: stored 120 and server 150 give 30, so the toast reads "+30金币" and the
            // header changes from 120 to 150 when the callback runs. A result of 0 or below, such
            // as 150 to 140, shows the new score at once.
            long result = CtHelper.parseLong(data.getScore()) - old_score_int;
            if (result > 0) {  //新分数 大于老分数
                if (userAnimationHelper == null)
                    userAnimationHelper = new UserAnimationHelper(binding.llAnToast, binding.tvAnToastImage,
                            () -> {
                                if (!MyApp.isLogin()) return;
                                // The callback can fire after the views are gone or after logout,
                                // so it checks both before writing.
                                if (headerViewBinding == null || headerViewBinding.douzi == null) {
                                    return;
                                }
                                SP2Util.putString("USER_OLD_SCORE", myTabData.getScore());
                                headerViewBinding.douzi.setText(myTabData.getScore());
                            });
                // The new score is stored before the animation plays, so reopening the tab during
                // the animation does not count the same rise twice.
                SP2Util.putString("USER_OLD_SCORE", data.getScore());
                binding.tvAnToastValue.setText(String.format("+%d金币", result));
                // RunUtils gets two runnables: one shows the toast and hides it 1000 ms later
                // through the main-thread Handler, and the other calls the helper's runable
                // method.
                RunUtils.runByMainThread(
                        () -> {
                            userAnimationHelper.showAnimationToast(true);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> userAnimationHelper.showAnimationToast(false), 1000);
                        },
                        () -> userAnimationHelper.runable()
                );
            } else {
                SP2Util.putString("USER_OLD_SCORE", data.getScore());
                headerViewBinding.douzi.setText(data.getScore());
            }
        }

        // Unlike initViewByUserInfo, an empty money text here returns early and leaves the cash
        // view's visibility as it was.
        if (TextUtils.isEmpty(data.getMoney_str()) || data.getMoney_str().length() == 0) return;
        headerViewBinding.tvMoneyStr.setVisibility(View.VISIBLE);
        headerViewBinding.tvMoneyStr.setText(data.getMoney_str());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        initStatusBar();
        httpGetConifg(true);
        showMyTabDialog();
        httpGetMytabData();
        trackElementShow();
    }

    /**
     * Skipped when logged out. The request runs on the scheduler given by RxSchedulers.io_main(),
     * and the result is handled in the subscribe callback. Errors are only printed, so the header
     * keeps its previous values.
     */
    private void httpGetMytabData() {
        if (!MyApp.isLogin()) {
            return;
        }
        Disposable disposable = ApiService.Companion.getInstance()
                .getMyTabData()
                .compose(RxSchedulers.io_main())
                .subscribe(data -> {
                    myTabData = data.getItems();
                    // Unread message and notice counts are saved to preferences before the header
                    // is updated.
                    SP2Util.putInt("unread_msg_message", myTabData.getUnread_message());
                    SP2Util.putInt("unread_msg_notice", myTabData.getUnread_notice());
                    initViewByTabData();
                }, Throwable::printStackTrace);
        // Added to the fragment's composite disposable so it is tracked with its other
        // subscriptions.
        getCompositeDisposable().add(disposable);
    }

    private void showMyTabDialog() {
        if (!AppConfigHelper.isCleanVersion()) {
            // The prompt dialog is skipped in the clean build.
            HomePromptDialog.showDialog(mAct, 2);
        }
    }

    /**
     * Built-in JSON array of entry groups that the clean build shows instead of the server
     * configuration; it is parsed again into UserCenterItemInfo objects on every refresh.
     */
    private String cleanDefaultConfig = "[{\"item_title\":\"我的服务\",\"item_type\":\"read\",\"item_data\":[{\"name\":\"我的收藏\",\"event_title\":\"my_favorite_icon\",\"image\":\"http://res.app.example/img-cover/0fdd91eeeaa5d5ddb9c373e4f6b85414:88:88.png\",\"action\":\"collect\",\"is_wap\":\"0\",\"is_login\":\"1\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0},{\"name\":\"历史记录\",\"event_title\":\"my_history_view_icon\",\"image\":\"http://res.app.example/img-cover/aaddaceceee2b93dff09b6343c8dd6ff:88:88.png\",\"action\":\"lately_read\",\"is_wap\":\"0\",\"is_login\":\"1\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0},{\"name\":\"消息中心\",\"event_title\":\"message_center_view_icon\",\"image\":\"http://res.app.example/img-cover/0601073dfaae11d7663c360cc7fb512e:88:88.png\",\"action\":\"message_center\",\"is_wap\":\"0\",\"is_login\":\"1\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0},{\"name\":\"我的客服\",\"event_title\":\"my_service_page_icon\",\"image\":\"http://res.app.example/img-cover/fa5f76e57dba1ae965d8256b40e6852c:88:88.png\",\"action\":\"joinWxMiNiProgram\",\"is_wap\":\"1\",\"is_login\":\"0\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0,\"param\":\"{\\\"appId\\\":\\\"WX_APP_ID_PLACEHOLDER\\\",\\\"miniprogramId\\\":\\\"MINIPROGRAM_ID_PLACEHOLDER\\\",\\\"miniprogramType\\\":0,\\\"package_name\\\":\\\"com.lehuoapp.mm\\\",\\\"path\\\":\\\"/pages/webView/publicArticles?navigationBarTitle=专属客服&news_url=https://app.example/h5/activitys/shareHot_kf/wap.html\\\"}\"},{\"name\":\"字体大小\",\"image\":\"http://res.app.example/img-cover/85a1f70946d2c8d1e5c97246d5f64c46:88:88.png\",\"action\":\"set_font\",\"is_wap\":\"0\",\"is_login\":\"1\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0}]}]";
    /**
     * With forceRefresh false, it fetches only when no configuration is stored; every caller in
     * this class passes true, so each call fetches again.
     */
    private void httpGetConifg(boolean forceRefresh) {
        if (UserCenterHelper.getUserCenterList() == null || forceRefresh) {
            UserCenterHelper.httpGetMyTabContent(() -> {
                // The fetch callback may arrive off the main thread, so the adapter update is
                // posted to the UI thread.
                runOnUiThread(() -> {
                    // The clean build still waits for the fetch but then ignores its result in
                    // favour of cleanDefaultConfig.
                    if (AppConfigHelper.isCleanVersion()) {
                        userCenterAdapter.setNewData(JsonUtils.fromJsonList(
                                cleanDefaultConfig
                                , UserCenterItemInfo.class));
                    } else {
                        userCenterAdapter.setNewData(UserCenterHelper.getUserCenterList());
                    }
                });
            });
        }
    }

    @Override
    protected void onRegisterEvent() {
        // Each subscription is tied to the fragment lifecycle through getLifecycle().
        RxStickyBus bus = RxStickyBus.getInstance();
        bus.toObservable(getLifecycle(), LoginOutEvent.class, this::onLoginOutEvent);
        bus.toObservable(getLifecycle(), LoginEvent.class, this::onLoginEvent);
        bus.toObservable(getLifecycle(), InitUserDataEvent.class, this::onInitUserDataEventEvent);
        bus.toObservable(getLifecycle(), UserAccountChangeEvent.class, this::onUserAccountChangeEvent);
    }

    /**
     * Logout and login both reload the entry list, which can differ by login state, and redraw the
     * header.
     */
    public void onLoginOutEvent(LoginOutEvent event) {
        httpGetConifg(true);
        initViewByUserInfo();
    }

    public void onLoginEvent(LoginEvent event) {
        httpGetConifg(true);
        initViewByUserInfo();
    }

    /**
     * Ignored when logged out, because the header's logged-out state is already set by
     * onLoginOutEvent.
     */
    public void onInitUserDataEventEvent(InitUserDataEvent event) {
        if (!MyApp.isLogin()) {
            return;
        }
        initViewByUserInfo();
    }

    /**
     * Refetching the tab data can replay the score toast if the score has risen.
     */
    public void onUserAccountChangeEvent(UserAccountChangeEvent event) {
        if (!MyApp.isLogin()) return;
        httpGetMytabData();
    }

    @Override
    protected String getFragmentName() {
        return DeviceScreenUtils.getStr(R.string.main_tab_mine);
    }

    @Override
    protected int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isHomeFragment() {
        return true;
    }

    @Override
    public void initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, false);
    }

    //空实现
    private void disableScreenShot() { }

    //空实现
    private void enableScreenShot() { }

    //空实现
    private void trackElementShow() {}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pairs the screenshot toggles with visibility: hidden turns screenshots back on, and
        // shown turns them off.
        if (hidden) {
            enableScreenShot();
        } else {
            disableScreenShot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns screenshots off on resume only when the fragment is on screen, so a hidden tab
        // does not change the setting.
        if (isVisible()) {
            disableScreenShot();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause turns screenshots back on in every case.
        enableScreenShot();
    }
}
