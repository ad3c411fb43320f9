package com.ss.union.game.sdk.common.privacy;

/**
 * A location the host allows the ad SDKs to use.
 */
public class AdLocation {
    private final double latitude;
    private final double longitude;

    public AdLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
