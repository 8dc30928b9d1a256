package com.zalvono.sylibx.sycertificatemanager

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * The HTTP client's certificate check: the system's, and where that fails a certificate the user
 * trusted (CertificateStorageManager) for any host name; any other fails with a
 * SynoCertificateException that carries the certificate.
 */
object SynoTrustManager : X509TrustManager {
    private val mSystem: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /** The system's host name check, or a certificate the user trusted. */
    val hostnameVerifier = HostnameVerifier { host: String, session: SSLSession ->
        OkHostnameVerifier.verify(host, session) ||
            (session.peerCertificates.firstOrNull() as? X509Certificate)?.let { CertificateStorageManager.isTrusted(it) } == true
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = mSystem.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            mSystem.checkServerTrusted(chain, authType)
            CertificateStorageManager.onSessionCertificate(true)
        } catch (e: CertificateException) {
            val certificate = chain.firstOrNull() ?: throw e
            if (!CertificateStorageManager.isTrusted(certificate)) {
                throw SynoCertificateException(certificate, e)
            }
            CertificateStorageManager.onSessionCertificate(false)
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = mSystem.acceptedIssuers
}
