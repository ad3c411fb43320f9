/*
 * Exercises the short-drama screens against the test backend and the DJXSdk service, both started
 * in setUp. Static helpers host a fragment in a bare activity, collect the visible texts of a view
 * tree, fetch a drama through the service callback, set favourites, and open the player on a
 * chosen episode. The tests combine these to check the home tab, the category grids, watch
 * history, favourites, search and a free episode. State passes between steps through the SDK
 * service and through the static outer drama on DramaDetailActivity: play records history that a
 * later page lists, and favor changes what the favourite pages show.
 */
package cn.callerio.news.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.view.SearchView;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class DramaTest {

    /** The player page of the test; a page left open would take later sign-ins (and open their box). */
    private static ActivityController<DramaDetailActivity> player;

    @Before
    public void setUp() {
        // Both start before every test, because the helpers and pages below call into the backend
        // and into DJXSdk.service().
        TestBackend.start();
        DJXSdk.start(null);
    }

    @After
    public void tearDown() {
        // Walks the player through pause, stop and destroy in that order, as a real close would. A
        // null field means the test opened no player.
        if (player != null) player.pause().stop().destroy();
        player = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists here, and the idle then
        // lets its posted loading finish.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /** Texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // isShown needs the view and every parent to be visible, so texts in hidden branches are
        // left out. Children are still walked, and each is checked the same way.
        if (root.isShown() && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            // The walk is depth-first in child order, so texts come out in the order the views sit
            // in the tree.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    static DJXDrama drama(long id) {
        List<DJXDrama> found = new ArrayList<>();
        // found.get(0) reads the result straight after this call, so onSuccess is expected to run
        // before requestDrama returns. On an error the list stays empty and get(0) throws
        // IndexOutOfBoundsException.
        DJXSdk.service().requestDrama(List.of(id), new IDJXService.IDJXDramaCallback() {
            @Override
            public void onSuccess(List<DJXDrama> dramas, Map<String, Object> info) {
                found.addAll(dramas);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        return found.get(0);
    }

    static void favor(long id, boolean on) {
        // The result and any error are ignored, and tests check the outcome through the favourite
        // and binge-watch pages instead.
        DJXSdk.service().favorDrama(id, on, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onSuccess(Object data, DJXOthers others) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    static DramaDetailActivity play(DJXDrama drama, int index) {
        // The index is the episode number as displayed: play(drama, 2) later shows up in history
        // as 看到第2集.
        DJXDrama d = drama.atIndex(index);
        // The drama is handed over through this static, and the intent passed below carries
        // nothing.
        DramaDetailActivity.Companion.setOuterDrama(d);
        player = Robolectric.buildActivity(DramaDetailActivity.class, new Intent()).setup();
        idle();
        return player.get();
    }

    /** The home screen opened on its 短剧 tab, with the drama tab switched on in the config. */
    private static HomeActivity homeOnDramaTab() {
        // The flag goes into the backend config, and AppConfigHelper.init reloads the config
        // before the home screen is built. The tests using this helper remove the flag and reload
        // again at their end.
        TestBackend.start().config.put("isShowDramaTab", true);
        AppConfigHelper.init();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tabPosition", HomeActivity.TabId.SHORT_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return home;
    }

    @Test
    public void homeTabShowsFeedThenTheaterCategoriesAndDramas() {
        HomeActivity home = homeOnDramaTab();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(DramaHomeTabFragment.class.getName());
        // The fragment list is the failure message, so a failure shows what was attached instead.
        assertNotNull(home.getSupportFragmentManager().getFragments().toString(), tab);
        assertTrue(texts(tab.requireView()).contains("归来的继承人 第1集"));

        // Switches the tab from its feed to the theater view of categories and dramas.
        tab.requireView().findViewById(R.id.dramaTabTheater).performClick();
        idle();
        List<String> shown = texts(tab.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("推荐", "最新", "都市", "古装", "甜宠")));
        assertTrue(shown.toString(), shown.contains("月下长歌"));
        TestBackend.start().config.remove("isShowDramaTab");
        AppConfigHelper.init();
    }

    @Test
    public void feedKeepsScreenOnOnlyWhileItsTabIsShown() {
        HomeActivity home = homeOnDramaTab();
        assertTrue(keepsScreenOn(home));

        // Leaving the tab must clear FLAG_KEEP_SCREEN_ON on the window, and coming back must set
        // it again.
        home.switchTab(HomeActivity.TabId.HOME);
        idle();
        assertFalse(keepsScreenOn(home));

        home.switchTab(HomeActivity.TabId.SHORT_VIDEO);
        idle();
        assertTrue(keepsScreenOn(home));
        TestBackend.start().config.remove("isShowDramaTab");
        AppConfigHelper.init();
    }

    private static boolean keepsScreenOn(FragmentActivity activity) {
        // Masks the live window flags, so only the keep-screen-on bit decides the result.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void latestGridPagesAndOpensThePlayer() {
        FragmentActivity activity = host(DramaHomeChildFragment.Companion.newInstance("最新"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page of the 最新 grid holds six dramas.
        assertEquals(6, ((cn.callerio.news.ui.drama.adapter.DramaItemAdapter) list.getAdapter()).getData().size());
        // Clicking a card stores the drama in the player's static and starts DramaDetailActivity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DramaDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("归来的继承人", DramaDetailActivity.Companion.getOuterDrama().title);
    }

    @Test
    public void categoryGridShowsOnlyItsDramas() {
        FragmentActivity activity = host(DramaHomeChildFragment.Companion.newInstance("古装"));
        List<String> shown = texts(activity.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.contains("月下长歌") && shown.contains("青衫渡") && !shown.contains("恋爱合约"));
    }

    @Test
    public void recommendGridHasWatchHistoryAsHeader() {
        // Opening episode 2 and finishing at once is enough to record the watch history that the
        // recommend header shows.
        play(drama(1005), 2).finish();
        FragmentActivity activity = host(DramaRecommmendChildFragment.Companion.newInstance("推荐"));
        List<String> shown = texts(activity.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.contains("看到第2集"));
    }

    @Test
    public void bingeWatchTabListsFavourites() {
        favor(1003, true);
        DramaBingeWatchTabFragment tab = DramaBingeWatchTabFragment.Companion.newInstance();
        FragmentActivity activity = host(tab);
        assertTrue(texts(activity.findViewById(R.id.recyclerView)).contains("心动的温度"));

        // With every favourite removed, a refresh empties the list.
        for (long id = 1001; id <= 1006; id++) favor(id, false);
        // refresh reloads the list in the same fragment, so the removed favourites must disappear
        // without hosting the fragment again.
        tab.refresh();
        idle();
        assertFalse(texts(activity.findViewById(R.id.recyclerView)).contains("心动的温度"));
    }

    @Test
    public void favouritePageListsFavourites() {
        favor(1006, true);
        FragmentActivity activity = host(DramaFavoriteFragment.Companion.newInstance());
        assertTrue(texts(activity.findViewById(R.id.recyclerView)).contains("恋爱合约"));
    }

    @Test
    public void historyPageListsWatchedEpisodes() {
        // Episode 3 of this drama's 36 comes back in history as 看到第3集·共36集.
        play(drama(1004), 3).finish();
        FragmentActivity activity = host(DramaHistoryFragment.Companion.newInstance());
        List<String> shown = texts(activity.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.contains("逆风翻盘") && shown.contains("看到第3集·共36集"));
    }

    @Test
    public void searchFindsByKeywordAndAsksForOneWhenEmpty() {
        FragmentActivity activity = host(DramaSearchFragment.Companion.newInstance());
        SearchView search = activity.findViewById(R.id.svSearchView);
        search.getmEditor().setText("月");
        // Sends the IME search action as the keyboard would, which is what triggers the search.
        search.getmEditor().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        List<String> shown = texts(activity.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.contains("月下长歌") && !shown.contains("归来的继承人"));

        // With an empty query, a toast asks for a search term and the earlier results stay in the
        // list.
        search.getmEditor().setText("");
        search.getmEditor().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(activity.findViewById(R.id.recyclerView)).contains("月下长歌"));
    }

    @Test
    public void recommendFeedFavouritesTheDramaOnScreen() {
        FragmentActivity activity = host(DramaRecommendFragment.Companion.newInstance());
        View favorite = activity.findViewById(R.id.favoriteBtn);
        // The button favours the drama the feed shows, which the check below expects to be 归来的继承人.
        favorite.performClick();
        idle();
        assertEquals("已加入追剧列表~", ShadowToast.getTextOfLatestToast());
        FragmentActivity favorites = host(DramaFavoriteFragment.Companion.newInstance());
        assertTrue(texts(favorites.findViewById(R.id.recyclerView)).contains("归来的继承人"));
    }

    @Test
    public void freeEpisodePlays() {
        DramaDetailActivity activity = play(drama(1002), 1);
        assertEquals("第1集", ((TextView) activity.findViewById(R.id.indexText)).getText().toString());
        // blockView is GONE for a free episode, while the unlock test expects it VISIBLE for a
        // locked one.
        assertEquals(View.GONE, activity.findViewById(R.id.blockView).getVisibility());
    }
}
