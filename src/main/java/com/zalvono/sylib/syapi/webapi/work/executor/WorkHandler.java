/*
 * Lets a caller cancel a started work through its Future, interrupting it if running, or check
 * whether it has finished.
 */
package com.zalvono.sylib.syapi.webapi.work.executor;

import java.util.concurrent.Future;

/**
 * A handle on a started work.
 */
public class WorkHandler {
    private final Future<?> mFuture;

    WorkHandler(Future<?> future) {
        mFuture = future;
    }

    public boolean cancel() {
        // False when the work has already finished or was cancelled before.
        return mFuture.cancel(true);
    }

    public boolean isDone() {
        return mFuture.isDone();
    }
}
