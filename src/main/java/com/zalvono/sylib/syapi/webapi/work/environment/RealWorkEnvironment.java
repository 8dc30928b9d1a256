/*
 * Keeps one server's connection state in memory and, when a ConnectionDataStore is given, mirrors
 * the address and the login flag into it. The constructor restores both from the store, and
 * setConnection, setLoginSuccess and clearConnection each write them back through save(). Requests
 * go through the single ConnectionManager and ApiManager held here, which give the URL from the
 * server's API list. Cipher data lives only in memory and is never saved.
 */
package com.zalvono.sylib.syapi.webapi.work.environment;

import android.content.Context;

import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import com.zalvono.sylib.syapi.webapi.data.ConnectionConfig;
import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.net.Api;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.net.ConnectionDataStore;
import com.zalvono.sylib.syapi.webapi.net.ConnectionManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.WebApiErrorInterpreter;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylibx.login.model.LoginData;
import com.zalvono.sylibx.syhttp3.SyHttpClient;

import io.reactivex.Observer;

import java.io.File;
import java.io.IOException;
import java.net.CookieStore;
import java.net.URL;

/**
 * The environment of the app's server: one connection manager and API list, the connection kept
 * in a store when one is given. The app says which works fetch the API list and log out.
 */
public abstract class RealWorkEnvironment implements WorkEnvironment {
    private static final String API_AUTH = "SYNO.API.Auth";
    /**
     * The lowest SYNO.API.Auth max version at which getConnectionConfig reports trusting a device:
     * a max of 5 gives false, and 6 or 7 give true.
     */
    private static final int TRUST_DEVICE_AUTH_VERSION = 6;

    private final Context mContext;
    private final ConnectionDataStore mConnectionDataStore;
    private final ConnectionManager mConnectionManager = new ConnectionManager();
    /**
     * Field initializers run in textual order, so mConnectionManager is already set when this
     * manager is built on it.
     */
    private final ApiManager mApiManager = new ApiManager(mConnectionManager);
    private volatile EncryptionCipherData mEncryptionCipherData;
    private volatile boolean mIsLogin;

    public RealWorkEnvironment(Context context) {
        this(context, null);
    }

    public RealWorkEnvironment(Context context, ConnectionDataStore connectionDataStore) {
        mContext = context;
        mConnectionDataStore = connectionDataStore;
        // Without a store nothing is loaded, and the environment starts with no address and logged
        // out.
        if (connectionDataStore != null) {
            mConnectionManager.setConnectData(connectionDataStore.loadConnectData());
            mIsLogin = connectionDataStore.loadIsLogin();
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public ConnectionManager getConnectionManager() {
        return mConnectionManager;
    }

    @Override
    public ApiManager getApiManager() {
        return mApiManager;
    }

    @Override
    public SyHttpClient getHttpClient() {
        return mConnectionManager.getHttpClient();
    }

    /**
     * A new address: the API list of the old one is forgotten.
     */
    @Override
    public void setConnection(ConnectData connectData) {
        mConnectionManager.setConnectData(connectData);
        mApiManager.clear();
        // The login flag is left as it was and saved along with the new address.
        save();
    }

    @Override
    public void clearConnection() {
        // Cipher data is dropped along with the login, so hasValidEncryptionCipherData is false
        // until new data is set.
        mIsLogin = false;
        mEncryptionCipherData = null;
        mApiManager.clear();
        mConnectionManager.clearLoginException();
        // Every cookie the client holds is removed, not only the session cookie, so the next
        // request carries none.
        CookieStore cookies = getHttpClient().getCookieManager().getCookieStore();
        cookies.removeAll();
        // The address is kept and the login flag saved as false, so a store restored later comes
        // up logged out at the same server.
        save();
    }

    @Override
    public boolean isLogin() {
        return mIsLogin;
    }

    @Override
    public void setLoginSuccess(boolean isLogin) {
        mIsLogin = isLogin;
        save();
    }

    /**
     * The only place the store is written, and it always gets the address and the login flag
     * together.
     */
    private void save() {
        if (mConnectionDataStore != null) {
            mConnectionDataStore.save(mConnectionManager.getConnectData(), mIsLogin);
        }
    }

    @Override
    public URL getUrl() {
        return mConnectionManager.getURL();
    }

    @Override
    public boolean useHttps() {
        ConnectData connectData = mConnectionManager.getConnectData();
        return connectData != null && connectData.useHTTPS();
    }

    @Override
    public String getAddress() {
        ConnectData connectData = mConnectionManager.getConnectData();
        return connectData != null ? connectData.getAddress() : null;
    }

    /**
     * The account of the login kept for a re-login.
     */
    @Override
    public String getAccount() {
        return generateReLoginData().getAccount();
    }

    @Override
    public File getFilesDir() {
        return mContext.getFilesDir();
    }

    @Override
    public File getCacheDir() {
        return mContext.getCacheDir();
    }

    @Override
    public boolean hasValidEncryptionCipherData() {
        // The field is read once into a local, so the null check and isValid() see the same object
        // even if another thread replaces it in between.
        EncryptionCipherData cipherData = mEncryptionCipherData;
        return cipherData != null && cipherData.isValid();
    }

    @Override
    public EncryptionCipherData getEncryptionCipherData() {
        return mEncryptionCipherData;
    }

    @Override
    public void setEncryptionCipherData(EncryptionCipherData encryptionCipherData) {
        mEncryptionCipherData = encryptionCipherData;
    }

    /**
     * Left empty, so each call goes out exactly as its work prepared it unless a subclass adds to
     * it.
     */
    @Override
    public <ResultVo> void onAfterPrepareRequest(ApiRequestCall<ResultVo> apiRequestCall) {
    }

    @Override
    public <ResultVo> ResultVo sendRequest(ApiRequestCall<ResultVo> apiRequestCall, Observer<Long> progress,
            Observer<Long> contentLength) throws IOException, NoApiException {
        // Exceptions from the call propagate to the work, where AbstractApiRequestWork keeps them
        // as the work's exception.
        return apiRequestCall.execute(mConnectionManager, mApiManager, getCacheDir(), progress, contentLength);
    }

    /**
     * The call's URL, or null when the server's API list has no path for it.
     */
    @Override
    public String computeUrl(ApiRequestCall<?> apiRequestCall) {
        try {
            return apiRequestCall.computeUrl(mConnectionManager, mApiManager);
        } catch (IOException | NoApiException e) {
            // An IOException and a NoApiException both give null, so a caller cannot tell them
            // apart.
            return null;
        }
    }

    /**
     * Trusting a device takes the login API's version 6.
     */
    @Override
    public ConnectionConfig getConnectionConfig() {
        Api auth = mApiManager.retrieveApi(API_AUTH);
        // A login API missing from the list, for example before the list is fetched, gives false,
        // just as a version below 6 does.
        return new ConnectionConfig(auth != null && auth.getMaxVersion() >= TRUST_DEVICE_AUTH_VERSION);
    }

    /**
     * The address kept; no account or password (an app that keeps them gives them).
     */
    @Override
    public LoginData generateReLoginData() {
        // An unset address becomes "", so LoginData never gets a null address from here.
        return new LoginData(getAddress() != null ? getAddress() : "", "", useHttps(), false, null, null, null, null);
    }

    @Override
    public WebApiErrorInterpreter generateWebApiErrorInterpreter(ApiRequest apiRequest) {
        return new WebApiErrorInterpreter(mContext, apiRequest);
    }
}
