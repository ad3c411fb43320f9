/*
 * Shared contract of the mediation ad types here: extra SDK info, eCPM strings, and an
 * InteractionType enum that maps integer interaction codes to named values.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import java.util.Map;

public interface LGMediationAdBaseAd {

    enum InteractionType {
        /**
         * 浏览器 网页跳转
         */
        BROWSER(2),

        /**
         * 落地页
         */
        LANDING_PAGE(3),

        /**
         * 下载
         */
        DOWNLOAD(4),

        /**
         * 拨号
         */
        DIAL(5),

        /**
         * 未设置
         */
        UNKNOWN(-1);

        int index;

        InteractionType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Inverse of getIndex for codes 2 to 5; any other code yields UNKNOWN, for example
         * getType(7) returns UNKNOWN, whose index is -1.
         */
        public static InteractionType getType(int index) {
            switch (index) {
                case 2:
                    return BROWSER;
                case 3:
                    return LANDING_PAGE;
                case 4:
                    return DOWNLOAD;
                case 5:
                    return DIAL;
                default:
                    return UNKNOWN;
            }
        }

    }

    /**
     * 获取更多广告参数
     */
    Map<String, Object> getMediaExtraInfo();

    /**
     * 获取Ecpm
     */
    String getEcpm();

    /**
     * 获取最高价格
     */
    String getBestEcpm();

}
