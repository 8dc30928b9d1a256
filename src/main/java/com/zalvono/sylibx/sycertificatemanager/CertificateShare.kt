package com.zalvono.sylibx.sycertificatemanager

/**
 * The trusted certificates shared between apps: here only this app's own (no other app shares its
 * trust on this device), fingerprint -> subject.
 */
object CertificateShare {
    fun queryCertificatesFromSynoApps(listener: ((Map<String, String>) -> Unit)?) {
        listener?.invoke(CertificateStorageManager.getTrustedCertificates())
    }
}
