/*
 * Exercises phone login against the test backend. setUp clears any sign-in and gives MOBILE a
 * password through the call the forgot-password page uses, hashed as the client hashes it. login
 * fills in number and password, ticks the agreement and taps login, then idles so the backend's
 * answer is applied; fill drives plain form pages whose field comes first and button second. The
 * tests cover the right and the wrong password, an unknown number reported while typing, and a
 * number bound to a signed-in user signing that same user in once a password is set.
 */
package cn.callerio.news.ui.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.EncryptUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class LoginByPhoneActivityTest {
    private static final String MOBILE = "13800138000";

    private AppBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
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

    /** Types into the first field of a plain form page and taps its button. */
    private static void fill(Activity page, String text) {
        // The form is the first child of the content root; in it the field is child 0 and the
        // button child 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(text);
        form.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boundPhoneSignsInTheSameUserOnceItHasAPassword() {
        ZqModel.getLoginModel().onWxAuthCode("wxcode_erin");
        String uid = MyApp.getUser().getUserId();
        // The uid and user count are kept to show later that phone login finds this user rather
        // than creating a new one.
        int users = backend.users.size();
        BindPhone1Activity bind = Robolectric.buildActivity(BindPhone1Activity.class).setup().get();
        fill(bind, "13700137000");
        // The bind page finishes itself once the binding succeeds.
        assertTrue(bind.isFinishing());
        ZqModel.getLoginModel().logout();

        // The bound number has no password yet: the page offers to set one.
        LoginByPhoneActivity page = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        page.binding.etLoginPhone.setText("13700137000");
        // Typing the number alone triggers the lookup; with no password set, a dialog offers to
        // set one.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The set-password page is built from the intent the login page started.
        fill(Robolectric.buildActivity(SetPasswordActivity.class, shadowOf(page).getNextStartedActivity()).setup().get(), "pw1234");

        assertTrue(login("13700137000", "pw1234").get().isFinishing());
        assertEquals(uid, MyApp.getUser().getUserId());
        // An unchanged user count means no new account was created.
        assertEquals(users, backend.users.size());
    }

    @Test
    public void rightPasswordSignsInAndCloses() {
        List<LoginEvent> events = new ArrayList<>();
        // Sign-in events are collected to count them.
        RxStickyBus.getInstance().toObservable(LoginEvent.class, events::add);

        ActivityController<LoginByPhoneActivity> controller = login(MOBILE, "abc123");

        assertTrue(controller.get().isFinishing());
        assertEquals(1, events.size());
        controller.destroy();
        assertTrue(MyApp.isLogin());
        // The default nickname ends with the number's last four digits, 8000.
        assertEquals("手机用户8000", MyApp.getUser().nickname);
    }

    @Test
    public void wrongPasswordIsRefused() {
        ActivityController<LoginByPhoneActivity> controller = login(MOBILE, "abc124");

        assertEquals(controller.get().getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        // A wrong password shows the error string and leaves the page open and the user signed
        // out.
        assertFalse(MyApp.isLogin());
    }

    @Test
    public void unknownPhoneIsToldOnTyping() {
        LoginByPhoneActivity activity = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        activity.binding.etLoginPhone.setText("13900000000");
        shadowOf(Looper.getMainLooper()).idle();

        // No tap is needed: idling after typing is enough for the lookup to answer.
        assertEquals("手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}
