package com.zalvono.sylibx.sycertificatemanager.util

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zalvono.dsdrive.R
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.sycertificatemanager.SynoCertificateException
import java.security.cert.CertificateException

/**
 * Shows the certificate a connection failed on (subject, SHA-256 fingerprint) and asks whether to
 * trust it: trust keeps it (CertificateStorageManager) and calls back trust; cancel calls back
 * unTrust; "manage" opens the trusted certificates' screen. A failure that carries no certificate can
 * only be acknowledged.
 */
object CertificateUtil : AbstractCertificateUtil() {

    fun handleCertificateError(
        userInput: String?,
        certificateException: CertificateException,
        activity: FragmentActivity,
        callBack: CallBack,
        manageActivity: Class<out Activity>
    ) {
        val certificate = (certificateException as? SynoCertificateException)?.certificate
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.str_connection_ssl_error)
            .setCancelable(false)
        if (certificate == null) {
            builder.setMessage(certificateException.message)
                .setPositiveButton(R.string.str_ok) { _, _ -> callBack.unTrust() }
        } else {
            builder.setMessage(activity.getString(R.string.certificate_untrusted_message, userInput ?: "",
                certificate.subjectX500Principal.name, CertificateStorageManager.fingerprint(certificate)))
                .setPositiveButton(R.string.certificate_trust) { _, _ ->
                    CertificateStorageManager.trust(certificate)
                    callBack.trust()
                }
                .setNegativeButton(R.string.str_cancel) { _, _ -> callBack.unTrust() }
                .setNeutralButton(R.string.certificate_manage) { _, _ ->
                    callBack.unTrust()
                    activity.startActivity(Intent(activity, manageActivity))
                }
        }
        builder.show()
    }
}
