/*
 * Tests when requestLocationPermission prompts for fine location and when it runs the callback at
 * once. With the switch off or the permission granted, the callback runs right away and no prompt
 * fragment is added. With the switch on and the permission denied, a fragment tagged
 * "lg_permission_request" appears and the callback runs only after its result. The prompt time is
 * kept in the "lg_init_config" preferences under the permission name plus "_time". A new prompt
 * appears only after EXPIRE_INTERVAL has passed since then. tearDown turns the switch off again.
 */
package com.ss.union.game.sdk.ad.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import com.ss.union.game.sdk.ad.AdTestSupport;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdPermissionRequesterTest {
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Counts callback runs across all steps of a test, so each assertion checks the running total.
     */
    private final AtomicInteger ran = new AtomicInteger();

    @After
    public void tearDown() {
        // The switch lives on the shared mediation service, so leaving it on would leak into later
        // tests.
        LGAdManager.getMediationAdService().setLocationPermissionSwitch(false);
    }

    private Fragment prompt(Activity activity) {
        return activity.getFragmentManager().findFragmentByTag("lg_permission_request");
    }

    @Test
    public void switchOff_runsAtOnceWithoutPrompt() {
        // Each test starts from a reset SDK so earlier prompt times do not apply.
        AdTestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPermissionRequester.requestLocationPermission(activity, ran::incrementAndGet);
        AdTestSupport.idle();
        assertEquals(1, ran.get());
        assertNull(prompt(activity));
    }

    @Test
    public void promptsOnce_thenNotAgainWithin48Hours() {
        AdTestSupport.reset();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        LGAdManager.getMediationAdService().setLocationPermissionSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdPermissionRequester.requestLocationPermission(activity, ran::incrementAndGet);
        AdTestSupport.idle();
        // With the switch on and the permission denied, the callback waits for the prompt's
        // answer.
        assertEquals(0, ran.get());
        // The answer is fed straight to the prompt fragment with request code 1.
        prompt(activity).onRequestPermissionsResult(1, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // The extra 100 ms lets the posted callback run and the fragment be removed.
        AdTestSupport.idleFor(100);
        assertEquals(1, ran.get());
        assertNull(prompt(activity));

        // A second request inside the interval skips the prompt and runs the callback at once,
        // bringing the count to 2.
        AdPermissionRequester.requestLocationPermission(activity, ran::incrementAndGet);
        AdTestSupport.idle();
        assertEquals(2, ran.get());
        assertNull(prompt(activity));

        // Moving the stored time back by exactly EXPIRE_INTERVAL makes the last prompt count as
        // expired.
        SharedPreferencesHelper.getInstance("lg_init_config")
                .putLong(LOCATION + "_time", System.currentTimeMillis() - AdPermissionRequester.EXPIRE_INTERVAL);
        AdPermissionRequester.requestLocationPermission(activity, ran::incrementAndGet);
        AdTestSupport.idle();
        // The count stays 2 because this request prompts again instead of running the callback.
        assertEquals(2, ran.get());
        assertNotNull(prompt(activity));
    }

    @Test
    public void answerAfterRecreation_stillRunsTheCallback() {
        AdTestSupport.reset();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        LGAdManager.getMediationAdService().setLocationPermissionSwitch(true);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AdPermissionRequester.requestLocationPermission(controller.get(), ran::incrementAndGet);
        AdTestSupport.idle();

        // Recreation rebuilds the activity; the prompt is looked up again in the new activity and
        // still runs the original callback.
        controller.recreate();
        prompt(controller.get()).onRequestPermissionsResult(1, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        AdTestSupport.idleFor(100);
        assertEquals(1, ran.get());
    }

    @Test
    public void grantedPermission_runsAtOnce() {
        AdTestSupport.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        LGAdManager.getMediationAdService().setLocationPermissionSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPermissionRequester.requestLocationPermission(activity, ran::incrementAndGet);
        // No idling is needed here: with the permission granted, the callback runs during the call
        // itself.
        assertEquals(1, ran.get());
    }
}
