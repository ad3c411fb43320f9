/*
 * Defaults allow every capability and supply no device values: the yes-or-no getters return true,
 * the value getters return null, and only isLimitPersonalAds defaults to false. The class is
 * abstract even though no method is, so a host must subclass it to use it.
 */
package com.ss.union.game.sdk.common.privacy;

import java.util.List;

/**
 * The host's privacy choices for the ad SDKs. Every getter has a default; a host overrides the ones
 * it decides.
 */
public abstract class AdPrivacyConfig {

    public boolean isCanUseLocation() {
        return true;
    }

    public AdLocation getLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public List<String> getDevImeis() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    /**
     * The only stored value: unlike the other value getters, the OAID can be set at runtime and
     * starts as null.
     */
    private String devOaid;

    public String getDevOaid() {
        return devOaid;
    }

    public void setDevOaid(String devOaid) {
        this.devOaid = devOaid;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean appList() {
        return true;
    }

    public List<String> getAppList() {
        return null;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }

    public boolean isLimitPersonalAds() {
        return false;
    }
}
