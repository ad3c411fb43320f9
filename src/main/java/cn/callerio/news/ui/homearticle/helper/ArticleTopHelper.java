/*
 * Fetches pinned feed content from the server, caches it in preferences, and later puts it at the
 * head of a feed list. httpGetTopArticle stores either a guide object or a list of articles, and
 * clears the other entry, so at most one of the two is non-empty after a successful fetch. It also
 * refreshes the static reward tip and count from the response's banners. initTopArticle strips
 * earlier top-fixed items from the adapter, then addTopArticle reads the cache and prepends either
 * one guide item or the cached articles. The preference cache is the only link between fetching
 * and inserting, so insertion reflects the last successful fetch.
 */
package cn.callerio.news.ui.homearticle.helper;

import android.text.TextUtils;

import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleTopGuide;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.old.YouthDateUtils;

import com.component.common.core.control.preference.preference.PrefernceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArticleTopHelper {


    /**
     * Parsed from the "count" entry of the banners map; keeps its previous value (0 at start) when
     * a response carries no banners.
     */
    public static int remainReadReadCount;
    /**
     * Falls back to the default text whenever the banners lack a non-empty "top_reward_tip".
     */
    public static String readReadTip = "双倍金币";

    /**
     * All work happens inside map; the subscriber discards both result and error, so a failed
     * request leaves the previously cached entries as they were.
     */
    public static void httpGetTopArticle() {
        // preference keys: 110 = cached top article list, 111 = cached top guide
        ApiService.Companion.getInstance()
                .articleTop()
                .compose(RxSchedulers.io_io())
                .map(responseData -> {
                    // A guide takes priority: the article list entry is cleared so addTopArticle
                    // shows the guide alone.
                    if (responseData.guide != null) {
                        PrefernceUtils.setString(110, "");
                        PrefernceUtils.setString(111, JsonUtils.toJson(responseData.guide));
                    } else {
                        List<Article> topArticles = responseData.getItems();
                        if (!ListUtils.isEmpty(topArticles)) {
                            PrefernceUtils.setString(110, JsonUtils.toJson(topArticles));
                        } else {
                            // Clearing on an empty list makes stale top articles disappear once
                            // the server returns none.
                            PrefernceUtils.setString(110, "");
                        }
                        PrefernceUtils.setString(111, "");
                    }
                    if (responseData.banners != null) {
                        Map<String, String> fromJson = JsonUtils.getResponseParams(responseData.banners);
                        String topRegword = fromJson.get("top_reward_tip");
                        remainReadReadCount = CtHelper.parseInt(fromJson.get("count"));
                        readReadTip = StringUtils.isNotEmpty(topRegword) ? topRegword : "双倍金币";
                    }
                    return responseData;
                })
                .subscribe(responseData -> {
                }, throwable -> {

                });
    }

    /**
     * Existing top-fixed items are removed from the adapter first, then the cached ones are
     * prepended to articles.
     */
    public static void initTopArticle(ArrayList<Article> articles, ArticleFeedAdapter tabAdapter) {
        deleteArticle(tabAdapter);
        addTopArticle(articles);
    }

    public static void deleteArticle(ArticleFeedAdapter tabAdapter) {
        if (tabAdapter == null || tabAdapter.getItems() == null) {
            return;
        }
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException on a standard list.
        List<Article> removeTopArticles = new ArrayList<>();
        List<Article> items = tabAdapter.getItems();
        for (Article item : items) {
            if (item.isTopFixed()) {
                removeTopArticles.add(item);
            }
        }
        if (removeTopArticles.size() > 0) {
            tabAdapter.removeAllNotNotify(removeTopArticles);
        }
    }

    public static void addTopArticle(ArrayList<Article> articles) {
        // The guide entry wins: if it parses, only the synthetic guide item is inserted and the
        // article entry is never read.
        String topArticleGuide = PrefernceUtils.getString(111);
        if (!TextUtils.isEmpty(topArticleGuide)) {
            ArticleTopGuide topGuide = JsonUtils.fromJson(topArticleGuide, ArticleTopGuide.class);
            if (topGuide != null) {
                Article topGuideArticle = new Article();
                topGuideArticle.item_type = 110;
                topGuideArticle.guide = topGuide;
                topGuideArticle.catname = "置顶";
                articles.add(0, topGuideArticle);
                return;
            }
        }
        String topArticleListStr = PrefernceUtils.getString(110);
        if (TextUtils.isEmpty(topArticleListStr)) return;
        List<Article> topArticles = JsonUtils.getLists(topArticleListStr, Article.class);

        if (topArticles == null || topArticles.size() == 0) return;

        int length = topArticles.size();

        // Walking from the last index and inserting each at 0 keeps cached order: for [A, B, C], C
        // goes in first, then B before it, then A, leaving A, B, C at the head.
        for (int i = length - 1; i >= 0; i--) {
            Article item = topArticles.get(i);
            int type = getTopFixedType(item, i, length);

            // Each pinned article gets the fixed category and scene, and both item_type and
            // change_type receive the positional type.
            item.a = "0";
            item.catname = "置顶";
            item.scene_id = "placed_top";
            item.behot_time = YouthDateUtils.getHotTime(item.behot_time);
            item.item_type = type;
            item.change_type = type;
            articles.add(0, item);
        }
    }

    // item type of a top article, depending on its position and the number of top articles
    private static int getTopFixedType(Article item, int i, int length) {
        // Worked cases: one article gives 101; two give 102 then 103; three give 104, 105, 106 (i
        // = 1 gives 105). With four or more no branch matches, so every item gets 101.
        int type = 101;
        if (length == 1) {
            type = 101;
        } else if (length == 2) {
            if (i == 0) {
                type = 102;
            } else {
                type = 103;
            }
        } else if (length == 3) {
            if (i == 0) {
                type = 104;
            } else if (i == 1) {
                type = 105;
            } else {
                type = 106;
            }
        }
        return type;
    }

}
