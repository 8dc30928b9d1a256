/*
 * Holds providers rather than objects, and each property asks its provider on every read. Callers
 * therefore get whatever the graph hands out at that moment, not a value fixed when this object
 * was built. All four providers are lateinit, so they must be injected before any property is
 * read.
 */
package com.zalvono.dsdrive.backup.impl

import android.content.res.Resources
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import javax.inject.Inject
import javax.inject.Provider

/** What the WeChat backup runner takes from the app's graph, each asked for when it is used. */
class DriveWeChatBackupToolProvider @Inject constructor() {
    @Inject
    lateinit var mFileTypeInterpreterProvider: Provider<FileTypeInterpreter>

    @Inject
    lateinit var mPreferenceUtilitiesProvider: Provider<PreferenceUtilities>

    @Inject
    lateinit var mResourcesProvider: Provider<Resources>

    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<DriveWorkEnvironment>

    val fileTypeInterpreter: FileTypeInterpreter
        get() = mFileTypeInterpreterProvider.get()

    val preferenceUtilities: PreferenceUtilities
        get() = mPreferenceUtilitiesProvider.get()

    val resources: Resources
        get() = mResourcesProvider.get()

    val workEnvironment: DriveWorkEnvironment
        get() = mWorkEnvironmentProvider.get()
}
