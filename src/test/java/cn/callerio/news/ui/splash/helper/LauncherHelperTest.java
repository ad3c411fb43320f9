package cn.callerio.news.ui.splash.helper;

import static org.junit.Assert.assertTrue;

import com.ss.union.game.sdk.core.CoreTests;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.callerio.news.MyApp;
import cn.callerio.news.TestBackend;
import cn.callerio.news.TestStart;

/**
 * The ad mediation, and with it the game SDK, starts once per process, so this class gets a
 * sandbox of its own (instrumentedPackages) in which its start is the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class, instrumentedPackages = "cn.callerio.news.ui.splash.helper")
public class LauncherHelperTest {

    @Test
    public void theStartAppliesTheGameSdkRemoteConfig() {
        TestBackend.start();
        TestStart.toHome(null);
        // the game SDK answers on a thread of its own
        CoreTests.waitUntil(GameOptionConfig.GameOption.OtherConfig::isDistribution);
        assertTrue(GameOptionConfig.GameOption.IdentifyConfig.protocolUrl().startsWith(System.getProperty("lg.sdk.base_url")));
    }
}
