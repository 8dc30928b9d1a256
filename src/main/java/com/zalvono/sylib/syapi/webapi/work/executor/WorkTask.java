package com.zalvono.sylib.syapi.webapi.work.executor;

import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Runs a work off the calling thread and hands its outcome to the status handler (on the work's
 * thread). execute() uses a shared pool; executeOnExecutor() the given executor.
 */
public class WorkTask<Result, Work extends AbstractWork<Result>, Handler extends WorkStatusHandler<Result>> {
    private static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    private final FutureTask<Void> mFutureTask;
    private final WorkHandler mWorkHandler;

    WorkTask(final Work work, final Handler handler) {
        mFutureTask = new FutureTask<>(() -> work.run(handler), null);
        mWorkHandler = new WorkHandler(mFutureTask);
    }

    public WorkTask<Result, Work, Handler> execute() {
        return executeOnExecutor(DEFAULT_EXECUTOR);
    }

    public WorkTask<Result, Work, Handler> executeOnExecutor(Executor executor) {
        executor.execute(mFutureTask);
        return this;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return mFutureTask.cancel(mayInterruptIfRunning);
    }

    public WorkHandler getWorkHandler() {
        return mWorkHandler;
    }
}
