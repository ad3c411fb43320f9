/*
 * Robolectric tests of the withdraw page, reached the way a user would reach it. HomeActivity
 * opens on the mine tab, its withdraw entry is clicked, and the recorded MoreActivity intent is
 * built into a live activity. login seeds a user map into the backend and sets the signed-in
 * UserInfo, so withdrawals change that map's redPacket balance. pick then selects an amount and
 * confirms, and dialogTitle reads the dialog that results. The tests cover a paid withdrawal, a
 * refusal over the balance, the once-a-day new-user amount, an unbound account and the record
 * menu.
 */
package cn.callerio.news.ui.newtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragmentTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class WithDrawFragmentNewTest {
    private AppBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-in user with a balance in 1/10000 yuan, its withdraw account bound or not. */
    static Map<String, Object> login(AppBackend backend, String uid, int redPacket, boolean wxBound) {
        // The same map is both stored in backend.users and returned, so tests can read the balance
        // the backend leaves after a withdrawal.
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("uid", uid);
        user.put("nickname", uid);
        user.put("score", "0");
        // A balance of 50000 in 1/10000 yuan shows as "5.00" on the page.
        user.put("redPacket", redPacket);
        // wx_name is put only for a bound account; the unbound test depends on its absence.
        if (wxBound) user.put("wx_name", "微信用户" + uid);
        backend.users.put(uid, user);
        UserInfo info = new UserInfo();
        info.uid = uid;
        // The client identifies the signed-in user only by uid.
        ZqModel.getLoginModel().setUserInfo(info);
        return user;
    }

    /** Opens the withdraw page from the mine tab's withdraw entry. */
    static FragmentActivity openFromMineTab() {
        // The tabPosition extra opens the mine tab, which holds the rl_withdraw entry.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tabPosition", HomeActivity.TabId.MINE);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        idle();
        activity.findViewById(R.id.rl_withdraw).performClick();
        idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), page.getComponent().getClassName());
        // Robolectric only records a started activity, so the recorded intent has to be built and
        // set up here to get a running page.
        FragmentActivity more = Robolectric.buildActivity(MoreActivity.class, page).setup().get();
        idle();
        return more;
    }

    static void pick(FragmentActivity page, int position) {
        RecyclerView amounts = page.findViewById(R.id.fg_money);
        // A fixed measure and layout make the RecyclerView create its view holders; without
        // layout, findViewHolderForAdapterPosition returns null.
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1000, 2000);
        amounts.findViewHolderForAdapterPosition(position).itemView.performClick();
        page.findViewById(R.id.tv_sure).performClick();
        idle();
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.dialogWithDrawTitle)).getText().toString();
    }

    @Test
    public void withdrawalWithinBalanceSucceedsAndLowersIt() {
        Map<String, Object> user = login(backend, "uw_ok", 50000, true);
        FragmentActivity page = openFromMineTab();
        assertEquals("5.00", ((TextView) page.findViewById(R.id.text_money)).getText().toString());

        // Position 1 is the 1.00 yuan amount: 50000 drops to 40000 and the page shows "4.00".
        pick(page, 1);
        assertEquals("提现成功", dialogTitle());
        assertEquals(40000, user.get("redPacket"));
        assertEquals("4.00", ((TextView) page.findViewById(R.id.text_money)).getText().toString());
    }

    @Test
    public void overBalanceIsRefusedWithTheNeededAmount() {
        Map<String, Object> user = login(backend, "uw_low", 5000, true);
        FragmentActivity page = openFromMineTab();
        // Position 2 exceeds a 5000 balance (0.50 yuan), so the dialog states the amount needed
        // and the balance stays unchanged.
        pick(page, 2);
        assertEquals("余额不足", dialogTitle());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogWithDrawDes)).getText().toString().contains("满5元"));
        assertEquals(5000, user.get("redPacket"));

        List<JSONObject> clicks = new ArrayList<>();
        // The listener is added after the refusal, so the first click event it records comes from
        // the dialog button.
        SensorsDataAPI.sharedInstance().addEventListener(event -> {
            if ("ElementClick".equals(event.optString("event"))) clicks.add(event.optJSONObject("properties"));
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogWithDrawButton).performClick();
        assertEquals("withdraw_state_click", clicks.get(0).optString("element_name"));
        // The dialog button finishes the page and starts HomeActivity.
        assertTrue(page.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserAmountOnceADayThenTomorrow() {
        Map<String, Object> user = login(backend, "uw_new", 50000, true);
        FragmentActivity page = openFromMineTab();
        pick(page, 0);
        assertEquals("提现成功", dialogTitle());
        // A second pick of position 0 is refused until the next day. Only one 3000 (0.30 yuan)
        // payment is made, taking 50000 to 47000.
        pick(page, 0);
        assertEquals("明日可提现", dialogTitle());
        assertEquals(47000, user.get("redPacket"));
    }

    @Test
    public void unboundAccountIsAskedToBindAndNothingIsPaid() {
        Map<String, Object> user = login(backend, "uw_unbound", 50000, false);
        FragmentActivity page = openFromMineTab();
        pick(page, 1);
        // An unbound account gets an AlertDialog asking to bind, and the balance stays unchanged.
        AlertDialog warn = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("提现失败", shadowOf(warn).getTitle().toString());
        assertEquals(50000, user.get("redPacket"));
    }

    @Test
    public void recordMenuOpensThePageListingTheWithdrawal() throws IOException {
        login(backend, "uw_rec", 50000, true);
        FragmentActivity page = openFromMineTab();
        pick(page, 1);
        ShadowDialog.getLatestDialog().dismiss();

        page.findViewById(R.id.menu_more).performClick();
        // The menu opens a page whose URL is read back and fetched over HTTP; its content lists
        // the 1.00 yuan withdrawal made by pick(page, 1).
        assertTrue(UserCenterFragmentTest.fetch(UserCenterFragmentTest.openedPageUrl(page)).contains("提现1.00元"));
    }
}
