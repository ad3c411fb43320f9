// Stand-in for the short-drama content SDK (DJX): the swipe feed, one page per drama of its catalogue, with the host's overlay on each.
package com.bytedance.sdk.djx;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;

public class DJXDrawFragment extends Fragment implements IDJXWidget {
    private DJXServiceImpl service;
    private IDJXDrawListener listener;
    private ViewPager2 pager;

    DJXDrawFragment setUp(DJXServiceImpl service, IDJXDrawListener listener) {
        this.service = service;
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = new ViewPager2(inflater.getContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                FrameLayout page = (FrameLayout) holder.itemView;
                DJXDrama d = service.catalogue.get(position);
                page.removeAllViews();
                // Each page here shows a text label with the title and episode 1 instead of
                // playing video as the real feed does.
                TextView screen = new TextView(page.getContext());
                screen.setGravity(Gravity.CENTER);
                screen.setText(d.title + " 第1集");
                page.addView(screen, -1, -1);
                View overlay = listener == null ? null : listener.createCustomView(page, DJXServiceImpl.info(d, 1));
                if (overlay != null) page.addView(overlay);
            }

            @Override
            public int getItemCount() {
                return service.catalogue.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (listener == null) return;
                DJXDrama d = service.catalogue.get(position);
                service.watched(d, 1);
                listener.onDJXPageChange(position, DJXServiceImpl.info(d, 1));
                listener.onDJXVideoPlay(DJXServiceImpl.info(d, 1));
            }
        });
        return pager;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        listener = null;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        pager.setCurrentItem(index);
    }

    @Override
    public void openMoreDialog() {
        DJXDrama d = service.catalogue.get(pager.getCurrentItem());
        new AlertDialog.Builder(requireContext()).setTitle(d.title).setMessage(d.desc).show();
    }
}
