/*
 * Photo backup's backup-centre page: it supplies the photo title string and its settings fragment.
 */
package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BasePreferenceFragment

/** Photo backup's page of the backup centre. */
class PhotoBackupFragment : BaseBackupFragment() {
    override val titleRes: Int
        get() = R.string.backup_title_photo

    /**
     * by lazy builds the settings fragment on first access and returns that same instance
     * afterwards.
     */
    override val preferenceFragment: BasePreferenceFragment by lazy { PhotoBackupSettingsFragment.newInstance() }

    companion object {
        fun newInstance() = PhotoBackupFragment()
    }
}
