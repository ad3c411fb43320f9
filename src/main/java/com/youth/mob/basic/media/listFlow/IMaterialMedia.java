/*
 * Common contract for material ads in list flows and draw feeds. IDrawFeedMedia extends it, and
 * MobMaterialMedia reads it by casting its wrapper, so each getter here backs one public property
 * there.
 */
package com.youth.mob.basic.media.listFlow;

import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo;
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener;
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;

/**
 * 素材广告（列表流、沉浸式信息流）的公共部分
 */
public interface IMaterialMedia {

    MobSlotConfig getMobSlotConfig();

    MediaRequestInfo getMediaRequestInfo();

    String getPlatformName();

    String getTitle();

    String getDescription();

    String getIcon();

    String getImage();

    MobMaterialActionType getMaterialActionType();

    String getAppName();

    String getPublisher();

    String getVersionName();

    String getPrivacyLink();

    String getPermissionLink();

    String getFunctionDescLink();

    /**
     * MobMaterialMedia forwards its own insert calls here, and drops them when the loaded wrapper
     * is not an IMaterialMedia.
     */
    void insertMediaDownloadListener(MobMediaDownloadListener mobMediaDownloadListener);

    void insertMediaVideoPlayListener(MobMediaVideoPlayListener mobMediaVideoPlayListener);
}
