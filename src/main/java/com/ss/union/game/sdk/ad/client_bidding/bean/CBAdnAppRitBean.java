package com.ss.union.game.sdk.ad.client_bidding.bean;

import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One entry of adn_apps[].rits[]: the slot ids of one ad type.
 */
public class CBAdnAppRitBean {

    public int ad_type;

    public List<String> rits;

    /**
     * Returns null when ad_type or rits is missing.
     */
    public static CBAdnAppRitBean parse(JSONObject jsonObject) {
        try {
            CBAdnAppRitBean bean = new CBAdnAppRitBean();
            bean.ad_type = jsonObject.getInt("ad_type");
            bean.rits = new ArrayList<>();
            JSONArray ritJA = jsonObject.getJSONArray("rits");
            for (int i = 0; i < ritJA.length(); i++) {
                bean.rits.add(ritJA.getString(i));
            }
            return bean;
        } catch (Throwable e) {
            CBAdLog.logError("CBAdnAppRitBean", "parse fail: ", "" + jsonObject, e);
        }
        return null;
    }
}
