/*
 * Lets callers open any fragment as a full page: toActivity puts the fragment's class name and
 * argument bundle in the intent, and onCreate builds the fragment from them inside a plain
 * container. onBackPressed shares the container's id and hands the back press to the fragment when
 * it implements OperatListener. toInnerWebView opens X5WebViewFragment with a title and url.
 */
package cn.callerio.news.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.callerio.news.config.AppCons;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.utils.YouthUtils;

/**
 * Hosts one fragment, named by class, with its arguments.
 */
public class MoreActivity extends AppCompatActivity {
    private static final String EXTRA_FRAGMENT = "fragment_class";
    private static final String EXTRA_ARGS = "fragment_args";

    public static void toActivity(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        // A null context starts nothing and reports nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MoreActivity.class);
        // An intent carries the class as its name, and onCreate turns that name back into an
        // instance.
        intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        intent.putExtra(EXTRA_ARGS, args);
        YouthUtils.safeStartActivity(context, intent);
    }

    public static void toActivity(Activity activity, Class<? extends Fragment> fragmentClass) {
        // With no arguments, the fragment gets a null bundle from getBundleExtra.
        toActivity(activity, fragmentClass, null);
    }

    public static void toInnerWebView(Activity activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(AppCons.WEBVIEW_TITLE, title);
        bundle.putString(AppCons.WEBVIEW_URL, url);
        toActivity(activity, X5WebViewFragment.class, bundle);
    }

    /** This host has no swipe-back gesture, so there is nothing to turn off. */
    public void setSwipeBackEnable(boolean enable) {
    }

    /** A page that handles operations gets the back press (operation 5). */
    @Override
    public void onBackPressed() {
        // This is the same id as the container set in onCreate. The two must stay equal or the
        // fragment is never found here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content + 1);
        if (fragment instanceof OperatListener) {
            ((OperatListener) fragment).onOperate(5, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fixed id is needed both to add the fragment and to find it again on back press.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // instantiate needs a public no-argument constructor on the named class. Arguments go
            // in through setArguments instead.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
