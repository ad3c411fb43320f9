/*
 * Reads details out of feed, reward-video and full-screen-video ads from the bytedance openadsdk
 * by walking chains of internal fields with MobMediaAnalysisHelper.analysisAttributeValue, where
 * each step reads from the value found in the step before. The feed path yields only a package
 * name string. The two video paths fill a MobAnalysisParams with interaction type, title,
 * description, source label, download app details, installed state, a live-promotion id and a live
 * flag. The object keeps no state of its own. Failures inside a walk are caught: the feed path
 * keeps what it already had, while the video paths return null and drop any partly filled params.
 */
package com.youth.media.chuanShanJia.analysis

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.gson.JsonParser
import com.youth.mob.basic.analysis.MobMediaAnalysisHelper
import com.youth.mob.basic.bean.analysis.MobAnalysisInteraction
import com.youth.mob.basic.bean.analysis.MobAnalysisParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.common.MobMediaCommonHelper
import com.youth.mob.basic.helper.logger.MobMediaLogger

internal object CSJAnalysisManager {

    /**
     * Returns the package name behind a feed ad, or null when the ad is null or neither walk ends
     * in a non-empty String.
     */
    fun analysisListFlowPackageName(feedAd: TTFeedAd?): String? {
        if (feedAd == null)
            return null
        // Stays null unless one of the two walks below assigns it, so an empty or non-String end
        // value never reaches the caller.
        var packageName: String? = null
        // Two field paths into the SDK's obfuscated ad model; a value found by the second one wins
        try {
            val obj0 =
                MobMediaAnalysisHelper.analysisAttributeValue(feedAd, feedAd.javaClass, arrayListOf("d"))
            // The obj?.javaClass form passes null on when a step finds nothing, and the next step
            // gets a null object and class.
            val obj1 = MobMediaAnalysisHelper.analysisAttributeValue(obj0, obj0?.javaClass, arrayListOf("eo", "d"))
            val obj2 = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1?.javaClass, arrayListOf("c", "bh"))
            val obj3 = MobMediaAnalysisHelper.analysisAttributeValue(obj2, obj2?.javaClass, arrayListOf("wg", "x"))
            val obj4 = MobMediaAnalysisHelper.analysisAttributeValue(obj3, obj3?.javaClass, arrayListOf("t", "pz"))
            if (obj4 is String && obj4.isNotEmpty())
                packageName = obj4
        } catch (e: Throwable) {
        }
        // This walk takes one name per step and has one step more than the first walk. Example: if
        // the first walk ends in a non-empty String and this one ends in null, the first result is
        // kept.
        try {
            val obj0 =
                MobMediaAnalysisHelper.analysisAttributeValue(feedAd, feedAd.javaClass, "d")
            val obj1 = MobMediaAnalysisHelper.analysisAttributeValue(obj0, obj0?.javaClass, "d")
            val obj2 = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1?.javaClass, "bh")
            val obj3 = MobMediaAnalysisHelper.analysisAttributeValue(obj2, obj2?.javaClass, "bh")
            val obj4 = MobMediaAnalysisHelper.analysisAttributeValue(obj3, obj3?.javaClass, "x")
            val obj5 = MobMediaAnalysisHelper.analysisAttributeValue(obj4, obj4?.javaClass, "pz")
            if (obj5 is String && obj5.isNotEmpty())
                packageName = obj5
        } catch (e: Throwable) {
        }
        return packageName
    }

    /**
     * Builds params for a reward-video ad. It returns null for a null ad, when either of the first
     * two steps of the walk finds nothing, or when anything in the walk throws.
     */
    fun analysisRewardVideoParams(rewardVideoAd: TTRewardVideoAd?): MobAnalysisParams? {
        if (rewardVideoAd == null)
            return null
        val analysisParams = MobAnalysisParams()
        // Maps the SDK code to the shared enum. For example, 2 and 3 both become ACTION_BROWSE,
        // and a code such as 0 or 1 falls to ACTION_UNKNOWN.
        when (rewardVideoAd.interactionType) {
            2, 3 -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_BROWSE
            4 -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_DOWNLOAD
            5 -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_CALL_PHONE
            else -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_UNKNOWN
        }
        // This equality is true only when the map holds a boxed Int equal to 2. A Long 2 or the
        // string "2" leaves the live flag unset.
        val proTypeIsLive = rewardVideoAd.mediaExtraInfo["pro_type"] == 2
        if (proTypeIsLive) {
            analysisParams.setLiveMedia(true)
        }

        // Any throw from here on discards everything set above, including the interaction type and
        // the live flag, and returns null.
        try {
            // The elvis return ends the method with null, not with partial params, when the ad's
            // internal object cannot be reached.
            val obj0 =
                MobMediaAnalysisHelper.analysisAttributeValue(rewardVideoAd, rewardVideoAd.javaClass, arrayListOf("d"))
                    ?: return null
            // obj1 is the shared source for title, description, labels, download data, live
            // promotion and debug detail below.
            val obj1 = MobMediaAnalysisHelper.analysisAttributeValue(obj0, obj0.javaClass, arrayListOf("c", "h"))
                ?: return null

            val titleObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, arrayListOf("tz", "be"))
            if (titleObj is String && titleObj.isNotEmpty()) {
                analysisParams.title = titleObj
            }

            val descObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, arrayListOf("u", "iy"))
            if (descObj is String && descObj.isNotEmpty()) {
                analysisParams.description = descObj
            }

            // Only a HashMap (or a subclass) with at least one entry is read, and any other map
            // type is skipped.
            val labelContentObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, "lm")
            if (labelContentObj is HashMap<*, *> && labelContentObj.isNotEmpty()) {
                val softAdSourceObj = labelContentObj["soft_ad_source"]
                // A map that lacks "soft_ad_source" still sets mediaSourceName, to an empty
                // string. A non-String value is stored through toString().
                analysisParams.mediaSourceName = (softAdSourceObj ?: "").toString()
            }

            // Download metadata is only looked for on download ads, so browse or phone ads keep
            // these app fields unset.
            if (analysisParams.interactionType == MobAnalysisInteraction.ACTION_DOWNLOAD) {
                val downloadParamsObj = MobMediaAnalysisHelper.analysisAttributeValue(
                    obj1,
                    obj1.javaClass,
                    arrayListOf("xy", "bd")
                )
                if (downloadParamsObj is String && downloadParamsObj.isNotEmpty()) {
                    // parseString throws on malformed JSON. The outer catch then turns the whole
                    // result into null.
                    val downloadParamsJsonObj = JsonParser.parseString(downloadParamsObj)
                    if (downloadParamsJsonObj?.isJsonObject == true) {
                        val downloadParamsJson = downloadParamsJsonObj.asJsonObject
                        if (downloadParamsJson.has("app_name")) {
                            // asString throws when the value is a JSON object or JSON null, which
                            // also makes the method return null. A missing key simply leaves the
                            // field unset.
                            analysisParams.appName = downloadParamsJson.get("app_name").asString
                        }
                        if (downloadParamsJson.has("package_name")) {
                            analysisParams.appPackageName = downloadParamsJson.get("package_name").asString
                        }
                        if (downloadParamsJson.has("app_version")) {
                            analysisParams.appVersionName = downloadParamsJson.get("app_version").asString
                        }
                        if (downloadParamsJson.has("developer_name")) {
                            analysisParams.appDeveloperName = downloadParamsJson.get("developer_name").asString
                        }
                        if (downloadParamsJson.has("privacy_policy_url")) {
                            analysisParams.appPrivacyLink = downloadParamsJson.get("privacy_policy_url").asString
                        }
                        if (downloadParamsJson.has("permissions_url")) {
                            analysisParams.appPermissionLink = downloadParamsJson.get("permissions_url").asString
                        }
                        // The installed check runs only after all keys are read, and only when
                        // package_name gave a non-empty value.
                        if (!analysisParams.appPackageName.isNullOrEmpty()) {
                            analysisParams.setAppInstalled(MobMediaCommonHelper.checkApplicationInstalled(analysisParams.appPackageName))
                        }
                    }
                }
            }

            // The promotion id is read from a second object hung off obj1, and it is kept only
            // when it is a non-empty String.
            val livePromotionObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, "sp")
            if (livePromotionObj != null) {
                val livePromotionIdObj = MobMediaAnalysisHelper.analysisAttributeValue(livePromotionObj, livePromotionObj.javaClass, "gk")
                if (livePromotionIdObj is String && livePromotionIdObj.isNotEmpty()) {
                    analysisParams.livePromotionId = livePromotionIdObj
                }
            }

            // The extra detail read happens only while MobMediaConstants.debugMode is on. It
            // writes to the log and adds nothing to the returned params.
            if (MobMediaConstants.debugMode) {
                val debugDetailObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, "qk")
                if (debugDetailObj != null) {
                    val debugDetailInfoObj = MobMediaAnalysisHelper.analysisAttributeValue(debugDetailObj, debugDetailObj.javaClass, "le")
                    if (debugDetailInfoObj is String && debugDetailInfoObj.isNotEmpty()) {
                        MobMediaLogger.e("MobMediaPromotion", "广告详细信息为: $debugDetailInfoObj")
                    }
                }
            }
        } catch (e: Throwable) {
            return null
        }
        // Reaching here means every step either succeeded or was skipped. Fields whose source was
        // missing remain at the defaults of MobAnalysisParams.
        return analysisParams
    }

    /**
     * Builds params for a full-screen-video ad along the same field path and with the same null
     * rules as the reward-video method. Here the live flag is set inside the try, after the walk,
     * and the detail log is guarded by testMode.
     */
    fun analysisInterstitialParams(interstitialAd: TTFullScreenVideoAd?): MobAnalysisParams? {
        if (interstitialAd == null)
            return null
        val analysisParams = MobAnalysisParams()
        // Same code mapping as for reward video, so 4 gives ACTION_DOWNLOAD and 5 gives
        // ACTION_CALL_PHONE.
        when (interstitialAd.interactionType) {
            2, 3 -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_BROWSE
            4 -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_DOWNLOAD
            5 -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_CALL_PHONE
            else -> analysisParams.interactionType = MobAnalysisInteraction.ACTION_UNKNOWN
        }

        try {
            // A null at either of the first two steps returns null before the live flag below is
            // ever checked.
            val obj0 =
                MobMediaAnalysisHelper.analysisAttributeValue(interstitialAd, interstitialAd.javaClass, arrayListOf("d"))
                    ?: return null
            val obj1 = MobMediaAnalysisHelper.analysisAttributeValue(obj0, obj0.javaClass, arrayListOf("c", "h"))
                ?: return null

            val titleObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, arrayListOf("tz", "be"))
            if (titleObj is String && titleObj.isNotEmpty()) {
                analysisParams.title = titleObj
            }

            val descObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, arrayListOf("u", "iy"))
            if (descObj is String && descObj.isNotEmpty()) {
                analysisParams.description = descObj
            }

            val labelContentObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, "lm")
            if (labelContentObj is HashMap<*, *> && labelContentObj.isNotEmpty()) {
                val softAdSourceObj = labelContentObj["soft_ad_source"]
                analysisParams.mediaSourceName = (softAdSourceObj ?: "").toString()
            }

            if (analysisParams.interactionType == MobAnalysisInteraction.ACTION_DOWNLOAD) {
                val downloadParamsObj = MobMediaAnalysisHelper.analysisAttributeValue(
                    obj1,
                    obj1.javaClass,
                    arrayListOf("xy", "bd")
                )
                // A blank or non-String value skips parsing, and the download ad keeps its app
                // fields unset.
                if (downloadParamsObj is String && downloadParamsObj.isNotEmpty()) {
                    val downloadParamsJsonObj = JsonParser.parseString(downloadParamsObj)
                    if (downloadParamsJsonObj?.isJsonObject == true) {
                        val downloadParamsJson = downloadParamsJsonObj.asJsonObject
                        if (downloadParamsJson.has("app_name")) {
                            analysisParams.appName = downloadParamsJson.get("app_name").asString
                        }
                        if (downloadParamsJson.has("package_name")) {
                            analysisParams.appPackageName = downloadParamsJson.get("package_name").asString
                        }
                        if (downloadParamsJson.has("app_version")) {
                            analysisParams.appVersionName = downloadParamsJson.get("app_version").asString
                        }
                        if (downloadParamsJson.has("developer_name")) {
                            analysisParams.appDeveloperName = downloadParamsJson.get("developer_name").asString
                        }
                        if (downloadParamsJson.has("privacy_policy_url")) {
                            analysisParams.appPrivacyLink = downloadParamsJson.get("privacy_policy_url").asString
                        }
                        if (downloadParamsJson.has("permissions_url")) {
                            analysisParams.appPermissionLink = downloadParamsJson.get("permissions_url").asString
                        }
                        // The installed flag depends on package_name, so it is set only after that
                        // key has been read above.
                        if (!analysisParams.appPackageName.isNullOrEmpty()) {
                            analysisParams.setAppInstalled(MobMediaCommonHelper.checkApplicationInstalled(analysisParams.appPackageName))
                        }
                    }
                }
            }

            val livePromotionObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, "sp")
            if (livePromotionObj != null) {
                val livePromotionIdObj = MobMediaAnalysisHelper.analysisAttributeValue(livePromotionObj, livePromotionObj.javaClass, "gk")
                if (livePromotionIdObj is String && livePromotionIdObj.isNotEmpty()) {
                    analysisParams.livePromotionId = livePromotionIdObj
                }
            }

            // Because this runs inside the try, a mediaExtraInfo lookup that throws also makes the
            // method return null.
            val proTypeIsLive = interstitialAd.mediaExtraInfo["pro_type"] == 2
            if (proTypeIsLive) {
                analysisParams.setLiveMedia(true)
            }

            // This check uses MobMediaConstants.testMode, while the reward-video method checks
            // debugMode, so the two ad kinds log their detail under different switches.
            if (MobMediaConstants.testMode) {
                val debugDetailObj = MobMediaAnalysisHelper.analysisAttributeValue(obj1, obj1.javaClass, "qk")
                if (debugDetailObj != null) {
                    val debugDetailInfoObj = MobMediaAnalysisHelper.analysisAttributeValue(debugDetailObj, debugDetailObj.javaClass, "le")
                    if (debugDetailInfoObj is String && debugDetailInfoObj.isNotEmpty()) {
                        MobMediaLogger.e("MobMediaPromotion", "广告详细信息为: $debugDetailInfoObj")
                    }
                }
            }
        } catch (e: Throwable) {
            // Partial params are thrown away here in the same way as in the reward-video method.
            return null
        }
        return analysisParams
    }

}
