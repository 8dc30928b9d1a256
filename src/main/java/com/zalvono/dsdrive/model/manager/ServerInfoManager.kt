package com.zalvono.dsdrive.model.manager

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.dsdrive.model.data.BundledDriveServerInfo
import com.zalvono.dsdrive.model.data.DriveAuthInfo
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory
import com.zalvono.dsdrive.model.work.DriveServerInfoGetWork
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler

/**
 * What the signed-in server told about itself and the user: ids, the user's role, the special
 * folders and which features it supports. Kept in the "server_info" preferences, so it outlives
 * the process.
 */
class ServerInfoManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val dsId: String get() = prefs.getString(KEY_DS_ID, null) ?: ""
    val uid: Long get() = prefs.getLong(KEY_UID, -1L)
    val indexHomeStatus: Int get() = prefs.getInt(KEY_INDEX_HOME_STATUS, 0)
    val isManager: Boolean get() = prefs.getBoolean(KEY_IS_MANAGER, false)

    val isSyncSupported: Boolean get() = prefs.getBoolean(KEY_SUPPORT_SYNC, false)
    val isCollectionSupported: Boolean get() = prefs.getBoolean(KEY_SUPPORT_COLLECTION, false)
    val isCreateSynoOfficeFileSupport: Boolean get() = prefs.getBoolean(KEY_SUPPORT_CREATE_OFFICE, false)
    val isSharingAllowed: Boolean get() = prefs.getBoolean(KEY_ALLOW_SHARING, false)
    val myDriveDisableDownload: Boolean get() = prefs.getBoolean(KEY_MY_DRIVE_DISABLE_DOWNLOAD, false)

    val myDriveRecycleBinFileId: String get() = prefs.getString(KEY_MY_DRIVE_RECYCLE_BIN_ID, null) ?: ""
    val plexFileId: String get() = prefs.getString(KEY_PLEX_FILE_ID, null) ?: ""
    val beeCameraFileId: String get() = prefs.getString(KEY_BEE_CAMERA_FILE_ID, null) ?: ""

    fun getMyDriveFileId(): String = prefs.getString(KEY_MY_DRIVE_FILE_ID, null) ?: ""

    fun isEasyRecycleBinSupported(): Boolean = prefs.getBoolean(KEY_SUPPORT_EASY_RECYCLE_BIN, false)

    fun isInternalSharingSupported(): Boolean = prefs.getBoolean(KEY_SUPPORT_INTERNAL_SHARING, false)

    /** Whether links for anyone may be made on this server. */
    fun publicSharing(): Boolean = prefs.getBoolean(KEY_PUBLIC_SHARING, false)

    /** Whether such links must carry a password. */
    fun publicForcePassword(): Boolean = prefs.getBoolean(KEY_PUBLIC_FORCE_PASSWORD, false)

    /** The longest life of such a link in days; 0 when the server sets no limit. */
    fun publicExpirationDays(): Int = prefs.getInt(KEY_PUBLIC_EXPIRATION_DAYS, 0)

    /** The Drive access token of the session (empty when none). */
    val driveAccessToken: String get() = prefs.getString(KEY_DRIVE_ACCESS_TOKEN, null) ?: ""

    fun setDriveAuthInfo(driveAuthInfo: DriveAuthInfo) {
        prefs.edit().putString(KEY_DRIVE_ACCESS_TOKEN, driveAuthInfo.accessToken).apply()
    }

    /** Forgets the server and the session (a logout). */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * Fetches the server's Drive info again in the background, in the app's Drive environment, and
     * keeps it; a failure keeps what was kept before.
     */
    fun fetchDriveInfo() {
        val environment = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory
            .provideWorkEnvironmentManager(DriveWorkEnvironmentModule(), StatusManager.getInstance()).driveWorkEnvironment
        WorkExecutorFactory.generateWorkTask(DriveServerInfoGetWork(environment), object : SimpleWorkStatusHandler<BundledDriveServerInfo>() {
            override fun onPostResult(result: BundledDriveServerInfo) {
                super.onPostResult(result)
                update(result)
            }
        }).execute()
    }

    /**
     * Keeps what a fetch of the server's info gave: the user and whether the appliance lists them as
     * an admin, the home status, the special folders (downloads from My Drive are off where its
     * folder may not be downloaded), the features the server's APIs support and its sharing settings.
     */
    fun update(bundle: BundledDriveServerInfo) {
        val info = bundle.driveServerInfo
        prefs.edit().apply {
            info.userInfo?.let { user ->
                putLong(KEY_UID, user.uid)
                putBoolean(KEY_IS_MANAGER, bundle.bsUsers.any { it.systemUserId == user.uid && it.role == BSUser.BSRole.ADMIN })
            }
            putInt(KEY_INDEX_HOME_STATUS, bundle.indexHomeStatus)
            putBoolean(KEY_SUPPORT_SYNC, info.isSupportSync)
            putBoolean(KEY_SUPPORT_COLLECTION, info.isSupportCollection)
            putBoolean(KEY_SUPPORT_CREATE_OFFICE, info.isSupportOfficeNodeCreate)
            putBoolean(KEY_SUPPORT_EASY_RECYCLE_BIN, info.isSupportEasyRecycleBin)
            putBoolean(KEY_SUPPORT_INTERNAL_SHARING, info.isSupportInternalSharing)
            info.settings?.settings?.let { settings ->
                for (key in listOf(KEY_ALLOW_SHARING, KEY_PUBLIC_SHARING, KEY_PUBLIC_FORCE_PASSWORD)) {
                    putBoolean(key, settings.get(key)?.asBoolean ?: false)
                }
                putInt(KEY_PUBLIC_EXPIRATION_DAYS, settings.get(KEY_PUBLIC_EXPIRATION_DAYS)?.asInt ?: 0)
            }
            info.myDriveFileInfo?.let {
                putString(KEY_MY_DRIVE_FILE_ID, it.fileId)
                putBoolean(KEY_MY_DRIVE_DISABLE_DOWNLOAD, !it.canDownload())
            }
            info.myDriveRecycleBinFileInfo?.let { putString(KEY_MY_DRIVE_RECYCLE_BIN_ID, it.fileId) }
            info.plexFileInfo?.let { putString(KEY_PLEX_FILE_ID, it.fileId) }
            info.beeCameraFileInfo?.let { putString(KEY_BEE_CAMERA_FILE_ID, it.fileId) }
        }.apply()
    }

    companion object {
        const val KEY_DRIVE_ACCESS_TOKEN = "drive_access_token"
        const val PREFS_NAME = "server_info"
        const val KEY_DS_ID = "ds_id"
        const val KEY_UID = "uid"
        const val KEY_INDEX_HOME_STATUS = "index_home_status"
        const val KEY_IS_MANAGER = "is_manager"
        const val KEY_SUPPORT_SYNC = "support_sync"
        const val KEY_SUPPORT_COLLECTION = "support_collection"
        const val KEY_SUPPORT_CREATE_OFFICE = "support_create_office"
        const val KEY_SUPPORT_EASY_RECYCLE_BIN = "support_easy_recycle_bin"
        const val KEY_SUPPORT_INTERNAL_SHARING = "support_internal_sharing"
        const val KEY_ALLOW_SHARING = "allow_sharing"
        const val KEY_MY_DRIVE_DISABLE_DOWNLOAD = "my_drive_disable_download"
        const val KEY_MY_DRIVE_FILE_ID = "my_drive_file_id"
        const val KEY_MY_DRIVE_RECYCLE_BIN_ID = "my_drive_recycle_bin_id"
        const val KEY_PLEX_FILE_ID = "plex_file_id"
        const val KEY_BEE_CAMERA_FILE_ID = "bee_camera_file_id"
        const val KEY_PUBLIC_SHARING = "public_sharing"
        const val KEY_PUBLIC_FORCE_PASSWORD = "public_force_password"
        const val KEY_PUBLIC_EXPIRATION_DAYS = "public_expiration_days"
    }
}
