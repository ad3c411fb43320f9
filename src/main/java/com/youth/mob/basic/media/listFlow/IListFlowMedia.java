package com.youth.mob.basic.media.listFlow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo;
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener;
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener;
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 列表流广告
 */
public interface IListFlowMedia {

    MobSlotConfig getMobSlotConfig();

    MediaRequestInfo getMediaRequestInfo();

    void setMediaRequestInfo(MediaRequestInfo mediaRequestInfo);

    String getPlatformName();

    long getMediaResponseTime();

    void setMediaResponseTime(long mediaResponseTime);

    boolean getResponseFromCache();

    void setResponseFromCache(boolean responseFromCache);

    String getTitle();

    String getDescription();

    String getIcon();

    String getImage();

    ArrayList<String> getImages();

    String getRecommendActionText();

    MobMaterialShowType getMaterialShowType();

    MobMaterialActionType getMaterialActionType();

    MobListFlowReadType getListFlowReadType();

    String getAppName();

    String getPublisher();

    String getVersionName();

    String getPrivacyLink();

    String getPermissionLink();

    Map<String, String> getPermissionInterpretMap();

    String getFunctionDescLink();

    String getPackageName();

    Object getOriginalObject();

    void resume();

    void insertMediaDownloadListener(MobMediaDownloadListener mobMediaDownloadListener);

    void insertMediaVideoPlayListener(MobMediaVideoPlayListener mobMediaVideoPlayListener);

    /**
     * 注册素材广告的展示、点击
     */
    void registerMaterialInteraction(ViewGroup viewContainer, FrameLayout mediaView, List<View> clickViews, List<View> creativeViews);

    /**
     * 注册模板广告的展示容器
     */
    void registerTemplateInteraction(ViewGroup viewContainer);
}
