/*
 * Holds six app services as lateinit fields set by field injection; reading one before it is
 * injected throws UninitializedPropertyAccessException.
 */
package com.zalvono.dsdrive.sync.data

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.ProfileRepositoryNet
import javax.inject.Inject

/**
 * The app's repositories and helpers a sync runner works through; the runner component injects
 * them.
 */
class DriveSyncToolProvider {
    /**
     * Field injection needs a non-private var, so each service is a lateinit property rather than
     * a constructor parameter, and nothing here sets it.
     */
    @Inject
    lateinit var fileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var fileRepositoryLocal: FileRepositoryLocal

    @Inject
    lateinit var downloadCacheHelper: DownloadCacheHelper

    @Inject
    lateinit var appInfoHelper: AppInfoHelper

    @Inject
    lateinit var syncOfficeSnapshotHelper: SyncOfficeSnapshotHelper

    @Inject
    lateinit var profileRepositoryNet: ProfileRepositoryNet
}
