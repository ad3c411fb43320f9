/*
 * Checks that a new-user dialog withdraws once through its inherited toWithdraw call and that a
 * second withdrawal on the same day is refused with a toast. WithdrawNowDialog exposes that call
 * and records each paid result, so the size of the result list and the backend balance both show
 * what went through. The dialog is never shown; only its withdrawal path is driven.
 */
package cn.callerio.news.ui.taskcenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.callerio.news.MyApp;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.WithDrawRedPacketResult;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.taskcenter.WithdrawParams;
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class NewUserWithdrawDialogTest {

    /** Used as the first commit's subclasses would: a new-user dialog that withdraws. */
    static class WithdrawNowDialog extends NewUserWithdrawDialog {
        /**
         * Gets one entry per paid callback; a refused withdrawal adds none.
         */
        final List<WithDrawRedPacketResult> paid = new ArrayList<>();

        WithdrawNowDialog(Context context) {
            super(context);
        }

        void withdraw(WithdrawParams params) {
            toWithdraw(params, result -> {
                paid.add(result);
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void withdrawsOnceThenIsRefusedForToday() {
        AppBackend backend = TestBackend.start();
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("uid", "unewdlg");
        user.put("score", "0");
        // Balance and withdrawal amount share units: 10000 − 3000 leaves 7000.
        user.put("redPacket", 10000);
        user.put("wx_name", "微信用户");
        backend.users.put("unewdlg", user);
        UserInfo info = new UserInfo();
        info.uid = "unewdlg";
        ZqModel.getLoginModel().setUserInfo(info);
        // A plain fragment activity is enough as the dialog's context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawNowDialog dialog = new WithdrawNowDialog(activity);

        dialog.withdraw(new WithdrawParams("3000", 62, "微信用户", "wechat"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dialog.paid.size());
        assertEquals(7000, user.get("redPacket"));
        // After the payout the helper's first-withdrawal flag reads false.
        assertFalse(TaskCenterHelper.getWasFirstExtract());

        dialog.withdraw(new WithdrawParams("3000", 62, "微信用户", "wechat"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dialog.paid.size());
        // Still one result, and the refusal toast: only one withdrawal per day goes through.
        assertEquals("今日已提现，明日再来", ShadowToast.getTextOfLatestToast());
    }
}
