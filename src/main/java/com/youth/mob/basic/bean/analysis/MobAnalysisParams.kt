/*
 * Describes the app or page an ad promotes, filled by platform analysis code such as
 * YLHAnalysisManager. checkCvrParamsValidity decides whether these params qualify for
 * conversion-rate boosting.
 */
package com.youth.mob.basic.bean.analysis

/**
 * 广告推广应用解析参数
 */
class MobAnalysisParams {

    var interactionType: MobAnalysisInteraction? = null
    var title: String? = null
    var description: String? = null
    var mediaSourceName: String? = null
    var appName: String? = null
    var appPackageName: String? = null
    var appVersionName: String? = null
    var appDeveloperName: String? = null
    var appPrivacyLink: String? = null
    var appPermissionLink: String? = null
    var livePromotionId: String? = null

    //忽略的广告来源
    var ignoreSourceNames: MutableCollection<String>? = HashSet()

    private var liveMedia = false

    private var appInstalled = false

    fun setLiveMedia(liveMedia: Boolean) {
        this.liveMedia = liveMedia
    }

    fun setAppInstalled(appInstalled: Boolean) {
        this.appInstalled = appInstalled
    }

    /**
     * 下载类、应用未安装且来源未被忽略时可用于CVR提升
     */
    fun checkCvrParamsValidity(): Boolean {
        // For example, a download ad for package com.example.app that is not installed and comes
        // from source KS passes unless KS is in ignoreSourceNames; a null ignoreSourceNames
        // ignores nothing.
        return interactionType == MobAnalysisInteraction.ACTION_DOWNLOAD
                && !appPackageName.isNullOrEmpty()
                && !appInstalled
                && ignoreSourceNames?.contains(mediaSourceName) != true
    }

    override fun toString(): String {
        // Links and ignoreSourceNames are left out of the text.
        return "MobAnalysisParams(interactionType=$interactionType, title=$title, description=$description, mediaSourceName=$mediaSourceName, appName=$appName, appPackageName=$appPackageName, appVersionName=$appVersionName, appDeveloperName=$appDeveloperName, liveMedia=$liveMedia, appInstalled=$appInstalled, livePromotionId=$livePromotionId)"
    }
}
