/*
 * Holds one task as Gson reads it: its id, action, status, progress, item names and error codes.
 * getItemNames flattens the items to their names.
 */
package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A server task of a file operation: {"task_id", "action", "status", "progress",
 * "items":[{"name"}], "error_codes":[…]}.
 */
public class TaskInfoVo {
    public enum StatusVo {
        @SerializedName("in_progress") InProgress,
        @SerializedName("finished") Finished
    }

    @SerializedName("task_id") private String taskId;
    @SerializedName("action") private String action;
    /**
     * A status string other than in_progress or finished reads as null, as does a missing one.
     */
    @SerializedName("status") private StatusVo status;
    @SerializedName("progress") private int progress;
    @SerializedName("items") private List<ItemVo> items;
    @SerializedName("error_codes") private List<Integer> errorCodes;

    private static class ItemVo {
        @SerializedName("name") String name;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getAction() {
        return action;
    }

    public StatusVo getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Builds a new list on each call, empty when the reply has no items; an item without a name
     * adds a null entry.
     */
    public List<String> getItemNames() {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (ItemVo item : items) {
                names.add(item.name);
            }
        }
        return names;
    }

    /**
     * Null, not empty, when the reply has none.
     */
    public List<Integer> getErrorCodes() {
        return errorCodes;
    }
}
