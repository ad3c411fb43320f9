package cn.callerio.news.mob.cache.callback

/**
 * Told when the cache loaded an ad of [mediaType] for a position; [id] names the listener.
 */
class ModuleMediaRequestCallback(val id: String, val onCached: (mediaType: String, positionId: String) -> Unit) {

    override fun equals(other: Any?): Boolean = other is ModuleMediaRequestCallback && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
