/*
 * Checks that the welfare tab shows the coins the backend holds at the moment it opens. A user
 * signs in with an auth code and home opens on the mine tab. The backend's score for that user is
 * set to 250 only after home has loaded, so the tab has to fetch the account again instead of
 * reusing an earlier value. tearDown signs out because sign-in is process-wide.
 */
package cn.callerio.news.ui.taskcenter.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.ui.homearticle.HomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class TaskCenterFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ZqModel.getLoginModel().logout();
    }

    @Test
    public void taskTabShowsTheCoinsTheBackendHolds() {
        AppBackend backend = TestBackend.start();
        ZqModel.getLoginModel().onWxAuthCode("wxcode_task");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("tabPosition", HomeActivity.TabId.MINE)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The backend keys users by the id the client received at sign-in.
        backend.users.get(MyApp.getUser().getUserId()).put("score", "250");

        home.findViewById(R.id.rl_tab_welfare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TaskCenterFragment tab = (TaskCenterFragment) home.getSupportFragmentManager().findFragmentByTag(TaskCenterFragment.class.getName());
        // The second child of the tab's root view is the text line that carries the coin count.
        String shown = ((TextView) ((ViewGroup) tab.getView()).getChildAt(1)).getText().toString();
        // The shown text is passed as the failure message, so a mismatch prints what the tab
        // displayed.
        assertTrue(shown, shown.startsWith("金币 250"));
    }
}
