/*
 * Checks how Gson builds MobMediaConfig and MobSlotConfig from snake_case JSON, what
 * checkParamsValidity accepts, and how putData rewrites a slot from an ecpm info string. The
 * shared json string carries one platform, global bidding ratios, a refresh interval and a default
 * rid.
 */
package com.youth.mob.basic.bean

import com.google.gson.Gson
import com.youth.media.ohayoo.putData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MobMediaConfigTest {

    private val json = """{"platform_configs":[{"platform_key":"OHY","platform_app_id":"o1"}],
        "global_configs":{"bidding_price_premium_ratio_min":0.2,"bidding_price_premium_ratio_max":0.3,"media_promote_value_switch":true},
        "config_refresh_interval":120,"media_user_id":"u1","ohayoo_splash_default_rid":"r1"}"""

    @Test
    fun configParsesFromTheAdConfigJson() {
        val config = Gson().fromJson(json, MobMediaConfig::class.java)
        assertTrue(config.checkParamsValidity())
        assertEquals(listOf(MobPlatformConfig("OHY", "o1")), config.mobPlatformConfigs)
        assertEquals(120L, config.configRefreshInterval)
        assertEquals("r1", config.ohySplashDefaultRid)
        val ratio = config.globalConfigs!!.loadBiddingPricePremiumRatio()
        // The ratio is drawn from the configured range, so only its bounds are checked: 0.2
        // inclusive, 0.3 exclusive.
        assertTrue(ratio >= 0.2 && ratio < 0.3)
        assertTrue(config.globalConfigs!!.mediaPromoteValueSwitch)
    }

    @Test
    fun aConfigWithoutPlatformsOrASlotWithoutAppIdIsInvalid() {
        // A config whose platform list is empty is invalid.
        assertFalse(Gson().fromJson("""{"platform_configs":[]}""", MobMediaConfig::class.java).checkParamsValidity())
        val slot = Gson().fromJson("""{"slot_id":"9","slot_type":"Splash","slot_platform":"KS"}""", MobSlotConfig::class.java)
        // The slot has no slot_app_id and so is invalid, yet getKey still joins platform, id and
        // type as "KS-9-Splash".
        assertFalse(slot.checkParamsValidity())
        assertEquals("KS-9-Splash", slot.getKey())
    }

    @Test
    fun shownEcpmInfoRewritesTheSlotWithTheAdnPlatform() {
        val slot = MobSlotConfig("901", "RewardVideo", "o1", "OHY")
        // putData takes the slot id from slotID, maps adnName gdt to platform YLH and turns ecpm
        // "12.7" into price 12, dropping the fraction.
        slot.putData("""{"slotID":"g1","adnName":"gdt","ecpm":"12.7"}""")
        assertEquals(listOf("g1", "YLH", 12), listOf(slot.slotId, slot.slotPlatform, slot.slotPrice))
    }
}
