package com.zalvono.sylib.syapi.webapi.vos.response;

import com.google.gson.annotations.SerializedName;

/**
 * The common frame of every JSON answer: {"success":…, "error":{"code":…}}; subclasses add data.
 */
public class BasicResponseVo {
    @SerializedName("success") private boolean success;
    @SerializedName("error") private ErrorVo error;

    public static class ErrorVo {
        @SerializedName("code") private int code;

        public int getCode() {
            return code;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The server's error code, or 0 when the answer has none.
     */
    public int getErrorCode() {
        return error != null ? error.code : 0;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
