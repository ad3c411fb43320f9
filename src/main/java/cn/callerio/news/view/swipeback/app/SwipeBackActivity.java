/*
 * Base activity for secondary pages. It keeps itself in mAct, calls onRegisterEvent once from
 * onCreate, and hands out one CompositeDisposable for subscriptions. It shows a plain ProgressBar
 * dialog as the loading spinner. onDestroy dismisses the spinner and clears the disposables before
 * the base teardown.
 */
package cn.callerio.news.view.swipeback.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base activity of the secondary pages: events registered once on create, disposables cleared on
 * destroy, and a loading spinner.
 */
public class SwipeBackActivity extends AppCompatActivity {
    protected Activity mAct;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Dialog loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAct = this;
        onRegisterEvent();
    }

    protected void onRegisterEvent() {
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void showLoading() {
        // Dismissing any previous dialog first means repeated calls leave a single spinner on
        // screen.
        hideLoading();
        loading = new Dialog(this);
        loading.setContentView(new ProgressBar(this));
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // clear disposes the current subscriptions, and the container stays usable.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
