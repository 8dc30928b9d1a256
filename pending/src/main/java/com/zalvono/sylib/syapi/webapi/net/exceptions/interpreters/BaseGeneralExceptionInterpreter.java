package com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException;
import com.zalvono.sylib.syapi_common.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * For interpreting all kinds of Exceptions to proper and detailed error messages.
 * <p>Since all kinds of Exception classes are not able to provide enough information, this base
 * class omits detailed descriptions. </p>
 */
public class BaseGeneralExceptionInterpreter extends BaseExceptionInterpreter {
    private static final String LOG_TAG = BaseGeneralExceptionInterpreter.class.getSimpleName();

    /**
     * Keys match by exact class, not by inheritance. A subclass missing from this map, such as
     * SSLPeerUnverifiedException, gets the caller's default rather than the SSLException entry.
     */
    private static final Map<Class<?>, Integer> exceptionMap = Collections
            .unmodifiableMap(new HashMap<Class<?>, Integer>() {
                {
                    put(ConnectException.class, R.string.error_network_not_available);
                    put(SocketTimeoutException.class, R.string.error_timeout);
                    put(SocketException.class, R.string.error_network_not_available);
                    put(UnknownHostException.class, R.string.error_network_not_available);
                    put(NetworkErrorException.class, R.string.error_network_not_available);
                    put(NoApiException.class, R.string.error_network_not_available);
                    put(FileNotFoundException.class, R.string.error_file_not_found);
                    put(IOException.class, R.string.error_network_not_available);
                    put(CertificateException.class, R.string.error_ssl);
                    put(SignatureException.class, R.string.error_ssl);
                    put(NoSuchProviderException.class, R.string.error_ssl);
                    put(InvalidKeyException.class, R.string.error_ssl);
                    put(NoSuchAlgorithmException.class, R.string.error_ssl);
                    put(SSLHandshakeException.class, R.string.error_ssl);
                    put(SSLException.class, R.string.error_ssl);
                }
            });

    public BaseGeneralExceptionInterpreter(Context context) {
        super(context);
    }

    @Override
    public String interpreteException(Exception exception) {
        String errInfo;

        // Server errors already carry their own message text.
        if (exception instanceof WebApiErrorException) {
            WebApiErrorException webApiError = (WebApiErrorException) exception;
            errInfo = webApiError.getErrorMessage();
        } else if (exception instanceof WorkException) {
            WorkException workException = (WorkException) exception;
            errInfo = interpreteException(workException.getException());
        } else {
            errInfo = getString(getResIdForConnectionException(
                    exception, R.string.error_conn_failed
            ));
        }

        return errInfo;
    }

    /**
     * Returns the string resource for the exception's exact class, or defaultResId when the class
     * is not in exceptionMap. Unlisted exceptions are logged at error level with their stack
     * trace.
     */
    protected final int getResIdForConnectionException(Exception exception, int defaultResId) {
        Class<?> clazz = exception.getClass();

        if (exceptionMap.containsKey(clazz)) {
            return exceptionMap.get(clazz);
        } else {
            Log.e(LOG_TAG, "getErrInfo: ", exception);
            return defaultResId;
        }
    }
}
