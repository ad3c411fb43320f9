/*
 * Typed references to eight views of the drama detail layout, handed in once through the
 * constructor and kept in final fields; inflate builds the layout with the library's default
 * binding component and returns the binding that holds them.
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
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView;

public abstract class DramaActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View blockView;

    @NonNull
    public final LinearLayout bottomInfoLayout;

    @NonNull
    public final TextView bottomTitleText;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShortVideoBoxView viewBox;

    /**
     * _localFieldCount is how many observable fields a subclass watches; each view argument must
     * be the view found for the matching id, since every field is final and set only here.
     */
    protected DramaActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon,
            View blockView,
            LinearLayout bottomInfoLayout,
            TextView bottomTitleText,
            FrameLayout contentLayout,
            TextView indexText,
            TextView titleText,
            ShortVideoBoxView viewBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.blockView = blockView;
        this.bottomInfoLayout = bottomInfoLayout;
        this.bottomTitleText = bottomTitleText;
        this.contentLayout = contentLayout;
        this.indexText = indexText;
        this.titleText = titleText;
        this.viewBox = viewBox;
    }

    @NonNull
    public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller has to add getRoot()
        // to a container itself.
        return ViewDataBinding.<DramaActivityDetailBinding>inflateInternal(inflater, R.layout.drama_activity_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
