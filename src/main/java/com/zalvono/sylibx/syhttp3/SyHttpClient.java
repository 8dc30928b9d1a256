package com.zalvono.sylibx.syhttp3;

import android.content.Context;

import com.zalvono.sylibx.sycertificatemanager.SynoTrustManager;

import java.net.CookieHandler;
import java.security.GeneralSecurityException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The HTTP client of one connection: OkHttp with a cookie store (the session cookies) and the
 * interceptors added to it. The OkHttp client is built again after an interceptor is added.
 */
public class SyHttpClient {
    private static final long TIMEOUT_SECONDS = 30;

    private static volatile boolean sUseHolePunch;

    private final CookieManager mCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    private final List<Interceptor> mInterceptors = new ArrayList<>();
    private OkHttpClient mClient;

    /**
     * Whether a relay ID's server may be reached by hole punching (a direct route set up through the
     * relay service) before the relay tunnel is used.
     */
    public static void setUseHolePunch(Context context, boolean useHolePunch) {
        sUseHolePunch = useHolePunch;
    }

    public CookieHandler getCookieHandler() {
        return mCookieManager;
    }

    public CookieManager getCookieManager() {
        return mCookieManager;
    }

    public synchronized void addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
        mClient = null;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cookieJar(new JavaNetCookieJar(mCookieManager))
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            // The system's certificate check, and the certificates the user trusted.
            try {
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(null, new TrustManager[] {SynoTrustManager.INSTANCE}, null);
                builder.sslSocketFactory(tls.getSocketFactory(), SynoTrustManager.INSTANCE)
                        .hostnameVerifier(SynoTrustManager.INSTANCE.getHostnameVerifier());
            } catch (GeneralSecurityException e) {
                // no TLS here: the client's own default
            }
            for (Interceptor interceptor : mInterceptors) {
                builder.addInterceptor(interceptor);
            }
            mClient = builder.build();
        }
        return mClient;
    }

    public Call newCall(Request request) {
        return getOkHttpClient().newCall(request);
    }
}
