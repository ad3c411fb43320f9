// Stand-in for the Kuaishou ad SDK request scene.
package com.kwad.sdk.api;

public class KsScene {
    int adNum = 1;

    public static class Builder {
        private final KsScene scene = new KsScene();

        /**
         * The position id is ignored.
         */
        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            scene.adNum = Math.max(adNum, 1);
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
