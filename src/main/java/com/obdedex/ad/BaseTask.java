package com.obdedex.ad;

/**
 * A task page's task; it is found in TaskRegistry under its id until destroyed.
 */
public abstract class BaseTask {
    private final String id;

    protected BaseTask(String id) {
        this.id = id;
        TaskRegistry.register(id, this);
    }

    public void destroy() {
        TaskRegistry.unregister(id, this);
    }
}
