package com.obdedex.core;

// Same holder under the package RewardAdWebView imports.
public class AppHolder extends com.obdedex.app.AppHolder {
}
