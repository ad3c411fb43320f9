package com.ss.union.game.sdk.ad.client_bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBase;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBMNativeAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBNativeExpressAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.manager.CBConfigManager;
import com.ss.union.game.sdk.ad.cp.CPAdNetwork;
import com.ss.union.game.sdk.ad.ks.KSSdkInit;
import com.ss.union.game.sdk.ad.ylh.YLHAdNetwork;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.common.util.log.SdkLogger;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

/** Shared setup of the client-bidding tests: the bidding config, the networks and the mediation's event log. */
public final class CBTests {

    /** adn_type codes: 1 KS, 2 GDT, 3 Baidu, 4 browse wall. */
    public static final String CONFIG = "{sys:{timeout:2000},"
            + "adn_infos:[{adn_app_id:'ks-app',adn_type:1},{adn_app_id:'gdt-app',adn_type:2},{adn_app_id:'bd-app',adn_type:3},{adn_app_id:'cp',adn_type:4}],"
            + "rit_infos:[{ohayoo_rit_id:'reward',ad_type:5,adn_rits:[{adn_type:1,adn_rit_id:'1001'},{adn_type:3,adn_rit_id:'3001'}]},"
            + "{ohayoo_rit_id:'splash',ad_type:3,adn_rits:[{adn_type:1,adn_rit_id:'1002'},{adn_type:2,adn_rit_id:'2002'},{adn_type:3,adn_rit_id:'3002'}]},"
            + "{ohayoo_rit_id:'silent',ad_type:5,adn_rits:[{adn_type:1,adn_rit_id:'not-a-number'},{adn_type:3,adn_rit_id:'3003'}]},"
            + "{ohayoo_rit_id:'wall',ad_type:5,adn_rits:[{adn_type:4,adn_rit_id:'kkz'},{adn_type:1,adn_rit_id:'1004'}]}]}";

    /** Parses the config and starts every network as the mediation init does. */
    public static void initNetworks(int ksEcpm, int gdtEcpm, int baiduEcpm) {
        KsAdSDK.ecpm = ksEcpm;
        GDTAdSdk.ecpm = gdtEcpm;
        BDAdConfig.ecpm = baiduEcpm;
        SdkLogger.LOG_ENABLED = true;
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        CBConfigManager.initConfig(CONFIG);
        CBConfigManager.initADN();
        await(() -> KSSdkInit.hasInitSuccess() && new YLHAdNetwork().createSplashAd() != null && new CPAdNetwork().createRewardAd() != null);
    }

    /** Runs the main looper until the pool threads have handed over what the condition waits for. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The mediation's view of an adapter: each call* event with its arguments. */
    public static List<String> record(MediationCustomBase adapter) {
        List<String> events = new ArrayList<>();
        adapter.bridge = (event, args) -> events.add(event + Arrays.toString(args));
        return events;
    }

    /** A listener of an ad that records each callback with its arguments, in order. */
    @SuppressWarnings("unchecked")
    public static <T> T listener(Class<T> type, Map<String, Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            calls.put(method.getName(), args);
            return null;
        });
    }

    /** A native-ad request of one ad of the given style at 640x360. */
    public static CBNativeExpressAdRequestBean nativeRequest(String ritId, int style) {
        CBNativeExpressAdRequestBean bean = new CBNativeExpressAdRequestBean();
        bean.ritId = ritId;
        bean.adStyleType = style;
        bean.adCount = 1;
        bean.expectWidth = 640;
        bean.expectHeight = 360;
        bean.adSlot = new AdSlot.Builder().build();
        return bean;
    }

    /** Waits for the loader's callback and gives the first ad it loaded. */
    @SuppressWarnings("unchecked")
    public static <T> T loaded(Map<String, Object[]> calls, String callback) {
        await(() -> calls.containsKey(callback));
        return ((List<T>) calls.get(callback)[0]).get(0);
    }

    /** Wraps a self-render ad as the mediation's native ad, binds a button, sees the ad shown and clicks it. */
    public static CBMNativeAdView showAndClick(Activity activity, CBLGNativeAdView view) {
        CBMNativeAdView mediationAd = new CBMNativeAdView(view, view.getLGCustomRitId());
        List<String> events = record(mediationAd);
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        mediationAd.registerView(activity, container, new ArrayList<>(Collections.singletonList(button)), new ArrayList<>(), null,
                new MediationViewBinder.Builder(0).build());
        await(() -> events.contains("callAdShow[]"));
        button.performClick();
        await(() -> events.contains("callAdClick[]"));
        assertEquals("[callAdShow[], callAdClick[]]", events.toString());
        return mediationAd;
    }

    private CBTests() {
    }
}
