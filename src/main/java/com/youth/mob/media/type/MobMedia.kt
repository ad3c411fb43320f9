/*
 * Public base for every ad type. A subclass's load call asks MobMediaDispatcher for an ad at
 * positionId, and the callback, on the main thread, either reports failure or stores the slot
 * config, request info and wrapper. On success, the wrapper's show, click and close events are
 * routed to this object's listeners, which are read at event time. release destroys the wrapper
 * and clears every listener.
 */
package com.youth.mob.media.type

import android.app.Activity
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.dispatcher.MobMediaDispatcher
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.media.MobMediaWrapper
import java.util.UUID

/**
 * 聚合广告对外对象的公共部分：按广告位置请求，转发展示、点击、关闭
 */
abstract class MobMedia(val positionId: String, private val mediaType: String) {

    //对象唯一标识
    val mobId: String = UUID.randomUUID().toString()

    var mobSlotConfig: MobSlotConfig? = null
        private set

    var mediaRequestInfo: MediaRequestInfo? = null
        private set

    /**
     * Set only by a successful load; subclasses cast it to their platform interface.
     */
    protected var mobMediaWrapper: MobMediaWrapper? = null

    private var mediaRequestFailedListener: ((Int, String) -> Unit)? = null
    private var mediaRequestSuccessListener: (() -> Unit)? = null
    private var mediaShowListener: (() -> Unit)? = null
    private var mediaClickListener: (() -> Unit)? = null
    private var mediaCloseListener: (() -> Unit)? = null

    /**
     * False when nothing is loaded.
     */
    val clickState: Boolean
        get() = mobMediaWrapper?.clickState == true

    fun setMediaRequestFailedListener(listener: (Int, String) -> Unit) {
        mediaRequestFailedListener = listener
    }

    fun setMediaRequestSuccessListener(listener: () -> Unit) {
        mediaRequestSuccessListener = listener
    }

    fun setMediaShowListener(listener: () -> Unit) {
        mediaShowListener = listener
    }

    fun setMediaClickListener(listener: () -> Unit) {
        mediaClickListener = listener
    }

    fun setMediaCloseListener(listener: () -> Unit) {
        mediaCloseListener = listener
    }

    /**
     * 0 when no ad is loaded.
     */
    fun getECPM(): Int = mobMediaWrapper?.getECPM() ?: 0

    protected fun loadMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // The callback body is posted through runMainThread, so field writes and listener calls
        // happen on the main thread.
        MobMediaDispatcher.requestPositionMedia(activity, positionId, mediaType, slotRequestParams) { slotConfig, requestInfo, result ->
            runMainThread {
                val media = result.mobMedia
                // A failed result leaves the earlier slot config, request info and wrapper
                // untouched.
                if (media == null) {
                    mediaRequestFailedListener?.invoke(result.code, result.message)
                } else {
                    mobSlotConfig = slotConfig
                    mediaRequestInfo = requestInfo
                    mobMediaWrapper = media
                    // Each forwarder reads the listener field when fired, so a listener set after
                    // load is used and a cleared one is skipped.
                    media.setMediaShowListener { mediaShowListener?.invoke() }
                    media.setMediaClickListener { mediaClickListener?.invoke() }
                    media.setMediaCloseListener { mediaCloseListener?.invoke() }
                    // Success is signalled last, after the fields and forwarders are in place, so
                    // the listener can read them.
                    mediaRequestSuccessListener?.invoke()
                }
            }
        }
    }

    /**
     * 释放广告对象和监听
     */
    open fun release() {
        // destroy runs before the reference is dropped; slot config and request info are kept.
        mobMediaWrapper?.destroy()
        mobMediaWrapper = null
        mediaRequestFailedListener = null
        mediaRequestSuccessListener = null
        mediaShowListener = null
        mediaClickListener = null
        mediaCloseListener = null
    }
}
