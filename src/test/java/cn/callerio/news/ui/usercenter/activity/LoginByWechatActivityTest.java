/*
 * Runs the WeChat login page under Robolectric from the moment it is opened to a finished login.
 * Each test opens the page the same way LoginModel.toWxLoginPage starts it, then taps the
 * agreement tick and the login button. It then sends a SendAuth response through MMessageActV2
 * into WXEntryActivity and idles the main looper so the login can complete. setUp starts
 * TestBackend and logs out, and tearDown logs out again, so no session carries over from one test
 * to the next. The called flag shows whether the AbLoginCallBack registered in open() received
 * onSuccess.
 */
package cn.callerio.news.ui.usercenter.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class LoginByWechatActivityTest {
    /**
     * The application's shadow records every activity start, and open and wechatAnswers take their
     * intents from that queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the callback created in open() sets this, and JUnit builds a new test object for each
     * test, so the flag starts false every time.
     */
    private boolean called;

    @Before
    public void setUp() {
        // Each test starts the backend first and then clears any session an earlier test left
        // behind.
        TestBackend.start();
        ZqModel.getLoginModel().logout();
    }

    @After
    public void tearDown() {
        ZqModel.getLoginModel().logout();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted work such as login completion and
        // dialogs happens before the assertions read state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the page as the mine tab does, through LoginModel.toWxLoginPage. */
    private LoginByWechatActivity open() {
        // toWxLoginPage needs an Activity to start the page from, so a bare Activity is built and
        // fully set up to serve as that host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZqModel.getLoginModel().toWxLoginPage(host, new AbLoginCallBack() {
            @Override
            public void onSuccess() {
                called = true;
            }
        });
        // The page is built from the exact intent toWxLoginPage started, so any extras that call
        // put on it reach LoginByWechatActivity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(LoginByWechatActivity.class, intent).setup().get();
    }

    /** Stand-in for the WeChat app: answers the auth request with a code, calling the app's WXEntryActivity. */
    private Intent wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code string is chosen per test; the backend turns it into a user on login.
        resp.code = code;
        resp.state = "|";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle that MMessageActV2 carries to the
        // app.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The content names LoginModel.WX_APP_ID, the same id the login model uses, so the
        // response matches what the app sent out.
        args.content = "weixin://sendresp?appid=" + LoginModel.WX_APP_ID;
        args.bundle = bundle;
        // send starts an activity in the target package; the next intent on the application's
        // queue is that one, and the test hands it to WXEntryActivity.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tickedAgreementSignsInWithWechatCode() {
        LoginByWechatActivity activity = open();
        // The agreement is ticked first; if it is not, the button opens a dialog instead of
        // starting the login (see untickedAgreementAsksFirst).
        activity.findViewById(R.id.iv_agreement).performClick();
        activity.findViewById(R.id.tv_button).performClick();

        // Setting up WXEntryActivity with the response intent delivers the auth code, and idle
        // lets the resulting login finish on the main looper.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswers("wxcode_alice")).setup();
        idle();

        assertTrue(MyApp.isLogin());
        assertTrue(MyApp.getUser().nickname.startsWith("微信用户"));
        assertTrue(called);
        // A successful login finishes the login page that open() built.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void untickedAgreementAsksFirst() {
        LoginByWechatActivity activity = open();
        // The button is tapped with the agreement left unticked.
        activity.findViewById(R.id.tv_button).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.findViewById(R.id.iv_agreement).isSelected());
        assertFalse(MyApp.isLogin());
        // open() already took the login page's intent, so a null here means the tap started no
        // activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pendingEntryOpensAfterPhonePageIsClosed() {
        LoginByWechatActivity activity = open();
        // The phone login page is opened from this page and then taken through its full lifecycle
        // to destroy before the WeChat login runs.
        activity.findViewById(R.id.tv_phone).performClick();
        Robolectric.buildActivity(LoginByPhoneActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop().destroy();

        activity.findViewById(R.id.iv_agreement).performClick();
        activity.findViewById(R.id.tv_button).performClick();
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswers("wxcode_frank")).setup();
        idle();

        // The callback registered in open() still fires after the phone page was created and
        // destroyed.
        assertTrue(called);
    }
}
