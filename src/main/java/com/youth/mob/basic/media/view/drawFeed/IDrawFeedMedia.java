package com.youth.mob.basic.media.view.drawFeed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo;
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener;
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType;
import com.youth.mob.basic.media.view.drawFeed.bean.MobDrawFeedReadType;

import java.util.List;

/**
 * 沉浸式信息流广告
 */
public interface IDrawFeedMedia {

    MobSlotConfig getMobSlotConfig();

    MediaRequestInfo getMediaRequestInfo();

    String getPlatformName();

    String getTitle();

    String getDescription();

    String getIcon();

    String getImage();

    String getAppName();

    String getPublisher();

    String getVersionName();

    String getPrivacyLink();

    String getPermissionLink();

    String getFunctionDescLink();

    MobMaterialShowType getDrawFeedShowType();

    MobMaterialActionType getMaterialActionType();

    MobDrawFeedReadType getDrawFeedReadType();

    void insertMediaDownloadListener(MobMediaDownloadListener mobMediaDownloadListener);

    void insertMediaVideoPlayListener(MobMediaVideoPlayListener mobMediaVideoPlayListener);

    void registerViewForInteraction(ViewGroup viewContainer, FrameLayout mediaView, List<View> clickViews, List<View> creativeViews);
}
