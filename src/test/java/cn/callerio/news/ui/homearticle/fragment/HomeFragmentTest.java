/*
 * Robolectric tests of the home tab's article feed. Each test opens HomeActivity through TestStart
 * against a freshly started test backend, then reads the feed's RecyclerView and its
 * ArticleFeedAdapter items. The first test checks that pinned articles lead the list and that the
 * ad slot, placed a configured number of rows after the pinned block, is filled from the ad cache.
 * The second adds an article to the backend channel, re-clicks the home tab and expects that
 * article in the feed. It then taps the first row and matches the url of the page it opens.
 */
package cn.callerio.news.ui.homearticle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.TestStart;
import cn.callerio.news.backend.ArticleHandlers;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder;
import cn.callerio.news.model.Article;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        // The backend has to be running before the activity sends its first requests, so it is
        // started before each test.
        TestBackend.start();
    }

    private static void idle() {
        // Runs the main-thread tasks queued so far, so the assertions see the effects of clicks
        // and callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the ad cache's monitor thread has handed its loads over. */
    private static void await(BooleanSupplier done) {
        // A five-second wall-clock deadline: if the condition never becomes true, the loop ends
        // and the assert below fails instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static HomeActivity start() {
        return (HomeActivity) TestStart.toHome(null);
    }

    private static RecyclerView feed(HomeActivity home) {
        // HomeFragment is found by its class name used as the tag, and its root view is the feed
        // RecyclerView itself.
        return (RecyclerView) home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
    }

    private static List<Article> items(HomeActivity home) {
        return ((ArticleFeedAdapter) feed(home).getAdapter()).getItems();
    }

    @Test
    public void homeTabListsPinnedArticlesFirstAndFillsTheFeedAdFromTheCache() {
        HomeActivity home = start();
        RecyclerView feed = feed(home);
        TextView firstTitle = feed.getChildAt(0).findViewById(R.id.tv_article_title);
        TextView firstLabel = feed.getChildAt(0).findViewById(R.id.tv_article_catname);
        assertEquals("推荐文章1", firstTitle.getText().toString());
        assertEquals("置顶", firstLabel.getText().toString());

        int pinned = 0;
        // Counts the leading pinned items. For example, if items 0 and 1 are pinned, pinned ends
        // at 2.
        while (items(home).get(pinned).isTopFixed()) {
            pinned++;
        }
        // The ad sits at the configured insert index counted from the first unpinned row. For
        // example, 2 pinned rows and an index of 3 give adIndex 5.
        int adIndex = pinned + ModuleMediaConfigHelper.INSTANCE.loadArticleFeedInsertIndex();
        Article ad = items(home).get(adIndex);
        assertEquals(ArticleFeedAdapter.ITEM_MEDIA, ad.item_type);
        // The ad's media comes from the cache's monitor thread, so the loop waits until the item
        // reports valid media.
        await(ad::checkMobListFlowMediaValid);
        // One more idle runs the main-thread work that the hand-over queued before the bound view
        // is read.
        idle();
        assertFalse(ad.getShowDefaultMedia());
        assertEquals(ModuleMediaConfigHelper.INSTANCE.loadArticleFeedInsertPositionId(), ad.getMobListFlowMedia().getPositionId());
        HomeArticleFeedItemHolder holder = (HomeArticleFeedItemHolder) feed.findViewHolderForAdapterPosition(adIndex);
        assertEquals(ad.getMobListFlowMedia().getTitle(), holder.getBinding().materialTitle.getText().toString());
    }

    @Test
    public void reClickOfTheHomeTabFetchesTheFeedAndATapOpensTheArticle() {
        HomeActivity home = start();
        List<Map<String, Object>> channel = ArticleHandlers.CHANNELS.get(ArticleHandlers.HOME_CATID);
        Map<String, Object> fresh = Map.of("id", "new", "title", "刚发布的文章");
        // The article goes into the backend's shared channel list and is removed in finally, so
        // later tests see the default channel even if the click throws.
        channel.add(fresh);
        try {
            // Clicking the home tab while it is already shown makes the fragment fetch the feed
            // again.
            home.findViewById(R.id.ll_tab_home).performClick();
            idle();
        } finally {
            channel.remove(fresh);
        }
        assertTrue(items(home).stream().anyMatch(article -> "刚发布的文章".equals(article.title)));

        Article first = items(home).get(0);
        feed(home).getChildAt(0).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        // Started activities are popped until one carries fragment_args, because other starts may
        // be recorded ahead of the article page.
        while (!page.hasExtra("fragment_args")) {
            page = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(first.url, page.getBundleExtra("fragment_args").getString("url"));
    }
}
