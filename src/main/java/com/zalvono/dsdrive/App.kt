/*
 * Sets up the application process: the companion installs a global RxJava error handler and
 * exposes the singleton and its context, and onCreate wires logging, dependency injection,
 * passcode and activity callbacks, backup engines, folder sync, and network and power receivers.
 * Dagger fills the @Inject fields during super.onCreate(), so every step after it may use them.
 * Only the main process gets past the early return. Other processes stop after logging and debug
 * preferences are set up. Connectivity and charger events become broadcasts, service starts or
 * forced backup work. onTerminate unregisters the receivers held in fields.
 */
package com.zalvono.dsdrive

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.backup.PhotoBackupNotificationConfig
import com.zalvono.dsdrive.backup.PhotoBackupSettings
import com.zalvono.dsdrive.backup.PhotoBackupUploadManager
import com.zalvono.dsdrive.backup.impl.DriveWeChatBackupRunner
import com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupConfig
import com.zalvono.dsdrive.download.DownloadService
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.UserLoginInitialization
import com.zalvono.dsdrive.model.helper.FrescoHelper
import com.zalvono.dsdrive.model.injection.DaggerApplicationInjector
import com.zalvono.dsdrive.model.injection.component.DriveSyncRunnerComponent
import com.zalvono.dsdrive.model.injection.module.ApplicationModule
import com.zalvono.dsdrive.model.manager.ActivityManager
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal
import com.zalvono.dsdrive.receiver.ConnectivityReceiver
import com.zalvono.dsdrive.service.UploadService
import com.zalvono.dsdrive.sync.DriveSyncRunner
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.core.SyncRunnerConfig
import com.zalvono.dsdrive.sync.data.DriveSyncToolProvider
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.dsdrive.sync.util.DriveDelegateCallback
import com.zalvono.dsdrive.sync.util.SyncNotificationManager
import com.zalvono.dsdrive.util.DebugUtils
import com.zalvono.dsdrive.util.SleepBackupNotificationUtil
import com.zalvono.dsdrive.util.SleepBackupUtil
import com.zalvono.dsdrive.util.UdcEventUtil
import com.zalvono.dsdrive.util.UdcHelper
import com.zalvono.dsdrive.util.Utils
import com.zalvono.dsdrive.util.setIsLightNavigationBar
import com.zalvono.dsdrive.util.setIsLightStatusBar
import com.zalvono.dsdrive.worker.SleepBackupNotificationWorker
import com.zalvono.sylib.security.KsHelper
import com.zalvono.sylib.trustdevice.TrustDeviceManager
import com.zalvono.sylib.utilities.util.NetworkUtil
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.passcode.PassCodeObserver
import com.zalvono.sylibx.switchaccount.core.history.manager.ShareHistoryManager
import com.zalvono.sylibx.sycertificatemanager.CertificateShare
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.syhttp3.SyHttpClient
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import com.zalvono.sylibx.ui.documents.logger.DocLogger
import com.zalvono.sylibx.ui.documents.logger.IDocLogger
import com.zalvono.sylibx.ui.style.InsetsHelper
import com.zalvono.syphotobackup.core.PBServiceManager
import com.zalvono.syphotobackup.core.SyPhotoBackup
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import javax.inject.Provider

/**
 * The init block assigns the companion's instance during construction, so App.context and
 * App.instance work from static code once the application object exists.
 */
class App : DaggerApplication() {

    companion object {
        const val APP_LOG_TAG = "Drive"

        /**
         * Accessing this before the constructor has run throws
         * UninitializedPropertyAccessException, because lateinit has no default value.
         */
        lateinit var instance: App
            private set
        /**
         * onBackground resets this to false unless getEnterBackgroundByApp() returns true at that
         * moment.
         */
        var showRecentTemporary: Boolean = false

        /**
         * Runs when the App class is first initialized, before any App instance is built, so the
         * handler is in place before onCreate starts Rx chains. It receives errors that RxJava
         * could not deliver to a subscriber, instead of those errors going to the thread's
         * uncaught-exception handler.
         */
        init {
            RxJavaPlugins.setErrorHandler { throwable ->
                if (SyLog.getEnabled()) {
                    SyLog.e("Warning, Rx unhandled exception", throwable)
                } else {
                    Log.e("RxJava", "Warning, Rx unhandled exception", throwable)
                }
            }
        }

        /**
         * Application context, usable from static code once the app instance has been created.
         */
        @JvmStatic
        val context: Context
            get() = instance.applicationContext

        /**
         * Reads the passcode observer's skipPassCode flag. onBackground uses it to decide whether
         * showRecentTemporary survives the move to the background.
         */
        fun getEnterBackgroundByApp(): Boolean {
            return PassCodeObserver.getInstance().skipPassCode
        }
    }

    /**
     * setupFolderSync's runner factory calls build() on this builder each time it runs, so each
     * runner gets its own subcomponent.
     */
    @Inject
    lateinit var mDriveSyncRunnerComponentName: DriveSyncRunnerComponent.Builder

    /**
     * A Provider is used, and get() is called at each use instead of keeping one environment
     * object from startup.
     */
    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<DriveWorkEnvironment>

    @Inject
    lateinit var mWorkEnvironmentManager: WorkEnvironmentManager

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mPhotoBackupSettings: PhotoBackupSettings

    @Inject
    lateinit var mPhotoBackupNotificationConfig: PhotoBackupNotificationConfig

    @Inject
    lateinit var mPhotoBackupUploadManager: PhotoBackupUploadManager

    @Inject
    lateinit var mDriveWeChatBackupToolProvider: DriveWeChatBackupToolProvider

    @Inject
    lateinit var mDocumentsRepositoryLocal: DocumentsRepositoryLocal

    @Inject
    lateinit var mKsHelper: KsHelper

    /**
     * Stored so the subscriber lambda in tryToRestoreLoginUserInfo can dispose its own
     * subscription after the first emission.
     */
    private var mDisposableInitLogin: Disposable? = null
    /**
     * Stored in a field so onTerminate can unregister it.
     */
    private var mPowerReceiver: BroadcastReceiver? = null

    private var mConnectivityReceiver: BroadcastReceiver? = null

    /**
     * Kept as a field because SharedPreferences holds change listeners only weakly, so an
     * unreferenced lambda could be collected. Only the "passcode_enable" key triggers a roots
     * refresh, and every other key is ignored.
     */
    private val mPassCodeEnabledListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "passcode_enable" -> mDocumentsRepositoryLocal.notifyRootsChanged()
        }
    }

    /**
     * Looked up from StatusManager on every access rather than cached.
     */
    private val activityManager: ActivityManager
        get() = StatusManager.getInstance().activityManager

    init {
        instance = this
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext because it needs the attached base context to locate
        // and load the secondary dex files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Called before super.onCreate(), and therefore before Dagger injection runs.
        SynologyCompat.Debugger.addInterceptorsForOkHttpClients()

        // DaggerApplication injects the @Inject fields here via applicationInjector(), so the
        // lateinit fields can be read only after this line.
        super.onCreate()

        //init syLog
        SyLog.init(context, APP_LOG_TAG, false)
        SynologyCompat.Debugger.initPrefs(this)
        // only the main process runs the full initialization
        if (!Utils.isMainProcess(this)) {
            // Secondary processes still get injection and logging, but no callbacks, receivers,
            // backup engines or migrations.
            return
        }

        // Runs first so relay info, the login restore and the preference listener are in place
        // before the migrations and setup calls below.
        doNecessaryInit()
        mPreferenceUtilities.setFileApiMaxVersionToStatic()
        UdcHelper.init(this)

        ShareHistoryManager.getInstance(this).queryHistoryFromSynoApps(null)
        FrescoHelper.initDefaultIfNeeded(this)
        // Legacy login migration runs before the account preference migration, and both run before
        // any setup that reads these preferences.
        LoginHelper.migrateLegacyLoginInfo(this, mPreferenceUtilities, mKsHelper)
        mPreferenceUtilities.migrateAccountPreference()

        // The app callback reacts to whole-app foreground/background transitions, and the activity
        // callback tracks individual activities.
        PassCodeObserver.register(this, object : PassCodeObserver.AppCallback {
            override fun onForeground() {
                UdcEventUtil.backgroundDuration.onForeground()
                // On each return to the foreground: relay settings are refreshed by broadcast,
                // timeout notifications are cleared, WeChat backup work is forced, and old log
                // files are removed unless unlimited logging is on.
                sendBroadcast(ConnectivityReceiver.getUpdateRelayActionIntent(this@App))
                clearFGSTimeoutNotification()
                WeChatBackup.forceDoWork(this@App)
                if (!DebugUtils.isUnlimitedLog(this@App)) {
                    SyLog.cleanUpLogFiles()
                }
            }

            override fun onBackground() {
                UdcEventUtil.backgroundDuration.onBackground()
                if (!getEnterBackgroundByApp()) {
                    showRecentTemporary = false
                }
            }
        }, object : PassCodeObserver.ActivityCallback {
            override fun onStarted(activity: Activity) {
                // Records the most recently started activity as the visible one.
                activityManager.setVisibleActivity(activity)
            }

            override fun onStopped(activity: Activity) {
                // The field is cleared only if the stopped activity is the recorded one. Example:
                // if A starts B, B's onStarted runs before A's onStopped, so A stopping leaves B
                // recorded.
                if (activityManager.isVisible(activity)) {
                    activityManager.visibleActivity = null
                }
            }

            override fun onCreated(activity: Activity, outState: Bundle?) {
                // Edge-to-edge applies only to AppCompatActivity instances, and light status and
                // navigation bars are set only when InsetsHelper says insets should be applied.
                if (activity is AppCompatActivity) {
                    InsetsHelper.enableEdgeToEdge(activity)
                    if (InsetsHelper.shouldApplyInsets(activity)) {
                        activity.setIsLightStatusBar(true)
                        activity.setIsLightNavigationBar(true)
                    }
                }
            }

            // The remaining lifecycle events are intentionally empty.
            override fun onPaused(activity: Activity) {}

            override fun onResumed(activity: Activity) {}

            override fun onSaveInstanceState(activity: Activity, bundle: Bundle) {}

            override fun onDestroyed(activity: Activity) {}
        })

        // The backup engines are initialized before the connectivity and power receivers are
        // registered, so a receiver firing right away finds PBServiceManager and WeChatBackup
        // already set up.
        setupBeeStationAuth()
        setupBeeStationPush()
        setupBeeStationSystemSetting()
        setupPhotoBackup()
        setupWeChatBackup()
        setupConnectivityReceiver()
        setupPowerReceiver()
        TrustDeviceManager.migrateFromHelper(this)
        // Copies the stored target paths into the BackupTarget entries at startup.
        BackupTarget.Photo.setPath(mPreferenceUtilities.photoBackupTargetPath)
        BackupTarget.WeChat.setPath(mPreferenceUtilities.weChatBackupTargetPath)
        // Passes the "off" string resource as the value used to set up dark mode.
        mPreferenceUtilities.setupDarkMode(getString(R.string.prefs_dark_mode_setting_off))
        DelegateUtils.setDelegate(DriveDelegateCallback(mPreferenceUtilities, mWorkEnvironmentManager))

        CertificateShare.queryCertificatesFromSynoApps(null)
        setupFolderSync()
        attachUiDocLog()
        SyncNotificationManager.observeServiceLiveForever(this)
        DebugUtils.applyWebViewDebugSafely(this)
        // The login exception is cleared only when a user is logged in and the listener reports a
        // change. A false flag or a logged-out state leaves it untouched.
        CertificateStorageManager.setIsLegalCertificateChangeListener { isChanged ->
            val workEnvironment = mWorkEnvironmentProvider.get()
            if (workEnvironment.isLogin && isChanged) {
                workEnvironment.connectionManager.clearLoginException()
            }
        }

        // Initialize certificates
        SynologyCompat.Certificate.init()
    }

    /**
     * FolderSync.init runs before setConfig. The factory lambda is stored, not run here.
     */
    private fun setupFolderSync() {
        FolderSync.init(this)
        val config = SyncRunnerConfig(SyncRunnerConfig.RunnerFactory {
            // Each factory call creates a new tool provider, injects it from a freshly built
            // subcomponent, and only then hands it to the new DriveSyncRunner.
            val toolProvider = DriveSyncToolProvider().also {
                mDriveSyncRunnerComponentName
                    .build()
                    .inject(it)
            }

            DriveSyncRunner(
                this,
                toolProvider
            )
        })
        FolderSync.setConfig(config)
    }

    /**
     * Thin wrappers that delegate to the compat layer, keeping onCreate's setup sequence readable.
     */
    private fun setupBeeStationAuth() {
        SynologyCompat.Auth.setup(this)
    }

    private fun setupBeeStationPush() {
        SynologyCompat.SystemSetting.setupPush(this)
    }

    private fun setupBeeStationSystemSetting() {
        SynologyCompat.SystemSetting.setupSystemSetting()
    }

    private fun setupPhotoBackup() {
        // Combines the injected notification config, backup settings and upload manager into one
        // config before SyPhotoBackup.init.
        val config = SyPhotoBackup.Config.Builder(applicationContext, mPhotoBackupNotificationConfig)
            .backupSettings(mPhotoBackupSettings)
            .uploadManager(mPhotoBackupUploadManager)
            .foregroundBackupThreshold(0)
            .build()
        SyPhotoBackup.init(config)
    }

    private fun setupWeChatBackup() {
        // The runner receives the injected tool provider, and WeChatBackup keeps it through the
        // config.
        val runner = DriveWeChatBackupRunner(this, mDriveWeChatBackupToolProvider)
        WeChatBackup.init(this, WeChatBackupConfig(runner))
    }

    private fun setupConnectivityReceiver() {
        // Update relay settings when connectivity changes.
        mConnectivityReceiver = ConnectivityReceiver()
        val filter = IntentFilter()
        filter.addAction("com.zalvono.sylib.syhttp3.UPDATE_RELAY")
        filter.addAction("com.zalvono.sylib.syhttp3.CONNECTIVITY_ACTION")
        // Listens for the two relay-related actions. The platform connectivity handling below
        // sends relay-update broadcasts, and ConnectivityReceiver receives them.
        ContextCompat.registerReceiver(context, mConnectivityReceiver, filter, ContextCompat.RECEIVER_EXPORTED)

        // On R and below, the CONNECTIVITY_ACTION broadcast is used, and it fires on both connect
        // and disconnect. Newer versions use a NetworkCallback.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Disconnect events fail this check and send nothing.
                    if (NetworkUtil.isNetworkConnected(context)) {
                        sendBroadcast(ConnectivityReceiver.getUpdateRelayActionIntent(this@App))
                        sendBroadcast(OfflineManager.getConnectivityChangedIntent())
                    }
                }
            }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        } else {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // With two transport types, the request matches networks that have either one.
            // onAvailable can therefore fire once for Wi-Fi and again for cellular, sending both
            // broadcasts twice.
            val builder = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            connectivityManager.registerNetworkCallback(
                builder.build(),
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        sendBroadcast(ConnectivityReceiver.getUpdateRelayActionIntent(this@App))
                        sendBroadcast(OfflineManager.getConnectivityChangedIntent())
                    }
                }
            )
        }
    }

    private fun setupPowerReceiver() {
        // Start pending backups when the charger is connected.
        mPowerReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Skips a stored sticky broadcast delivered at registration time, so only live
                // plug events count.
                if (isInitialStickyBroadcast) return
                // ACTION_POWER_DISCONNECTED is in the filter but has no branch here, so it does
                // nothing.
                when (intent.action) {
                    Intent.ACTION_POWER_CONNECTED -> {
                        // Photo backup starts only when enabled in preferences, and WeChat work is
                        // forced only when that backup is enabled.
                        if (mPreferenceUtilities.photoBackupEnabled) {
                            PBServiceManager.startService()
                        }
                        if (WeChatBackup.getEnabled()) {
                            WeChatBackup.forceDoWork(this@App)
                        }
                    }
                }
            }
        }
        val powerFilter = IntentFilter(Intent.ACTION_POWER_CONNECTED)
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        ContextCompat.registerReceiver(context, mPowerReceiver, powerFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices.
     */
    override fun onTerminate() {
        PassCodeObserver.unregister(this)

        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example in a non-main process where setup returned early and the field
        // is still null.
        try {
            unregisterReceiver(mConnectivityReceiver)
        } catch (e: IllegalArgumentException) {
            //no-op
        }
        try {
            unregisterReceiver(mPowerReceiver)
        } catch (e: IllegalArgumentException) {
            //no-op
        }
        super.onTerminate()
    }

    //////////Init in one place
    private fun doNecessaryInit() {
        SyHttpClient.setUseHolePunch(this, true)

        // Passes false to the relay manager's parallel ping/QuickConnect option.
        RelayResolveManager.setPingCacheUrlAndDoQuickConnectInParallel(false)
        val packageName = packageName
        // Registers relay info for this package twice, once for http and once for https, each with
        // its own service id and the same path.
        RelayUtil.addRelayInfo(
            packageName,
            "http",
            arrayOf(SynologyCompat.SERVICE_ID_HTTP),
            arrayOf("/webman/pingpong.cgi?quickconnect=true")
        )
        RelayUtil.addRelayInfo(
            packageName,
            "https",
            arrayOf(SynologyCompat.SERVICE_ID_HTTPS),
            arrayOf("/webman/pingpong.cgi?quickconnect=true")
        )
        // The login restore runs before the passcode listener and the utility inits that follow.
        tryToRestoreLoginUserInfo()

        // The listener is attached to the default preferences file, so it sees "passcode_enable"
        // only if that key is stored there.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs.registerOnSharedPreferenceChangeListener(mPassCodeEnabledListener)
        // The three utilities each receive the same injected PreferenceUtilities instance.
        UdcEventUtil.init(mPreferenceUtilities)
        SleepBackupUtil.init(mPreferenceUtilities)
        SleepBackupNotificationUtil.init(mPreferenceUtilities)
    }

    private fun tryToRestoreLoginUserInfo() {
        // Restore the logged-in user when no login user manager exists yet.
        val workEnvironment = mWorkEnvironmentProvider.get()
        // A restore starts only when the environment reports a login and StatusManager has no
        // login user manager yet, so an existing manager is never replaced.
        if (workEnvironment.isLogin && StatusManager.getInstance().loginUserManager == null) {
            mDisposableInitLogin = UserLoginInitialization(applicationContext).initByLaunch()
                .subscribe {
                    // After the restore emits, the photo service starts if backup is activated.
                    // The sleep-backup notification work is scheduled if photo or WeChat backup is
                    // enabled.
                    if (SyPhotoBackup.getBackupSettings().isBackupActivated) {
                        PBServiceManager.startService()
                    }
                    if (mPreferenceUtilities.photoBackupEnabled || WeChatBackup.getEnabled()) {
                        SleepBackupNotificationWorker.scheduleWork(this)
                    }
                    // Disposes the subscription after its first emission.
                    mDisposableInitLogin?.dispose()
                }
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // DaggerApplication calls this during super.onCreate. ApplicationModule receives this App
        // instance.
        return DaggerApplicationInjector.builder().applicationModule(ApplicationModule(this)).build()
    }

    private fun attachUiDocLog() {
        // setup log
        DocLogger.setLogger(object : IDocLogger {
            // Reports whether SyLog is enabled. Assigned values are ignored.
            override var debugMode: Boolean
                get() = SyLog.getEnabled()
                set(value) {}

            override fun d(tag: String, msg: String) {
                SyLog.d(composeLog(tag, msg))
            }

            // A null throwable selects the message-only overload, and a non-null one is passed
            // through.
            override fun e(tag: String, msg: String, throwable: Throwable?) {
                if (throwable == null) {
                    SyLog.e(composeLog(tag, msg))
                } else {
                    SyLog.e(composeLog(tag, msg), throwable)
                }
            }

            override fun w(tag: String, msg: String, throwable: Throwable?) {
                if (throwable == null) {
                    SyLog.w(composeLog(tag, msg))
                } else {
                    SyLog.w(composeLog(tag, msg), throwable)
                }
            }

            override fun i(tag: String, msg: String) {
                SyLog.i(composeLog(tag, msg))
            }

            private fun composeLog(tag: String, msg: String): String {
                // An empty dark-mode value becomes "not set". For example, tag "Doc", message
                // "open" and an empty type produce "[Doc](theme:not set) open".
                val darkMode = mPreferenceUtilities.darkModeType.ifEmpty { "not set" }
                return "[$tag](theme:$darkMode) $msg"
            }
        })
    }

    /**
     * Cancels the timeout notifications of both the upload and download services. onForeground
     * calls it each time the app returns to the foreground.
     */
    fun clearFGSTimeoutNotification() {
        UploadService.cancelTimeoutNotification(this)
        DownloadService.cancelTimeoutNotification(this)
    }
}
