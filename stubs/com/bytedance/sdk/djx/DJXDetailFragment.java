// Stand-in for the short-drama content SDK (DJX): the episode player; free episodes play, locked ones go through the host's unlock flow.
package com.bytedance.sdk.djx;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

public class DJXDetailFragment extends Fragment implements IDJXWidget {
    private DJXServiceImpl service;
    private DJXDrama drama;
    private DJXDramaDetailConfig config;
    private int startIndex;
    private TextView screen;

    DJXDetailFragment setUp(DJXServiceImpl service, DJXDrama drama, DJXWidgetDramaDetailParams params) {
        this.service = service;
        this.drama = drama;
        this.config = params.config;
        this.startIndex = Math.max(1, Math.min(params.index, drama.total));
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        return screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        play(startIndex);
    }

    private void play(int index) {
        if (index > config.freeSet && !service.isUnlocked(drama.id, index)) {
            DJXDrama locked = drama.atIndex(index);
            IDJXDramaUnlockListener unlock = config.unlockListener;
            unlock.unlockFlowStart(locked, info -> onConfirm(locked, index, info), null);
            return;
        }
        service.watched(drama, index);
        // No video plays here: the screen only shows the title and episode number, where the real
        // player plays the episode.
        screen.setText(drama.title + " 第" + index + "集");
        if (config.listener != null) {
            config.listener.onDJXPageChange(index, DJXServiceImpl.info(drama, index));
            config.listener.onDJXVideoPlay(DJXServiceImpl.info(drama, index));
        }
    }

    private void onConfirm(DJXDrama locked, int index, DJXDramaUnlockInfo info) {
        IDJXDramaUnlockListener unlock = config.unlockListener;
        if (info.cancel) {
            unlock.unlockFlowEnd(locked, IDJXDramaUnlockListener.UnlockErrorStatus.CANCELED, null);
            return;
        }
        unlock.showCustomAd(locked, new IDJXDramaUnlockListener.CustomAdCallback() {
            @Override
            public void onShow(String adId) {
            }

            @Override
            public void onRewardVerify(DJXRewardAdResult result) {
                if (!result.verified) {
                    unlock.unlockFlowEnd(locked, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_FAILED, null);
                    return;
                }
                service.unlock(drama.id, index, Math.max(1, info.lockSet));
                unlock.unlockFlowEnd(locked, null, null);
                play(index);
            }
        });
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        config = null;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (config != null && index >= 1 && index <= drama.total) play(index);
    }

    @Override
    public void openMoreDialog() {
        new AlertDialog.Builder(requireContext()).setTitle(drama.title).setMessage(drama.desc).show();
    }
}
