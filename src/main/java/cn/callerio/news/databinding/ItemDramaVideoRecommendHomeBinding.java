/*
 * Holds typed references to the ten id-bearing views of item_drama_video_recommend_home and
 * provides static factories for the binding. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads inflate the
 * layout through ViewDataBinding.inflateInternal or wrap an existing view through
 * ViewDataBinding.bind. The root view gets no field of its own here; the subclass keeps it
 * privately.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

/**
 * Abstract so callers see stable public fields while a subclass resolves the actual views from the
 * hierarchy.
 */
public abstract class ItemDramaVideoRecommendHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundLinearLayout favoriteBtn;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView indexNumText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RoundLinearLayout nextIndexLayout;

  @NonNull
  public final LinearLayout rewardTipsLayout;

  @NonNull
  public final TextView rewardTipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view in the same-named final field. Several parameters are TextView or
   * RoundLinearLayout, so a subclass that passes them out of order would compile but fill the
   * wrong fields.
   */
  protected ItemDramaVideoRecommendHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText, RoundLinearLayout favoriteBtn,
      FrameLayout flContainer, TextView indexNumText, TextView indexText, ImageView moreBtn,
      RoundLinearLayout nextIndexLayout, LinearLayout rewardTipsLayout, TextView rewardTipsText,
      TextView titleText) {
    // Sets up the base binding state before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.favoriteBtn = favoriteBtn;
    this.flContainer = flContainer;
    this.indexNumText = indexNumText;
    this.indexText = indexText;
    this.moreBtn = moreBtn;
    this.nextIndexLayout = nextIndexLayout;
    this.rewardTipsLayout = rewardTipsLayout;
    this.rewardTipsText = rewardTipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemDramaVideoRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDramaVideoRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_drama_video_recommend_home under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDramaVideoRecommendHomeBinding>inflateInternal(inflater, R.layout.item_drama_video_recommend_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaVideoRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDramaVideoRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, as needed when the caller will add the view to a
    // container later.
    return ViewDataBinding.<ItemDramaVideoRecommendHomeBinding>inflateInternal(inflater, R.layout.item_drama_video_recommend_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated from item_drama_video_recommend_home, using the default
   * component.
   */
  public static ItemDramaVideoRecommendHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaVideoRecommendHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result, so the view is expected to come from
    // item_drama_video_recommend_home.
    return (ItemDramaVideoRecommendHomeBinding)bind(component, view, R.layout.item_drama_video_recommend_home);
  }
}
