package com.zalvono.sylibx.sycertificatemanager

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

/**
 * A server's certificate failed the system's check and the user has not trusted it: the
 * certificate, for the user to look at and trust.
 */
class SynoCertificateException(val certificate: X509Certificate, cause: Throwable?) :
    CertificateException("Certificate not trusted: " + certificate.subjectX500Principal.name, cause)
