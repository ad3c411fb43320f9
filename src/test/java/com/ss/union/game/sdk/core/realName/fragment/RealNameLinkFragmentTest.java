/*
 * Drives the real-name dialogs on a FragmentActivity by clicking views found by resource name. A
 * local backend answers requests, and the global real-name callback records outcomes. The link
 * dialog opens on a selection page. Manual entry submits a name and ID and, on success, closes
 * every fragment. Quick link without the agreement ticked only shows a toast. Closing leads to a
 * page whose exit reports two failures. The reminder dialog shows its text and runs its close
 * action on confirm. The main looper is idled after each show or click so fragment transactions
 * and posted work complete.
 */
package com.ss.union.game.sdk.core.realName.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.util.ActivityTracker;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.core.CoreTests;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.realName.RealNameManagerImpl;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.storage.RealNamePrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealNameLinkFragmentTest {
    private HttpServer server;
    private FragmentActivity activity;
    private final List<String> global = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = CoreTests.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.init(app);
        // Initialised before the activity below is created; the dialogs' show methods are later
        // called without any activity argument.
        ActivityTracker.init(app);
        ApiClient.addParam("app_id", AppIdManager.lgAppID());
        ApiClient.addParam("device_id", "device-" + System.nanoTime());
        // The dialogs report outcomes here; the list records them as "ok" or "code message".
        RealNameManagerImpl.getInstance().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess() {
                global.add("ok");
            }

            @Override
            public void onFail(int code, String msg) {
                global.add(code + " " + msg);
            }
        });
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Resolves the id by name at runtime, then searches two levels: each fragment of the activity,
     * then each page in that fragment's child manager. Pages without a view are skipped. The first
     * match in fragment order wins. It throws if no page holds the view, so a missing view fails
     * with its name.
     */
    private View view(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        for (androidx.fragment.app.Fragment dialog : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : dialog.getChildFragmentManager().getFragments()) {
                View found = page.getView() == null ? null : page.getView().findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("no view " + name);
    }

    @Test
    public void manualEntryFromTheSelectionVerifiesAndClosesBothDialogs() {
        RealNameLinkFragment.show();
        shadowOf(Looper.getMainLooper()).idle();
        view("lg_real_name_write").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view("lg_real_name_et_name")).setText("张三");
        ((EditText) view("lg_real_name_et_id")).setText("11010519491231002X");
        view("lg_real_name_submit").performClick();

        // The submit request answers asynchronously; waitUntil polls until the global callback
        // fires.
        CoreTests.waitUntil(() -> !global.isEmpty());
        assertEquals("ok", global.get(0));
        assertTrue(RealNamePrefs.RealNameSpStore.hasDeviceDone());
        // One more idle lets the dismiss transactions run before checking that no fragment
        // remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void quickVerificationNeedsTheAgreementTicked() {
        RealNameLinkFragment.show();
        shadowOf(Looper.getMainLooper()).idle();
        view("lg_real_name_link").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast text is compared verbatim, and no global callback may have fired.
        assertEquals("请先勾选认证服务协议协议后，再进行快速认证！", ShadowToast.getTextOfLatestToast());
        assertTrue(global.isEmpty());
    }

    @Test
    public void closingTheSelectionOffersRetentionAndExitReportsFailure() {
        RealNameLinkFragment.show();
        shadowOf(Looper.getMainLooper()).idle();
        view("lg_rl_close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        view("lg_real_name_exit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exiting yields two global failures in this order, -1004 then -7, and leaves no fragment
        // open.
        assertEquals("[-1004 取消实名认证, -7 认证失败，手动关闭认证窗口]", global.toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void reminderShowsItsTextAndConfirmCloses() {
        List<String> closed = new ArrayList<>();
        RealNameReminderFragment.show("未成年人每日22时至次日8时不得游戏", () -> closed.add("closed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未成年人每日22时至次日8时不得游戏",
                ((android.widget.TextView) view("lg_real_name_reminder_tv_content")).getText().toString());
        view("lg_real_name_reminder_confirm").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Runnable given to show runs once on confirm, and the dialog is gone afterwards.
        assertEquals("[closed]", closed.toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
