package cn.callerio.news.ui.homearticle;

import com.blankj.utilcode.util.AppUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records a relaunch instead of killing the process, which would end the test JVM.
 */
@Implements(AppUtils.class)
public class ShadowAppUtils {
    static Boolean relaunchKill;

    @Implementation
    protected static void relaunchApp(boolean isKillProcess) {
        relaunchKill = isKillProcess;
    }
}
