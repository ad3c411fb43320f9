// Stand-in for the Pangle/CSJ mediation app info of a download ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * This stub has setters only, so nothing reads these values back; the SDK class has matching
 * getters.
 */
public class MediationNativeAdAppInfo {
    private String appName;
    private String authorName;
    private String versionName;
    private long packageSizeBytes;
    private String permissionsUrl;
    private String privacyAgreement;
    private String functionDescUrl;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPackageSizeBytes(long packageSizeBytes) {
        this.packageSizeBytes = packageSizeBytes;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setFunctionDescUrl(String functionDescUrl) {
        this.functionDescUrl = functionDescUrl;
    }
}
