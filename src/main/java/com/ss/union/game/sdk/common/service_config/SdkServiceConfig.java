package com.ss.union.game.sdk.common.service_config;

/**
 * Switches for SDK parts; all parts are on unless a switch is set.
 */
public class SdkServiceConfig {
    private static final SdkServiceConfig defaultConfig = new SdkServiceConfig();
    public final ServiceComponentConfig serviceComponentConfig = new ServiceComponentConfig();
    public final AdComponentConfig adComponentConfig = new AdComponentConfig();

    public static SdkServiceConfig getDefault() {
        return defaultConfig;
    }

    public static class ServiceComponentConfig {
        public boolean apmDisabled;
    }

    public static class AdComponentConfig {
        public boolean groMoreDisabled;
    }
}
