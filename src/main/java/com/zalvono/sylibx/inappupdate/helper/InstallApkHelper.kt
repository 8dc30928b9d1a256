/*
 * Downloads an APK through the system DownloadManager into the app's external files directory and
 * reports completion through EventBus. init must run first: it sets the app context, download
 * manager, preferences and destination file that the other methods read. requestDownload deletes
 * the old file, registers a receiver, enqueues the download and persists its id, then checks the
 * status after a short delay. The receiver accepts only the completion broadcast carrying that id,
 * queries its status and local URI, posts ApkDownloadDoneEvent and resets the id.
 * fetchApkDownloadInfo separately fetches a JSON map and picks the entry keyed by the manifest's
 * app key.
 */
package com.zalvono.sylibx.inappupdate.helper

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import com.google.gson.reflect.TypeToken
import com.zalvono.sylib.synogson.SynoGson
import com.zalvono.sylibx.inappupdate.common.Const
import com.zalvono.sylibx.inappupdate.common.MetaDataNotFoundError
import com.zalvono.sylibx.inappupdate.common.helper.PreferencesHelper
import com.zalvono.sylibx.inappupdate.common.model.ApkDownloadInfoVo
import com.zalvono.sylibx.inappupdate.model.ApkDownloadDoneEvent

import io.github.rybalkinsd.kohttp.dsl.httpGet

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

internal object InstallApkHelper {

    private val TAG = "InstallApkHelper"

    private const val PREF_DOWNLOAD_ID = "download_task_id"

    // store task id and later use this id to query downloaded status and get file path by id, use -1 if not found
    private const val KEY_ID = "id"
    /**
     * Sentinel returned when no download is pending; the receiver writes it back after a
     * completion.
     */
    private const val DOWNLOAD_ID_NONE = -1L

    // to query download progress, use -1 if not found
    private const val DOWNLOAD_STATUS_UNKNOWN = -1

    private const val APK_DOWNLOAD_DIR = "ApkDownload"

    // delay progress query, not to query after download done
    private const val DELAY_500_MS = 500L

    // a downloaded apk older than one hour is considered expired
    private const val VALID_DOWNLOAD_TIME_DURATION = 3600000

    /**
     * A non-null value marks init as finished, so later init calls return early.
     */
    internal var mApkDestFile: File? = null
        private set

    /**
     * Evaluated once per process, so every download in this process reuses one timestamp name;
     * files named in earlier processes are removed only by clearTempApks.
     */
    private val APK_TEMP_NAME by lazy {
        "${System.currentTimeMillis()}.apk"
    }

    private var mReceiver: BroadcastReceiver? = null
    private var mDownloadManager: DownloadManager? = null
    private var mPrefs: SharedPreferences? = null

    private lateinit var mAppContext: Context

    /**
     * Backed by SharedPreferences so the pending id survives a process restart; before init sets
     * mPrefs, reads give DOWNLOAD_ID_NONE and writes are dropped.
     */
    internal var mDownloadId: Long
        get() = mPrefs?.getLong(KEY_ID, DOWNLOAD_ID_NONE) ?: DOWNLOAD_ID_NONE
        set(value) {
            mPrefs?.let {
                it.edit().putLong(KEY_ID, value).apply()
            }
        }

    fun init(context: Context) {
        if (mApkDestFile != null || context.applicationContext == null) {
            return
        }

        mAppContext = context.applicationContext
        // With no external files directory, init stops here and leaves the manager, preferences
        // and destination null, so requestDownload returns DOWNLOAD_STATUS_UNKNOWN and a later
        // init retries.
        val dir = mAppContext.getExternalFilesDir(APK_DOWNLOAD_DIR) ?: return
        dir.mkdirs()

        mDownloadManager = mAppContext.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        mPrefs = mAppContext.getSharedPreferences(PREF_DOWNLOAD_ID, Context.MODE_PRIVATE)
        mApkDestFile = File(dir, APK_TEMP_NAME)
    }

    // require to request downloading before launching
    suspend fun requestDownload(
        context: Context,
        url: String,
        appUpdateType: Const.AppUpdateType,
    ): Int {
        context.applicationContext ?: return DOWNLOAD_STATUS_UNKNOWN
        val downloadManager = mDownloadManager ?: return DOWNLOAD_STATUS_UNKNOWN

        mApkDestFile?.delete()

        // The receiver is registered before enqueue, so it exists before the completion broadcast
        // for this download is sent.
        registerReceiver(url, context.applicationContext, appUpdateType)

        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(getAppKey())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(
                context.applicationContext,
                APK_DOWNLOAD_DIR,
                APK_TEMP_NAME
            )

        // Persisting the id here is what lets the receiver accept only this download's broadcast.
        mDownloadId = downloadManager.enqueue(request)

        // it may not return correct status right after enqueue, so that delays some time to query
        delay(DELAY_500_MS)
        val result = queryDownloadStatusAndPath(mDownloadId)
        // Yields a DownloadManager STATUS_* value, or -1 when the query gives nothing.
        return result?.first ?: DOWNLOAD_STATUS_UNKNOWN
    }

    fun clearTempApks(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            val dir = mAppContext.getExternalFilesDir(APK_DOWNLOAD_DIR)
            // Runs on IO and needs init to have run, since mAppContext is lateinit; it also
            // deletes the current mApkDestFile.
            for (file in dir!!.listFiles()!!) {
                file.deleteRecursively()
            }
        }
    }

    fun isFileExpired(): Boolean {
        return mApkDestFile?.let {
            // A file last modified 3,700,000 ms ago is expired (3,700,000 > 3,600,000); a missing
            // file or a null destination also counts as expired.
            !it.exists() || (System.currentTimeMillis() - it.lastModified()) > VALID_DOWNLOAD_TIME_DURATION
        } ?: true
    }

    fun getApkFileUrl(): String? {
        return mApkDestFile?.let { Uri.fromFile(it).toString() }
    }

    private fun registerReceiver(
        downloadUrl: String,
        appContext: Context,
        appUpdateType: Const.AppUpdateType
    ) {
        if (appContext != appContext.applicationContext) {
            Log.d(TAG, "Register receiver with non app context may cause leak")
        }

        // Replaces any earlier receiver so only one completion listener is registered at a time.
        mReceiver?.let { unregisterReceiver(appContext) }

        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    val action = intent.action
                    if (action == null || DownloadManager.ACTION_DOWNLOAD_COMPLETE != action) {
                        return
                    }

                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    // Drops completions of other downloads and any broadcast arriving after the
                    // stored id was reset.
                    if (id == -1L || id != mDownloadId) {
                        return
                    }

                    unregisterReceiver(context) // avoid continuous receive by on receiver called again
                    val result = queryDownloadStatusAndPath(mDownloadId)
                    val status = result?.first ?: DOWNLOAD_STATUS_UNKNOWN
                    // When the query fails, the event still posts, with an empty path and
                    // isSuccess false.
                    val path = result?.second ?: ""
                    val isSuccess = status == DownloadManager.STATUS_SUCCESSFUL
                    EventBus.getDefault()
                        .post(ApkDownloadDoneEvent(isSuccess, path, downloadUrl, appUpdateType))
                    // Reset after posting, so a repeated broadcast for the same id fails the id
                    // check above.
                    mDownloadId = DOWNLOAD_ID_NONE // reset id after download
                }
            }
        }

        val intent = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= 33) {
            // The completion broadcast comes from outside this app, so from API 33, where the flag
            // exists, the receiver is registered as exported.
            appContext.registerReceiver(mReceiver, intent, Context.RECEIVER_EXPORTED)
        } else {
            appContext.registerReceiver(mReceiver, intent)
        }
    }

    internal fun unregisterReceiver(context: Context) {
        val receiver = mReceiver
        context.applicationContext?.let {
            receiver?.let {
                // Unregisters on the application context, the same context registerReceiver was
                // given by requestDownload.
                context.applicationContext.unregisterReceiver(mReceiver)
                mReceiver = null
            }
        }
    }

    internal fun queryDownloadStatusAndPath(downloadId: Long): Pair<Int, String>? {
        val downloadManager = mDownloadManager ?: return null
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)

        // A null cursor gives null, whereas no matching row gives Pair(-1, "").
        val cursor = downloadManager.query(query) ?: return null
        var status = DOWNLOAD_STATUS_UNKNOWN
        var path = ""

        try {
            cursor.use {
                if (it.moveToFirst()) {
                    val indexStatus = it.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // Holds a DownloadManager STATUS_* constant; -1 when the column is missing.
                    status = if (indexStatus != -1) it.getInt(indexStatus) else -1
                    val indexPath = it.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    if (indexPath != -1) {
                        path = it.getString(indexPath)
                    }
                }
            }
        } catch (e: Exception) {
            // keep the values read before the failure
        }

        return Pair(status, path)
    }

    fun fetchApkDownloadInfo(): ApkDownloadInfoVo? {
        try {
            // the update site is the update server setting (default: the one the app names)
            val server = Uri.parse(PreferencesHelper.getInstance(mAppContext).updateServer)
            val response = httpGet {
                scheme = server.scheme ?: "https"
                host = server.host ?: ""
                port = server.port.takeIf { it > 0 }
                path = "/inappupdate/apk_info.json"
            }
            if (!response.isSuccessful) {
                return null
            }

            val responseModel = response.body?.let {
                SynoGson().fromJson<HashMap<String, ApkDownloadInfoVo>>(
                    it.charStream(),
                    TypeToken.getParameterized(
                        HashMap::class.java,
                        String::class.java,
                        ApkDownloadInfoVo::class.java
                    ).type
                ).get { hashMapOf<String, ApkDownloadInfoVo>() }
            }

            // The request runs synchronously on the calling thread; a failed response, empty body,
            // missing key or any Exception all end as null.
            return (responseModel ?: hashMapOf<String, ApkDownloadInfoVo>())[getAppKey()]
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Reads the manifest meta-data inappupdate_app_name, also used as the download notification
     * title; throws MetaDataNotFoundError when the entry is absent or the package lookup fails.
     */
    internal fun getAppKey(): String {
        val appInfo: ApplicationInfo
        try {
            appInfo = mAppContext.packageManager
                .getApplicationInfo(mAppContext.packageName, PackageManager.GET_META_DATA)

            appInfo.metaData?.run {
                getString("inappupdate_app_name")?.let {
                    return it
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        throw MetaDataNotFoundError("inappupdate_app_name")
    }
}
