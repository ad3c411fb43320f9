package cn.callerio.news.mob.config.bean

import com.google.gson.annotations.SerializedName

/**
 * How many ads of a type to keep ready for a position.
 */
class ModuleMediaPreload(
    @SerializedName("preload_count") val preloadCount: Int,
    @SerializedName("preload_media_type") val preloadMediaType: String?,
    @SerializedName("preload_position_id") val preloadPositionId: String?
) {
    fun checkParamsValidity(): Boolean = preloadCount > 0 && !preloadMediaType.isNullOrEmpty() && !preloadPositionId.isNullOrEmpty()

    override fun toString(): String = "ModuleMediaPreload(count=$preloadCount, type=$preloadMediaType, positionId=$preloadPositionId)"
}
