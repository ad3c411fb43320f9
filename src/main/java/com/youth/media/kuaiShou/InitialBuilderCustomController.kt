/*
 * Answers the KS SDK's device-privacy queries from the platform init params: location, phone state
 * and MAC address are refused outright, and every other check follows allowUseDevicePrivacyParams,
 * read again on each call.
 */
package com.youth.media.kuaiShou

import com.kwad.sdk.api.KsCustomController
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.constants.MobMediaConstants

/**
 * 快手SDK隐私权限控制：设备参数按接入方是否允许使用
 */
internal class InitialBuilderCustomController(private val platformInitialParams: PlatformInitialParams) : KsCustomController() {

    override fun canReadLocation(): Boolean = false

    override fun canUsePhoneState(): Boolean = false

    override fun canUseMacAddress(): Boolean = false

    override fun canUseOaid(): Boolean = platformInitialParams.allowUseDevicePrivacyParams

    /**
     * With the flag off, null replaces the value held in MobMediaConstants; getAndroidId below
     * does the same.
     */
    override fun getOaid(): String? = if (platformInitialParams.allowUseDevicePrivacyParams) MobMediaConstants.deviceOaid else null

    override fun getAndroidId(): String? = if (platformInitialParams.allowUseDevicePrivacyParams) MobMediaConstants.deviceAndroidId else null

    override fun canReadInstalledPackages(): Boolean = platformInitialParams.allowUseDevicePrivacyParams
}
