/*
 * Render kinds for draw-feed ads; only material rendering exists.
 */
package com.youth.mob.basic.media.view.drawFeed.bean

/**
 * 沉浸式信息流广告渲染类型
 */
enum class MobDrawFeedReadType {
    TYPE_MATERIAL
}
