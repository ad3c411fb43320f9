/*
 * Covers the reduce-push page hosted in MoreActivity. Tapping the switch stores a status and a
 * timestamp in YouthSpUtils and adds a TapMenuUse event to the backend. Reopening the page reads
 * that stored state back into a half-transparent button and a different link text. While push is
 * reduced, tapping the link clears the status and the page stays open.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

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
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.utils.sputils.YouthSpUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ReducePushFragmentTest {

    /** Hosts the page as the "减少通知" shortcut does, through MoreActivity. */
    private MoreActivity open() {
        // The page is started the way the shortcut starts it, through MoreActivity.toActivity with
        // the fragment class and no arguments, and the activity is then built from the intent that
        // call queued.
        Application app = RuntimeEnvironment.getApplication();
        MoreActivity.toActivity(app, ReducePushFragment.class, null);
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling lets the hosted fragment finish its posted setup before callers look up its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void switchIsSavedAndReadBack() {
        AppBackend backend = TestBackend.start();
        // The event count before the tap is saved, so events.get(reported) is the first event the
        // tap adds and not one logged earlier.
        int reported = backend.events.size();
        open().findViewById(R.id.reduce_push_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(YouthSpUtils.INSTANCE.getReducePushStatus().getValue());
        // A stored timestamp above zero shows that the tap saved a date along with the status.
        assertTrue(YouthSpUtils.INSTANCE.getReducePushDate().getTimeStamp() > 0);
        assertEquals("TapMenuUse", backend.events.get(reported).get("event"));

        MoreActivity again = open();
        // A delta of 0f requires an alpha of exactly 0.5, the dimmed look the page gives the
        // button once push is already reduced.
        assertEquals(0.5f, again.findViewById(R.id.reduce_push_btn).getAlpha(), 0f);
        assertEquals("改为正常通知", ((TextView) again.findViewById(R.id.reduce_push_desc_text)).getText().toString());
    }

    @Test
    public void linkWhileReducedSwitchesBackToNormal() {
        TestBackend.start();
        MoreActivity page = open();
        // The switch is tapped first so the link shows its reduced-mode text before the test taps
        // it.
        page.findViewById(R.id.reduce_push_btn).performClick();
        TextView link = page.findViewById(R.id.reduce_push_desc_text);
        assertEquals("改为正常通知", link.getText().toString());
        link.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(YouthSpUtils.INSTANCE.getReducePushStatus().getValue());
        // Tapping the link while push is reduced switches the status back and changes the same
        // TextView's text, and the page does not finish.
        assertEquals("以后再说", link.getText().toString());
        assertFalse(page.isFinishing());
    }
}
