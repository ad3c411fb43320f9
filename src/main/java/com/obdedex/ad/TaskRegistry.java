/*
 * Keeps a process-wide map from task id to the live task, guarded by the class lock.
 */
package com.obdedex.ad;

import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    private static final Map<String, BaseTask> tasks = new HashMap<>();

    public static synchronized BaseTask get(String id) {
        return tasks.get(id);
    }

    static synchronized void register(String id, BaseTask task) {
        tasks.put(id, task);
    }

    static synchronized void unregister(String id, BaseTask task) {
        // remove(id, task) drops the entry only while it still maps to this task, so destroying an
        // older task cannot evict a newer one under the same id.
        tasks.remove(id, task);
    }
}
