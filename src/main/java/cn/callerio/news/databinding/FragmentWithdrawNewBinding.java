/*
 * Holds typed references to the views of the fragment_withdraw_new layout and provides static
 * factories that build such a binding. Each inflate overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding.inflateInternal. The bind overloads follow the same
 * pattern for a view hierarchy that already exists. The constructor only stores the views it is
 * given, so the concrete subclass decides which inflated view lands in which field.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;
import cn.callerio.news.view.JdTextView;
import cn.callerio.news.view.ShopRefreshLayout;

/**
 * Abstract so callers work with one fixed set of public view fields, while a subclass supplies the
 * views it finds in the inflated hierarchy.
 */
public abstract class FragmentWithdrawNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final RecyclerView fgMoney;

  @NonNull
  public final ImageView newTaskTopMoenyHand;

  @NonNull
  public final ShopRefreshLayout refreshView;

  /**
   * Receives the hierarchy's root view, which is slot 0 of the view array the subclass builds,
   * rather than a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final JdTextView textMoney;

  @NonNull
  public final LinearLayout textMoneyLay;

  @NonNull
  public final JdTextView textMoneyRed;

  @NonNull
  public final TextView textMoneyRedHint;

  @NonNull
  public final TextView textMoneyYuan;

  @NonNull
  public final TextView textMoneyYuanPlus;

  @NonNull
  public final TextView textMoneyYuanS;

  @NonNull
  public final RelativeLayout textTitle;

  @NonNull
  public final RoundRelativeLayout tvSure;

  @NonNull
  public final RoundRelativeLayout withDrawNewTextTabLeft;

  @NonNull
  public final ImageView withDrawNewWechatLab;

  @NonNull
  public final LinearLayout withDrawNewWechatScore;

  @NonNull
  public final JdTextView withDrawNewWechatScoreText;

  @NonNull
  public final TextView withDrawNewWechatScoreUnit;

  @NonNull
  public final LinearLayout withdrawMethod;

  @NonNull
  public final TextView withdrawMethodTitle;

  /**
   * Each argument is stored unchanged in the final field of the same name. The parameter order
   * must match the order in which a subclass passes its views, because neighbouring parameters
   * share types and a swap would still compile.
   */
  protected FragmentWithdrawNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView contentTitle, RecyclerView fgMoney,
      ImageView newTaskTopMoenyHand, ShopRefreshLayout refreshView, LinearLayout rootView,
      TextView textBtn, JdTextView textMoney, LinearLayout textMoneyLay, JdTextView textMoneyRed,
      TextView textMoneyRedHint, TextView textMoneyYuan, TextView textMoneyYuanPlus,
      TextView textMoneyYuanS, RelativeLayout textTitle, RoundRelativeLayout tvSure,
      RoundRelativeLayout withDrawNewTextTabLeft, ImageView withDrawNewWechatLab,
      LinearLayout withDrawNewWechatScore, JdTextView withDrawNewWechatScoreText,
      TextView withDrawNewWechatScoreUnit, LinearLayout withdrawMethod,
      TextView withdrawMethodTitle) {
    // Passes the binding component, root view and number of observed fields to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentTitle = contentTitle;
    this.fgMoney = fgMoney;
    this.newTaskTopMoenyHand = newTaskTopMoenyHand;
    this.refreshView = refreshView;
    this.rootView = rootView;
    this.textBtn = textBtn;
    this.textMoney = textMoney;
    this.textMoneyLay = textMoneyLay;
    this.textMoneyRed = textMoneyRed;
    this.textMoneyRedHint = textMoneyRedHint;
    this.textMoneyYuan = textMoneyYuan;
    this.textMoneyYuanPlus = textMoneyYuanPlus;
    this.textMoneyYuanS = textMoneyYuanS;
    this.textTitle = textTitle;
    this.tvSure = tvSure;
    this.withDrawNewTextTabLeft = withDrawNewTextTabLeft;
    this.withDrawNewWechatLab = withDrawNewWechatLab;
    this.withDrawNewWechatScore = withDrawNewWechatScore;
    this.withDrawNewWechatScoreText = withDrawNewWechatScoreText;
    this.withDrawNewWechatScoreUnit = withDrawNewWechatScoreUnit;
    this.withdrawMethod = withdrawMethod;
    this.withdrawMethodTitle = withdrawMethodTitle;
  }

  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil as the default, which may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_withdraw_new, and when attachToRoot is true the new hierarchy is
    // added to root.
    return ViewDataBinding.<FragmentWithdrawNewBinding>inflateInternal(inflater, R.layout.fragment_withdraw_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container until a caller adds it somewhere.
    return ViewDataBinding.<FragmentWithdrawNewBinding>inflateInternal(inflater, R.layout.fragment_withdraw_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_withdraw_new, using the default
   * component.
   */
  public static FragmentWithdrawNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in is expected
    // to have been inflated from fragment_withdraw_new.
    return (FragmentWithdrawNewBinding)bind(component, view, R.layout.fragment_withdraw_new);
  }
}
