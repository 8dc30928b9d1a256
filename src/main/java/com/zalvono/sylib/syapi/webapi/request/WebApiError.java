package com.zalvono.sylib.syapi.webapi.request;

import com.zalvono.sylib.syapi.webapi.net.exceptions.Common;

/**
 * An error code the server answered, with the text it is shown as.
 */
public class WebApiError {
    private final int mErrorCode;
    private final String mErrorMessage;

    public WebApiError(int errorCode, String errorMessage) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public boolean isNoPermissionError() {
        return mErrorCode == Common.ERR_NO_PERMISSION;
    }
}
