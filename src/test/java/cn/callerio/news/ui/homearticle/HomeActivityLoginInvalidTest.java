/*
 * Checks that a LoginInvalidEvent posted on the sticky bus while HomeActivity runs logs the user
 * out and requests an app relaunch, and that a second event does not relaunch again. The user
 * signs in through the test backend first. ShadowAppUtils stands in for the utilcode app utilities
 * and records the relaunch request in its relaunchKill field.
 */
package cn.callerio.news.ui.homearticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.callerio.news.MyApp;
import cn.callerio.news.TestBackend;
import cn.callerio.news.basic.event.LoginInvalidEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.model.ZqModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class, shadows = ShadowAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
public class HomeActivityLoginInvalidTest {

    @Test
    public void invalidLoginLogsOutAndRelaunchesOnce() {
        TestBackend.start();
        ZqModel.getLoginModel().onWxAuthCode("wxcode_dave");
        assertTrue(MyApp.isLogin());
        Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        RxStickyBus.getInstance().post(new LoginInvalidEvent());
        // The event is handled during post, so the logout is visible with no looper idle in
        // between.
        assertFalse(MyApp.isLogin());
        assertEquals(Boolean.TRUE, ShadowAppUtils.relaunchKill);

        // The flag stops a second invalid-login event from relaunching again.
        ShadowAppUtils.relaunchKill = null;
        RxStickyBus.getInstance().post(new LoginInvalidEvent());
        assertNull(ShadowAppUtils.relaunchKill);
    }
}
