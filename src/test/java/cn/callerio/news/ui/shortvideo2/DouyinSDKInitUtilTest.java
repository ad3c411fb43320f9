/*
 * Checks that with the SDK switch in the app config off, starting the SDK, reporting that ad
 * loading finished and restarting can each be called in that order without throwing; the test
 * asserts nothing beyond the switch.
 */
package cn.callerio.news.ui.shortvideo2;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.callerio.news.MyApp;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class DouyinSDKInitUtilTest {

    @Test
    public void withTheSdkSwitchedOffNothingIsStarted() {
        // The other calls only prove something while this premise holds, so the test checks the
        // switch first.
        assertFalse(AppConfigHelper.getConfig().isCanUseDouYinSdk());
        DouyinSDKInitUtil.initSDK((Application) RuntimeEnvironment.getApplication());
        DouyinSDKInitUtil.notifyTTAdLoadFinished();
        DouyinSDKInitUtil.restart();
    }
}
