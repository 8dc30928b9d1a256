package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

/**
 * The answer of a file operation the server runs as a task: {"async_task_id": …}.
 */
public class AsyncTaskResponseVo extends BasicResponseVo {
    private DataVo data;

    public String getAsyncTaskId() {
        return data != null ? data.asyncTaskId : null;
    }

    private static class DataVo {
        @SerializedName("async_task_id") String asyncTaskId;
    }
}
