package com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters;

import android.content.Context;

import com.zalvono.sylib.syapi.webapi.net.exceptions.Common;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;

/**
 * Turns the error code of an answer to one request into its exception: a session error becomes a
 * NotLoginException, any other code a WebApiErrorException with the request's text for it.
 */
public class WebApiErrorInterpreter {
    private final Context mContext;
    private final ApiRequest mApiRequest;

    public WebApiErrorInterpreter(Context context, ApiRequest apiRequest) {
        mContext = context;
        mApiRequest = apiRequest;
    }

    public Context getContext() {
        return mContext;
    }

    public WebApiErrorException interpreteAsWebApiErrorException(int errorCode) {
        if (Common.isSessionError(errorCode)) {
            return new NotLoginException(mApiRequest.getError(mContext, errorCode));
        }
        return new WebApiErrorException(mApiRequest.getError(mContext, errorCode));
    }
}
