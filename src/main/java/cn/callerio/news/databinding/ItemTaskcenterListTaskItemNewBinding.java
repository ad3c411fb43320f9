/*
 * Holds typed references to the twelve id-bearing views of item_taskcenter_list_task_item_new,
 * including a nested RecyclerView and a FlexboxLayout title group. It also provides static
 * factories that inflate that layout or bind an existing hierarchy. The overloads without a
 * component argument look up DataBindingUtil's default component and delegate to the overloads
 * that take one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.view.CustomClockPacketProgressBar;
import cn.callerio.news.view.JdTextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract so callers depend only on the public fields, while a subclass supplies the views it
 * finds.
 */
public abstract class ItemTaskcenterListTaskItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView childTaskRecyclerTop;

  @NonNull
  public final RecyclerView childTaskRecyclerView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView iconType;

  @NonNull
  public final CustomClockPacketProgressBar progress;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final TextView progressStr;

  @NonNull
  public final JdTextView score;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlexboxLayout titleGroup;

  /**
   * Assigns each argument to the final field of the same name. Five parameters are TextView, so a
   * subclass must keep the order exact, because a mix-up would compile but point fields such as
   * title and desc at the wrong views.
   */
  protected ItemTaskcenterListTaskItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, TextView button, ImageView childTaskRecyclerTop,
      RecyclerView childTaskRecyclerView, TextView desc, AppCompatImageView iconType,
      CustomClockPacketProgressBar progress, LinearLayout progressGroup, TextView progressStr,
      JdTextView score, TextView title, FlexboxLayout titleGroup) {
    // Initialises the base binding with the component, root and observed-field count before
    // storing any view.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.button = button;
    this.childTaskRecyclerTop = childTaskRecyclerTop;
    this.childTaskRecyclerView = childTaskRecyclerView;
    this.desc = desc;
    this.iconType = iconType;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.progressStr = progressStr;
    this.score = score;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_taskcenter_list_task_item_new, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the row is added.
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_taskcenter_list_task_item_new, using the default
   * component.
   */
  public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_taskcenter_list_task_item_new.
    return (ItemTaskcenterListTaskItemNewBinding)bind(component, view, R.layout.item_taskcenter_list_task_item_new);
  }
}
