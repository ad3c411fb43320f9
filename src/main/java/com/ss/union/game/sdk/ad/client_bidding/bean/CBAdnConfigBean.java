/*
 * Parses one ad network configuration from JSON. adn_app_id and adn_type are required, and any
 * failure on them is caught, logged and returns null. adn_app_key, adn_user_name and adn_user_id
 * are optional and default to empty strings.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

import com.ss.union.game.sdk.ad.client_bidding.adn.AdnType;
import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;

import org.json.JSONObject;

public class CBAdnConfigBean {

    /**
     * adn平台appId
     */
    public String adn_app_id;

    /**
     * adn平台密钥key
     */
    public String adn_app_key;

    /**
     * adn类型
     */
    public AdnType adn_type;

    /**
     * parse never reads this field, so it stays true unless a caller changes it after parsing.
     */
    public boolean isOpenPersonalAds = true;

    public String adn_user_name;

    public String adn_user_id;


    public static CBAdnConfigBean parse(JSONObject jsonObject) {
        try {
            CBAdnConfigBean bean = new CBAdnConfigBean();

            bean.adn_app_id = jsonObject.getString("adn_app_id");

            bean.adn_app_key = jsonObject.optString("adn_app_key", "");

            bean.adn_type = AdnType.fromType(jsonObject.getInt("adn_type"));

            bean.adn_user_name = jsonObject.optString("adn_user_name", "");

            bean.adn_user_id = jsonObject.optString("adn_user_id", "");

            return bean;
        } catch (Throwable e) {
            // Unlike CBAdRitBean, the log call here does not include the input JSON.
            CBAdLog.logError("CBAdnConfigBean", "", "parse adn config fail ", e);
        }
        return null;
    }

    /**
     * The output includes adn_app_key in plain text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ADNConfigBean{");
        sb.append("adn_app_id='").append(adn_app_id).append('\'');
        sb.append(", adn_app_key='").append(adn_app_key).append('\'');
        sb.append(", adn_type=").append(adn_type);
        sb.append(", isOpenPersonalAds=").append(isOpenPersonalAds);
        sb.append(", adn_user_name='").append(adn_user_name).append('\'');
        sb.append(", adn_user_id='").append(adn_user_id).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
