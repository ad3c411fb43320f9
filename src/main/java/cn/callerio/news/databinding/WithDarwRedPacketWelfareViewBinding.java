/*
 * Declares the seven views of the with_darw_red_packet_welfare_view layout as public final fields,
 * among them a CustomClockPacketProgressBar, a RecyclerView and three TextViews. It also offers
 * static inflate and bind entry points for that layout. A subclass locates the views and passes
 * them to the protected constructor, which stores each one once. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.view.CustomClockPacketProgressBar;

public abstract class WithDarwRedPacketWelfareViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomClockPacketProgressBar taskProgress;

  @NonNull
  public final TextView taskProgressText;

  @NonNull
  public final ConstraintLayout welfareContent;

  @NonNull
  public final RoundLinearLayout welfareNotice;

  @NonNull
  public final RecyclerView welfareRcy;

  @NonNull
  public final TextView welfareTextFlag;

  @NonNull
  public final TextView withdrawRuleText;

  /**
   * Parameters follow alphabetical field order. Three of them are TextViews, so a view passed in
   * the wrong position still compiles but binds the wrong view.
   */
  protected WithDarwRedPacketWelfareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomClockPacketProgressBar taskProgress, TextView taskProgressText,
      ConstraintLayout welfareContent, RoundLinearLayout welfareNotice, RecyclerView welfareRcy,
      TextView welfareTextFlag, TextView withdrawRuleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskProgress = taskProgress;
    this.taskProgressText = taskProgressText;
    this.welfareContent = welfareContent;
    this.welfareNotice = welfareNotice;
    this.welfareRcy = welfareRcy;
    this.welfareTextFlag = welfareTextFlag;
    this.withdrawRuleText = withdrawRuleText;
  }

  @NonNull
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding typed as this class.
    return ViewDataBinding.<WithDarwRedPacketWelfareViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_welfare_view, root, attachToRoot, component);
  }

  @NonNull
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<WithDarwRedPacketWelfareViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_welfare_view, null, false, component);
  }

  public static WithDarwRedPacketWelfareViewBinding bind(@NonNull View view) {
    // Supplies the default component for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDarwRedPacketWelfareViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, because the lookup is made by its
    // layout id.
    return (WithDarwRedPacketWelfareViewBinding)bind(component, view, R.layout.with_darw_red_packet_welfare_view);
  }
}
