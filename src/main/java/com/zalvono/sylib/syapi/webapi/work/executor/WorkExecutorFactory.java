package com.zalvono.sylib.syapi.webapi.work.executor;

import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler;

/**
 * Makes the task that runs a work for a status handler (none: the outcome is only kept in the
 * work).
 */
public class WorkExecutorFactory {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static WorkTask<?, ?, ?> generateWorkTask(AbstractWork<?> work, WorkStatusHandler<?> handler) {
        return new WorkTask(work, handler);
    }

    public static WorkTask<?, ?, ?> generateWorkTask(AbstractWork<?> work) {
        return generateWorkTask(work, null);
    }
}
