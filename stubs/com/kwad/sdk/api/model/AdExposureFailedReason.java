// Stand-in for the Kuaishou ad SDK bid-loss report.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
