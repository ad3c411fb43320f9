/*
 * Performs one-time setup of the SDK and publishes whether it succeeded. init leaves the caller at
 * once and does its work on a pool thread: it applies the personalization setting, copies privacy
 * permissions from the mediation service's config into the SDK's global settings, and then starts
 * the SDK with the configured app id. Only after that is the volatile success flag set, on the UI
 * thread, and the network class reads that flag before creating any ad.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

final class YLHInitializer {
  /**
   * Set only by markInitialized and never reset.
   */
  private static volatile boolean initSuccess;

  private YLHInitializer() {
  }

  static void init(Context context, CBAdnConfigBean bean) {
    logMessage("startInit");
    // The early return works only once the flag is set, and that happens on the UI thread some
    // time after the pool task finishes.
    if (initSuccess) {
      return;
    }
    CBThreadUtils.runOnThreadPool(new Runnable() {
      @Override
      public void run() {
        // The bean's flag picks the value: isOpenPersonalAds true passes 0 and false passes 1.
        GlobalSetting.setPersonalizedState(bean.isOpenPersonalAds ? 0 : 1);

        // Privacy settings are applied before GDTAdSdk.init so that the SDK starts with these
        // permissions already set.
        AdPrivacyConfig authConfig = LGAdManager.getMediationAdService().getAdPrivacyConfig();
        GlobalSetting.setEnableCollectAppInstallStatus(authConfig.appList());
        Map<String, Boolean> map = new HashMap<>();
        boolean canUseWifiState = authConfig.isCanUseWifiState();
        // Both Wi-Fi identifiers follow the same single wifi-state permission.
        map.put("ssid", canUseWifiState);
        map.put("bssid", canUseWifiState);
        map.put("cell_id", authConfig.isCanUseLocation());
        map.put("mac_address", authConfig.isCanUseMacAddress());
        map.put("android_id", authConfig.isCanUseAndroidId());
        GlobalSetting.setAgreeReadPrivacyInfo(map);

        GDTAdSdk.init(context, bean.adn_app_id);
        markInitialized();
      }
    });
  }

  private static void markInitialized() {
    // The flag is set on the UI thread, so hasInitSuccess can report false for a short time after
    // the SDK itself has been initialized.
    CBThreadUtils.runOnUIThread(new Runnable() {
      @Override
      public void run() {
        logMessage("init success");
        initSuccess = true;
      }
    });
  }

  public static boolean hasInitSuccess() {
    logMessage("hasInitSuccess = " + initSuccess);
    return initSuccess;
  }

  private static void logMessage(String message){
    AdLogHelper.logMessage("YLHInit", "", message);
  }
}
