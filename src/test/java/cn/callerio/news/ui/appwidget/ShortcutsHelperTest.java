/*
 * Checks, under Robolectric, which launcher shortcuts the app publishes and what each one opens.
 * Helpers find a shortcut by id, start HomeActivity with its intent, drain the main looper, then
 * take started activities off the application's shadow until one that is not HomeActivity appears.
 * The tests chain these steps: publish the shortcuts, launch one, assert the page or system intent
 * it leads to, and then drive that page further. Started activities come off one shared queue, so
 * each nextPage call sees only what was started after the previous call drained it.
 */
package cn.callerio.news.ui.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.TestStart;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.usercenter.fragment.ReducePushFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ShortcutsHelperTest {

    /**
     * A linear search by id. Failing with the id as the message shows which shortcut was missing,
     * instead of a NullPointerException further on.
     */
    private static ShortcutInfoCompat shortcut(List<ShortcutInfoCompat> shortcuts, String id) {
        for (ShortcutInfoCompat shortcut : shortcuts) {
            if (shortcut.getId().equals(id)) {
                return shortcut;
            }
        }
        throw new AssertionError(id);
    }

    /** Launches the home screen with the shortcut's intent and returns the page its scene opens. */
    private static Intent launch(ShortcutInfoCompat shortcut) {
        // setup runs create, start and resume, so HomeActivity has handled the shortcut intent
        // before the looper is drained.
        Robolectric.buildActivity(HomeActivity.class, shortcut.getIntent()).setup();
        // Work posted to the main looper, such as a page start, runs only once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        return nextPage();
    }

    /** The next started page other than the home screen, or null. */
    private static Intent nextPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Each call removes one intent from the shadow's queue, so starts of the home screen are
        // skipped and discarded. The loop returns null once the queue is empty.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // An intent with no component, such as an implicit one, gives a null class name, so it
            // counts as a page other than home and is returned.
            if (!HomeActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void theStartPublishesFourShortcutsAndReducePushReportsItsUse() {
        AppBackend backend = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The shortcuts are read right after reaching home, and the assertion below expects that
        // start to have published exactly four.
        TestStart.toHome(null);
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app);
        assertEquals(4, shortcuts.size());
        assertEquals("问题反馈", shortcut(shortcuts, "shortcuts1").getShortLabel().toString());
        assertEquals("卸载应用", shortcut(shortcuts, "shortcuts4").getShortLabel().toString());

        Intent reducePush = launch(shortcut(shortcuts, "shortcuts3"));
        assertEquals(MoreActivity.class.getName(), reducePush.getComponent().getClassName());
        MoreActivity page = Robolectric.buildActivity(MoreActivity.class, reducePush).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is expected to hold its fragment at index 0.
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ReducePushFragment.class, fragment.getClass());
        // The backend appends events, so the size before the click is the index of the first event
        // the click records.
        int before = backend.events.size();
        page.findViewById(R.id.reduce_push_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> event = backend.events.get(before);
        assertEquals("TapMenuUse", event.get("event"));
        assertEquals("{\"type\":\"notice\"}", event.get("extra"));
    }

    @Test
    public void uninstallShortcutOpensTheSystemUninstall() {
        TestBackend.start();
        // Shortcuts are published directly here, with no start flow run first.
        ShortcutsHelper.INSTANCE.setDynamicShortcuts();
        Intent uninstall = launch(shortcut(ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication()), "shortcuts4"));
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The data is a package URI naming this app's own package.
        assertEquals("package:cn.callerio.news", uninstall.getDataString());
    }

    @Test
    public void aRecreatedHomeScreenDoesNotOpenTheShortcutsPageAgain() {
        TestBackend.start();
        ShortcutsHelper.INSTANCE.setDynamicShortcuts();
        Intent intent = shortcut(ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication()), "shortcuts3").getIntent();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first launch opens the page once, and nextPage drains the queue, so the check after
        // recreate sees only new starts.
        assertEquals(MoreActivity.class.getName(), nextPage().getComponent().getClassName());
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the recreated screen started nothing, so the shortcut intent was not acted on
        // a second time.
        assertNull(nextPage());
    }
}
