/*
 * Logs in to the server with an account and a password, adding a one-time code only when one is
 * given. Its answer goes through the base class's handling, where an error code becomes an
 * exception. generateWebApiErrorException here makes every such exception a NotLoginException.
 * Because a login work never re-logs itself in, AbstractApiRequestWork rethrows that exception and
 * sets it as the connection's login exception.
 */
package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

/**
 * SYNO.API.Auth::login with the account, its password and the one-time code if any; the session
 * comes back as the `id` cookie of the environment's client. Every failure is a NotLoginException.
 */
public class AuthLoginWork extends AbstractApiRequestWork<Object, BasicResponseVo> {
    /**
     * Only toString is overridden, so the request takes "login" as its method name.
     */
    private static final AbstractApiRequest.Method METHOD_LOGIN = new AbstractApiRequest.Method() {
        @Override
        public String toString() {
            return "login";
        }
    };

    private final String mAccount;
    private final String mPassword;
    private final String mOtpCode;

    public AuthLoginWork(WorkEnvironment workEnvironment, String account, String password, String otpCode) {
        super(workEnvironment);
        mAccount = account;
        mPassword = password;
        mOtpCode = otpCode;
    }

    @Override
    protected ApiRequestCall<BasicResponseVo> onPrepareRequestCall() {
        ApiRequest request = new ApiRequest("SYNO.API.Auth").setApiMethod(METHOD_LOGIN)
                .putParam("account", mAccount).putParam("passwd", mPassword).putParam("format", "cookie");
        // A null or empty code sends no otp_code parameter at all.
        if (mOtpCode != null && !mOtpCode.isEmpty()) {
            request.putParam("otp_code", mOtpCode);
        }
        return request.generateCall(BasicResponseVo.class);
    }

    @Override
    protected WebApiErrorException generateWebApiErrorException(int errorCode) {
        WebApiErrorException exception = super.generateWebApiErrorException(errorCode);
        // An interpreted NotLoginException is kept as it is; any other exception keeps its
        // WebApiError but is wrapped in a new NotLoginException.
        return exception instanceof NotLoginException ? exception : new NotLoginException(exception.getWebApiError());
    }
}
