/*
 * Callback with a single close hook for a real-name reminder.
 */
package com.ss.union.game.sdk.core.realName.callback;

public interface LGRealNameReminderCallback {
    void close();
}
