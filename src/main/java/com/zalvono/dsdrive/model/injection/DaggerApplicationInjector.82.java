package com.zalvono.dsdrive.model.injection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.FileUploadHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_DriveDocumentsProvider;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileCopyWorkManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.sharing.NullSharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.NullSharingTokenModule_SharingTokenFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet;
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.provider.DriveDocumentsProvider;
import com.zalvono.dsdrive.provider.DriveDocumentsProvider_MembersInjector;
import com.zalvono.dsdrive.provider.ExternalQueryHelper;
import com.zalvono.dsdrive.provider.ExternalQueryHelper_Factory;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Fields marked with a Provider are resolved each time get() is called. The subcomponent below
 * reads several of them directly (context, work environment, DAO, timeline box, work executor
 * factory, app info helper), so they must be assigned before any subcomponent is built.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<Context> provideContextProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<DocumentIdDao> provideUserDaoProvider;

    private Provider<TimelineBox> provideTimelineBoxProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<AppInfoHelper> appInfoHelperProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private final StatusManagerModule statusManagerModule;

    private final UtilModule utilModule;

    /**
     * Builds the object graph for one DriveDocumentsProvider. Several of its fields share names
     * with the enclosing class's fields and hide them. Inside this class, the unqualified names
     * refer to the local factories that initialize() creates, not to the enclosing ones. The local
     * copies are plain factories with no caching wrapper, so each get() calls the module method
     * again. Whether that returns a shared object is up to the module.
     */
    private final class DriveDocumentsProviderSubcomponentImpl
            implements ContentProviderBindingModule_DriveDocumentsProvider.DriveDocumentsProviderSubcomponent {

        private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

        private Provider<ExternalQueryHelper> externalQueryHelperProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<FileRepositoryNet> fileRepositoryNetProvider;

        private Provider<FileUploadHelper> fileUploadHelperProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<LabelRepositoryNet> labelRepositoryNetProvider;

        private Provider<NotificationRepositoryNet> notificationRepositoryNetProvider;

        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

        private Provider<PredefinedFolderSetManager> predefinedFolderSetManagerProvider;

        private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

        private Provider<FileCopyWorkManager> provideFileCopyWorkManagerProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<ServerInfoManager> provideServerInfoManagerProvider;

        private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

        private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        private Provider<FileInfoHelper> providesFileInfoHelperProvider;

        private Provider<String> sharingTokenProvider;

        /**
         * The modules are taken once here and captured by the factories in initialize(). Later
         * changes to a module object affect every later get().
         */
        private DriveDocumentsProviderSubcomponentImpl(
           final NullSharingTokenModule nullSharingTokenModule,
           final WorkEnvironmentModule workEnvironmentModule1,
           final ManagerModule managerModule1,
           final ExceptionInterpreterModule exceptionInterpreterModule1,
           final DriveDocumentsProvider driveDocumentsProvider) {

            initialize(nullSharingTokenModule, workEnvironmentModule1, managerModule1, exceptionInterpreterModule1, driveDocumentsProvider);
        }

        /**
         * Returns a new, fully injected instance on every call; no instance is kept.
         * injectDriveDocumentsProvider calls this directly and also through getLocalFileHelper.
         * The provider and its LocalFileHelper therefore hold two distinct DownloadCacheHelper
         * objects.
         */
        private DownloadCacheHelper getDownloadCacheHelper() {
            return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
        }

        private ContentResolver getContentResolver() {
            return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, getContext());
        }

        /**
         * Returns a new instance on every call. It is separate from offlineAccessHelperProvider,
         * which FileRepositoryNet uses, so the two never share state through this graph.
         */
        private OfflineAccessHelper getOfflineAccessHelper() {
            return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
        }

        private LocalFileHelper getLocalFileHelper() {
            return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
        }

        private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
            return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
        }

        /**
         * Order matters. Each create() call captures the current value of the fields it is given.
         * A field read before its own assignment line would be captured as null and fail only on
         * the first get(). For example, the status manager provider is assigned before the login
         * user manager that depends on it, and the login user manager is assigned before the five
         * ManagerModule factories that take it. When adding a binding, place it after everything
         * it consumes.
         */
        private void initialize(
                final NullSharingTokenModule nullSharingTokenModule,
                final WorkEnvironmentModule workEnvironmentModule1,
                final ManagerModule managerModule1,
                final ExceptionInterpreterModule exceptionInterpreterModule1,
                final DriveDocumentsProvider driveDocumentsProvider) {
            // Wraps the enclosing class's DriveWorkEnvironment provider. WorkEnvironment consumers
            // in this subcomponent receive it through this provider.
            this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModule1, provideDriveWorkEnvironmentProvider);
            this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModule, provideContextProvider);
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModule1, provideLoginUserManagerProvider);
            this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModule1, provideLoginUserManagerProvider);
            // Needs resources, the show-category checker and the server info manager. All three
            // are assigned on the lines above.
            this.predefinedFolderSetManagerProvider = PredefinedFolderSetManager_Factory.create(provideResourcesProvider, provideShowCategoryCheckerProvider, provideServerInfoManagerProvider);
            this.providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(utilModule);
            this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(provideContextProvider, providesFileInfoHelperProvider, provideServerInfoManagerProvider);
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
            this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModule1, provideLoginUserManagerProvider);
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
            // The plain SharedPreferences provider must exist before the Rx wrapper and
            // PreferenceUtilities, which both read from it.
            this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
            this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            // The local file repository depends on the label manager, the local label repository
            // and the preference utilities. It must come after all of them, and it must come
            // before fileRepositoryNetProvider and externalQueryHelperProvider, which take it as
            // input.
            this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
            this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
            this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModule1, provideLoginUserManagerProvider);
            // Combines the enclosing class's DAO and app info helper providers with the local
            // repository. The network repository can use local data only through that injected
            // dependency.
            this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, provideUserDaoProvider, fileRepositoryLocalProvider, appInfoHelperProvider);
            this.sharingTokenProvider = NullSharingTokenModule_SharingTokenFactory.create(nullSharingTokenModule);
            this.externalQueryHelperProvider = ExternalQueryHelper_Factory.create(fileRepositoryLocalProvider, fileRepositoryNetProvider, sharingTokenProvider);
            this.labelRepositoryNetProvider = LabelRepositoryNet_Factory.create(providerWorkExecutorFactoryProvider, provideWorkEnvironmentProvider, providePreferenceUtilitiesProvider);
            this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModule1, provideLoginUserManagerProvider);
            this.notificationRepositoryNetProvider = NotificationRepositoryNet_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider);
            this.provideFileCopyWorkManagerProvider = ManagerModule_ProvideFileCopyWorkManagerFactory.create(managerModule1, provideLoginUserManagerProvider);
            this.fileUploadHelperProvider = FileUploadHelper_Factory.create(provideBackgroundTaskManagerProvider, notificationRepositoryNetProvider, provideFileCopyWorkManagerProvider);
            // The re-login interpreter is created first because the Drive interpreter on the next
            // line takes it as a dependency. Swapping these two lines would pass a null provider.
            this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModule1, provideContextProvider);
            this.provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModule1, provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
        }

        /**
         * Entry point used by the framework for each DriveDocumentsProvider instance. Every call
         * injects again and creates new helper instances.
         */
        @Override
        public void inject(DriveDocumentsProvider driveDocumentsProvider) {
            injectDriveDocumentsProvider(driveDocumentsProvider);
        }

        /**
         * Sets fields on an already created instance and returns the same object, so callers can
         * wrap a factory call in one expression.
         */
        private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
            DownloadCacheHelper_MembersInjector.injectMContext(instance, getContext());
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            OfflineAccessHelper_MembersInjector.injectMContext(instance, getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        /**
         * Each nested helper (content resolver, download cache helper, offline access helper) is
         * freshly built for this LocalFileHelper. The MicroOrm comes straight from the module
         * rather than from provideMicroOrmProvider.
         */
        private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
            LocalFileHelper_MembersInjector.injectMContext(instance, getContext());
            LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            LocalFileHelper_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
            LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            return instance;
        }

        /**
         * A Provider is injected rather than a WorkEnvironment, so the environment is looked up
         * when the repository asks for it, not at injection time.
         */
        private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet instance) {
            LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            return instance;
        }

        /**
         * The Provider-typed members are resolved lazily by the DriveDocumentsProvider on each
         * get(). The members from mDownloadCacheHelper onward are concrete objects built during
         * this call. Their construction cost and any failures happen at injection time.
         */
        private DriveDocumentsProvider injectDriveDocumentsProvider(DriveDocumentsProvider instance) {
            DriveDocumentsProvider_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            DriveDocumentsProvider_MembersInjector.injectMPredefinedFolderSetManagerProvider(instance, predefinedFolderSetManagerProvider);
            DriveDocumentsProvider_MembersInjector.injectMDriveFileEntryInterpreterProvider(instance, driveFileEntryInterpreterProvider);
            DriveDocumentsProvider_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            DriveDocumentsProvider_MembersInjector.injectMFileRepositoryNetProvider(instance, fileRepositoryNetProvider);
            DriveDocumentsProvider_MembersInjector.injectMExternalQueryHelperProvider(instance, externalQueryHelperProvider);
            DriveDocumentsProvider_MembersInjector.injectMLabelRepositoryNetProvider(instance, labelRepositoryNetProvider);
            DriveDocumentsProvider_MembersInjector.injectMLabelRepositoryLocalProvider(instance, labelRepositoryLocalProvider);
            DriveDocumentsProvider_MembersInjector.injectMFileUploadHelperProvider(instance, fileUploadHelperProvider);
            DriveDocumentsProvider_MembersInjector.injectMServerInfoManagerProvider(instance, provideServerInfoManagerProvider);
            DriveDocumentsProvider_MembersInjector.injectMExceptionInterpreterProvider(instance, provideSynologyDriveExceptionInterpreter__DriveProvider);
            // This instance is distinct from the one built inside getLocalFileHelper on the next
            // line.
            DriveDocumentsProvider_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            DriveDocumentsProvider_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
            DriveDocumentsProvider_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            // Called on the module directly, so this FileInfoHelper is independent of
            // providesFileInfoHelperProvider, which DriveFileEntryInterpreter uses.
            DriveDocumentsProvider_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
            DriveDocumentsProvider_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
            // A new LoginLogoutRepositoryNet per injection. It shares only the work environment
            // provider with the other members.
            DriveDocumentsProvider_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
            return instance;
        }
    }
}
