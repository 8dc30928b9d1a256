/*
 * Wires the switch to its stored value. The work environment decides whether the switch is shown,
 * and the stored flag sets its starting state. From then on every toggle goes through the
 * listener, which writes the flag itself and tells the preference whether to take the change.
 */
package com.zalvono.dsdrive.model.preference

import android.app.Activity
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.util.ObjectProvider
import javax.inject.Inject

/**
 * The settings' "open over HTTP" switch (key [PreferenceUtilities.KEY_OPEN_OVER_HTTP]): shown only
 * where the server is reached over HTTPS with a certificate not trusted; turning it on asks first.
 */
class OpenOverHttpPreferenceHelper @Inject constructor(
    private val mPreferenceScreen: PreferenceScreen,
    private val mPreferenceUtilities: PreferenceUtilities,
    private val mActivity: Activity,
    private val mDriveWorkEnvironment: DriveWorkEnvironment
) : AbsPreferenceHelper() {

    override fun init() {
        val preference = mPreferenceScreen.findPreference<SwitchPreferenceCompat>(PreferenceUtilities.KEY_OPEN_OVER_HTTP) ?: return
        preference.isVisible = mDriveWorkEnvironment.shouldShowOpenOverHttp()
        preference.isChecked = mPreferenceUtilities.isOpenOverHttp
        // The listener's return value decides whether the switch takes the new state. Turning on
        // is held back until the user confirms; turning off goes through at once.
        preference.setOnPreferenceChangeListener { _, newValue ->
            if (newValue == true) {
                ObjectProvider.provideAlertDialogBuilder(mActivity)
                    .setMessage(R.string.open_over_http_confirm)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        mPreferenceUtilities.isOpenOverHttp = true
                        preference.isChecked = true
                    }
                    .show()
                // Returning false keeps the switch off while the dialog is open. Only OK stores
                // true and checks the switch, so Cancel or dismissing the dialog leaves both the
                // flag and the switch off.
                false
            } else {
                // Turning off needs no confirmation. The flag is written false here, and true lets
                // the switch show the change.
                mPreferenceUtilities.isOpenOverHttp = false
                true
            }
        }
    }
}
