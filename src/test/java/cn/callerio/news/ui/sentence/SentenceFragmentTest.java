/*
 * Tests the daily sentence page hosted by MoreActivity. The mine tab offers its entry only when
 * the backend config has clean_version. fromMineTab sets that flag and reloads the config version,
 * then opens HomeActivity on the mine tab. It clicks the entry and returns the recorded
 * MoreActivity intent, which open builds into a live page. Tests may replace the backend's
 * goldText handler; tearDown restores it by reflection and removes clean_version, so later tests
 * see the default backend.
 */
package cn.callerio.news.ui.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sun.net.httpserver.HttpExchange;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.sentence.adapter.SentencePageAdapter;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SentenceFragmentTest {
    /**
     * The field initializer runs for each test instance, so the backend is started before every
     * test.
     */
    private final AppBackend backend = TestBackend.start();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        restoreGoldText();
        backend.config.remove("clean_version");
        AppConfigHelper.httpGetAppConfigVersion(null);
    }

    private static String pageText(MoreActivity page, int position) {
        // Reads the adapter's data at the position rather than the drawn view, so pages that are
        // not laid out can be read too.
        return ((SentencePageAdapter) ((ViewPager2) page.findViewById(R.id.view_pager)).getAdapter()).getData().get(position).getContent();
    }

    private static MoreActivity open(Intent intent) {
        MoreActivity page = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        idle();
        return page;
    }

    /** The page's intent from the mine tab, which offers the daily sentence in the clean version. */
    private Intent fromMineTab() {
        backend.config.put("clean_version", 1);
        // The config version is fetched again so the app sees the clean_version flag just set.
        AppConfigHelper.httpGetAppConfigVersion(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tabPosition", HomeActivity.TabId.MINE)).setup().get();
        idle();
        home.findViewById(R.id.jinjuLayout).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Started activities are popped until the MoreActivity one, because other starts may be
        // recorded first.
        while (!MoreActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        return intent;
    }

    /** Puts back the backend's own sentence handler after a test replaced it. */
    private void restoreGoldText() throws Exception {
        // goldText is looked up by reflection and made accessible, then invoked on the same
        // backend; reflective failures are rethrown unchecked from the handler.
        Method goldText = AppBackend.class.getDeclaredMethod("goldText", HttpExchange.class);
        goldText.setAccessible(true);
        backend.register("/api/sentence/goldText", ex -> {
            try {
                goldText.invoke(backend, ex);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void failedLoadOffersRetry() throws Exception {
        Intent intent = fromMineTab();
        // The handler is replaced after the home tab has opened, so only the sentence page's load
        // gets the 503.
        backend.register("/api/sentence/goldText", ex -> backend.fail(ex, 503, "维护中"));
        MoreActivity page = open(intent);
        // The second child of status_view holds the status message.
        TextView message = (TextView) ((ViewGroup) page.findViewById(R.id.status_view)).getChildAt(1);
        assertEquals("加载失败，点击重试", message.getText().toString());

        // The handler is restored before the retry tap, so the retry loads sentences and the
        // message is hidden.
        restoreGoldText();
        message.performClick();
        idle();
        assertTrue(pageText(page, 0).startsWith("每日金句"));
        assertEquals(View.GONE, message.getVisibility());
    }

    private static void change(MoreActivity page) {
        // ViewPager2's first child is its internal RecyclerView, which holds the page view
        // holders.
        RecyclerView pages = (RecyclerView) ((ViewPager2) page.findViewById(R.id.view_pager)).getChildAt(0);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sentence_change).performClick();
        idle();
    }

    @Test
    public void dailySentenceFromTheMineTabChangesAndComesBackFromTheCache() {
        Intent intent = fromMineTab();
        MoreActivity page = open(intent);
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        // One load fills the pager with 30 pages.
        assertEquals(30, pager.getAdapter().getItemCount());
        String first = pageText(page, 0);
        assertTrue(first.startsWith("每日金句"));

        change(page);
        String changed = pageText(page, 0);
        assertNotEquals(first, changed);

        // Opened again, today's page keeps the sentence from the cache.
        assertEquals(changed, pageText(open(intent), 0));
    }

    @Test
    public void changeNeverBringsBackASentenceAlreadyShown() {
        MoreActivity page = open(fromMineTab());
        // Both initially loaded pages count as already shown.
        Set<String> shown = new HashSet<>(Arrays.asList(pageText(page, 0), pageText(page, 1)));
        // past the first batch of ten, so a refill is served
        for (int i = 0; i < 12; i++) {
            String before = pageText(page, 0);
            change(page);
            String now = pageText(page, 0);
            // Only a change that brings a different sentence is checked. add returns false for a
            // repeat, and the assert message names the sentence.
            if (!now.equals(before)) {
                assertTrue(now, shown.add(now));
            }
        }
    }
}
