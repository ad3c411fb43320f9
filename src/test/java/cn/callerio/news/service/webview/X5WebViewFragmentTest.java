/*
 * Tests the web page host, MoreActivity carrying X5WebViewFragment: its URL flags, its JS bridges,
 * back handling, the JS confirm dialog and a blank URL. Other tests also use open to reach a
 * page's bridge. Every check goes through Robolectric's shadow WebView, which records loaded URLs,
 * bridges and back calls.
 */
package cn.callerio.news.service.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class X5WebViewFragmentTest {

    /** Opens the partner page in its host, as a link to it would. */
    public static MoreActivity open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("url", url);
        // toActivity starts the host from the application context; the started intent is read from
        // the application's shadow and built into the activity, then the looper is idled so the
        // fragment loads the URL.
        MoreActivity.toActivity(app, X5WebViewFragment.class, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pageLoadsAndAnswersItsBridges() {
        // back_flag=1 shows the floating back button and full_screen=1 hides the header, as the
        // checks below expect.
        String url = "https://h5.test/p?back_flag=1&full_screen=1";
        MoreActivity activity = open(url);
        WebView web = activity.findViewById(R.id.wbSimpleWebViewContent);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSimpleWebViewFloatBack).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clSimpleWebViewHeader).getVisibility());
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof ExternalJSInterface);

        X5WebViewFragment.X5JavascriptInterface party =
                (X5WebViewFragment.X5JavascriptInterface) shadowOf(web).getJavascriptInterface("partyMethod");
        // isInstall answers with 0 or 1 rather than a boolean: 0 before the package manager knows
        // the package, 1 once it is installed.
        assertEquals(0, party.isInstall("com.partner.game"));
        PackageInfo game = new PackageInfo();
        game.packageName = "com.partner.game";
        shadowOf(activity.getPackageManager()).installPackage(game);
        assertEquals(1, party.isInstall("com.partner.game"));
        party.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsThroughHistoryThenClosesThePage() {
        MoreActivity activity = open("https://h5.test/list");
        WebView web = activity.findViewById(R.id.wbSimpleWebViewContent);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clSimpleWebViewHeader).getVisibility());
        // With history, back goes one page back, shows the close button and keeps the page open;
        // without history, back finishes the activity.
        shadowOf(web).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSimpleWebViewClose).getVisibility());
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissedConfirmAnswersThePageWithCancel() {
        MoreActivity activity = open("https://h5.test/list");
        WebView web = activity.findViewById(R.id.wbSimpleWebViewContent);
        JsResult result = new JsResult(null);
        // onJsConfirm returns true when the host's dialog will answer the page's confirm, and
        // cancelling that dialog cancels the JsResult.
        assertTrue(shadowOf(web).getWebChromeClient().onJsConfirm(web, "https://h5.test/list", "离开本页？", result));
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(result).wasCancelled());
    }

    @Test
    public void blankUrlClosesThePage() {
        // A URL of a single space counts as blank, and the host finishes as soon as it opens.
        assertTrue(open(" ").isFinishing());
    }
}
