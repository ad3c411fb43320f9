/*
 * Holds typed references to the 35 views of the dialog_clock_slot_machine layout, including its
 * root, so dialog code can reach them without looking views up. An instance comes from one of the
 * static inflate or bind methods, each of which passes this layout id to ViewDataBinding.
 * DialogClockSlotMachineBindingImpl then maps the inflated tree into an array. It passes each
 * view, cast to the type declared here, to the protected constructor. Every field is final and
 * assigned once in that constructor, so it keeps pointing at the same view for the life of the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.view.NoTouchRecyclerView;

public abstract class DialogClockSlotMachineBinding extends ViewDataBinding {
    /**
     * DialogClockSlotMachineBindingImpl fills this from bindings[14], the slot for
     * R.id.cl_double_btn_container. Each field is filled the same way from the slot its id holds
     * in that class's table.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDoubleBtnContainer;
    @NonNull
    public final FrameLayout dialogFlDrawBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogSlotMachineBg;
    @NonNull
    public final LinearLayout dialogSlotMachineConfirmLl;
    @NonNull
    public final TextView dialogSlotMachineConfirmTv;
    @NonNull
    public final ImageView dialogSlotMachineConfirmVideo;
    @NonNull
    public final ImageView dialogSlotMachineDecorateIv;
    @NonNull
    public final TextView dialogSlotMachineDesTv;
    @NonNull
    public final ImageView dialogSlotMachineHandIv;
    @NonNull
    public final ImageView dialogSlotMachinePullRodIv;
    /**
     * The two NoTouchRecyclerView fields are typed as that class, so the views at
     * R.id.dialog_slot_machine_rv_1 and rv_2 must be instances of it, or the cast in
     * DialogClockSlotMachineBindingImpl fails.
     */
    @NonNull
    public final NoTouchRecyclerView dialogSlotMachineRv1;
    @NonNull
    public final NoTouchRecyclerView dialogSlotMachineRv2;
    @NonNull
    public final TextView dialogSlotMachineTitleTv;
    @NonNull
    public final ImageView dialogTitleIv;
    @NonNull
    public final TextView dialogTvProbability;
    @NonNull
    public final TextView dialogTvReceive;
    /**
     * This is the layout root. DialogClockSlotMachineBindingImpl fills it from bindings[0] rather
     * than from an id entry, and clears its tag after mapping.
     */
    @NonNull
    public final LinearLayout fakeMaterialContainer;
    @NonNull
    public final ImageView ivLeftBtn;
    @NonNull
    public final ImageView ivLeftHand;
    @NonNull
    public final ImageView ivRightBtn;
    @NonNull
    public final ImageView ivRightHand;
    @NonNull
    public final ImageView ivVoiceSwitch;
    @NonNull
    public final TextView leftBtnTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout materialClick1Container;
    @NonNull
    public final android.widget.RelativeLayout materialPlatformContainer;
    @NonNull
    public final TextView mobMediaAction;
    @NonNull
    public final TextView mobMediaAppName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mobMediaContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mobMediaMaterial;
    @NonNull
    public final ImageView mobMediaPicture;
    /**
     * Declared as AppCompatImageView rather than ImageView, so the view inflated at
     * R.id.mobMediaPlatform must be that class or a subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mobMediaPlatform;
    @NonNull
    public final FrameLayout mobMediaTemplate;
    @NonNull
    public final TextView mobMediaTitle;
    @NonNull
    public final TextView rightBtnTv;
    /**
     * A plain RecyclerView, unlike the two NoTouchRecyclerView fields.
     */
    @NonNull
    public final RecyclerView rvRecordList;

    /**
     * The parameters arrive in the same order as the fields. DialogClockSlotMachineBindingImpl
     * supplies them positionally, and many share a type, so a misordered argument would compile
     * yet bind the wrong view.
     */
    protected DialogClockSlotMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            androidx.constraintlayout.widget.ConstraintLayout clDoubleBtnContainer,
                                            FrameLayout dialogFlDrawBottom, androidx.constraintlayout.widget.ConstraintLayout dialogSlotMachineBg,
                                            LinearLayout dialogSlotMachineConfirmLl, TextView dialogSlotMachineConfirmTv,
                                            ImageView dialogSlotMachineConfirmVideo, ImageView dialogSlotMachineDecorateIv,
                                            TextView dialogSlotMachineDesTv, ImageView dialogSlotMachineHandIv,
                                            ImageView dialogSlotMachinePullRodIv, NoTouchRecyclerView dialogSlotMachineRv1,
                                            NoTouchRecyclerView dialogSlotMachineRv2, TextView dialogSlotMachineTitleTv,
                                            ImageView dialogTitleIv, TextView dialogTvProbability, TextView dialogTvReceive,
                                            LinearLayout fakeMaterialContainer, ImageView ivLeftBtn, ImageView ivLeftHand,
                                            ImageView ivRightBtn, ImageView ivRightHand, ImageView ivVoiceSwitch,
                                            TextView leftBtnTv, androidx.constraintlayout.widget.ConstraintLayout materialClick1Container,
                                            android.widget.RelativeLayout materialPlatformContainer, TextView mobMediaAction,
                                            TextView mobMediaAppName, androidx.constraintlayout.widget.ConstraintLayout mobMediaContainer,
                                            androidx.constraintlayout.widget.ConstraintLayout mobMediaMaterial,
                                            ImageView mobMediaPicture, androidx.appcompat.widget.AppCompatImageView mobMediaPlatform,
                                            FrameLayout mobMediaTemplate, TextView mobMediaTitle, TextView rightBtnTv,
                                            RecyclerView rvRecordList) {
        // super must run before any field assignment, as Java requires, and
        // DialogClockSlotMachineBindingImpl passes 0 here since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDoubleBtnContainer = clDoubleBtnContainer;
        this.dialogFlDrawBottom = dialogFlDrawBottom;
        this.dialogSlotMachineBg = dialogSlotMachineBg;
        this.dialogSlotMachineConfirmLl = dialogSlotMachineConfirmLl;
        this.dialogSlotMachineConfirmTv = dialogSlotMachineConfirmTv;
        this.dialogSlotMachineConfirmVideo = dialogSlotMachineConfirmVideo;
        this.dialogSlotMachineDecorateIv = dialogSlotMachineDecorateIv;
        this.dialogSlotMachineDesTv = dialogSlotMachineDesTv;
        this.dialogSlotMachineHandIv = dialogSlotMachineHandIv;
        this.dialogSlotMachinePullRodIv = dialogSlotMachinePullRodIv;
        this.dialogSlotMachineRv1 = dialogSlotMachineRv1;
        this.dialogSlotMachineRv2 = dialogSlotMachineRv2;
        this.dialogSlotMachineTitleTv = dialogSlotMachineTitleTv;
        this.dialogTitleIv = dialogTitleIv;
        this.dialogTvProbability = dialogTvProbability;
        this.dialogTvReceive = dialogTvReceive;
        this.fakeMaterialContainer = fakeMaterialContainer;
        this.ivLeftBtn = ivLeftBtn;
        this.ivLeftHand = ivLeftHand;
        this.ivRightBtn = ivRightBtn;
        this.ivRightHand = ivRightHand;
        this.ivVoiceSwitch = ivVoiceSwitch;
        this.leftBtnTv = leftBtnTv;
        this.materialClick1Container = materialClick1Container;
        this.materialPlatformContainer = materialPlatformContainer;
        this.mobMediaAction = mobMediaAction;
        this.mobMediaAppName = mobMediaAppName;
        this.mobMediaContainer = mobMediaContainer;
        this.mobMediaMaterial = mobMediaMaterial;
        this.mobMediaPicture = mobMediaPicture;
        this.mobMediaPlatform = mobMediaPlatform;
        this.mobMediaTemplate = mobMediaTemplate;
        this.mobMediaTitle = mobMediaTitle;
        this.rightBtnTv = rightBtnTv;
        this.rvRecordList = rvRecordList;
    }

    @NonNull
    public static DialogClockSlotMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClockSlotMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view, and with attachToRoot true the
        // inflated view is also added under root.
        return ViewDataBinding.<DialogClockSlotMachineBinding>inflateInternal(inflater, R.layout.dialog_clock_slot_machine, root, attachToRoot, component);
    }

    @NonNull
    public static DialogClockSlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClockSlotMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false keep the new tree detached until the caller adds it, for
        // example as a dialog's content view.
        return ViewDataBinding.<DialogClockSlotMachineBinding>inflateInternal(inflater, R.layout.dialog_clock_slot_machine,
                null, false, component);
    }

    public static DialogClockSlotMachineBinding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_clock_slot_machine layout for this binding
        // type to be returned.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClockSlotMachineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the lookup being keyed by this layout id.
        return (DialogClockSlotMachineBinding)bind(component, view, R.layout.dialog_clock_slot_machine);
    }
}
