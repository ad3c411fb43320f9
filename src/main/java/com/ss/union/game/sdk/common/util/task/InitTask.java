package com.ss.union.game.sdk.common.util.task;

/**
 * One link of the init chain: execute does the work, finish hands over to the next link once.
 */
public abstract class InitTask {
    private Runnable next;

    public void setNext(Runnable next) {
        this.next = next;
    }

    public abstract void execute();

    protected void finish() {
        Runnable runnable = next;
        next = null;
        if (runnable != null) {
            runnable.run();
        }
    }
}
