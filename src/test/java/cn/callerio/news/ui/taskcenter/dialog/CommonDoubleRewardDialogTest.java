/*
 * Checks that closing the double-reward dialog keeps the single reward. A signed-in user with zero
 * coins fetches a surprise red packet reward from the backend, the dialog is shown on a home
 * activity, and its close icon is clicked. The result callback gets the single score, and the
 * backend's user map holds the same amount. tearDown signs out because sign-in is process-wide.
 */
package cn.callerio.news.ui.taskcenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.http.HttpDialogRewardInfo;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.shortvideo2.ShortVideoFragmentTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class CommonDoubleRewardDialogTest {

    @After
    public void tearDown() {
        ZqModel.getLoginModel().logout();
    }

    @Test
    public void closingKeepsTheSingleReward() {
        // Reuses the short video test's start, so ad config and inline ad work are in place.
        AppBackend backend = ShortVideoFragmentTest.startWithAds();
        Map<String, Object> user = ShortVideoFragmentTest.login(backend, "udbl", "0", 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // blockingFirst waits on the test thread for the backend's answer before the dialog is
        // built from it.
        HttpDialogRewardInfo reward = ApiService.getInstance().toGetReward2("small_video_urprise_red", null, null, null, null,
                "{\"position_id\":\"235\"}", null, null).blockingFirst().getItems();
        List<CommonDoubleRewardResult> results = new ArrayList<>();
        CommonDoubleRewardDialog.Companion.showDialog(home, new CommonDoubleRewardReport("pop", null, "close", null, "action", null),
                reward, r -> {
                    results.add(r);
                    // The callback is a Kotlin function type, so the Java lambda has to return
                    // Unit.
                    return kotlin.Unit.INSTANCE;
                });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeIcon).performClick();
        ShortVideoFragmentTest.idle();

        assertFalse(dialog.isShowing());
        assertEquals("10", results.get(0).getScore());
        // 0 + 10 = 10: closing pays the single reward once and no double.
        assertEquals("10", user.get("score"));
    }
}
