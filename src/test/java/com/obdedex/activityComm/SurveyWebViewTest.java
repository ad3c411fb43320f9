/*
 * Robolectric tests of the SurveyWebView activity. Each test opens the activity with url and title
 * extras, then drives it by calling the page's WebViewClient directly or by sending key events.
 * Navigations that carry the dbnewopen, dbbackrefreshex or dbback markers are expected to be
 * consumed by the activity. The back key either steps back in the page history or finishes the
 * activity with a result. Controllers opened through open go into a shared list, and closeAll
 * tears each one down after the test.
 */
package com.obdedex.activityComm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.obdedex.R;
import com.obdedex.views.CommonWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SurveyWebViewTest {
    /**
     * Holds only controllers made by open; a controller built elsewhere, as in
     * withoutExtrasThePageCloses, is never torn down by closeAll.
     */
    private final List<ActivityController<SurveyWebView>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        for (ActivityController<SurveyWebView> c : opened) {
            // Runs pause, stop and destroy in lifecycle order, so each activity should still be
            // resumed when its test ends; the first test resumes again after its pause.
            c.pause().stop().destroy();
        }
    }

    private SurveyWebView open(Intent intent) {
        ActivityController<SurveyWebView> c = Robolectric.buildActivity(SurveyWebView.class, intent).setup();
        opened.add(c);
        // Runs work posted to the main looper during setup, such as the fragment commit and the
        // first page load, before any assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static WebView page(SurveyWebView activity) {
        CommonWebView view = activity.findViewById(R.id.ym_obdedex_content_wv);
        // The page WebView is taken as the first child of the CommonWebView container; any other
        // child order makes this cast fail.
        return (WebView) view.getChildAt(0);
    }

    private static boolean navigate(SurveyWebView activity, String url) {
        WebView page = page(activity);
        // Simulates a navigation: true means the activity consumed the URL, and false lets the
        // WebView load it itself.
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    @Test
    public void opensThePageWithItsTitleAndKeepsTheScreenOn() {
        SurveyWebView activity = open(new Intent().putExtra("url", "https://h5.test/p").putExtra("title", "T"));

        assertEquals("T", ((TextView) activity.findViewById(R.id.ym_obdedex_title_tv)).getText().toString());
        assertEquals("https://h5.test/p", shadowOf(page(activity)).getLastLoadedUrl());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ym_webview_1") instanceof WebViewFragment);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Pausing must clear FLAG_KEEP_SCREEN_ON; resuming afterwards leaves the activity resumed
        // for closeAll.
        opened.get(0).pause();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        opened.get(0).resume();
    }

    @Test
    public void newOpenMarkerOpensAChildAndItsRefreshResultLoadsTheReturnedUrl() {
        SurveyWebView opener = open(new Intent().putExtra("url", "https://h5.test/list"));

        assertTrue(navigate(opener, "https://h5.test/detail?dbnewopen=1"));
        ShadowActivity.IntentForResult started = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals("https://h5.test/detail?dbnewopen=1", started.intent.getStringExtra("url"));

        // The child loads the marker as "none" and closes on dbbackrefreshex with result 100.
        SurveyWebView child = open(started.intent);
        assertEquals("https://h5.test/detail?none=1", shadowOf(page(child)).getLastLoadedUrl());
        assertTrue(navigate(child, "https://h5.test/list?dbbackrefreshex"));
        assertTrue(child.isFinishing());
        assertEquals(100, shadowOf(child).getResultCode());

        // The same request intent comes back with result 100, and the opener then reloads the
        // child's last URL with the marker swapped for none, so "list?dbbackrefreshex" becomes
        // "list?none".
        shadowOf(opener).receiveResult(started.intent, 100, shadowOf(child).getResultIntent());
        assertEquals("https://h5.test/list?none", shadowOf(page(opener)).getLastLoadedUrl());
    }

    @Test
    public void backMarkerClosesThePage() {
        SurveyWebView activity = open(new Intent().putExtra("url", "https://h5.test/p"));

        assertFalse(navigate(activity, "https://h5.test/other"));
        assertFalse(activity.isFinishing());
        assertTrue(navigate(activity, "https://h5.test/done?dbback"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutHistoryClosesWithResultOk() {
        SurveyWebView activity = open(new Intent().putExtra("url", "https://h5.test/p"));

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
    }

    @Test
    public void backWithHistoryStepsBackInThePage() {
        SurveyWebView activity = open(new Intent().putExtra("url", "https://h5.test/p"));
        // Two pushed entries give the shadow WebView a history to step back in, so the back key
        // calls goBack instead of finishing.
        shadowOf(page(activity)).pushEntryToHistory("https://h5.test/p");
        shadowOf(page(activity)).pushEntryToHistory("https://h5.test/q");

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(page(activity)).getGoBackInvocations());
    }

    @Test
    public void withoutExtrasThePageCloses() {
        // Only create runs, and with no extras; the controller stays out of opened, so closeAll
        // does not pause or stop this finished activity.
        ActivityController<SurveyWebView> c = Robolectric.buildActivity(SurveyWebView.class).create();
        assertTrue(c.get().isFinishing());
    }
}
