/*
 * Parses JSON bidding configuration into static lists and answers slot lookups from them.
 * initConfig fills the network configs, the rit infos and the timeout; initAdnAppsConfig fills the
 * app rit list. getRitAdTypeBySlotId checks the app rit list first and falls back to the rit
 * infos. initADN then starts each configured network, so it has nothing to start until initConfig
 * has filled the list. Every method except initADN and log is synchronized on the class.
 */
package com.ss.union.game.sdk.ad.client_bidding.manager;

import android.text.TextUtils;

import com.ss.union.game.sdk.ad.ad_mediation.config.LGMediationAdConfigManager;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdRitBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnAppRitBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;
import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;
import com.ss.union.game.sdk.common.util.AppContextProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static store for the parsed bidding config. initConfig replaces the adn and rit entries of an
 * earlier config; initAdnAppsConfig only appends.
 */
public final class CBConfigManager {
    /**
     * A copy-on-write list, so initADN, which is not synchronized, iterates a snapshot while
     * initConfig may clear and refill it.
     */
    private static final CopyOnWriteArrayList<CBAdnConfigBean> sAdnNetworkConfigs = new CopyOnWriteArrayList<>();
    /**
     * Entries matched by ohayoo_rit_id in getAdnRitInfos and by their adn_rit_id entries in
     * getRitAdTypeBySlotId.
     */
    private static final CopyOnWriteArrayList<CBAdRitBean> sAdnRitInfos = new CopyOnWriteArrayList<>();
    /**
     * A plain list, read and written only inside synchronized methods. It is never cleared, so
     * calling initAdnAppsConfig twice with the same JSON stores every rit twice.
     */
    private static final List<CBAdnAppRitBean> sAdnAppRitInfos = new ArrayList<>();

    /**
     * Replaced only by a config whose sys object has a timeout key; a later config without one
     * keeps the current value.
     */
    private static long adnBiddingOutTime = 2000;

    private CBConfigManager() {
    }

    /**
     * Expects a JSON array of objects, each holding a rits array. Each rit item goes through
     * CBAdnAppRitBean.parse, and items that parse to null are logged and skipped. Empty,
     * unparsable or empty-array input leaves the list unchanged.
     */
    public synchronized static void initAdnAppsConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            log("initAdnAppsConfig parse json fail, json is empty");
            return;
        }
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(json);
        } catch (Throwable e) {
            CBAdLog.logError("CBConfigManager", "initAdnAppsConfig parse json fail, json =", json, e);
        }
        if (jsonArray == null || jsonArray.length() == 0) {
            log("initAdnAppsConfig parse adn config fail response is null");
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject appItem = jsonArray.optJSONObject(i);
            if (appItem == null) {
                continue;
            }
            JSONArray itemRits = appItem.optJSONArray("rits");
            if (itemRits != null && itemRits.length() > 0) {
                for (int z = 0; z < itemRits.length(); z++) {
                    JSONObject item = itemRits.optJSONObject(z);
                    CBAdnAppRitBean adnInfo = CBAdnAppRitBean.parse(item);
                    if (adnInfo != null) {
                        sAdnAppRitInfos.add(adnInfo);
                    } else {
                        log("initAdnAppsConfig parse adnInfos fail , " + item);
                    }
                }
            }
        }
    }

    public synchronized static void initConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            log("initConfig parse json fail, json is empty");
            return;
        }
        // The two lists are cleared only after the string parses, so a malformed config keeps the
        // previous one in place.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Throwable e) {
            CBAdLog.logError("CBConfigManager", "initConfig parse json fail, json =", json, e);
        }
        if (jsonObject == null) {
            log("parse adn config fail response is null");
            return;
        }
        // Clearing before reading the arrays means a config without adn_infos or rit_infos leaves
        // that list empty, not stale.
        sAdnNetworkConfigs.clear();
        sAdnRitInfos.clear();

        JSONObject sysObject = jsonObject.optJSONObject("sys");
        if (sysObject != null && sysObject.has("timeout")) {
            // optLong falls back to the current value, so a timeout of 1500 sets 1500, while a
            // non-numeric one such as "abc" keeps, say, 2000.
            adnBiddingOutTime = sysObject.optLong("timeout", adnBiddingOutTime);
        } else {
            log("parse out time config fail , use default time = " + adnBiddingOutTime);
        }

        JSONArray adnInfosArray = jsonObject.optJSONArray("adn_infos");
        if (adnInfosArray == null || adnInfosArray.length() <= 0) {
            log("parse adnInfos fail , adnInfos list is empty");
        } else {
            for (int i = 0; i < adnInfosArray.length(); i++) {
                JSONObject item = adnInfosArray.optJSONObject(i);
                CBAdnConfigBean adnInfo = CBAdnConfigBean.parse(item);
                if (adnInfo != null) {
                    sAdnNetworkConfigs.add(adnInfo);
                } else {
                    log("parse adnInfos fail , " + item);
                }
            }
        }

        JSONArray adnRitsInfosArray = jsonObject.optJSONArray("rit_infos");
        if (adnRitsInfosArray == null || adnRitsInfosArray.length() <= 0) {
            log("parse adnInfos fail , adnInfos list is empty");
        } else {
            for (int i = 0; i < adnRitsInfosArray.length(); i++) {
                JSONObject item = adnRitsInfosArray.optJSONObject(i);
                CBAdRitBean adnInfo = CBAdRitBean.parse(item);
                if (adnInfo != null) {
                    sAdnRitInfos.add(adnInfo);
                } else {
                    log("parse adnInfos fail , " + item);
                }
            }
        }
    }

    /**
     * Returns the adn_rits list of the first entry whose ohayoo_rit_id equals slotID, the entry's
     * own list rather than a copy. A null slotID or no match gives a new empty list.
     */
    public synchronized static List<CBAdRitBean.Rit> getAdnRitInfos(String slotID) {
        for (int i = 0; i < sAdnRitInfos.size(); i++) {
            CBAdRitBean item = sAdnRitInfos.get(i);
            if (item != null && slotID != null
                    && slotID.equals(item.ohayoo_rit_id)) {
                return item.adn_rits;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns -1 for an empty id or no match.
     */
    public synchronized static int getRitAdTypeBySlotId(String mSlotID) {
        if (TextUtils.isEmpty(mSlotID)) {
            return -1;
        }
        int AdType = -1;
        for (int i = 0; i < sAdnAppRitInfos.size(); i++) {
            CBAdnAppRitBean item = sAdnAppRitInfos.get(i);
            if (item != null && item.rits != null && item.rits.size() > 0) {
                for (int j = 0; j < item.rits.size(); j++) {
                    // break leaves only the inner loop and the outer loop keeps going, so the last
                    // matching app entry wins. A slot listed under ad_type 4 and then ad_type 5
                    // returns 5.
                    if (TextUtils.equals(mSlotID, item.rits.get(j))) {
                        AdType = item.ad_type;
                        break;
                    }
                }
            }
        }

        // The rit infos are searched only when no app entry matched, and they are matched on each
        // adn_rit_id, not on ohayoo_rit_id; here too the last match wins.
        if (AdType == -1) {
            for (int i = 0; i < sAdnRitInfos.size(); i++) {
                CBAdRitBean item = sAdnRitInfos.get(i);
                if (item != null && item.adn_rits != null && item.adn_rits.size() > 0) {
                    for (int j = 0; j < item.adn_rits.size(); j++) {
                        if (item.adn_rits.get(j) != null && TextUtils.equals(mSlotID, item.adn_rits.get(j).adn_rit_id)) {
                            AdType = item.ad_type;
                            break;
                        }
                    }
                }
            }
        }
        return AdType;
    }

    public synchronized static boolean isRewardAd(int adType) {
        return adType == 5;
    }

    public synchronized static boolean isInterstitialFull(int adType) {
        return adType == 4;
    }

    public synchronized static long biddingOutTime() {
        return adnBiddingOutTime;
    }

    /**
     * Runs in list order without the class lock. Each non-null config with an adn_type gets its
     * personal-ads flag set before its adn type's init is called with the app context.
     */
    public static void initADN() {
        for (CBAdnConfigBean config : sAdnNetworkConfigs) {
            if (config != null && config.adn_type != null) {
                log("start init adn " + config.adn_type.name);
                // Only a status equal to "0" turns personal ads off; null or any other value
                // leaves them on.
                config.isOpenPersonalAds = !"0".equals(LGMediationAdConfigManager.getPersonalizedAdsStatus());
                config.adn_type.init(AppContextProvider.getContext(), config);
            }
        }
    }

    private static void log(String msg) {
        CBAdLog.log("CBConfigManager", "", msg);
    }
}
