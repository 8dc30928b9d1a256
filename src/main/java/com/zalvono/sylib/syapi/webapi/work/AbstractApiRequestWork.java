package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.net.exceptions.Common;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.WebApiErrorInterpreter;
import com.zalvono.sylib.syapi.webapi.request.WebApiError;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylibx.login.model.LoginData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.security.cert.CertificateException;

/**
 * A work of one web API request: it prepares its call, the environment sends it, and a successful
 * answer is handed to onHandleResponse; an error answer becomes the work's exception.
 */
public abstract class AbstractApiRequestWork<Result, ResponseVo extends BasicResponseVo>
        extends AbstractWork<Result> {
    private final Subject<Long> mSubjectProgress = PublishSubject.create();
    private final Subject<Long> mSubjectContentLength = PublishSubject.create();
    private ApiRequestCall<ResponseVo> mRequestCall;
    private ResponseVo mResponseVo;

    public AbstractApiRequestWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    protected abstract ApiRequestCall<ResponseVo> onPrepareRequestCall();

    public ApiRequestCall<ResponseVo> getRequestCall() {
        return mRequestCall;
    }

    public void setRequestCall(ApiRequestCall<ResponseVo> requestCall) {
        mRequestCall = requestCall;
    }

    /**
     * Makes the call and lets the environment add to it (e.g. an access token).
     */
    protected void onPrepareRequest() {
        mRequestCall = onPrepareRequestCall();
        getWorkEnvironment().onAfterPrepareRequest(mRequestCall);
    }

    @Override
    protected void onWork() {
        try {
            try {
                send();
            } catch (NotLoginException e) {
                // A lost session is logged in again with the kept login, and the call sent once more;
                // a failed login (a one-time code needed, a changed password) is the work's failure.
                if (!isSessionLost(e)) {
                    throw e;
                }
                WorkEnvironment environment = getWorkEnvironment();
                LoginData login = environment.generateReLoginData();
                AuthLoginWork reLogin = new AuthLoginWork(environment, login.getAccount(), login.getPassword(), null);
                reLogin.run(null);
                if (reLogin.isWithException()) {
                    throw reLogin.getException();
                }
                send();
            }
        } catch (Exception e) {
            // A server certificate that is not trusted loses the login until the user trusts it.
            CertificateException certificateException = findCertificateException(e);
            if (certificateException != null) {
                NotLoginException notLogin = new NotLoginException(new WebApiError(0, certificateException.getMessage()));
                notLogin.initCause(certificateException);
                e = notLogin;
            }
            if (e instanceof NotLoginException) {
                getWorkEnvironment().getConnectionManager().setLoginException((NotLoginException) e);
            }
            setException(e);
        }
    }

    private void send() throws Exception {
        onPrepareRequest();
        mResponseVo = getWorkEnvironment().sendRequest(mRequestCall, getObserverProgress(), getObserverContentLength());
        checkResponse();
    }

    /** The server forgot the session (106, 107, 119) of a login whose password the app keeps. */
    private boolean isSessionLost(NotLoginException e) {
        int code = e.getWebApiError().getErrorCode();
        WorkEnvironment environment = getWorkEnvironment();
        String password = environment.isLogin() && !(this instanceof AuthLoginWork)
                ? environment.generateReLoginData().getPassword() : null;
        return password != null && !password.isEmpty() && (code == Common.ERR_SESSION_TIMEOUT
                || code == Common.ERR_SESSION_INTERRUPTED || code == Common.ERR_SID_NOT_FOUND);
    }

    private static CertificateException findCertificateException(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof CertificateException) {
                return (CertificateException) t;
            }
        }
        return null;
    }

    protected void checkResponse() throws WebApiErrorException {
        setSuccess(internalEntirelyHandledResponse(mResponseVo));
    }

    /**
     * An error answer throws its interpreted exception; a successful one goes to
     * onHandleResponse.
     */
    protected boolean internalEntirelyHandledResponse(ResponseVo responseVo) throws WebApiErrorException {
        if (!responseVo.isSuccess()) {
            throw generateWebApiErrorException(responseVo.getErrorCode());
        }
        onHandleResponse(responseVo);
        return true;
    }

    protected void onHandleResponse(ResponseVo responseVo) {
    }

    /**
     * The exception the environment's interpreter makes of an error code for this work's request.
     */
    protected WebApiErrorException generateWebApiErrorException(int errorCode) {
        return generateWebApiErrorInterpreter().interpreteAsWebApiErrorException(errorCode);
    }

    protected WebApiErrorInterpreter generateWebApiErrorInterpreter() {
        return getWorkEnvironment().generateWebApiErrorInterpreter(mRequestCall.getRequest());
    }

    /**
     * Bytes sent (upload) or received (download) so far.
     */
    protected Observable<Long> getObservableProgress() {
        return mSubjectProgress;
    }

    protected Observer<Long> getObserverProgress() {
        return mSubjectProgress;
    }

    /**
     * The length of a download's body, once known.
     */
    protected Observable<Long> getObservableContentLength() {
        return mSubjectContentLength;
    }

    protected Observer<Long> getObserverContentLength() {
        return mSubjectContentLength;
    }
}
