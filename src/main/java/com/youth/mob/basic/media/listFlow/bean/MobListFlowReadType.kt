/*
 * Render kinds of a list-flow ad; TYPE_UNKNOWN is the fallback when none is loaded.
 */
package com.youth.mob.basic.media.listFlow.bean

/**
 * 列表流广告渲染类型
 */
enum class MobListFlowReadType {
    TYPE_MATERIAL, TYPE_TEMPLATE, TYPE_UNKNOWN
}
