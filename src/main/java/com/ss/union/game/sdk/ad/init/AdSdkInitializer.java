package com.ss.union.game.sdk.ad.init;

/**
 * 广告 SDK 初始化前的准备；各 adn SDK 在读到竞价配置后由 CBConfigManager.initADN 启动
 */
public final class AdSdkInitializer {
    private AdSdkInitializer() {
    }

    public static void initialize() {
    }
}
