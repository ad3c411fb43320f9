package cn.callerio.news.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.type.view.splash.MobSplashMedia;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.ui.homearticle.HomeActivity;
import kotlin.Unit;

/**
 * Step between the splash and the home screen: shows the splash ad of the configured position,
 * then opens home when the ad closes, fails or is not loaded within the request timeout.
 */
public class SplashEmptyActivity extends AbsFullscreenActivity {
    private static final String TAG = "SplashEmptyActivity";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable requestTimeout = this::toHome;
    private MobSplashMedia splashMedia;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SplashEmptyActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_ad);
        String positionId = ModuleMediaConfigHelper.INSTANCE.loadSplashPositionId();
        if (TextUtils.isEmpty(positionId)) {
            toHome();
            return;
        }
        handler.postDelayed(requestTimeout, ModuleMediaConfigHelper.INSTANCE.loadSplashRequestTimeout());
        splashMedia = new MobSplashMedia(positionId);
        splashMedia.setMediaRequestFailedListener((code, message) -> {
            YouthLogger.e(TAG, "开屏广告请求失败: Code=" + code + ", Message=" + message);
            toHome();
            return Unit.INSTANCE;
        });
        splashMedia.setMediaRequestSuccessListener(() -> {
            // An ad that arrives after the timeout is not shown.
            if (!isFinishing()) {
                handler.removeCallbacks(requestTimeout);
                splashMedia.show((ViewGroup) binding.getRoot());
            }
            return Unit.INSTANCE;
        });
        splashMedia.setMediaCloseListener(() -> {
            toHome();
            return Unit.INSTANCE;
        });
        splashMedia.loadSplashMedia(this, new SlotRequestParams());
    }

    private void toHome() {
        if (isFinishing()) {
            return;
        }
        handler.removeCallbacks(requestTimeout);
        HomeActivity.newInstance(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(requestTimeout);
        if (splashMedia != null) {
            splashMedia.release();
        }
    }
}
