/*
 * Builds an ad slot description from JSON: the platform slot id, the ad type and a list of
 * per-network slot entries (Rit). Both parse methods catch every Throwable, log it through CBAdLog
 * and return null. A malformed Rit entry is skipped, while a malformed top-level field makes the
 * whole bean null.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

import com.ss.union.game.sdk.ad.client_bidding.adn.AdnType;
import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CBAdRitBean {

    /**
     * 平台广告位id
     */
    public String ohayoo_rit_id;

    /**
     * 广告位类型id
     */
    public int ad_type;

    public List<Rit> adn_rits;


    /**
     * ohayoo_rit_id, ad_type and adn_rits are all required. A missing key, a wrong type or a null
     * jsonObject throws, is logged and yields null.
     */
    public static CBAdRitBean parse(JSONObject jsonObject) {
        try {
            CBAdRitBean bean = new CBAdRitBean();

            bean.ohayoo_rit_id = jsonObject.getString("ohayoo_rit_id");

            bean.ad_type = jsonObject.getInt("ad_type");

            bean.adn_rits = new ArrayList<>();
            JSONArray ritJA = jsonObject.getJSONArray("adn_rits");
            // An empty array gives an empty list. With three entries where one lacks adn_rit_id,
            // Rit.parse returns null for it and the list holds two. An element that is not a JSON
            // object makes getJSONObject throw, which fails the whole bean.
            for (int i = 0; i < ritJA.length(); i++) {
                Rit rit = Rit.parse(ritJA.getJSONObject(i));
                if (rit != null) {
                    bean.adn_rits.add(rit);
                }
            }

            return bean;
        } catch (Throwable e) {
            CBAdLog.logError("CBAdRitBean", "parse ADNRitInfoBean fail: ", "" + jsonObject, e);
        }
        return null;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ADNRitInfoBean{");
        sb.append("ohayoo_rit_id='").append(ohayoo_rit_id).append('\'');
        sb.append(", ad_type=").append(ad_type);
        sb.append(", adn_rits=").append(adn_rits);
        sb.append('}');
        return sb.toString();
    }

    public static class Rit {
        /**
         * 平台广告id
         */
        public String adn_rit_id;

        /**
         * 平台类型
         */
        public AdnType adnType;

        /**
         * adn类型名稱
         */
        public String adnName;


        /**
         * adn_type and adn_rit_id are required, and a failure on either returns null. adn_name is
         * optional and falls back to an empty string.
         */
        public static Rit parse(JSONObject jsonObject) {
            try {
                Rit rit = new Rit();

                rit.adnType = AdnType.fromType(jsonObject.getInt("adn_type"));

                rit.adn_rit_id = jsonObject.getString("adn_rit_id");

                rit.adnName = jsonObject.optString("adn_name", "");

                return rit;
            } catch (Throwable e) {
                CBAdLog.logError("CBAdRitBean.Rit", "parse rit fail: ", "" + jsonObject, e);
            }
            return null;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Rit{");
            sb.append("adn_rit_id='").append(adn_rit_id).append('\'');
            sb.append(", adnType=").append(adnType);
            sb.append(", adnName=").append(adnName);
            sb.append('}');
            return sb.toString();
        }
    }
}
