/*
 * Unwraps a task-get reply: getTaskInfo returns data.task, or null when the data object or its
 * task is missing.
 */
package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

/**
 * The answer of a task get: {"task": {…}}.
 */
public class TasksGetResponseVo extends BasicResponseVo {
    private DataVo data;

    private static class DataVo {
        @SerializedName("task") TaskInfoVo task;
    }

    public TaskInfoVo getTaskInfo() {
        return data != null ? data.task : null;
    }
}
