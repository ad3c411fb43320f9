package cn.callerio.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.SplashActivity;

/**
 * Starts the program: the backend stand-in, the launcher activity under MyApp, the agreement
 * (accepted), each activity it leads to up to the home screen, then each home tab. Prints every
 * screen's activity and visible texts. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AppStart {

    @Test
    public void start() {
        TestBackend.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        print("agreement dialog", agreement.getWindow().getDecorView());
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !(activity instanceof HomeActivity)) {
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            idle();
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            next = shadowOf(activity).getNextStartedActivity();
        }

        int[] tabs = {R.id.rl_tab_short_video, R.id.rl_tab_welfare, R.id.rl_tab_mine, R.id.ll_tab_home};
        for (int tab : tabs) {
            activity.findViewById(tab).performClick();
            idle();
            print("tab " + activity.getResources().getResourceEntryName(tab), activity.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
