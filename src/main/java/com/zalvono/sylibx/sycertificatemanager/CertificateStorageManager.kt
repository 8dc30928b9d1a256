package com.zalvono.sylibx.sycertificatemanager

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * Keeps the server certificates the user trusted by hand (by SHA-256 fingerprint, with their
 * subject), and whether the certificate of the current HTTPS session is a legal one (passed the
 * system's check) or one the user trusted.
 */
object CertificateStorageManager {
    private const val PREFS_NAME = "trusted_certificates"

    private var mListener: ((Boolean) -> Unit)? = null

    @Volatile
    private var mIsLegal = true

    private val prefs: SharedPreferences
        get() = SynoContextProvider.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isLegalCertificate(): Boolean = mIsLegal

    /**
     * The listener hears whether the legality of the certificate changed.
     */
    fun setIsLegalCertificateChangeListener(listener: (Boolean) -> Unit) {
        mListener = listener
    }

    /** The certificate of the session just opened passed the system's check (legal) or not. */
    fun onSessionCertificate(isLegal: Boolean) {
        if (mIsLegal != isLegal) {
            mIsLegal = isLegal
            mListener?.invoke(isLegal)
        }
    }

    fun trust(certificate: X509Certificate) {
        prefs.edit().putString(fingerprint(certificate), certificate.subjectX500Principal.name).apply()
    }

    fun isTrusted(certificate: X509Certificate): Boolean = prefs.contains(fingerprint(certificate))

    /** The trusted certificates: fingerprint -> subject. */
    fun getTrustedCertificates(): Map<String, String> =
        prefs.all.mapValues { it.value as? String ?: "" }.toSortedMap()

    fun remove(fingerprint: String) {
        prefs.edit().remove(fingerprint).apply()
    }

    /** The certificate's SHA-256 fingerprint, as colon-separated hex pairs. */
    fun fingerprint(certificate: X509Certificate): String =
        MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString(":") { "%02X".format(it) }
}
