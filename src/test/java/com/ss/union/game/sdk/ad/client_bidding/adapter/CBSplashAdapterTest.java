/*
 * Runs the splash client-bidding adapter on the "splash" slot, which lists KS, GDT and Baidu,
 * priced here at 100, 500 and 300. GDT should win at 500. The winner is shown in the given
 * container, and the adapter must report show, click and dismiss to its bridge in exactly that
 * order after the load success.
 */
package com.ss.union.game.sdk.ad.client_bidding.adapter;

import static com.ss.union.game.sdk.ad.client_bidding.CBTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ss.union.game.sdk.ad.client_bidding.CBTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CBSplashAdapterTest {

    @Test
    public void highestOfThreeNetworksIsShownInTheContainer() {
        CBTests.initNetworks(100, 500, 300);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        CBSplashAdapter adapter = new CBSplashAdapter();
        // Set directly because no mediation config supplies it in this test.
        adapter.biddingType = 1;
        List<String> events = CBTests.record(adapter);

        adapter.load(activity, new AdSlot.Builder().setImageAcceptedSize(1080, 1920).build(), new MediationCustomServiceConfig("splash"));
        await(() -> !events.isEmpty());
        assertEquals("callLoadSuccess[500.0]", events.get(0));

        adapter.showAd(container);
        // The winning ad's view is added as the container's only child.
        await(() -> container.getChildCount() == 1);
        assertTrue(events.contains("callSplashAdShow[]"));
        // One click on that view leads to both the click and the dismiss events.
        container.getChildAt(0).performClick();
        await(() -> events.contains("callSplashAdDismiss[]"));
        assertEquals("[callLoadSuccess[500.0], callSplashAdShow[], callSplashAdClicked[], callSplashAdDismiss[]]", events.toString());
    }
}
