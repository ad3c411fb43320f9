/*
 * Exposes typed references to the seventeen rows of the fragment_setting layout: fifteen
 * SuperTextView items and two plain TextViews. A subclass fills every field once through the
 * protected constructor, and callers reach the views through these final fields after inflate
 * returns. The binding itself keeps no data besides these references.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.SuperTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Each SuperTextView field is a custom widget from the basic.widget package; the code here
     * only stores the reference.
     */
    @NonNull
    public final SuperTextView stvClearCache;

    @NonNull
    public final SuperTextView stvPrivacySetting;

    @NonNull
    public final SuperTextView stvPrivecyUserInfo;

    @NonNull
    public final SuperTextView stvPrivecyUserShare;

    @NonNull
    public final SuperTextView stvPrivecyWeb;

    @NonNull
    public final SuperTextView stvRate;

    @NonNull
    public final SuperTextView stvService;

    @NonNull
    public final SuperTextView stvSettingAutoPlay;

    @NonNull
    public final SuperTextView stvSettingContinuePlay;

    @NonNull
    public final SuperTextView stvSettingFont;

    @NonNull
    public final SuperTextView stvSettingItemAboutus;

    @NonNull
    public final SuperTextView stvSettingNotWifi;

    @NonNull
    public final SuperTextView stvSettingVersion;

    @NonNull
    public final SuperTextView stvUserManager;

    @NonNull
    public final SuperTextView stvUserProtocol;

    /**
     * ttVersion and tvLoginOut are the only plain TextView fields; all the others are
     * SuperTextView.
     */
    @NonNull
    public final TextView ttVersion;

    @NonNull
    public final TextView tvLoginOut;

    /**
     * Assigns the seventeen views one to one, in the order of this parameter list, which is
     * alphabetical by field name. Fifteen parameters share the SuperTextView type, so a subclass
     * that passes two of them in swapped positions still compiles but puts the wrong row into a
     * field. Keep this order matched with the subclass call.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SuperTextView stvClearCache,
            SuperTextView stvPrivacySetting,
            SuperTextView stvPrivecyUserInfo,
            SuperTextView stvPrivecyUserShare,
            SuperTextView stvPrivecyWeb,
            SuperTextView stvRate,
            SuperTextView stvService,
            SuperTextView stvSettingAutoPlay,
            SuperTextView stvSettingContinuePlay,
            SuperTextView stvSettingFont,
            SuperTextView stvSettingItemAboutus,
            SuperTextView stvSettingNotWifi,
            SuperTextView stvSettingVersion,
            SuperTextView stvUserManager,
            SuperTextView stvUserProtocol,
            TextView ttVersion,
            TextView tvLoginOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvClearCache = stvClearCache;
        this.stvPrivacySetting = stvPrivacySetting;
        this.stvPrivecyUserInfo = stvPrivecyUserInfo;
        this.stvPrivecyUserShare = stvPrivecyUserShare;
        this.stvPrivecyWeb = stvPrivecyWeb;
        this.stvRate = stvRate;
        this.stvService = stvService;
        this.stvSettingAutoPlay = stvSettingAutoPlay;
        this.stvSettingContinuePlay = stvSettingContinuePlay;
        this.stvSettingFont = stvSettingFont;
        this.stvSettingItemAboutus = stvSettingItemAboutus;
        this.stvSettingNotWifi = stvSettingNotWifi;
        this.stvSettingVersion = stvSettingVersion;
        this.stvUserManager = stvUserManager;
        this.stvUserProtocol = stvUserProtocol;
        this.ttVersion = ttVersion;
        this.tvLoginOut = tvLoginOut;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is true, the view is added to
     * root, and a non-null root supplies its layout params.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
