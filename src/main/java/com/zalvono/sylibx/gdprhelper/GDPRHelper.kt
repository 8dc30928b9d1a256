package com.zalvono.sylibx.gdprhelper

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zalvono.string.R

/**
 * The user's agreement to the privacy statement, kept on the device: the first launch asks for it,
 * and screens that show the account's data to other apps (the system file picker) wait for it.
 */
object GDPRHelper {
    private const val PREFERENCE_NAME = "gdpr_helper"
    private const val KEY_AGREED = "agreed"

    class AgreementInfo(val isAgreed: Boolean)

    @JvmStatic
    fun getAgreementInfo(context: Context): AgreementInfo =
        AgreementInfo(preferences(context).getBoolean(KEY_AGREED, false))

    /** Shows the privacy statement until it is accepted (kept), then runs onAgreed; at once when it was. */
    @JvmStatic
    fun askForAgreement(activity: Activity, onAgreed: () -> Unit) {
        if (getAgreementInfo(activity).isAgreed) {
            onAgreed()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_statement)
            .setMessage(R.string.str_gdpr_tos_content)
            .setCancelable(false)
            .setPositiveButton(R.string.str_gdpr_tos_btn_accept) { _, _ ->
                preferences(activity).edit().putBoolean(KEY_AGREED, true).apply()
                onAgreed()
            }
            .show()
    }

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
}
