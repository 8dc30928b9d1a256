package com.zalvono.sylib.syapi.webapi.work;

import android.content.Context;

import com.zalvono.sylib.syapi.webapi.net.exceptions.Common;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.request.WebApiError;
import com.zalvono.sylibx.webapi.throwable.WebApiException;

/**
 * Turns an error of the login library into the app's: a login or session error becomes a
 * NotLoginException, any other a WebApiErrorException, each with the login API's text for the code.
 */
public final class WebApiExceptionConverter {
    private static final String API_AUTH = "SYNO.API.Auth";
    private static final int FIRST_LOGIN_ERROR = 400;
    private static final int LAST_LOGIN_ERROR = 411;

    private WebApiExceptionConverter() {
    }

    public static WebApiErrorException toLoginWebApiErrorException(WebApiException exception, Context context) {
        int code = exception.getErrorCode();
        WebApiError error = new ApiRequest(API_AUTH).getError(context, code);
        boolean isLoginError = (code >= FIRST_LOGIN_ERROR && code <= LAST_LOGIN_ERROR) || Common.isSessionError(code);
        return isLoginError ? new NotLoginException(error) : new WebApiErrorException(error);
    }
}
