/*
 * Shows a dialog with text supplied by the caller; both the confirm button and the back key close
 * it and notify the caller's reminder callback. The text travels in the Bundle under CONTENT_KEY,
 * is read in initArgument and is placed in the view in initData. The scrollable area is capped at
 * 420 dp in portrait and 178 dp in landscape. The cap is applied once when the view is built and
 * again on each orientation change.
 */
package com.ss.union.game.sdk.core.realName.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.dialog.FragmentDialog;
import com.ss.union.game.sdk.common.util.DimenUtils;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameReminderCallback;

public class RealNameReminderFragment extends BaseFragment {
    /**
     * The key under which show stores the text and initArgument reads it back.
     */
    public static final String CONTENT_KEY = "key_content";
    private static final int PORTRAIT_HEIGHT_DP = 420;
    private static final int LANDSCAPE_HEIGHT_DP = 178;
    private TextView titleView;
    private ScrollView scrollView;
    private TextView contentView;
    private TextView confirmButton;
    private ImageView shadowView;
    private String content;
    private LGRealNameReminderCallback callback;

    public static void show(String agreementContent, LGRealNameReminderCallback callback) {
        RealNameReminderFragment fragment = new RealNameReminderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT_KEY, agreementContent);
        fragment.setArguments(bundle);
        // The callback is set directly on the instance and is not part of the arguments.
        fragment.setCallback(callback);
        new FragmentDialog(fragment).show();
    }

    private void setCallback(LGRealNameReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    protected boolean initArgument(Bundle bundle) {
        // A null bundle leaves content null, so initData keeps the layout's own text.
        if (bundle != null) {
            content = bundle.getString(CONTENT_KEY);
        }
        return true;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String getLayoutId() {
        return "lg_fragment_real_name_reminder";
    }

    @Override
    protected void initView() {
        titleView = findViewById("lg_real_name_reminder_title");
        scrollView = findViewById("lg_real_name_reminder_scroll_view");
        contentView = findViewById("lg_real_name_reminder_tv_content");
        confirmButton = findViewById("lg_real_name_reminder_confirm");
        shadowView = findViewById("lg_real_name_reminder_iv_shadow");

        if (isLandscape()) {
            setLandscapeLayout();
        } else {
            setPortraitLayout();
        }
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    @Override
    protected void initListener() {
        confirmButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected boolean onBackPressed() {
        // The back key acts like the confirm button and notifies the callback as well.
        dismiss();
        return false;
    }

    private void dismiss() {
        // Null-checked because show may be given no callback.
        if (callback != null) {
            callback.close();
        }
        back();
    }

    @Override
    protected void screenChange2Portrait() {
        super.screenChange2Portrait();
        setPortraitLayout();
    }

    @Override
    protected void screenChange2Landscape() {
        super.screenChange2Landscape();
        setLandscapeLayout();
    }

    /**
     * 设置竖屏
     */
    private void setPortraitLayout() {
        setContentHeight(DimenUtils.dp2px(PORTRAIT_HEIGHT_DP));
    }

    /**
     * 设置横屏
     */
    private void setLandscapeLayout() {
        setContentHeight(DimenUtils.dp2px(LANDSCAPE_HEIGHT_DP));
    }

    /**
     * 根据 contentView 的最大高度 调整 ScrollView 高度
     *
     * @param maxHeight 最大高度
     */
    private void setContentHeight(int maxHeight) {
        // Deferred with post because getHeight returns 0 until the view has been laid out.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int height = contentView.getHeight();
                // The cast requires the ScrollView's parent to be a FrameLayout.
                FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
                // Example: in landscape the cap is dp2px(178). Content at least that tall pins the
                // ScrollView to that height and shows the shadow; shorter content gets -2 and the
                // shadow is hidden.
                if (height >= maxHeight) {
                    relativeParams.height = maxHeight;
                    //只有当设置了ScrollView的高度的时候才显示阴影区域
                    shadowView.setVisibility(View.VISIBLE);
                } else {
                    // -2 is LayoutParams.WRAP_CONTENT, so the ScrollView fits its content.
                    relativeParams.height = -2;
                    shadowView.setVisibility(View.GONE);
                }
                scrollView.setLayoutParams(relativeParams);
            }
        });
    }
}
