package com.youth.mob.basic.bean.params

/**
 * 平台初始化配置
 */
class PlatformInitialParams(
    //Ohayoo开屏默认Rid
    var ohySplashDefaultRid: String? = null,
    //是否允许使用设备隐私参数
    var allowUseDevicePrivacyParams: Boolean = false,
    var debugMode: Boolean = false,
    //是否允许展示通知栏
    var allowShowNotify: Boolean = true,
    //是否限制个性化推荐
    var limitPersonalizedRecommendation: Boolean = false,
    //是否限制程序化推荐
    var limitProgrammaticRecommendation: Boolean = false,
    //平台初始化结果回调
    var platformInitialCallback: ((String, Boolean) -> Unit)? = null,
)
