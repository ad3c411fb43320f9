package cn.callerio.news.listener;

import android.os.Bundle;

/**
 * An operation the host relays to its page (5: back pressed).
 */
public interface OperatListener {
    void onOperate(int optionId, Bundle bundle);
}
