/*
 * Bundles what one platform needs to request a single slot: the host activity, the slot config,
 * the position's shared request info, the caller's slot params, and a result callback. The
 * dispatcher's SlotRequest.request builds one for each slot and passes it to the matching platform
 * request method. The platform reports back by invoking the function returned from
 * getRequestResultWrapper.
 */
package com.youth.mob.basic.bean.params.inner;

import android.app.Activity;

import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 单个广告位请求参数，结果通过 requestResultWrapper 回调
 */
public class MediaRequestParams<T> {

    private final Activity activity;
    private final MobSlotConfig mobSlotConfig;
    private final MediaRequestInfo mediaRequestInfo;
    private final SlotRequestParams slotRequestParams;
    /**
     * A Kotlin function type seen from Java. The dispatcher's implementation forwards only the
     * first invocation and ignores any later ones.
     */
    private final Function1<MobMediaRequestResultWrapper<T>, Unit> requestResultWrapper;

    public MediaRequestParams(Activity activity, MobSlotConfig mobSlotConfig, MediaRequestInfo mediaRequestInfo,
                              SlotRequestParams slotRequestParams,
                              Function1<MobMediaRequestResultWrapper<T>, Unit> requestResultWrapper) {
        this.activity = activity;
        this.mobSlotConfig = mobSlotConfig;
        this.mediaRequestInfo = mediaRequestInfo;
        this.slotRequestParams = slotRequestParams;
        this.requestResultWrapper = requestResultWrapper;
    }

    public Activity getActivity() {
        return activity;
    }

    public MobSlotConfig getMobSlotConfig() {
        return mobSlotConfig;
    }

    public MediaRequestInfo getMediaRequestInfo() {
        return mediaRequestInfo;
    }

    public SlotRequestParams getSlotRequestParams() {
        return slotRequestParams;
    }

    public Function1<MobMediaRequestResultWrapper<T>, Unit> getRequestResultWrapper() {
        return requestResultWrapper;
    }
}
