/*
 * Helpers shared by the ad tests. reset puts the static SDK flags into a known state, and
 * startAdSdk runs LGAdInit.init and returns a resumed activity. The remaining methods drive the
 * main looper and simulate taps on views found by tag.
 */
package com.ss.union.game.sdk.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ss.union.game.sdk.ad.ad_mediation.MediationAdInitializer;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.core.base.component.AdInitCallback;
import com.ss.union.game.sdk.core.base.init.provider.SDKInitController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Shared set-up of the ad tests: the core SDK counts as started, the ad SDK is started through LGAdInit. */
public final class AdTestSupport {
    private AdTestSupport() {
    }

    /** Fresh app context and a not-yet-started ad SDK. */
    public static void reset() {
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        // Marks the core SDK as started and clears both ad-SDK started flags by reflection, so a
        // later start begins from scratch even after an earlier test left them set.
        ReflectionHelpers.setStaticField(SDKInitController.class, "success", true);
        ReflectionHelpers.setStaticField(TTAdSdk.class, "started", false);
        ReflectionHelpers.setStaticField(MediationAdInitializer.class, "adInitSuccess", false);
    }

    /** Starts the ad SDK as the core does and returns a shown activity. */
    public static Activity startAdSdk() {
        reset();
        // A failing start throws AssertionError from fail, so the calling test stops there instead
        // of running against an unstarted ad SDK.
        LGAdInit.init("5001", "app", "did1", true, new AdInitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        // Runs any init work posted to the main looper before the activity is built.
        idle();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static FrameLayout container(Activity activity) {
        FrameLayout frame = new FrameLayout(activity);
        // Setting the frame as the content view puts it in the decor view, where tap searches by
        // tag.
        activity.setContentView(frame);
        return frame;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long ms) {
        // Advances the paused main looper clock by ms and runs the tasks that fall due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void tap(Activity activity, String tag) {
        // The tag must be present: if no view carries it, findViewWithTag returns null and
        // performClick throws.
        View view = activity.getWindow().getDecorView().findViewWithTag(tag);
        view.performClick();
        idle();
    }
}
