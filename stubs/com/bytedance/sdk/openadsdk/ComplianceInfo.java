// Stand-in for the Pangle/CSJ app info of a download ad.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface ComplianceInfo {
    String getAppName();

    String getDeveloperName();

    String getAppVersion();

    String getPrivacyUrl();

    String getPermissionUrl();

    Map<String, String> getPermissionsMap();

    String getFunctionDescUrl();
}
