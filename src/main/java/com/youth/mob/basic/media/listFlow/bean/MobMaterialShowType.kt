/*
 * Layout kinds of a material ad; TYPE_NORMAL is the fallback when none is loaded.
 */
package com.youth.mob.basic.media.listFlow.bean

/**
 * 素材广告展示类型
 */
enum class MobMaterialShowType {
    TYPE_SMALL_PICTURE, TYPE_LARGE_PICTURE, TYPE_GROUP_PICTURES, TYPE_VIDEO, TYPE_NORMAL
}
