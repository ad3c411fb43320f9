package com.youth.mob.basic.bean.params.inner

/**
 * 平台启动信息
 */
class PlatformInitialInfo(val platformAppId: String)
