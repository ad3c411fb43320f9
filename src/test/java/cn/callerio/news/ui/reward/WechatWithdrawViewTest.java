/*
 * Checks the new-user reward float window. With new_task set in the backend config and
 * AppConfigHelper reloaded, a signed-in user sees the icon with a count prompt. Finishing
 * short-video progress then credits a bonus to the backend balance. tearDown removes new_task and
 * reloads the config so later tests in the JVM do not inherit it.
 */
package cn.callerio.news.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class WechatWithdrawViewTest {

    @After
    public void tearDown() {
        TestBackend.start().config.remove("new_task");
        AppConfigHelper.init();
    }

    @Test
    public void newUserSeesTheIconAndClaimsABonusPerVideo() {
        // A plain FragmentActivity is enough to host the float window.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppBackend backend = TestBackend.start();
        // The flag must be in the backend config before init reads it.
        backend.config.put("new_task", 1);
        AppConfigHelper.init();
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("uid", "uicon");
        user.put("score", "0");
        user.put("redPacket", 0);
        backend.users.put("uicon", user);
        UserInfo info = new UserInfo();
        info.uid = "uicon";
        ZqModel.getLoginModel().setUserInfo(info);

        RewardFloatWindowManager.INSTANCE.checkRewardVisibleStatus(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Visibility is checked on the lottie view's parent, the container that is shown or
        // hidden.
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.lottie).getParent()).getVisibility());
        assertEquals("3笔", ((TextView) activity.findViewById(R.id.lottiePrompt)).getText().toString());

        RewardFloatWindowManager.INSTANCE.startProgress(RewardScene.NewTaskScene.Companion.getShortVideoPage());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.30元", ((TextView) activity.findViewById(R.id.iconTitle)).getText().toString());
        // 3000 in 1/10000 yuan is the 0.30 yuan shown on the icon.
        assertEquals(3000, user.get("redPacket"));
    }
}
