package com.zalvono.sylib.syapi.webapi.net;

import com.google.gson.Gson;
import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The connection to one server: its base URL, the HTTP client holding the session cookies, and
 * the login failure that stopped the session, if any.
 */
public class ConnectionManager {
    private volatile SyHttpClient mHttpClient = new SyHttpClient();
    private final Gson mGson = new Gson();
    private ConnectData mConnectData;
    private URL mURL;
    private volatile NotLoginException mLoginException;

    public ConnectData getConnectData() {
        return mConnectData;
    }

    /**
     * The first URL the address can be reached at becomes the base URL. A new connection gets a
     * new HTTP client: no cookie or interceptor of the old one carries over.
     */
    public void setConnectData(ConnectData connectData) {
        mConnectData = connectData;
        mHttpClient = new SyHttpClient();
        List<URL> urls = connectData != null ? connectData.getPossibleUrlList() : null;
        mURL = urls == null || urls.isEmpty() ? null : urls.get(0);
    }

    public URL getURL() {
        return mURL;
    }

    public SyHttpClient getHttpClient() {
        return mHttpClient;
    }

    Gson getGson() {
        return mGson;
    }

    public NotLoginException getLoginException() {
        return mLoginException;
    }

    public void setLoginException(NotLoginException loginException) {
        mLoginException = loginException;
    }

    public void clearLoginException() {
        mLoginException = null;
    }

    /**
     * Posts body to {base}webapi/{path}; an answer other than HTTP 200 is an IOException.
     */
    public ResponseBody post(String path, RequestBody body) throws IOException {
        Response response = execute(new Request.Builder().url(computeUrl(path)).post(body).build());
        return response.body();
    }

    Response execute(Request request) throws IOException {
        Response response = mHttpClient.newCall(request).execute();
        if (response.code() != 200) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + request.url());
        }
        return response;
    }

    public String computeUrl(String path) throws IOException {
        if (mURL == null) {
            throw new IOException("No server address");
        }
        // A relay ID is reached at the address its relay record gives.
        URL base = RelayUtil.getRealURL(mURL, mConnectData != null && mConnectData.useHTTPS());
        return new URL(base, "webapi/" + path).toString();
    }

    /**
     * The session cookies for the server, as name=value texts.
     */
    public List<String> getCookieStrings() {
        List<String> cookies = new ArrayList<>();
        if (mURL == null) {
            return cookies;
        }
        try {
            for (HttpCookie cookie : mHttpClient.getCookieManager().getCookieStore().get(mURL.toURI())) {
                cookies.add(cookie.getName() + "=" + cookie.getValue());
            }
        } catch (URISyntaxException e) {
            // no cookies for a URL that makes no URI
        }
        return cookies;
    }

    /**
     * Gives the cookies of oldURL's host to newURL's host too (the same server reached another
     * way).
     */
    public void copyCookie(URL oldURL, URL newURL) {
        try {
            URI oldUri = oldURL.toURI();
            URI newUri = newURL.toURI();
            for (HttpCookie cookie : mHttpClient.getCookieManager().getCookieStore().get(oldUri)) {
                HttpCookie copy = (HttpCookie) cookie.clone();
                copy.setDomain(newURL.getHost());
                mHttpClient.getCookieManager().getCookieStore().add(newUri, copy);
            }
        } catch (URISyntaxException e) {
            // nothing to copy between URLs that make no URI
        }
    }
}
