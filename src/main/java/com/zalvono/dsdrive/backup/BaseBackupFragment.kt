/*
 * Declares the four injected services each backup-centre page shares, and PhotoBackupFragment, for
 * one, adds only its title and settings fragment. BaseBackupFragment_MembersInjector sets the
 * lateinit fields, and reading one before then throws UninitializedPropertyAccessException.
 */
package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.fragment.BaseNavigationFragment
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import javax.inject.Inject

/** A backup's page of the backup centre: its toolbar over its settings. */
abstract class BaseBackupFragment : BaseNavigationFragment() {
    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager
}
