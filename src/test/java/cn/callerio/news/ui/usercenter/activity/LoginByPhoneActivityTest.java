package cn.callerio.news.ui.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.EncryptUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class LoginByPhoneActivityTest {
    private static final String MOBILE = "13800138000";

    @Before
    public void setUp() {
        TestBackend.start();
        ZqModel.getLoginModel().logout();
        // The account was registered with a password (the forgot-password page's call).
        ApiService.getInstance().setPassword(MOBILE, EncryptUtils.getMD5(EncryptUtils.encryptToSHA("abc123") + "ldfsyouth")).blockingFirst();
    }

    @After
    public void tearDown() {
        ZqModel.getLoginModel().logout();
    }

    private ActivityController<LoginByPhoneActivity> login(String mobile, String password) {
        ActivityController<LoginByPhoneActivity> controller = Robolectric.buildActivity(LoginByPhoneActivity.class).setup();
        LoginByPhoneActivity activity = controller.get();
        activity.binding.etLoginPhone.setText(mobile);
        activity.binding.etLoginPwd.setText(password);
        activity.binding.ivAgreement.performClick();
        activity.binding.tvLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void rightPasswordSignsInAndCloses() {
        List<LoginEvent> events = new ArrayList<>();
        RxStickyBus.getInstance().toObservable(LoginEvent.class, events::add);

        ActivityController<LoginByPhoneActivity> controller = login(MOBILE, "abc123");

        assertTrue(controller.get().isFinishing());
        assertEquals(1, events.size());
        controller.destroy();
        assertTrue(MyApp.isLogin());
        assertEquals("手机用户8000", MyApp.getUser().nickname);
    }

    @Test
    public void wrongPasswordIsRefused() {
        ActivityController<LoginByPhoneActivity> controller = login(MOBILE, "abc124");

        assertEquals(controller.get().getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        assertFalse(MyApp.isLogin());
    }

    @Test
    public void unknownPhoneIsToldOnTyping() {
        LoginByPhoneActivity activity = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        activity.binding.etLoginPhone.setText("13900000000");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}
