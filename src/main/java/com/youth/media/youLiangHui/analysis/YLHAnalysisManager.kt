/*
 * Builds analysis params for a Youlianghui reward video ad. A null ad gives null; otherwise only
 * interaction type ACTION_UNKNOWN and source YLH are set, so checkCvrParamsValidity on the result
 * is false.
 */
package com.youth.media.youLiangHui.analysis

import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.youth.mob.basic.bean.analysis.MobAnalysisInteraction
import com.youth.mob.basic.bean.analysis.MobAnalysisParams

/**
 * 优量汇广告推广应用解析
 */
internal object YLHAnalysisManager {

    /**
     * 优量汇SDK未公开推广应用信息，只给出广告来源
     */
    fun analysisRewardVideoParams(rewardVideoAD: RewardVideoAD?): MobAnalysisParams? {
        rewardVideoAD ?: return null
        return MobAnalysisParams().apply {
            interactionType = MobAnalysisInteraction.ACTION_UNKNOWN
            mediaSourceName = "YLH"
        }
    }
}
