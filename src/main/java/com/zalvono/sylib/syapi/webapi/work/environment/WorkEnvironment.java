package com.zalvono.sylib.syapi.webapi.work.environment;

import android.content.Context;

import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import com.zalvono.sylib.syapi.webapi.data.ConnectionConfig;
import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.net.ConnectionManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.WebApiErrorInterpreter;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylibx.login.model.LoginData;
import com.zalvono.sylibx.syhttp3.SyHttpClient;

import io.reactivex.Observer;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * Everything a work needs to talk to one server: the connection and session, the server's API
 * list, and the app's hooks into requests.
 */
public interface WorkEnvironment {
    Context getContext();

    ConnectionManager getConnectionManager();

    ApiManager getApiManager();

    SyHttpClient getHttpClient();

    void setConnection(ConnectData connectData);

    /**
     * Forgets the session: login state, cookies, the server's API list and cipher data.
     */
    void clearConnection();

    boolean isLogin();

    void setLoginSuccess(boolean isLogin);

    URL getUrl();

    boolean useHttps();

    String getAddress();

    /**
     * The account the session was logged in with ("" when not known).
     */
    String getAccount();

    File getFilesDir();

    File getCacheDir();

    boolean hasValidEncryptionCipherData();

    EncryptionCipherData getEncryptionCipherData();

    void setEncryptionCipherData(EncryptionCipherData encryptionCipherData);

    /**
     * Called with each call a work prepared, before it is sent.
     */
    <ResultVo> void onAfterPrepareRequest(ApiRequestCall<ResultVo> apiRequestCall);

    <ResultVo> ResultVo sendRequest(ApiRequestCall<ResultVo> apiRequestCall, Observer<Long> progress,
            Observer<Long> contentLength) throws IOException, NoApiException;

    String computeUrl(ApiRequestCall<?> apiRequestCall);

    WebApiErrorInterpreter generateWebApiErrorInterpreter(ApiRequest apiRequest);

    AbstractWork<?> generateFetchWebApiWork();

    AbstractWork<?> generateLogoutWork();

    /**
     * What the server supports for logging in.
     */
    ConnectionConfig getConnectionConfig();

    /**
     * A login to this server again with what the app kept of the last one.
     */
    LoginData generateReLoginData();
}
