// Stand-in for a Kuaishou native ad image.
package com.kwad.sdk.api;

public class KsImage {
    public int getWidth() {
        return 1280;
    }

    public int getHeight() {
        return 720;
    }

    public String getImageUrl() {
        return "https://ks.stand-in/image.png";
    }
}
