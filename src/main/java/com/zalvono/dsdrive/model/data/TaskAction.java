package com.zalvono.dsdrive.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * What a background task does, and the buttons of the task list (Errors, Retry, Cancel, Remove)
 * and its section headers. The server names the file actions in lower case.
 */
public enum TaskAction {
    None,
    Header,
    @SerializedName("upload") Upload,
    @SerializedName("copy") Copy,
    @SerializedName("move") Move,
    @SerializedName("delete") Delete,
    @SerializedName("restore") Restore,
    @SerializedName("empty_recycle_bin") EmptyRecycleBin,
    PhotoBackup,
    WechatBackup,
    Sync,
    Errors,
    Retry,
    Cancel,
    Remove;

    /** No wait: a finished task shows as finished at once. */
    public static final FinishDelay EmptyDelay = new FinishDelay(0L, 0);

    /**
     * How long a task that the server reports finished still shows as running, and the progress
     * it shows meanwhile.
     */
    public static class FinishDelay {
        private final long delay;
        private final int progress;

        public FinishDelay(long delay, int progress) {
            this.delay = delay;
            this.progress = progress;
        }

        public long getDelay() {
            return delay;
        }

        public int getProgress() {
            return progress;
        }
    }
}
