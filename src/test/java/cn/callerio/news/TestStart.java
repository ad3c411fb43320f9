package cn.callerio.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.SplashActivity;
import cn.callerio.news.ui.splash.SplashEmptyActivity;

/**
 * The program's start as a new user takes it: the launcher activity, the agreement accepted, the
 * splash ad shown to its end, the home screen.
 */
public final class TestStart {

    private TestStart() {
    }

    public static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the start with the launcher intent (null for a plain launch); returns the screen it
     * ends on, home unless a step stopped it, with the pages home opened still to be read.
     */
    public static Activity toHome(Intent launch) {
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            idle();
            if (activity instanceof HomeActivity) {
                break;
            }
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity instanceof SplashEmptyActivity) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        return activity;
    }

    /** The root of the splash step's layout, which holds the ad while it shows. */
    public static ViewGroup splashAdContainer(Activity splashEmpty) {
        return (ViewGroup) ((ViewGroup) splashEmpty.findViewById(android.R.id.content)).getChildAt(0);
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
