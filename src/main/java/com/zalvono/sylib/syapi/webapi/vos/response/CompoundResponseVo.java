package com.zalvono.sylib.syapi.webapi.vos.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The answer of a compound request (SYNO.Entry.Request): one full answer object per sub-request,
 * in the order they were sent.
 */
public class CompoundResponseVo extends BasicResponseVo {
    @SerializedName("data") private CompoundData data;

    private static class CompoundData {
        @SerializedName("has_fail") boolean hasFail;
        @SerializedName("result") List<JsonObject> result;
    }

    public boolean hasFail() {
        return data != null && data.hasFail;
    }

    public List<JsonObject> getResult() {
        return data != null && data.result != null ? data.result : Collections.<JsonObject>emptyList();
    }
}
