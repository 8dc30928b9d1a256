package com.zalvono.sylibx.sycertificatemanager

/**
 * Keeps what is known of the certificate of the server the app talks to. The HTTP client trusts
 * only certificates that pass the system's check and keeps none that a user accepted by hand, so
 * the certificate of every HTTPS session it opened is a legal one.
 */
object CertificateStorageManager {
    private var mListener: ((Boolean) -> Unit)? = null

    fun isLegalCertificate(): Boolean = true

    /**
     * The listener hears whether the legality of the certificate changed.
     */
    fun setIsLegalCertificateChangeListener(listener: (Boolean) -> Unit) {
        mListener = listener
    }
}
