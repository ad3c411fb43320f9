/*
 * Checks how CBConfigManager parses the bidding config and the ADN app list, and that the
 * mediation init starts the configured networks. CBConfigManager keeps its parsed config in static
 * state, so each initConfig call affects what later lookups, and later tests, see.
 */
package com.ss.union.game.sdk.ad.client_bidding.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ss.union.game.sdk.ad.ad_mediation.MediationAdInitializer;
import com.ss.union.game.sdk.ad.client_bidding.CBTests;
import com.ss.union.game.sdk.ad.client_bidding.adn.AdnType;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdRitBean;
import com.ss.union.game.sdk.ad.ks.KSSdkInit;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.core.base.component.AdInitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CBConfigManagerTest {

    @Test
    public void parsesBiddingConfAndAdnApps() {
        // The first app entry maps "full-1" and "full-2" to ad type 4; the second is empty.
        CBConfigManager.initAdnAppsConfig("[{rits:[{ad_type:4,rits:['full-1','full-2']}]}, {}]");
        CBConfigManager.initConfig("{sys:{timeout:1500},adn_infos:[{adn_app_id:'a',adn_type:1}],"
                + "rit_infos:[{ohayoo_rit_id:'S',ad_type:5,adn_rits:[{adn_type:1,adn_rit_id:'11',adn_name:'ks'},{adn_type:99,adn_rit_id:'12'},{adn_rit_id:'13'}]}]}");

        assertEquals(1500, CBConfigManager.biddingOutTime());
        List<CBAdRitBean.Rit> rits = CBConfigManager.getAdnRitInfos("S");
        // Three adn_rits are given for S, but only two are kept.
        assertEquals(2, rits.size());
        assertEquals(AdnType.KS, rits.get(0).adnType);
        assertEquals("ks", rits.get(0).adnName);
        // The second kept rit has a type with no matching AdnType, so adnType is null.
        assertEquals(null, rits.get(1).adnType);
        // Lookup by slot id covers app-list rits ("full-2" gives 4) and bidding rits ("11" takes
        // S's ad type 5); an unknown id gives -1.
        assertEquals(4, CBConfigManager.getRitAdTypeBySlotId("full-2"));
        assertEquals(5, CBConfigManager.getRitAdTypeBySlotId("11"));
        assertEquals(-1, CBConfigManager.getRitAdTypeBySlotId("nope"));
    }

    @Test
    public void mediationInitStartsTheConfiguredNetworks() {
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        // Clears the KS init flag, so the wait below shows that this init started KS.
        ReflectionHelpers.setStaticField(KSSdkInit.class, "initSuccess", false);
        // Passes CBTests.CONFIG as the bidding config and an empty app list.
        MediationAdInitializer.init("5001", "app", "did", false, CBTests.CONFIG, "[]", CBTests.listener(AdInitCallback.class, new HashMap<>()));
        CBTests.await(KSSdkInit::hasInitSuccess);
        assertNotNull(AdnType.KS.createRewardAd());
    }

    @Test
    public void aNewerConfigReplacesTheOlderOne() {
        CBConfigManager.initConfig("{rit_infos:[{ohayoo_rit_id:'S',ad_type:5,adn_rits:[{adn_type:1,adn_rit_id:'old'}]}]}");
        CBConfigManager.initConfig("{rit_infos:[{ohayoo_rit_id:'S',ad_type:5,adn_rits:[{adn_type:3,adn_rit_id:'new'}]}]}");
        // Input that is not JSON leaves the last good config in place.
        CBConfigManager.initConfig("not json");

        List<CBAdRitBean.Rit> rits = CBConfigManager.getAdnRitInfos("S");
        // Only "new" remains, so a second config replaces the first rather than merging with it.
        assertEquals(1, rits.size());
        assertEquals("new", rits.get(0).adn_rit_id);
    }
}
