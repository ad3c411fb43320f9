/*
 * Interaction kinds of a material ad; MobMaterialMedia falls back to ACTION_UNKNOWN.
 */
package com.youth.mob.basic.media.listFlow.bean

/**
 * 素材广告交互类型
 */
enum class MobMaterialActionType {
    ACTION_INFO, ACTION_CALL_PHONE, ACTION_DOWNLOAD, ACTION_DEEP_LINK, ACTION_UNKNOWN
}
