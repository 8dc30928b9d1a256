package com.zalvono.dsdrive.model.injection;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadService;
import com.zalvono.dsdrive.download.DownloadService_MembersInjector;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.media.service.AudioPlayBackService;
import com.zalvono.dsdrive.media.service.AudioPlayBackService_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_DriveDocumentsProvider;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_AudioPlayBackService;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_ConnectivityService;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_DownloadService;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideDownloadManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideNotificationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.provider.ExternalQueryHelper;
import com.zalvono.dsdrive.service.ConnectivityService;
import com.zalvono.dsdrive.service.ConnectivityService_MembersInjector;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. It holds the modules and providers shared by the whole app and hands
 * each service a subcomponent that reaches back into these fields through
 * DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * Shared by every subcomponent. Subcomponents never get their own StatusManagerModule, so all
     * status and login-user lookups go through this one module object.
     */
    private final StatusManagerModule statusManagerModule;
    
    /**
     * Shared by every subcomponent, which read it as DaggerApplicationInjector.this.utilModule
     * rather than receiving their own copy.
     */
    private final UtilModule utilModule;
    
    /**
     * Subcomponent initialize methods pass this field's current value into factory create calls.
     * If it is still null when a subcomponent is built, that subcomponent keeps the null even if
     * the field is set later.
     */
    private Provider<Context> provideContextProvider;
    
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    
    private Provider<StatusManager> provideStatusManagerProvider;
    
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    
    /**
     * Read by AudioPlayBackServiceSubcomponentImpl when it builds FileRepositoryLocal. It has to
     * be assigned before that subcomponent is created.
     */
    private Provider<TimelineBox> provideTimelineBoxProvider;
    
    /**
     * Creates one subcomponent per AudioPlayBackService. Each call builds a fresh
     * WorkEnvironmentModule and ManagerModule, so no module state is shared between two service
     * instances.
     */
    private final class AudioPlayBackServiceSubcomponentFactory
            implements ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent.Factory {
        @Override
        public ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent create(
                AudioPlayBackService audioPlayBackService) {
            // A null service fails here with NullPointerException instead of later inside
            // injection.
            Preconditions.checkNotNull(audioPlayBackService);
            return new AudioPlayBackServiceSubcomponentImpl(
                    new WorkEnvironmentModule(),
                    new ManagerModule(),
                    audioPlayBackService);
        }
    }
    
    /**
     * Its fields named provideDefaultSharedPreferencesProvider, provideStatusManagerProvider and
     * so on shadow the outer fields of the same names. Inside this class they refer to the
     * providers built in initialize, not the application-level ones.
     */
    private final class AudioPlayBackServiceSubcomponentImpl
            implements ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent {
        private Provider<MicroOrm> provideMicroOrmProvider;
        
        private Provider<LabelManager> provideLabelManagerProvider;
        
        private Provider<ContentResolver> provideContentResolverProvider;
        
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
        
        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;
        
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
        
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
        
        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
        
        private Provider<StatusManager> provideStatusManagerProvider;
        
        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        
        private AudioPlayBackServiceSubcomponentImpl(WorkEnvironmentModule workEnvironmentModule,
                ManagerModule managerModule, AudioPlayBackService audioPlayBackServiceArg) {
            initialize(workEnvironmentModule, managerModule, audioPlayBackServiceArg);
        }
        
        /**
         * Order matters. Each create call captures the current value of the providers passed to
         * it, so a provider must be assigned before any line that uses it. For example,
         * LoginUserManager comes after StatusManager, LabelManager after LoginUserManager, and
         * FileRepositoryLocal last because it depends on six of the earlier providers. Moving a
         * line up would hand a null provider to its factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WorkEnvironmentModule workEnvironmentModule,
                final ManagerModule managerModule, final AudioPlayBackService audioPlayBackServiceArg) {
            // Used by both labelRepositoryLocalProvider and fileRepositoryLocalProvider below.
            provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory
                    .create(DaggerApplicationInjector.this.utilModule);
            provideContentResolverProvider = UtilModule_ProvideContentResolverFactory
                    .create(DaggerApplicationInjector.this.utilModule, provideContextProvider);
            provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory
                    .create(DaggerApplicationInjector.this.statusManagerModule);
            provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory
                    .create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
            provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory
                    .create(managerModule, provideLoginUserManagerProvider);
            labelRepositoryLocalProvider =
                    LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
            provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory
                    .create(DaggerApplicationInjector.this.utilModule, provideContextProvider);
            provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory
                    .create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
            providePreferenceUtilitiesProvider =
                    UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule,
                    provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            // The TimelineBox provider is the outer one. It is the only application-level provider
            // besides Context that this subcomponent uses directly.
            fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider,
                    provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider,
                    providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
        }
        
        @Override
        public void inject(AudioPlayBackService service) {
            injectAudioPlayBackService(service);
        }
        
        /**
         * Fills the fields of an instance that is already constructed and returns that same
         * instance.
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
         * The MicroOrm comes from a direct module method call here, not from
         * provideMicroOrmProvider.
         */
        private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
            LocalFileHelper_MembersInjector.injectMContext(instance, getContext());
            LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            LocalFileHelper_MembersInjector.injectMMicroOrm(instance,
                    UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            return instance;
        }
        
        /**
         * The FileRepositoryLocal provider is passed in, not an instance. The repository builds
         * FileRepositoryLocal only when it calls get().
         */
        private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }
        
        private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
            DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, getContext());
            DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance,
                    UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
            DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }
        
        /**
         * The service's fields stay unset until inject runs. Code in the service that runs earlier
         * must not read them.
         */
        private AudioPlayBackService injectAudioPlayBackService(AudioPlayBackService instance) {
            AudioPlayBackService_MembersInjector.injectMFileHelper(instance, getLocalFileHelper());
            AudioPlayBackService_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            AudioPlayBackService_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            AudioPlayBackService_MembersInjector.injectMDriveFileEntryInterpreter(instance,
                    getDriveFileEntryInterpreter());
            AudioPlayBackService_MembersInjector.injectMFileTypeInterpreter(instance, getFileTypeInterpreter());
            return instance;
        }
    }
    
    /**
     * Creates one subcomponent per DownloadService, with fresh ManagerModule and
     * ContextBasedModule instances each time.
     */
    private final class DownloadServiceSubcomponentFactory
            implements ServiceBindingModule_DownloadService.DownloadServiceSubcomponent.Factory {
        @Override
        public ServiceBindingModule_DownloadService.DownloadServiceSubcomponent create(
                DownloadService downloadService) {
            // A null service fails here with NullPointerException.
            Preconditions.checkNotNull(downloadService);
            return new DownloadServiceSubcomponentImpl(
                    new ManagerModule(),
                    new ContextBasedModule(),
                    downloadService);
        }
    }
    
    /**
     * Unlike the audio subcomponent, this one keeps no providers. Every getter calls the module
     * methods anew, so each dependency is resolved at the moment it is injected.
     */
    private final class DownloadServiceSubcomponentImpl
            implements ServiceBindingModule_DownloadService.DownloadServiceSubcomponent {
        private final ManagerModule managerModule;
        
        private final ContextBasedModule contextBasedModule;
        
        private DownloadServiceSubcomponentImpl(ManagerModule managerModuleParam,
                ContextBasedModule contextBasedModuleParam, DownloadService downloadServiceArg) {
            managerModule = managerModuleParam;
            contextBasedModule = contextBasedModuleParam;
            
        }
        
        /**
         * This makes a new provideStatusManager call every time. injectDownloadService reaches it
         * three times: through the DownloadTaskManager, the LocalCacheManager and the
         * AppStatusManager getters.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(
                    DaggerApplicationInjector.this.statusManagerModule,
                    StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(
                            DaggerApplicationInjector.this.statusManagerModule));
        }
        
        private DownloadTaskManager getDownloadTaskManager() {
            return ManagerModule_ProvideDownloadTaskManagerFactory
                    .provideDownloadTaskManager(managerModule, getLoginUserManager());
        }
        
        private android.app.NotificationManager getNotificationManager() {
            return ContextBasedModule_ProvideNotificationManagerFactory
                    .provideNotificationManager(contextBasedModule, getContext());
        }
        
        private DownloadManager getDownloadManager() {
            return ContextBasedModule_ProvideDownloadManagerFactory
                    .provideDownloadManager(contextBasedModule, getContext());
        }
        
        private LocalCacheManager getLocalCacheManager() {
            return ManagerModule_ProvideLocalCacheManagerFactory
                    .provideLocalCacheManager(managerModule, getLoginUserManager());
        }
        
        /**
         * Each call takes its own newInstance result. DownloadService and its LocalFileHelper
         * therefore receive DownloadCacheHelper objects from two separate newInstance calls.
         */
        private DownloadCacheHelper getDownloadCacheHelper() {
            return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
        }
        
        private ContentResolver getContentResolver() {
            return UtilModule_ProvideContentResolverFactory
                    .provideContentResolver(DaggerApplicationInjector.this.utilModule, getContext());
        }
        
        /**
         * Same pattern: each LocalFileHelper gets an OfflineAccessHelper from its own newInstance
         * call.
         */
        private OfflineAccessHelper getOfflineAccessHelper() {
            return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
        }
        
        private LocalFileHelper getLocalFileHelper() {
            return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
        }
        
        private AppStatusManager getAppStatusManager() {
            return ManagerModule_ProvideAppStatusManagerFactory
                    .provideAppStatusManager(managerModule, getLoginUserManager());
        }
        
        @Override
        public void inject(DownloadService service) {
            injectDownloadService(service);
        }
        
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
        
        private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
            LocalFileHelper_MembersInjector.injectMContext(instance, getContext());
            LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            LocalFileHelper_MembersInjector.injectMMicroOrm(instance,
                    UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            return instance;
        }
        
        /**
         * Every getter here runs at this point. Whatever each module method does when it is called
         * happens once per inject call.
         */
        private DownloadService injectDownloadService(DownloadService instance) {
            DownloadService_MembersInjector.injectMDownloadTaskManager(instance, getDownloadTaskManager());
            DownloadService_MembersInjector.injectMNotificationManager(instance, getNotificationManager());
            DownloadService_MembersInjector.injectMContext(instance, getContext());
            DownloadService_MembersInjector.injectMDownloadManager(instance, getDownloadManager());
            DownloadService_MembersInjector.injectMLocalCacheManager(instance, getLocalCacheManager());
            DownloadService_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            DownloadService_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
            DownloadService_MembersInjector.injectMFileInfoHelper(instance,
                    UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
            DownloadService_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            return instance;
        }
    }
    
    /**
     * Creates one subcomponent per ConnectivityService, with a fresh WorkEnvironmentModule.
     */
    private final class ConnectivityServiceSubcomponentFactory
            implements ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory {
        @Override
        public ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent create(
                ConnectivityService connectivityService) {
            // A null service fails here with NullPointerException.
            Preconditions.checkNotNull(connectivityService);
            return new ConnectivityServiceSubcomponentImpl(
                    new WorkEnvironmentModule(),
                    connectivityService);
        }
    }
    
    /**
     * Builds its providers once, in initialize, and injects the providers themselves instead of
     * resolved values.
     */
    private final class ConnectivityServiceSubcomponentImpl
            implements ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent {
        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;
        
        private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;
        
        private ConnectivityServiceSubcomponentImpl(WorkEnvironmentModule workEnvironmentModule,
                ConnectivityService connectivityServiceArg) {
            initialize(workEnvironmentModule, connectivityServiceArg);
        }
        
        @SuppressWarnings("unchecked")
        private void initialize(final WorkEnvironmentModule workEnvironmentModule,
                final ConnectivityService connectivityServiceArg) {
            // Derived from the application-level DriveWorkEnvironment provider. It must be
            // assigned before loginLogoutRepositoryNetProvider, which captures it on the next
            // line.
            provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory
                    .create(workEnvironmentModule, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
            loginLogoutRepositoryNetProvider =
                    LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
        }
        
        @Override
        public void inject(ConnectivityService service) {
            injectConnectivityService(service);
        }
        
        /**
         * The service gets providers, so the work environment and the login/logout repository are
         * resolved each time it calls get(), not at injection time.
         */
        private ConnectivityService injectConnectivityService(ConnectivityService instance) {
            ConnectivityService_MembersInjector
                    .injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            ConnectivityService_MembersInjector
                    .injectMLoginLogoutRepositoryNetProvider(instance, loginLogoutRepositoryNetProvider);
            return instance;
        }
    }
    
    /**
     * Subcomponent for DriveDocumentsProvider. Its providers mirror the repository and helper
     * graph used by the service subcomponents.
     */
    private final class DriveDocumentsProviderSubcomponentImpl
            implements ContentProviderBindingModule_DriveDocumentsProvider.DriveDocumentsProviderSubcomponent {
        private Provider<PredefinedFolderSetManager> predefinedFolderSetManagerProvider;
        
        private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;
        
        private Provider<FileRepositoryNet> fileRepositoryNetProvider;
        
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
        
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
        
        private Provider<ContentResolver> provideContentResolverProvider;
        
        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;
        
        private Provider<NotificationRepositoryNet> notificationRepositoryNetProvider;
        
        private Provider<FileUploadHelper> fileUploadHelperProvider;
        
        private Provider<ExternalQueryHelper> externalQueryHelperProvider;
        
        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;
        
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
        
        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;
        
        private Provider<LabelRepositoryNet> labelRepositoryNetProvider;
        
        private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;
    }
}
