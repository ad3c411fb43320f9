/*
 * Declares the seventeen views of the user_center_header layout as public final fields and offers
 * static ways to get a binding for that layout. A binding comes either from inflating
 * R.layout.user_center_header or from attaching to a view already inflated from it. A subclass
 * finds the views and passes them to the protected constructor, which stores each one once. Every
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserCenterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversionRatio;

  @NonNull
  public final TextView douzi;

  @NonNull
  public final LinearLayout flUid;

  @NonNull
  public final ShapeableImageView ivUserCover;

  @NonNull
  public final LinearLayout jinjuLayout;

  @NonNull
  public final LinearLayout llUserCenterHeaderSetting;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final TextView rlWithdraw;

  @NonNull
  public final LinearLayout shouzhicaoLayout;

  @NonNull
  public final TextView tvMoneyStr;

  @NonNull
  public final RoundTextView tvUid;

  @NonNull
  public final TextView tvUserHome;

  @NonNull
  public final RoundTextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout userAccountLayout;

  @NonNull
  public final LinearLayout userHeadLoginLay;

  @NonNull
  public final LinearLayout userHeadWxLogin;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Each view must be
   * passed in its matching position: neighbours of the same type, such as the TextViews or the two
   * RoundTextViews, would compile in swapped places and bind the wrong view.
   */
  protected UserCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conversionRatio, TextView douzi, LinearLayout flUid,
      ShapeableImageView ivUserCover, LinearLayout jinjuLayout,
      LinearLayout llUserCenterHeaderSetting, RelativeLayout rlLoginLayout, TextView rlWithdraw,
      LinearLayout shouzhicaoLayout, TextView tvMoneyStr, RoundTextView tvUid, TextView tvUserHome,
      RoundTextView tvUserLevel, TextView tvUserName, RelativeLayout userAccountLayout,
      LinearLayout userHeadLoginLay, LinearLayout userHeadWxLogin) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversionRatio = conversionRatio;
    this.douzi = douzi;
    this.flUid = flUid;
    this.ivUserCover = ivUserCover;
    this.jinjuLayout = jinjuLayout;
    this.llUserCenterHeaderSetting = llUserCenterHeaderSetting;
    this.rlLoginLayout = rlLoginLayout;
    this.rlWithdraw = rlWithdraw;
    this.shouzhicaoLayout = shouzhicaoLayout;
    this.tvMoneyStr = tvMoneyStr;
    this.tvUid = tvUid;
    this.tvUserHome = tvUserHome;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userAccountLayout = userAccountLayout;
    this.userHeadLoginLay = userHeadLoginLay;
    this.userHeadWxLogin = userHeadWxLogin;
  }

  @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and inflateInternal returns the binding typed as
    // this class.
    return ViewDataBinding.<UserCenterHeaderBinding>inflateInternal(inflater, R.layout.user_center_header, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is not attached and the caller must
    // add it to a parent.
    return ViewDataBinding.<UserCenterHeaderBinding>inflateInternal(inflater, R.layout.user_center_header, null, false, component);
  }

  public static UserCenterHeaderBinding bind(@NonNull View view) {
    // Supplies the default component for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of R.layout.user_center_header, because the lookup is
    // made by that layout id.
    return (UserCenterHeaderBinding)bind(component, view, R.layout.user_center_header);
  }
}
