/*
 * Public base for material ads that reads each creative field from the loaded wrapper, viewed as
 * IMaterialMedia. Every property is computed on access, so it reflects the current wrapper. Before
 * a successful load, after release, or when the wrapper is not material media, the strings fall
 * back to empty, the nullable fields to null and the action type to ACTION_UNKNOWN.
 */
package com.youth.mob.media.type

import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.IMaterialMedia
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType

/**
 * 素材广告（列表流、沉浸式信息流）对外对象的公共部分
 */
abstract class MobMaterialMedia(positionId: String, mediaType: String) : MobMedia(positionId, mediaType) {

    /**
     * The as? cast gives null for a wrapper of another kind instead of throwing.
     */
    private val materialMedia: IMaterialMedia?
        get() = mobMediaWrapper as? IMaterialMedia

    /**
     * Empty rather than null, so callers can bind it to a view directly.
     */
    val title: String
        get() = materialMedia?.title ?: ""

    val description: String
        get() = materialMedia?.description ?: ""

    val icon: String
        get() = materialMedia?.icon ?: ""

    val image: String
        get() = materialMedia?.image ?: ""

    val platformName: String?
        get() = materialMedia?.platformName

    val appName: String?
        get() = materialMedia?.appName

    val publisher: String?
        get() = materialMedia?.publisher

    val versionName: String?
        get() = materialMedia?.versionName

    val privacyLink: String?
        get() = materialMedia?.privacyLink

    val permissionLink: String?
        get() = materialMedia?.permissionLink

    val functionDescLink: String?
        get() = materialMedia?.functionDescLink

    val materialActionType: MobMaterialActionType
        get() = materialMedia?.materialActionType ?: MobMaterialActionType.ACTION_UNKNOWN

    /**
     * A listener inserted before load or after release is dropped without error.
     */
    fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        materialMedia?.insertMediaDownloadListener(mobMediaDownloadListener)
    }

    fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        materialMedia?.insertMediaVideoPlayListener(mobMediaVideoPlayListener)
    }
}
