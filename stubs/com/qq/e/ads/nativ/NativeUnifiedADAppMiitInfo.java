// Stand-in for the Tencent GDT native ad app info.
package com.qq.e.ads.nativ;

/**
 * All values are fixed, not taken from a served ad.
 */
public class NativeUnifiedADAppMiitInfo {
    public String getAppName() {
        return "GDT app";
    }

    public String getAuthorName() {
        return "GDT corp";
    }

    public long getPackageSizeBytes() {
        return 0;
    }

    public String getPermissionsUrl() {
        return null;
    }

    public String getPrivacyAgreement() {
        return null;
    }

    public String getVersionName() {
        return "1.0";
    }
}
