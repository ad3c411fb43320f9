// Stand-in for the Pangle/CSJ mediation user segment info.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
}
