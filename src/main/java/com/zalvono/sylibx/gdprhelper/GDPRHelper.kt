package com.zalvono.sylibx.gdprhelper

import android.content.Context

/**
 * The user's agreement to the privacy statement, kept on the device: screens that show the
 * account's data to other apps (the system file picker) wait for it.
 */
object GDPRHelper {
    private const val PREFERENCE_NAME = "gdpr_helper"
    private const val KEY_AGREED = "agreed"

    class AgreementInfo(val isAgreed: Boolean)

    @JvmStatic
    fun getAgreementInfo(context: Context): AgreementInfo =
        AgreementInfo(context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false))
}
