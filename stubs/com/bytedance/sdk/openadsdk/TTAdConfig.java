// Stand-in for the Pangle/CSJ ad SDK start-up config.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    String appId;
    String data;
    TTCustomController customController;

    public String getData() {
        return data;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        // the rest tunes the real SDK's own server, pages, downloads and logs
        public Builder setMediationConfig(MediationConfig mediationConfig) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        /**
         * The flag is dropped here, so whether a code id goes through a custom adapter depends
         * only on the csj.mediation.config system property that TTAdSdk reads, while the real SDK
         * uses mediation only when asked.
         */
        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder paid(boolean paid) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder keywords(String keywords) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
