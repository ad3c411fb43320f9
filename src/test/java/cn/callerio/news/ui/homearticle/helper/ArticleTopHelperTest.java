/*
 * Tests ArticleTopHelper's pinned-article handling against the backend's static SvcHandlers state:
 * TOP_ARTICLES, topGuide and topRewardTip. httpGetTopArticle must run first; it fetches the pinned
 * list and tip into ArticleTopHelper's static fields. initTopArticle or addTopArticle then merge
 * those fields into a feed list. setUp saves and clears the backend's default pinned list, and
 * tearDown restores it and resets the guide and tip, because all of it is static and shared by
 * every test in the JVM.
 */
package cn.callerio.news.ui.homearticle.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.component.common.core.control.preference.preference.PrefernceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.SvcHandlers;
import cn.callerio.news.model.Article;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ArticleTopHelperTest {

    /** The backend's own pinned articles, put back after each test. */
    private final List<Map<String, Object>> pinnedByDefault = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.start();
        // The defaults are copied before clearing, so tearDown can restore them after the test has
        // pinned its own articles.
        pinnedByDefault.addAll(SvcHandlers.TOP_ARTICLES);
        SvcHandlers.TOP_ARTICLES.clear();
    }

    @After
    public void tearDown() {
        SvcHandlers.TOP_ARTICLES.clear();
        SvcHandlers.TOP_ARTICLES.addAll(pinnedByDefault);
        SvcHandlers.topGuide = null;
        SvcHandlers.topRewardTip = "";
    }

    private static void pin(String id) {
        Map<String, Object> article = new HashMap<>();
        article.put("id", id);
        article.put("title", "置顶文章" + id);
        // behot_time is sent in seconds; the helper stores it in milliseconds, as the assert on
        // 1700000000000 below shows.
        article.put("behot_time", 1700000000L);
        SvcHandlers.TOP_ARTICLES.add(article);
    }

    private static Article feedItem(String id) {
        Article article = new Article();
        article.id = id;
        return article;
    }

    @Test
    public void pinnedArticlesGoToTheTopInServerOrder() {
        pin("a");
        pin("b");
        SvcHandlers.topRewardTip = "三倍金币";
        ArticleTopHelper.httpGetTopArticle();
        // Two pinned articles give a remaining count of 2, and the tip is taken from topRewardTip.
        assertEquals(2, ArticleTopHelper.remainReadReadCount);
        assertEquals("三倍金币", ArticleTopHelper.readReadTip);

        ArticleFeedAdapter adapter = new ArticleFeedAdapter();
        ArrayList<Article> feed = new ArrayList<>();
        feed.add(feedItem("x"));
        // The adapter holds the same items as feed, standing in for the list currently shown.
        adapter.getItems().addAll(feed);
        // Two pinned articles plus the one feed item give 3 entries, with the pinned ones first in
        // server order.
        ArticleTopHelper.initTopArticle(feed, adapter);
        assertEquals(3, feed.size());
        assertEquals("a", feed.get(0).id);
        // The item and change type codes asserted here depend on how many articles are pinned; the
        // last test covers three and four.
        assertEquals(102, feed.get(0).item_type);
        assertEquals(103, feed.get(1).change_type);
        assertEquals("置顶", feed.get(1).catname);
        // The server's seconds times 1000: 1700000000 becomes 1700000000000.
        assertEquals(1700000000000L, feed.get(0).behot_time);

        // the next refresh drops the old pinned items from the shown list first
        adapter.getItems().clear();
        adapter.getItems().addAll(feed);
        // The adapter starts with a, b and x and ends holding only x, so the call removed the
        // pinned entries left from the previous merge.
        ArticleTopHelper.initTopArticle(new ArrayList<>(), adapter);
        assertEquals(1, adapter.getItems().size());
        assertEquals("x", adapter.getItems().get(0).id);
    }

    @Test
    public void aGuideReplacesThePinnedList() {
        pin("a");
        Map<String, Object> guide = new HashMap<>();
        guide.put("title", "点击置顶文章领双倍金币");
        SvcHandlers.topGuide = guide;
        ArticleTopHelper.httpGetTopArticle();
        // When a guide is returned, the preference read under key 110 is empty.
        assertEquals("", PrefernceUtils.getString(110));
        // The expected tip here is part of the guide's title, while topRewardTip is the empty
        // string set in tearDown.
        assertEquals("双倍金币", ArticleTopHelper.readReadTip);

        ArrayList<Article> feed = new ArrayList<>();
        // The single guide item takes the place of the pinned article "a".
        ArticleTopHelper.addTopArticle(feed);
        assertEquals(1, feed.size());
        assertEquals(110, feed.get(0).item_type);
        assertNotNull(feed.get(0).guide);
    }

    @Test
    public void threeAndFourPinnedArticlesGetTheirTypes() {
        pin("a");
        pin("b");
        pin("c");
        ArticleTopHelper.httpGetTopArticle();
        ArrayList<Article> feed = new ArrayList<>();
        ArticleTopHelper.addTopArticle(feed);
        // With three pinned articles the first gets 104 and the third gets 106.
        assertEquals(104, feed.get(0).item_type);
        assertEquals(106, feed.get(2).item_type);

        // Pins accumulate in TOP_ARTICLES, so "d" makes four, and the helper sees it only after a
        // new fetch.
        pin("d");
        ArticleTopHelper.httpGetTopArticle();
        feed.clear();
        ArticleTopHelper.addTopArticle(feed);
        assertEquals(4, feed.size());
        assertEquals(101, feed.get(3).item_type);
    }
}
