package com.zalvono.sylibx.sycertificatemanager.util

/**
 * Asking the user about a server certificate that is not trusted.
 */
abstract class AbstractCertificateUtil {
    /** What the user chose. */
    interface CallBack {
        fun trust()

        fun unTrust()
    }
}
