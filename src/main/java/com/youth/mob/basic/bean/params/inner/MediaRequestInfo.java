/*
 * Immutable settings for one position request. The dispatcher builds a single instance per
 * requestPositionMedia call and shares it with every slot request of that position. It holds the
 * position identity, the tactic string, the bidding floor, the per-request ad count and the CVR
 * config, each read back through a getter.
 */
package com.youth.mob.basic.bean.params.inner;

/**
 * 媒体请求相关信息
 */
public class MediaRequestInfo {

    /**
     * Position id, group id and policy id of the position that started this request.
     */
    private final MediaPositionInfo mediaPositionInfo;
    // 请求策略：Waterfall、Bidding
    private final String tacticsType;
    // 竞价底价
    private final Integer biddingMinimumPrice;
    // 单次请求广告数量
    private final Integer slotMediaRequestCount;
    private final PromotionCvrConfig promotionCvrConfig;

    public MediaRequestInfo(MediaPositionInfo mediaPositionInfo, String tacticsType, Integer biddingMinimumPrice,
                            Integer slotMediaRequestCount, PromotionCvrConfig promotionCvrConfig) {
        this.mediaPositionInfo = mediaPositionInfo;
        this.tacticsType = tacticsType;
        this.biddingMinimumPrice = biddingMinimumPrice;
        this.slotMediaRequestCount = slotMediaRequestCount;
        this.promotionCvrConfig = promotionCvrConfig;
    }

    public MediaPositionInfo getMediaPositionInfo() {
        return mediaPositionInfo;
    }

    public String getTacticsType() {
        return tacticsType;
    }

    public Integer getBiddingMinimumPrice() {
        return biddingMinimumPrice;
    }

    public Integer getSlotMediaRequestCount() {
        return slotMediaRequestCount;
    }

    public PromotionCvrConfig getPromotionCvrConfig() {
        return promotionCvrConfig;
    }
}
