/*
 * The kind of action an ad leads to; ACTION_UNKNOWN when the source does not say.
 */
package com.youth.mob.basic.bean.analysis

/**
 * 广告交互类型
 */
enum class MobAnalysisInteraction {
    ACTION_BROWSE, ACTION_DOWNLOAD, ACTION_CALL_PHONE, ACTION_UNKNOWN
}
