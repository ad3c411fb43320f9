package cn.callerio.news.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.callerio.news.ui.homearticle.HomeActivity;

/**
 * Step between the splash and the home screen.
 */
public class SplashEmptyActivity extends AbsFullscreenActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SplashEmptyActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.newInstance(this);
        finish();
    }
}
