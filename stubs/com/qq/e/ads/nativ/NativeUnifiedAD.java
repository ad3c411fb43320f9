// Stand-in for the Tencent GDT native loader: every request fills.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        List<NativeUnifiedADData> ads = new ArrayList<>();
        // Never calls onNoAD; a count below 1 still gives one ad.
        for (int i = 0; i < Math.max(count, 1); i++) {
            ads.add(new NativeUnifiedADData());
        }
        GDTAdSdk.post(() -> listener.onADLoaded(ads));
    }
}
