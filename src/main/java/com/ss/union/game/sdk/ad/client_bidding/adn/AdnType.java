/*
 * Maps the numeric adn_type codes 1 to 4 to their network adapters, each built once when the enum
 * loads and shared by every caller. init and the reward and splash factories simply delegate to
 * that adapter.
 */
package com.ss.union.game.sdk.ad.client_bidding.adn;

import android.content.Context;

import com.ss.union.game.sdk.ad.baidu.BaiduAdNetwork;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBAdNetwork;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;
import com.ss.union.game.sdk.ad.cp.CPAdNetwork;
import com.ss.union.game.sdk.ad.ks.KSAdNetwork;
import com.ss.union.game.sdk.ad.ylh.YLHAdNetwork;

/**
 * The ad networks of the client bidding, by their adn_type code.
 */
public enum AdnType {
    KS(1, "ks", new KSAdNetwork()),
    YLH(2, "gdt", new YLHAdNetwork()),
    BAIDU(3, "baidu", new BaiduAdNetwork()),
    CP(4, "cp", new CPAdNetwork());

    public final int type;
    public final String name;
    private final ICBAdNetwork network;

    AdnType(int type, String name, ICBAdNetwork network) {
        this.type = type;
        this.name = name;
        this.network = network;
    }

    /**
     * Returns null for an unknown code.
     */
    public static AdnType fromType(int type) {
        // Linear scan over the four constants: fromType(3) gives BAIDU, while 0 or 5 give null, so
        // callers must check the result.
        for (AdnType adnType : values()) {
            if (adnType.type == type) {
                return adnType;
            }
        }
        return null;
    }

    public void init(Context context, CBAdnConfigBean config) {
        network.init(context, config);
    }

    public ICBRewardAd createRewardAd() {
        // The Baidu adapter returns null here until its init has run.
        return network.createRewardAd();
    }

    public ICBSplashAd createSplashAd() {
        return network.createSplashAd();
    }
}
