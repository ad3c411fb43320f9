// Stand-in for the Pangle/CSJ mediation ad core: console config, custom adapter, ad view and price; its own manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

abstract class StandInAd implements MediationNativeManager, MediationRewardManager, MediationFullScreenManager, MediationSplashManager {
    final Context context;
    final AdSlot slot;
    final JSONObject console;
    MediationCustomBaseLoader adapter;
    boolean loaded;
    boolean shown;
    private boolean destroyed;
    private double price;
    private final String ritType;
    private final String requestId = UUID.randomUUID().toString();

    StandInAd(Context context, AdSlot slot, String ritType) {
        this.context = context;
        this.slot = slot;
        this.ritType = ritType;
        JSONObject all;
        try {
            // Slot config comes from the csj.mediation.config system property, JSON keyed by code
            // id, not from the console the SDK downloads; bad JSON or a missing key gives an empty
            // config.
            all = new JSONObject(System.getProperty("csj.mediation.config", "{}"));
        } catch (Exception e) {
            all = new JSONObject();
        }
        JSONObject own = all.optJSONObject(String.valueOf(slot.getCodeId()));
        console = own != null ? own : new JSONObject();
    }

    /** Loads through the custom adapter the console names (of the given base type), else answers at once. */
    void load(Class<? extends MediationCustomBaseLoader> adapterBase) {
        String name = console.optString("adapter");
        if (adapterBase == null || name.isEmpty()) {
            // With no adapter named, the ad loads at once at price 0, where the SDK would request
            // its ad networks.
            TTAdSdk.MAIN.post(this::onAdLoaded);
            return;
        }
        try {
            adapter = adapterBase.cast(Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            TTAdSdk.MAIN.post(() -> onLoadFail(4001, "custom adapter " + name + " can not be created: " + e));
            return;
        }
        adapter.biddingType = console.optInt("bidding_type");
        adapter.bridge = this::onAdapterEvent;
        adapter.load(context, slot, new MediationCustomServiceConfig(console.optString("slot_id")));
    }

    private void onAdapterEvent(String event, Object... args) {
        if ("callLoadSuccess".equals(event)) {
            price = Math.max(0, (Double) args[0]);
            // No auction is held: a bidding adapter is always told it won at its own price; the
            // SDK weighs it against other bids.
            if (adapter.biddingType == 1 && !loaded) {
                adapter.receiveBidResult(true, price, 0, null);
            }
            onAdLoaded();
        } else if ("callLoadFail".equals(event)) {
            onLoadFail((Integer) args[0], (String) args[1]);
        } else {
            onEvent(event, args);
        }
    }

    private void onAdLoaded() {
        if (!loaded) {
            loaded = true;
            onLoaded();
        }
    }

    abstract void onLoaded();

    abstract void onLoadFail(int code, String msg);

    abstract void onEvent(String event, Object... args);

    /** The ad's view: a tap on it is a click, its close mark a close, its first time on screen a show. */
    View adView(Context context, Runnable onShow, Runnable onClick, final Runnable onClose) {
        final FrameLayout view = new FrameLayout(context);
        view.setTag("csj_ad");
        view.setOnClickListener(v -> onClick.run());
        TextView close = new TextView(context);
        close.setText("×");
        close.setTag("csj_ad_close");
        close.setOnClickListener(v -> {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            onClose.run();
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (onShow != null) {
            whenOnScreen(view, onShow);
        }
        return view;
    }

    void whenOnScreen(View view, final Runnable onShow) {
        // A show counts once the view is attached to a window, visible or not; the SDK checks the
        // view is really on screen.
        if (view.isAttachedToWindow()) {
            shown = true;
            onShow.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown = true;
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public StandInAd getMediationManager() {
        return this;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = adapter != null ? adapter.getMediaExtraInfo() : null;
        return extra != null ? extra : new HashMap<>();
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? getBestEcpm() : null;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        if (!loaded) {
            return null;
        }
        return new MediationAdEcpmInfo(console.optString("adn_name", "pangle"), console.optString("slot_id", slot.getCodeId()),
                String.valueOf(price), ritType, adapter != null ? adapter.biddingType : 0, requestId);
    }

    @Override
    public boolean isReady() {
        return loaded && !shown && !destroyed
                && (adapter == null || adapter.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY);
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    @Override
    public boolean hasDislike() {
        return isExpress();
    }

    @Override
    public boolean isExpress() {
        return console.optBoolean("express", true);
    }

    @Override
    public void setShakeViewListener(MediationShakeViewListener listener) {
        // the stand-in has no shake sensor, so no shake view ever shows
    }
}
