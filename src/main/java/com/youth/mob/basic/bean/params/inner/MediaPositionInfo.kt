package com.youth.mob.basic.bean.params.inner

/**
 * 广告位置信息
 */
class MediaPositionInfo(val positionId: String, val groupId: String?, val policyId: String?)
