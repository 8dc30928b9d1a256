package com.zalvono.dsdrive.model.repository

import android.content.ContentResolver
import android.content.Context
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.work.DriveServerInfoGetWork
import com.zalvono.dsdrive.provider.FileColumns
import com.zalvono.dsdrive.push.BSPushWizardHelper
import com.zalvono.sylib.syapi.webapi.net.exceptions.Common
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.request.WebApiError
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import javax.inject.Provider

/**
 * The signed-in user's local state: made from the server at a login, taken from what was kept at a
 * launch.
 */
class LoginLogoutRepositoryLocal @Inject constructor() {
    @Inject
    lateinit var mStatusManager: StatusManager

    @Inject
    lateinit var mContextProvider: Provider<Context>

    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<DriveWorkEnvironment>

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mContentResolver: ContentResolver

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mBSQuotaHelper: BeeStationQuotaPrefsHelper

    @Inject
    lateinit var mBSPushWizardHelper: BSPushWizardHelper

    @Inject
    lateinit var mDocumentsRepositoryLocal: DocumentsRepositoryLocal

    /**
     * Fetches the server's info for the new session and keeps it; the documents provider's roots
     * change. Fails with the fetch's failure.
     */
    fun login(): Completable = Completable.fromAction {
        val work = DriveServerInfoGetWork(mWorkEnvironmentProvider.get())
        work.run(null)
        work.exception?.let { throw it }
        mServerInfoManager.update(work.bundledDriveServerInfo)
        // My Drive's own row: the stored list of My Drive is its children.
        work.bundledDriveServerInfo.driveServerInfo.myDriveFileInfo?.let {
            mContentResolver.bulkInsert(FileColumns.CONTENT_URI, arrayOf(with(FileRepositoryLocal) { it.toValues() }))
        }
        mDocumentsRepositoryLocal.notifyRootsChanged()
    }.subscribeOn(Schedulers.io())

    /**
     * The kept session and server info are the user's again; a NotLoginException when no session or
     * no server info was kept.
     */
    fun loginByLocal(): Completable = Completable.fromAction {
        if (!mWorkEnvironmentProvider.get().isLogin || mServerInfoManager.uid < 0) {
            throw NotLoginException(WebApiError(Common.ERR_SESSION_TIMEOUT, "No kept login"))
        }
        mDocumentsRepositoryLocal.notifyRootsChanged()
    }.subscribeOn(Schedulers.io())

    /** At log out the device leaves the push service; a failed unpair is kept and retried (BSPushManager). */
    fun logout(): Completable = Completable.fromAction {
        runBlocking { mBSPushWizardHelper.unpairAll(mContextProvider.get()) }
    }.subscribeOn(Schedulers.io())
}
