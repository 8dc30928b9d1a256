/*
 * Switches the process-wide default HTTPS socket factory and hostname verifier of
 * HttpsURLConnection. It moves between the values captured when the object was built and values
 * backed by SynoTrustManager.INSTANCE. bypassSSL(true) builds a fresh TLS SSLContext around that
 * trust manager, and bypassSSL(false) puts the captured defaults back.
 */
package com.zalvono.dsdrive;

import com.zalvono.sylibx.sycertificatemanager.SynoTrustManager;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class BypassSSLCert {

    /**
     * Captured at construction, so bypassSSL(false) restores whatever HttpsURLConnection held at
     * that moment; if an earlier bypass was still in effect then, that is the replaced factory.
     */
    private SSLSocketFactory mDefaultSSLSocketFactory = HttpsURLConnection
            .getDefaultSSLSocketFactory();
    private HostnameVerifier mDefaultHostnameVerifier = HttpsURLConnection
            .getDefaultHostnameVerifier();


    private static X509TrustManager getDummyTrustManager() {
        return new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) {}
            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) {}
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        };
    }

    /**
     * If getInstance or init throws, the exception leaves before either setter runs, so the
     * current defaults stay unchanged.
     */
    public void bypassSSL(boolean bypass) throws Exception {
        SSLSocketFactory sslSocketFactory = mDefaultSSLSocketFactory;
        HostnameVerifier hostnameVerifier = mDefaultHostnameVerifier;
        if (bypass) {
            TrustManager[] trustManagers = new TrustManager[]{ SynoTrustManager.INSTANCE };

            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered; only the trust side is
            // replaced.
            sslcontext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslcontext.getSocketFactory();
            hostnameVerifier = SynoTrustManager.INSTANCE.getHostnameVerifier();
        }

        // Both defaults apply to HttpsURLConnection instances created afterwards; connections that
        // already exist keep their own settings.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
    }

    private static class TrustAllVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}
