/*
 * Contract for a list-flow ad built on IMaterialMedia. It exposes request and cache metadata,
 * images, action text, show and read types, permission info, the package name and the platform's
 * own object. A caller binds it either with registerMaterialInteraction, passing its container,
 * media view, click views and creative views, or with registerTemplateInteraction for template
 * ads.
 */
package com.youth.mob.basic.media.listFlow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.mob.basic.bean.params.inner.MediaRequestInfo;
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 列表流广告
 */
public interface IListFlowMedia extends IMaterialMedia {

    void setMediaRequestInfo(MediaRequestInfo mediaRequestInfo);

    long getMediaResponseTime();

    void setMediaResponseTime(long mediaResponseTime);

    boolean getResponseFromCache();

    void setResponseFromCache(boolean responseFromCache);

    ArrayList<String> getImages();

    String getRecommendActionText();

    MobMaterialShowType getMaterialShowType();

    MobListFlowReadType getListFlowReadType();

    Map<String, String> getPermissionInterpretMap();

    String getPackageName();

    /**
     * Typed as Object, so callers must cast it to the platform's own class.
     */
    Object getOriginalObject();

    void resume();

    /**
     * 注册素材广告的展示、点击
     */
    void registerMaterialInteraction(ViewGroup viewContainer, FrameLayout mediaView, List<View> clickViews, List<View> creativeViews);

    /**
     * 注册模板广告的展示容器
     */
    void registerTemplateInteraction(ViewGroup viewContainer);
}
