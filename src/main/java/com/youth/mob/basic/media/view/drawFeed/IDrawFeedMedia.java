/*
 * Draw-feed material ad: the shared material fields plus show type, render type and view
 * registration, which MobDrawFeedMedia forwards by casting its wrapper.
 */
package com.youth.mob.basic.media.view.drawFeed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.mob.basic.media.listFlow.IMaterialMedia;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType;
import com.youth.mob.basic.media.view.drawFeed.bean.MobDrawFeedReadType;

import java.util.List;

/**
 * 沉浸式信息流广告
 */
public interface IDrawFeedMedia extends IMaterialMedia {

    MobMaterialShowType getDrawFeedShowType();

    MobDrawFeedReadType getDrawFeedReadType();

    void registerViewForInteraction(ViewGroup viewContainer, FrameLayout mediaView, List<View> clickViews, List<View> creativeViews);
}
