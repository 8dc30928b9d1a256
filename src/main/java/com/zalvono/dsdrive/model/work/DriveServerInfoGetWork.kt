/*
 * Builds a BundledDriveServerInfo by running ten sub-works one after another. onPrepareRequestWork
 * picks the work for each index, and onDoneRequestWork copies that work's output into private
 * fields and into one shared DriveServerInfo. onSetResult then hands back the bundle that wraps
 * it. Index 7 sends no sub-work of its own: while it is being prepared it checks the server's API
 * max versions through the API manager and records feature flags, which are copied over when that
 * index finishes. Steps with nothing to request return a DummyWork.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.BundledDriveServerInfo
import com.zalvono.dsdrive.model.data.DriveInfo
import com.zalvono.dsdrive.model.data.DriveServerInfo
import com.zalvono.dsdrive.model.data.DriveSettingsInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.UserInfo
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.work.beestation.BSDriveInitWork
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * The result is the bundle exposed as bundledDriveServerInfo, and the DriveServerInfo it wraps is
 * filled in place as each step finishes, so reading it before onSetResult gives partial data.
 */
class DriveServerInfoGetWork(workEnvironment: WorkEnvironment) : AbstractSequentialWork<BundledDriveServerInfo>(workEnvironment) {
    private val driveServerInfo: DriveServerInfo = DriveServerInfo()
    val bundledDriveServerInfo: BundledDriveServerInfo = BundledDriveServerInfo(driveServerInfo, 0)
    /**
     * Set when index 1 finishes and read when indices 2 and 4 are prepared, so those two steps
     * depend on it being filled first.
     */
    private var mDriveInfo: DriveInfo? = null
    private var mUserInfo: UserInfo? = null
    private var mDriveSettings: DriveSettingsInfo? = null
    private var mPlexFileInfo: FileInfo? = null
    private var mBeeCameraFileInfo: FileInfo? = null
    private var mMyDriveFileInfo: FileInfo? = null
    private var mMyDriveRecycleBinFileInfo: FileInfo? = null
    /**
     * Every feature flag starts false and only a successful version check in index 7 sets it true;
     * the values reach DriveServerInfo only when index 7 finishes.
     */
    private var mSupportCategoryView: Boolean = false
    private var mSupportAllowDownload: Boolean = false
    private var mSupportFileApiV4: Boolean = false
    private var mSupportCollection: Boolean = false
    private var mSupportPhotoBackup: Boolean = false
    private var mSupportSync: Boolean = false
    private var mSupportAuthTid: Boolean = false
    private var mSupportOfficeNodeCreate: Boolean = false
    private var mSupportInternalSharing: Boolean = false
    private var mSupportInternalSharingShareUserInfo: Boolean = false
    private var mSupportOnlyShowReadWriteExternalDevicePermission: Boolean = false
    private var mSupportEasyRecycleBin: Boolean = false
    /**
     * Fixed at 1 and copied as is at index 7, apart from whatever maxVersion the Files API
     * reports.
     */
    private val fileApiMaxVersion: Int = 1

    /**
     * Must cover indices 0 to 9 handled below; any other index falls through to a DummyWork.
     */
    override fun getWorkCount(): Int
        = 10

    override fun onPrepareRequestWork(index: Int, currentWork: AbstractWork<*>?): AbstractWork<*> {
        val workEnv = workEnvironment
        // Returned when a step has nothing to request: index 2 without drive info, index 4 when
        // drive info is missing or not a home drive, index 7 every time, and unknown indices.
        val dummyWork = DummyWork<Any>(workEnv)
        val apiManager = workEnv.apiManager
        when (index) {
            0 -> {
                return BSDriveInitWork(workEnv)
            }
            1 -> return DriveInfoGetWork(workEnv)
            2 -> {
                val driveInfo = mDriveInfo
                if (driveInfo != null) {
                    return UserGetWork(workEnv, driveInfo.userName!!)
                }
            }
            3 -> return SettingsListWork(workEnv)
            4 -> {
                val driveInfo = mDriveInfo
                // The MyDrive lookup runs only for a home drive; otherwise the step becomes a
                // DummyWork and mMyDriveFileInfo stays null.
                if (driveInfo != null && driveInfo.isHome) {
                    return MyDriveGetWork(workEnv)
                }
            }
            5 -> {
                val appInfo = AppInfoHelper(workEnv.context)
                return PhotoGetWork(workEnv, appInfo)
            }
            6 -> {
                return IndexHomeConfigGetWork(workEnv)
            }
            7 -> {
                // Probe the server's API versions to decide which features are supported
                var isSyncAvailable = false
                var isFilesApiV5Available = false
                try {
                    // Thresholds are cumulative: a Files maxVersion of 4 enables category view,
                    // allow-download and file API v4 but not v5. A NoApiException leaves the
                    // affected flags false and the remaining checks still run.
                    apiManager.fetchAPI("SYNO.SynologyDrive.Files").maxVersion.let {
                        if (it >= 2) mSupportCategoryView = true
                        if (it >= 3) mSupportAllowDownload = true
                        if (it >= 4) mSupportFileApiV4 = true
                        // Version 5 sets no field directly; it only feeds the sync decision below.
                        if (it >= 5) isFilesApiV5Available = true
                    }
                } catch (t: NoApiException) {
                }

                try {
                    apiManager.fetchAPI("SYNO.SynologyDrive.Labels").maxVersion.let {
                        when {
                            it >= 2 -> mSupportCollection = true
                        }
                    }
                } catch (t: NoApiException) {
                }
                try {
                    apiManager.fetchAPI("SYNO.SynologyDrive.Photos").maxVersion.let {
                        when {
                            it >= 2 -> mSupportPhotoBackup = true
                        }
                    }
                } catch (t: NoApiException) {
                }

                try {
                    apiManager.fetchAPI("SYNO.SynologyDrive.Profiles").maxVersion.let {
                        when {
                            it >= 2 -> isSyncAvailable = true
                        }
                    }
                } catch (t: NoApiException) {
                }
                // Sync needs both checks. Profiles at 2 or above with Files at 4 still gives
                // false.
                mSupportSync = isSyncAvailable && isFilesApiV5Available

                try {
                    apiManager.fetchAPI("SYNO.API.Auth.Key").maxVersion.let {
                        when {
                            it >= 7 -> mSupportAuthTid = true
                        }
                    }
                } catch (t: NoApiException) {
                }
                try {
                    apiManager.fetchAPI("SYNO.Office.Node").maxVersion.let {
                        when {
                            it >= 1 -> mSupportOfficeNodeCreate = true
                        }
                    }
                } catch (t: NoApiException) {
                }
                try {
                    apiManager.fetchAPI("SYNO.MangoDrive.Sharing").maxVersion.let {
                        when {
                            it >= 2 -> mSupportInternalSharing = true
                        }
                    }
                } catch (t: NoApiException) {
                }
                try {
                    apiManager.fetchAPI("SYNO.MangoDrive.Capability").maxVersion.let {
                        when {
                            it >= 2 -> mSupportInternalSharingShareUserInfo = true
                        }
                    }
                } catch (t: NoApiException) {
                }
                try {
                    // Only the presence of this API counts, since its version is not read; the
                    // same applies to Trash below.
                    apiManager.fetchAPI("SYNO.MangoDrive.ExternalDrive")
                    mSupportOnlyShowReadWriteExternalDevicePermission = true
                } catch (t: NoApiException) {
                }
                try {
                    apiManager.fetchAPI("SYNO.MangoDrive.Trash")
                    mSupportEasyRecycleBin = true
                } catch (t: NoApiException) {
                }
            }
            8 -> return MyDriveRecycleBinGetWork(workEnv)
            9 -> return AdminCenterGetNormalUserWork(workEnv)
            else -> {
            }
        }
        return dummyWork
    }

    /**
     * Each branch copies a value into DriveServerInfo only when that value is non-null, so a step
     * that produced nothing leaves the earlier field untouched. Whether the sequence continues is
     * left to the base class.
     */
    override fun onDoneRequestWork(index: Int, currentWork: AbstractWork<*>): Boolean {
        when (index) {
            0 -> {
                if (currentWork is BSDriveInitWork) {
                    // These may be null; the let calls below copy only the values that are
                    // present.
                    mPlexFileInfo = currentWork.plexFileInfo
                    mBeeCameraFileInfo = currentWork.beeCameraFileInfo
                }
                mPlexFileInfo?.let { driveServerInfo.plexFileInfo = it }
                mBeeCameraFileInfo?.let { driveServerInfo.beeCameraFileInfo = it }
            }
            1 -> {
                // The unchecked cast holds because index 1 always prepares a DriveInfoGetWork. The
                // value stored here is what indices 2 and 4 read.
                mDriveInfo = (currentWork as DriveInfoGetWork).driveInfo
                mDriveInfo?.let { driveServerInfo.driveInfo = it }
            }
            2 -> {
                // When index 2 ran a DummyWork because no drive info existed, this check fails,
                // mUserInfo stays null and userInfo is not set.
                if (currentWork is UserGetWork) {
                    mUserInfo = currentWork.userInfo
                }
                mUserInfo?.let { driveServerInfo.userInfo = it }
            }
            3 -> {
                if (currentWork is SettingsListWork) {
                    mDriveSettings = currentWork.driveSettings
                }
                mDriveSettings?.let { driveServerInfo.settings = it }
            }
            4 -> {
                if (currentWork is MyDriveGetWork) {
                    mMyDriveFileInfo = currentWork.fileInfo
                    // The home flag is cleared here even though the MyDrive file info may still be
                    // stored just below.
                    if (currentWork.needToDisableHome()) {
                        driveServerInfo.setEnableHome(false)
                    }
                }
                mMyDriveFileInfo?.let { driveServerInfo.myDriveFileInfo = it }
            }
            // Falls back to 0 when the step was not an IndexHomeConfigGetWork or its config is
            // null.
            6 -> bundledDriveServerInfo.indexHomeStatus = (currentWork as? IndexHomeConfigGetWork)?.config ?: 0
            7 -> {
                // The probes ran while index 7 was prepared, so by the time it finishes all flags
                // are final and are copied in one pass.
                driveServerInfo.fileApiMaxVersion = fileApiMaxVersion
                driveServerInfo.setSupportCategoryView(mSupportCategoryView)
                driveServerInfo.setSupportAllowDownload(mSupportAllowDownload)
                driveServerInfo.setSupportFileApiV4(mSupportFileApiV4)
                driveServerInfo.setSupportCollection(mSupportCollection)
                driveServerInfo.setSupportPhotoBackup(mSupportPhotoBackup)
                driveServerInfo.setSupportSync(mSupportSync)
                driveServerInfo.setSupportAuthTid(mSupportAuthTid)
                driveServerInfo.setSupportOfficeNodeCreate(mSupportOfficeNodeCreate)
                driveServerInfo.setSupportInternalSharing(mSupportInternalSharing)
                driveServerInfo.setSupportInternalSharingShareUserInfo(mSupportInternalSharingShareUserInfo)
                driveServerInfo.setSupportOnlyShowReadWriteExternalDevicePermission(mSupportOnlyShowReadWriteExternalDevicePermission)
                driveServerInfo.setSupportEasyRecycleBin(mSupportEasyRecycleBin)
            }
            8 -> {
                if (currentWork is MyDriveRecycleBinGetWork) {
                    // Only non-null recycle bin info is stored; a null leaves the previous value
                    // in place.
                    currentWork.fileInfo?.let {
                        mMyDriveRecycleBinFileInfo = it
                        driveServerInfo.myDriveRecycleBinFileInfo = it
                    }
                }
            }
            9 -> {
                if (currentWork is AdminCenterGetNormalUserWork) {
                    // Users go on the bundle itself rather than on DriveServerInfo.
                    bundledDriveServerInfo.bsUsers = currentWork.users
                }
            }
            else -> {
            }
        }
        return super.onDoneRequestWork(index, currentWork)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<BundledDriveServerInfo>) {
        super.onSetResult(workStatusHandler)
        // Runs after super so the bundle replaces whatever result the base class set.
        workStatusHandler.result = bundledDriveServerInfo
    }
}
