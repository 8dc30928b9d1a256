/*
 * Builds, in one constructor pass, the managers for the signed-in user and the helpers and
 * repositories they need, and wires each dependency by hand through the module factory methods and
 * member injectors, so that each helper is made once and shared by everything that uses it. Kotlin
 * runs property initializers in declaration order, so a property can use only the ones above it.
 * The repositories declared with by lazy are the exception, and each is made when it is first
 * read. Public properties are the managers handed out, and private ones hold the shared helpers,
 * repositories and the providers for the work environment and executor factory. Classes given
 * workEnvironmentProvider.get() receive the environment as it is when this object is built, while
 * classes given the provider itself can ask for it again later.
 */
package com.zalvono.dsdrive.model.manager

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.backup.BackupFolderManager
import com.zalvono.dsdrive.download.DownloadTaskManager
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector
import com.zalvono.dsdrive.model.injection.module.DatabaseModule
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideMyDatabaseFactory
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideTimelineBoxFactory
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideUserDaoFactory
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory
import com.zalvono.dsdrive.model.injection.module.UtilModule
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideKsHelperFactory
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet_MembersInjector
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_MembersInjector
import com.zalvono.dsdrive.model.repository.TaskRepositoryLocal
import com.zalvono.dsdrive.model.repository.TaskRepositoryLocal_MembersInjector
import com.zalvono.dsdrive.util.AvatarHelper
import com.zalvono.dsdrive.worker.FileCopyWorkManager
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import kotlinx.coroutines.Dispatchers
import javax.inject.Provider

/**
 * The managers that belong to the signed-in user; made at sign-in and dropped at sign-out. The
 * Dagger graph hands them out (ManagerModule); their own dependencies are set here, one shared
 * instance each, the way the generated components set them.
 */
class LoginUserManager(context: Context) {
    /**
     * Declared first because showCategoryManager and the net file repository are handed this same
     * instance.
     */
    val serverInfoManager = ServerInfoManager(context)
    val appStatusManager = AppStatusManager(context)
    val showCategoryManager = ShowCategoryManager(serverInfoManager)
    val officeManager = OfficeManager(context)
    val synoOfficeRefetchManager = SynoOfficeRefetchManager()

    /**
     * One module instance is the first argument of every UtilModule factory call below.
     */
    private val utilModule = UtilModule()
    private val appInfoHelper = AppInfoHelper(context)
    /**
     * The default shared preferences are fetched once and passed both to PreferenceUtilities and
     * to the Rx wrapper it is built with, so the two read the same store. This one
     * PreferenceUtilities then goes to the net label repository, the local file repository, the
     * offline manager and the cache manager.
     */
    private val preferenceUtilities = UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, context).let {
        UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, it,
            UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, it))
    }
    /**
     * One MicroOrm instance is shared by the local label, local file, local file repository and
     * local task repository objects.
     */
    private val microOrm = UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule)
    private val contentResolver = context.contentResolver
    /**
     * One key-store helper is shared by the local task repository and the download task manager.
     */
    private val ksHelper = UtilModule_ProvideKsHelperFactory.provideKsHelper(utilModule, context)
    private val driveWorkEnvironmentModule = DriveWorkEnvironmentModule()
    /**
     * Built from the StatusManager returned by getInstance(), and both providers below use this
     * one environment manager.
     */
    private val workEnvironmentManager = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory
        .provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManager.getInstance())
    /**
     * Each get() calls the module again with the same workEnvironmentManager. The label and
     * notification repositories keep the provider, while backupFolderManager, the net file
     * repository, AvatarHelper and OfflineDownloadHelper take one get() result when they are
     * built.
     */
    private val workEnvironmentProvider = Provider<WorkEnvironment> {
        DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, workEnvironmentManager)
    }
    /**
     * Passed unresolved to the label and notification repositories, which call get() themselves.
     */
    private val workExecutorFactoryProvider = Provider {
        DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.providerWorkExecutorFactory(driveWorkEnvironmentModule, workEnvironmentManager)
    }
    /**
     * Used only inside the lazy blocks, for the timeline box and for the database behind the
     * document id DAO.
     */
    private val databaseModule = DatabaseModule()

    val fileUpdateEventManager = FileUpdateEventManager()
    val externalDeviceManager = ExternalDeviceManager().also { it.mContext = context }
    val mainNavigationManager = MainNavigationManager().also { it.mShowCategoryManager = showCategoryManager }
    /**
     * mAppInfoHelper is set before init() so that init runs with it filled; a lateinit field read
     * before it is set throws.
     */
    val sortManager = SortManager().also { it.mAppInfoHelper = appInfoHelper; it.init() }
    val offlineSortManager = OfflineSortManager().also { it.mAppInfoHelper = appInfoHelper; it.init() }
    val sharedWithMeSortManager = SharedWithMeSortManager().also { it.mAppInfoHelper = appInfoHelper; it.init() }
    val sharedWithOtherSortManager = SharedWithOtherSortManager().also { it.mAppInfoHelper = appInfoHelper; it.init() }
    /**
     * Gets the environment through get() at construction, not the provider.
     */
    val backupFolderManager = BackupFolderManager(workEnvironmentProvider.get())

    private val labelRepositoryLocal = LabelRepositoryLocal().also {
        LabelRepositoryLocal_MembersInjector.injectMContentResolver(it, contentResolver)
        LabelRepositoryLocal_MembersInjector.injectMMicroOrm(it, microOrm)
    }
    private val labelRepositoryNet = LabelRepositoryNet().also {
        LabelRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(it, workEnvironmentProvider)
        LabelRepositoryNet_MembersInjector.injectMWorkExecutorFactoryProvider(it, workExecutorFactoryProvider)
        LabelRepositoryNet_MembersInjector.injectMPreferenceUtilities(it, preferenceUtilities)
    }
    /**
     * This manager and collectionManager share the same net and local label repository instances.
     */
    val labelManager = LabelManager(labelRepositoryNet, labelRepositoryLocal)
    val collectionManager = CollectionManager(labelRepositoryNet, labelRepositoryLocal)

    private val offlineAccessHelper = OfflineAccessHelper().also {
        OfflineAccessHelper_MembersInjector.injectMContext(it, context)
        OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(it, appInfoHelper)
    }
    private val downloadCacheHelper = DownloadCacheHelper().also {
        DownloadCacheHelper_MembersInjector.injectMContext(it, context)
        DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(it, appInfoHelper)
    }
    private val localFileHelper = LocalFileHelper().also {
        LocalFileHelper_MembersInjector.injectMContext(it, context)
        LocalFileHelper_MembersInjector.injectMContentResolver(it, contentResolver)
        LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(it, downloadCacheHelper)
        LocalFileHelper_MembersInjector.injectMMicroOrm(it, microOrm)
        LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(it, offlineAccessHelper)
    }
    /**
     * Built on first read; by lazy is synchronized by default, so concurrent first reads still
     * yield one instance. The timeline box is requested only inside this block, so it is requested
     * once.
     */
    private val fileRepositoryLocal: FileRepositoryLocal by lazy {
        FileRepositoryLocal().also {
            FileRepositoryLocal_MembersInjector.injectMContext(it, context)
            FileRepositoryLocal_MembersInjector.injectMMicroOrm(it, microOrm)
            FileRepositoryLocal_MembersInjector.injectMContentResolver(it, contentResolver)
            FileRepositoryLocal_MembersInjector.injectMLabelManager(it, labelManager)
            FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(it, labelRepositoryLocal)
            FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(it, preferenceUtilities)
            FileRepositoryLocal_MembersInjector.injectMTimelineBox(it, DatabaseModule_ProvideTimelineBoxFactory.provideTimelineBox(databaseModule, context, appInfoHelper))
        }
    }
    /**
     * The database and its document id DAO are requested inside this block, so they are made once,
     * together with the repository.
     */
    private val fileRepositoryNet: FileRepositoryNet by lazy {
        FileRepositoryNet().also {
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(it, workEnvironmentProvider.get())
            FileRepositoryNet_MembersInjector.injectMResources(it, context.resources)
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(it, offlineAccessHelper)
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(it, serverInfoManager)
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(it, externalDeviceManager)
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(it, DatabaseModule_ProvideUserDaoFactory.provideUserDao(databaseModule,
                DatabaseModule_ProvideMyDatabaseFactory.provideMyDatabase(databaseModule, context)))
            // A Provider over the lazy property lets this repository reach the local one without
            // building it at this point; each get() returns the one lazy instance.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(it, Provider { fileRepositoryLocal })
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(it, appInfoHelper)
        }
    }
    /**
     * Each get() reads the lazy property, so every caller receives the same FileRepositoryNet.
     */
    private val fileRepositoryNetProvider = Provider { fileRepositoryNet }
    private val notificationRepositoryNet = NotificationRepositoryNet().also {
        NotificationRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(it, workEnvironmentProvider)
        NotificationRepositoryNet_MembersInjector.injectMWorkExecutorFactoryProvider(it, workExecutorFactoryProvider)
    }
    /**
     * Needs both file repositories, so building this also builds any of them not built yet.
     */
    private val taskRepositoryLocal: TaskRepositoryLocal by lazy {
        TaskRepositoryLocal().also {
            TaskRepositoryLocal_MembersInjector.injectMContentResolver(it, contentResolver)
            TaskRepositoryLocal_MembersInjector.injectMMicroOrm(it, microOrm)
            TaskRepositoryLocal_MembersInjector.injectMNotificationRepositoryNet(it, notificationRepositoryNet)
            TaskRepositoryLocal_MembersInjector.injectMFileRepositoryNet(it, fileRepositoryNetProvider.get())
            TaskRepositoryLocal_MembersInjector.injectMFileRepositoryLocal(it, fileRepositoryLocal)
            TaskRepositoryLocal_MembersInjector.injectMKsHelper(it, ksHelper)
        }
    }

    val backgroundTaskManager = BackgroundTaskManager().also {
        it.mFileRepositoryNetProvider = fileRepositoryNetProvider
        // Reading taskRepositoryLocal here runs its lazy block during construction, which builds
        // fileRepositoryNet and fileRepositoryLocal too; from this line on all three exist.
        it.mTaskRepositoryLocal = taskRepositoryLocal
    }
    val notificationManager = NotificationManager().also {
        it.mContext = context
        it.mNotificationRepositoryNet = notificationRepositoryNet
        it.mAppInfoHelper = appInfoHelper
        // A new AvatarHelper holding the environment taken at this moment.
        it.mAvatarHelper = AvatarHelper().also { helper -> helper.mWorkEnvironment = workEnvironmentProvider.get() }
        it.mCoroutineDispatcher = Dispatchers.IO
    }
    val offlineManager = OfflineManager().also {
        it.mContext = context
        // fileRepositoryLocal was already built when backgroundTaskManager read
        // taskRepositoryLocal, so this read returns that instance.
        it.mFileRepositoryLocal = fileRepositoryLocal
        it.mOfflineAccessHelper = offlineAccessHelper
        it.mAppStatusManager = appStatusManager
        it.mFileUpdateEventManager = fileUpdateEventManager
        it.mPreferenceUtilities = preferenceUtilities
        // The download helper is given the offline manager itself, so it is created after the
        // manager's other fields are set.
        it.mOfflineDownloadHelper = OfflineDownloadHelper(it, workEnvironmentProvider.get(), offlineAccessHelper)
    }
    val downloadTaskManager = DownloadTaskManager().also {
        it.mContext = context
        it.mLocalFileHelper = localFileHelper
        // Receives the shared ksHelper that the local task repository also holds.
        it.mKsHelper = ksHelper
    }
    val fileCopyWorkManager = FileCopyWorkManager().also {
        it.setContext(context)
        it.mBackgroundTaskManager = backgroundTaskManager
        it.mNotificationRepositoryNet = notificationRepositoryNet
        it.mAppStatusManager = appStatusManager
        // The process-wide lifecycle scope, which lasts as long as the process, not as long as
        // this object.
        it.mProcessLifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
        it.mIoDispatcher = Dispatchers.IO
    }
    val localCacheManager = LocalCacheManager().also {
        it.mAppInfoHelper = appInfoHelper
        it.mContext = context
        it.mPreferenceUtilities = preferenceUtilities
        it.mDownloadCacheHelper = downloadCacheHelper
        // getCacheSize and clearCache switch to this dispatcher with withContext, so the folder
        // walk and deletion run on IO threads.
        it.mCoroutineDispatcher = Dispatchers.IO
    }
    val displayConfigManager = DisplayConfigManager().also {
        it.mAppInfoHelper = appInfoHelper
        it.mCoroutineDispatcher = Dispatchers.IO
        // init() is called only after both fields are set.
        it.init()
    }
    /** One search history for each account on each server. */
    val searchHistoryManager = SearchHistoryManager(
        LoginHelper.loadSensitiveLoginInfo(context)?.loginInfo?.let { it.account + "@" + it.address } ?: ""
    ).also {
        // The history key built above is account@address from the kept login, so account user1 on
        // server nas gives user1@nas. With no kept login, or one that cannot be decrypted, it
        // falls back to an empty key.
        it.mAppInfoHelper = appInfoHelper
        it.mCoroutineDispatcher = Dispatchers.IO
    }
    /**
     * Built with no dependencies set here.
     */
    val bsDisplayManager = BSDisplayManager()
}
