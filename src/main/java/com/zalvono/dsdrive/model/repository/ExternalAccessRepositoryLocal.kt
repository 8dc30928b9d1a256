package com.zalvono.dsdrive.model.repository

import android.content.ContentResolver
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import org.chalup.microorm.MicroOrm
import javax.inject.Inject

/**
 * The local store of what other apps open through the app's external access provider.
 */
class ExternalAccessRepositoryLocal @Inject constructor() {
    @Inject
    lateinit var mMicroOrm: MicroOrm

    @Inject
    lateinit var mContentResolver: ContentResolver

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
}
