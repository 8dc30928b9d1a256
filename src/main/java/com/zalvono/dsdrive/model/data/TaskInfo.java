/*
 * Defines what a task exposes to observers: its identity and lifecycle status, progress, the
 * action and items it works on, errors gathered along the way, and data sources to refresh
 * afterwards.
 */
package com.zalvono.dsdrive.model.data;

import java.util.Collection;

public interface TaskInfo {

    public static enum Status {
        Init, InProgress, Preparing, Cancelled, Finished;

        public boolean isFinished() {
            return this == Finished;
        }

        public boolean isInProgress() {
            return this == InProgress;
        }

        public boolean isPreparing() {
            return this == Preparing;
        }

        public boolean isCancelled() {
            return this == Cancelled;
        }

        /**
         * Processing covers the three non-terminal states, so only Cancelled and Finished return
         * false here.
         */
        public boolean isProcessing() {
            return this == Init || this == InProgress || this == Preparing;
        }
    }

    public String getTaskId();

    public Status getStatus();

    public boolean isRemote();

    public int getProgress();

    public TaskAction getAction();

    public Collection<String> getItemNames();

    public Collection<Exception> getExceptions();

    public Collection<DataSource> getDataSourcesForRefreshing();


}
