/*
 * Unwraps a task-list reply: getTaskInfoList returns data.tasks, or the shared immutable empty
 * list when the data object or its tasks array is missing, so callers never get null.
 */
package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

import java.util.Collections;
import java.util.List;

/**
 * The answer of a task list: {"tasks": [{…}, …]}.
 */
public class TasksListResponseVo extends BasicResponseVo {
    private DataVo data;

    private static class DataVo {
        @SerializedName("tasks") List<TaskInfoVo> tasks;
    }

    public List<TaskInfoVo> getTaskInfoList() {
        return data != null && data.tasks != null ? data.tasks : Collections.<TaskInfoVo>emptyList();
    }
}
