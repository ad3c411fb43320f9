/*
 * Joins MobMediaWrapper state with IInterstitialMedia; the CVR status here is always false.
 */
package com.youth.mob.basic.media.interstitial

import com.youth.mob.basic.media.MobMediaWrapper

abstract class InterstitialMediaWrapper : MobMediaWrapper(), IInterstitialMedia {

    /**
     * 插屏广告未接入CVR提升策略
     */
    fun getPromotionCvrStatus(): Boolean = false
}
