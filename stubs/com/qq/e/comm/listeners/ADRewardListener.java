// Stand-in for the Tencent GDT ad SDK reward listener.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
