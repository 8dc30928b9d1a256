package com.zalvono.dsdrive.model.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.preference.PreferenceCategory
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.sylibx.inappupdate.common.BaseInAppUpdatePreferenceManager
import com.zalvono.sylibx.inappupdate.common.Const
import com.zalvono.sylibx.inappupdate.common.helper.InAppUpdateDialogHelper
import com.zalvono.sylibx.inappupdate.common.helper.PackageHelper
import com.zalvono.sylibx.inappupdate.common.model.ApkDownloadInfoVo
import com.zalvono.sylibx.inappupdate.helper.InstallApkHelper
import com.zalvono.sylibx.inappupdate.model.ApkDownloadDoneEvent
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's self-hosted update: reads the update info file from the update site, offers a newer
 * version (one the installed version is too old to go without is forced: declining it signs out),
 * downloads the package through the system's DownloadManager and hands it to the installer. The
 * settings screen's update rows come from [initPreference].
 */
class AppUpdateManager @Inject constructor() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mLazyLoginLogoutRepositoryNet: Lazy<LoginLogoutRepositoryNet>

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var mDownloadActivity: Activity? = null
    private var mDownloadLogin = false

    private val mPreferenceManager: BaseInAppUpdatePreferenceManager by lazy {
        object : BaseInAppUpdatePreferenceManager(mContext) {
            override fun checkLatestApkVersion(callBack: CallBack, activity: Activity) =
                this@AppUpdateManager.checkLatestApkVersion(callBack)

            override fun updateToLatestApk(downloadUrl: String?, activity: Activity) =
                this@AppUpdateManager.updateToLatestApk(downloadUrl, activity, Const.AppUpdateType.FLEXIBLE, false)
        }
    }

    /** Adds the "latest version" row to the settings' update category when one is out. */
    fun initPreference(isCurrentLogin: Boolean, activity: Activity, category: PreferenceCategory) =
        mPreferenceManager.initPreference(isCurrentLogin, activity, category)

    /** Reads the update info (off the main thread) and tells [callBack] whether a newer version is out. */
    fun checkLatestApkVersion(callBack: BaseInAppUpdatePreferenceManager.CallBack) {
        mScope.launch {
            val info = withContext(Dispatchers.IO) {
                InstallApkHelper.init(mContext)
                InstallApkHelper.fetchApkDownloadInfo()
            } ?: return@launch
            val installed = PackageHelper.getVersionCode(mContext)
            val type = getUpdateType(info, installed)
            if (info.versionCode > installed) {
                callBack.onUpdateAvailable(type, info)
            } else {
                callBack.onUpdateNotAvailable(type, info)
            }
        }
    }

    /**
     * At the start or after signing in: offers a newer version. A forced one can't be put off: its
     * "sign out" (or, where the package doesn't fit this device, the only button) signs out.
     */
    fun checkAndShowUpdate(activity: Activity, isCurrentLogin: Boolean, onLogout: () -> Unit) {
        checkLatestApkVersion(object : BaseInAppUpdatePreferenceManager.CallBack {
            private var currentLogin = isCurrentLogin

            override fun onUpdateAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) {
                val forced = appUpdateType == Const.AppUpdateType.IMMEDIATE
                val loginLocked = forced && currentLogin
                if (forced && !fitsDevice(apkDownloadInfoVo)) {
                    InAppUpdateDialogHelper.showImmediateUpdateNotAvailableDialog(loginLocked, activity, apkDownloadInfoVo) {
                        doLogoutIfDenyImmediateUpdate()
                    }
                    return
                }
                InAppUpdateDialogHelper.showStartImmediateUpdateDialog(loginLocked, activity,
                    { updateToLatestApk(apkDownloadInfoVo.downloadUrl, activity, appUpdateType, loginLocked) },
                    { doLogoutIfDenyImmediateUpdate() })
            }

            override fun onUpdateNotAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) = Unit

            override fun isCurrentLogin(): Boolean = currentLogin

            override fun setCurrentLogin(currentLogin: Boolean) {
                this.currentLogin = currentLogin
            }

            override fun doLogoutIfDenyImmediateUpdate() {
                if (!currentLogin) return
                val repository = mLazyLoginLogoutRepositoryNet.get()
                repository.requestLogout(repository.workEnvironment, null, false).subscribe({}, {})
                currentLogin = false
                onLogout()
            }
        })
    }

    /** Downloads the package; when it is in, shows that and opens the installer. */
    fun updateToLatestApk(downloadUrl: String?, activity: Activity, appUpdateType: Const.AppUpdateType, isCurrentLogin: Boolean) {
        downloadUrl ?: return
        mDownloadActivity = activity
        mDownloadLogin = isCurrentLogin
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mScope.launch {
            InstallApkHelper.init(mContext)
            InstallApkHelper.requestDownload(mContext, downloadUrl, appUpdateType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApkDownloadDone(event: ApkDownloadDoneEvent) {
        EventBus.getDefault().unregister(this)
        val activity = mDownloadActivity ?: return
        mDownloadActivity = null
        if (!event.isSuccess) return
        if (!activity.isFinishing && !activity.isDestroyed) {
            InAppUpdateDialogHelper.showAppDownloadCompleteDialog(mDownloadLogin, activity)
        }
        mContext.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(event.path), MIME_TYPE_APK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    companion object {
        private const val MIME_TYPE_APK = "application/vnd.android.package-archive"

        /** Forced where the installed version is below the oldest one allowed. */
        @JvmStatic
        fun getUpdateType(info: ApkDownloadInfoVo, installedVersionCode: Long): Const.AppUpdateType =
            if (installedVersionCode < info.minVersionCode) Const.AppUpdateType.IMMEDIATE else Const.AppUpdateType.FLEXIBLE

        /** The package's native code runs here and this system is new enough for it. */
        @JvmStatic
        fun fitsDevice(info: ApkDownloadInfoVo): Boolean {
            val abi = info.apkInfo?.abi
            val minSdk = info.apkInfo?.minSDK
            return (abi == null || PackageHelper.getSupportABIs().intersect(abi.toSet()).isNotEmpty()) &&
                (minSdk == null || PackageHelper.getDeviceSDK() >= minSdk)
        }
    }
}
