package com.zalvono.sylib.syapi.webapi.net.exceptions;

import com.zalvono.sylib.syapi.webapi.request.WebApiError;

/**
 * The server answered success=false with an error code.
 */
public class WebApiErrorException extends Exception {
    private final WebApiError mWebApiError;

    public WebApiErrorException(WebApiError webApiError) {
        super(webApiError.getErrorMessage() + " (" + webApiError.getErrorCode() + ")");
        mWebApiError = webApiError;
    }

    public WebApiError getWebApiError() {
        return mWebApiError;
    }

    public String getErrorMessage() {
        return mWebApiError.getErrorMessage();
    }

    /**
     * The code is one of the library's own network codes (relay, QuickConnect), not the server's.
     */
    public boolean isNetworkError() {
        for (Common.INTERNAL_NETWORK_ERROR error : Common.INTERNAL_NETWORK_ERROR.values()) {
            if (error.code == mWebApiError.getErrorCode()) {
                return true;
            }
        }
        return false;
    }
}
