/*
 * Exposes the views of the dialog_daily_withdraw_luck_lottery_result_1 layout as typed final
 * fields. They are obtained through static inflate and bind methods that all pass this layout id
 * to ViewDataBinding. One field, articleRelateRedMedia, holds another binding,
 * MobViewDialogListFlowBinding, rather than a View, so the views of that nested layout are reached
 * through it. rewardResultText is a TickerView from com.robinhood.ticker. The other text fields
 * are TextView or AppCompatTextView. All references are assigned once in the protected
 * constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.robinhood.ticker.TickerView;

public abstract class DialogDailyWithdrawLuckLotteryResult1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionButton;
    @NonNull
    public final TextView actionButtonLabel;
    /**
     * Holds a nested binding object, not a view, so code reaches that layout's views as
     * articleRelateRedMedia followed by the field name.
     */
    @NonNull
    public final MobViewDialogListFlowBinding articleRelateRedMedia;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cstContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardResultDescText;
    @NonNull
    public final TextView rewardResultLabel;
    /**
     * Typed as TickerView, so the view at this id must be that class for the binding to be built.
     */
    @NonNull
    public final TickerView rewardResultText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardResultTipsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardResultTitleText;

    /**
     * The parameters come in field order, and several share a type, so callers must keep positions
     * exact or views end up in the wrong fields.
     */
    protected DialogDailyWithdrawLuckLotteryResult1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           androidx.appcompat.widget.AppCompatTextView actionButton,
                                                           TextView actionButtonLabel, MobViewDialogListFlowBinding articleRelateRedMedia,
                                                           androidx.appcompat.widget.AppCompatImageView closeIcon,
                                                           LinearLayout content, androidx.constraintlayout.widget.ConstraintLayout cstContent,
                                                           androidx.appcompat.widget.AppCompatTextView rewardResultDescText, TextView rewardResultLabel,
                                                           TickerView rewardResultText, androidx.appcompat.widget.AppCompatTextView rewardResultTipsText,
                                                           androidx.appcompat.widget.AppCompatTextView rewardResultTitleText) {
        // super runs first as Java requires. _localFieldCount tells the base class how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionButtonLabel = actionButtonLabel;
        this.articleRelateRedMedia = articleRelateRedMedia;
        this.closeIcon = closeIcon;
        this.content = content;
        this.cstContent = cstContent;
        this.rewardResultDescText = rewardResultDescText;
        this.rewardResultLabel = rewardResultLabel;
        this.rewardResultText = rewardResultText;
        this.rewardResultTipsText = rewardResultTipsText;
        this.rewardResultTitleText = rewardResultTitleText;
    }

    @NonNull
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view, and with attachToRoot true the
        // inflated view is also added under root.
        return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result_1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave the tree detached until the caller places it.
        return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result_1, null, false, component);
    }

    public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_daily_withdraw_luck_lottery_result_1 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the lookup being keyed by this layout id.
        return (DialogDailyWithdrawLuckLotteryResult1Binding)bind(component, view, R.layout.dialog_daily_withdraw_luck_lottery_result_1);
    }
}
