/*
 * Checks that ActivityTracker, once registered on an application, reports started activities from
 * start until stop, counting each instance on its own, so one stopped instance does not hide
 * another that is still started.
 */
package com.obdedex.activityComm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    // A fresh tracker: the process-wide one stays registered to an earlier test's application.
    private final ActivityTracker tracker = new ActivityTracker();

    @Test
    public void tracksActivitiesFromStartToStop() {
        // Right after registering, before any activity starts, the tracker reports none.
        tracker.register(RuntimeEnvironment.getApplication());
        assertFalse(tracker.hasStartedActivities());

        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(tracker.hasStartedActivities());

        // Pause and stop alone clear the report; destroy is called afterwards only to end the
        // activity's lifecycle.
        c.pause().stop();
        assertFalse(tracker.hasStartedActivities());
        c.destroy();
    }

    @Test
    public void twoInstancesOfOneClassCountApart() {
        tracker.register(RuntimeEnvironment.getApplication());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        first.pause().stop();
        // The second instance is still started, so stopping the first leaves the report true.
        assertTrue(tracker.hasStartedActivities());
        first.destroy();
        second.pause().stop();
        // The report turns false only after both instances have stopped.
        assertFalse(tracker.hasStartedActivities());
        second.destroy();
    }
}
