// Stand-in for the Kuaishou ad SDK init config.
package com.kwad.sdk.api;

public class SdkConfig {
    public KsCustomController ksCustomController;
    KsInitCallback initCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        /**
         * The app id is dropped, so init here registers no app, unlike the SDK.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder canReadNearbyWifiList(boolean can) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            config.ksCustomController = controller;
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
