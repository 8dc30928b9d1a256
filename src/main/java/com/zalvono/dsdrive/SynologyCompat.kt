package com.zalvono.dsdrive

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvono.dsdrive.api.ApiBSDriveFiles
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.data.TaskAction as Action
import com.zalvono.dsdrive.model.work.beestation.BSFileAdvanceSharingGetWork
import com.zalvono.dsdrive.push.BSPushWizardHelper
import com.zalvono.dsdrive.util.DateUtilities
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.bee.fileicon.BeeFileIcon
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationState
import com.zalvono.sylibx.beestation.auth.data.BeeStationUrl
import com.zalvono.sylibx.beestation.auth.data.BeeUserInfo
import java.util.Date

/**
 * What differs between the server's two file services (the Drive file API and the NAS file
 * service that reaches shares and external volumes by path), and what this build's server
 * (the appliance) does its own way, kept in one place.
 */
object SynologyCompat {
    /** The Drive server protocol (its "mobile_compatibility") this app speaks: oldest and newest, "major.minor". */
    const val DRIVE_PROTOCOL_MIN_VERSION = "1.0"
    const val DRIVE_PROTOCOL_VERSION = "1.0"

    /** The same range for the appliance's system API. */
    const val BS_PROTOCOL_MIN_VERSION = "1.0"
    const val BS_PROTOCOL_VERSION = "1.0"

    /** The relay services that reach the server's web portal over HTTP and HTTPS. */
    const val SERVICE_ID_HTTP = "dsm_portal"
    const val SERVICE_ID_HTTPS = "dsm_portal_https"

    /** Logs out at once, with no question asked first (the session is lost or the account refused). */
    fun logoutWithoutConfirm(logoutHelper: LogoutHelper, clearData: Boolean) {
        logoutHelper.logout(clearData).subscribe()
    }

    object File {
        /** Marks an id that carries an encoded value (a file-service path) rather than a Drive id. */
        private const val ENCODED_PREFIX = "fs_"
        private const val BASE64_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        /** How deep below a special folder ("/mydrive/Computers", "/mydrive/Cloud services", "/mydrive/USB backup") a path lies. */
        enum class Floor {
            /** The special folder itself or anything in it. */
            ANY,
            /** A direct child: one computer, one cloud-sync or backup task. */
            ROOT,
            /** A child of such a root. */
            TASK
        }

        /**
         * Turns a value (a file-service path, or any id) into an id safe as one URI path segment. A
         * value that already is one (a Drive id, an encoded id) stays as it is, so the database
         * provider finds the stored id under it.
         */
        @JvmStatic
        fun encodeFileId(value: String): String =
            if (value.matches(SAFE_ID)) value
            else ENCODED_PREFIX + Base64.encodeToString(value.toByteArray(Charsets.UTF_8), BASE64_FLAGS)

        private val SAFE_ID = Regex("[A-Za-z0-9_-]+")

        /** Reverses [encodeFileId]; an id that was not encoded comes back unchanged. */
        @JvmStatic
        fun decodeFileId(fileId: String): String {
            if (!fileId.startsWith(ENCODED_PREFIX)) return fileId
            return try {
                String(Base64.decode(fileId.substring(ENCODED_PREFIX.length), BASE64_FLAGS), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                fileId
            }
        }

        @JvmStatic
        fun decodeFileId(fileIds: List<String>): List<String> = fileIds.map { decodeFileId(it) }

        /** A file-service item: its id is an encoded absolute path. */
        @JvmStatic
        fun isFileStationFileId(fileId: String): Boolean =
            fileId.startsWith(ENCODED_PREFIX) && decodeFileId(fileId).startsWith("/")

        @JvmStatic
        fun isFileStationFileInfo(fileInfo: FileInfo): Boolean = isFileStationFileId(fileInfo.fileId)

        /**
         * The file-service path of an item: its own path for a file-service item; for a Drive item
         * the same place seen from the user's home ("/mydrive/Files/a" is "/home/Files/a").
         */
        @JvmStatic
        fun convertToFileStationFileId(fileInfo: FileInfo): String {
            if (isFileStationFileInfo(fileInfo)) return decodeFileId(fileInfo.fileId)
            val path = fileInfo.displayPath
            return when {
                path.startsWith(Constants.MYDRIVE_PATH) ->
                    Constants.MYDRIVE_FILESTATION_PATH + path.removePrefix(Constants.MYDRIVE_PATH)
                path.startsWith(ApiBSDriveFiles.PATH_MANGO_COMPUTER) ->
                    Constants.COMPUTER_FILESTATION_PATH + path.removePrefix(ApiBSDriveFiles.PATH_MANGO_COMPUTER)
                path.startsWith(ApiBSDriveFiles.PATH_MANGO_CLOUD_SYNC) ->
                    Constants.CLOUD_SYNC_FILESTATION_PATH + path.removePrefix(ApiBSDriveFiles.PATH_MANGO_CLOUD_SYNC)
                path.startsWith(ApiBSDriveFiles.PATH_MANGO_USB_BACKUP) ->
                    Constants.USB_BACKUP_FILESTATION_PATH + path.removePrefix(ApiBSDriveFiles.PATH_MANGO_USB_BACKUP)
                else -> path
            }
        }

        @JvmStatic
        fun convertToFileStationFileId(fileInfoList: Collection<FileInfo>): List<String> =
            fileInfoList.map { convertToFileStationFileId(it) }

        @JvmStatic
        @JvmOverloads
        fun isMangoComputerFilePath(path: String, floor: Floor = Floor.ANY): Boolean =
            isUnder(path, ApiBSDriveFiles.PATH_MANGO_COMPUTER, floor)

        @JvmStatic
        @JvmOverloads
        fun isMangoCloudSyncFilePath(path: String, floor: Floor = Floor.ANY): Boolean =
            isUnder(path, ApiBSDriveFiles.PATH_MANGO_CLOUD_SYNC, floor)

        @JvmStatic
        @JvmOverloads
        fun isMangoUsbBackupFilePath(path: String, floor: Floor = Floor.ANY): Boolean =
            isUnder(path, ApiBSDriveFiles.PATH_MANGO_USB_BACKUP, floor)

        @JvmStatic
        fun isMangoCloudSyncFileInfo(fileInfo: FileInfo, floor: Floor): Boolean =
            isMangoCloudSyncFilePath(fileInfo.displayPath, floor)

        @JvmStatic
        fun isMangoUsbBackupFileInfo(fileInfo: FileInfo, floor: Floor): Boolean =
            isMangoUsbBackupFilePath(fileInfo.displayPath, floor)

        @JvmStatic
        fun folderIcon(): Int = BeeFileIcon.folder().resourceId

        /** The type icon of a file; a picture gets the app's image icon, which the lists replace with the picture. */
        @JvmStatic
        fun fileIcon(fileName: String): Int = BeeFileIcon.byFileName(fileName).let {
            if (it == BeeFileIcon.image) com.zalvono.bee.drive.cn.R.drawable.icon_image else it.resourceId
        }

        private fun isUnder(path: String, root: String, floor: Floor): Boolean {
            if (path != root && !path.startsWith("$root/")) return false
            val depth = path.removePrefix(root).split('/').count { it.isNotEmpty() }
            return when (floor) {
                Floor.ANY -> true
                Floor.ROOT -> depth == 1
                Floor.TASK -> depth == 2
            }
        }
    }

    object DataSource {
        /**
         * A folder reached through the NAS file service (its id is an encoded file-service path), or
         * a source made from one (a search there keeps the source's api_source, "fileStation").
         */
        @JvmStatic
        fun isFileStationDataSource(dataSource: com.zalvono.dsdrive.model.data.DataSource): Boolean =
            dataSource.isForFolder && dataSource.folderId?.let { File.isFileStationFileId(it) } == true ||
                dataSource.apiSource == "fileStation"
    }

    object Sort {
        /** Search hits keep the server's order (best match first): no sort is sent. */
        @JvmStatic
        fun defaultSortConfigForSearch(): com.zalvono.dsdrive.model.data.SortConfig? = null
    }

    object TaskAction {
        /** Task ids that the file service's background API hands out. */
        private const val FILE_STATION_TASK_PREFIX = "FileStation_"
        private val FS_TASK_ACTIONS = setOf(Action.Copy, Action.Move, Action.Delete)

        /**
         * Files that the file service copies or moves into Drive show up there only once Drive
         * has indexed them, so such a task shows as nearly done for a while after the server
         * reports it finished. No delay is known for other actions.
         */
        private val FS_FINISHED_DELAYS = mapOf(
            Action.Copy to Action.FinishDelay(3000L, 99),
            Action.Move to Action.FinishDelay(3000L, 99)
        )

        @JvmStatic
        fun getFSTaskActionFinishedDelay(action: Action): Action.FinishDelay? = FS_FINISHED_DELAYS[action]

        /** An upload runs unseen in the background, so its start is told in a toast. */
        @JvmStatic
        fun isShowToastForTaskStart(action: Action): Boolean = action == Action.Upload

        /** A copy, move or delete that the file service started (its own task id). */
        @JvmStatic
        fun isFileStationTaskAction(task: TaskInfo): Boolean =
            task.taskId.startsWith(FILE_STATION_TASK_PREFIX) && task.action in FS_TASK_ACTIONS

        /**
         * A task of the appliance's Drive API: restoring versions is the only one it polls, and only
         * on a server that has that API (a Drive server's restore is one of its own tasks).
         */
        @JvmStatic
        fun isMangoTaskAction(task: TaskInfo): Boolean = task.action == Action.Restore &&
            com.zalvono.dsdrive.App.instance.mWorkEnvironmentProvider.get().apiManager
                .retrieveApi(com.zalvono.dsdrive.api.ApiBSDriveTasks().apiName) != null
    }

    object Work {
        /** Reading a file's link settings goes through the appliance's sharing API. */
        @JvmStatic
        fun fileAdvanceSharingGetWork(workEnvironment: WorkEnvironment?, fileId: String): AbstractApiRequestWork<*, *> =
            BSFileAdvanceSharingGetWork(workEnvironment, fileId)
    }

    object Share {
        /** The first day a link may expire on: today. */
        @JvmStatic
        fun fromDate(): Date = DateUtilities.getEarliestTimeInDate(Date())

        /** A link expiring on a day still works all of that day. */
        @JvmStatic
        fun onExpirationDateChanged(date: Date): Date = DateUtilities.getLatestTimeInDate(date)
    }

    /** The appliance account the app is signed in with (by the appliance sign-in) and its station. */
    class BSAuthInfo(val user: BeeUserInfo, val station: BeeStation?)

    /** An appliance's load and where it was read (the station's own system API). */
    class BSStationState(val state: BeeStationState, val source: Source) {
        enum class Source {
            BSM
        }
    }

    /**
     * The appliance sign-in kept in the app's preferences: the account's name and its station's
     * serial number, name, relay ID and URL. None until an appliance account signs in.
     */
    object Auth {
        private const val PREFS_NAME = "bs_auth"
        private const val KEY_AUTH_INFO = "auth_info"

        private var mPreferences: SharedPreferences? = null

        private class Kept(val user: String?, val stationId: String?, val stationName: String?, val qcId: String?,
                           val url: String?, val https: Boolean)

        fun setup(context: Context) {
            mPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }

        fun getBSAuthInfo(): BSAuthInfo? {
            val json = mPreferences?.getString(KEY_AUTH_INFO, null) ?: return null
            val kept = try {
                Gson().fromJson(json, Kept::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return null
            val url = kept.url?.let { BeeStationUrl(it, kept.https) }
            return BSAuthInfo(BeeUserInfo(kept.user), BeeStation(kept.stationId, kept.stationName, kept.qcId, url))
        }

        /** Keeps the appliance sign-in of account at station (the appliance sign-in's). */
        fun keep(account: String, station: BeeStation) {
            val url = station.synoUrl
            mPreferences?.edit()?.putString(KEY_AUTH_INFO, Gson().toJson(
                Kept(account, station.id, station.name, station.qcId, url?.url, url?.isHttps ?: false)))?.apply()
        }
    }

    /** Debug-build hooks. This is a release build: it adds no interceptor and no debug preference screen. */
    object Debugger {
        fun addInterceptorsForOkHttpClients() {}

        fun initPrefs(context: Context) {}
    }

    /** Certificates: the ones the user trusted are read where they are checked (SynoTrustManager); nothing loads ahead. */
    object Certificate {
        fun init() {}
    }

    /** What the appliance's system settings start with the app. */
    object SystemSetting {
        /** Makes the push manager, which retries an unpairing that failed before. */
        fun setupPush(context: Context) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            BSPushWizardHelper().apply {
                mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))
            }.getPushManager(context)
        }

        /** The appliance keeps no system setting in the app. */
        fun setupSystemSetting() {}

        /** Glide loads thumbnails over its own client; nothing of the session is handed to it. */
        fun setupSystemSettingForGlide(context: Context) {}
    }
}
