/*
 * Photo variant of the backup active screen. It supplies the Photo target, its preference XML and
 * its title, and decides whether to offer to resume unfinished work. setupRulePreference returns a
 * flag together with the prompt to show.
 */
package com.zalvono.dsdrive.backup

import androidx.core.util.Pair
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.DateUtilities
import java.util.Date
import javax.inject.Inject

class PhotoBackupActiveFragment : BaseBackupActiveFragment() {
    companion object {
        fun newInstance() = PhotoBackupActiveFragment()
    }

    /**
     * lateinit, so injection must finish before setupRulePreference runs, or reading the field
     * throws.
     */
    @Inject
    lateinit var mPhotoBackupManager: PhotoBackupManager

    override fun getBackupTarget() = BackupTarget.Photo

    override fun setupRulePreference(): Pair<Boolean, String?> {
        val changeBackupOwner = mPreferenceUtilities.isChangeBackupOwner(getBackupTarget())
        // Settings are adjusted with the inverted owner flag before the remaining tasks are
        // checked.
        mPreferenceUtilities.adjustBackupSettingWithOwner(getBackupTarget(), !changeBackupOwner)

        val hasRemainTasks = mPhotoBackupManager.hasRemainTasks()

        // The resume prompt appears only when the owner is unchanged and tasks remain. It shows
        // the formatted last backup time and the stored remaining-task count.
        return if (!changeBackupOwner && hasRemainTasks) {
            val detailedLastTime = DateUtilities.getDetailedDateTimeString(context, Date(mPreferenceUtilities.photoBackupLastBackupTime))
            val prompt = getString(R.string.message_continue_photo_backup, detailedLastTime, mPreferenceUtilities.photoBackupRemainTasks)
            Pair(hasRemainTasks, prompt)
        } else {
            // The no-prompt case returns an empty string rather than null.
            Pair(false, "")
        }

    }

    override fun getSettingPref() = R.xml.pref_photo_backup_setting

    override val titleRes get() = R.string.backup_title_photo
}
