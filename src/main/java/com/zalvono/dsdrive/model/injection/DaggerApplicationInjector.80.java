package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.AddSharingAccountPermissionFragment;
import com.zalvono.dsdrive.fragment.AddSharingAccountPermissionFragment_MembersInjector;
import com.zalvono.dsdrive.media.service.AudioPlayBackService;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_AudioPlayBackService;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_DriveFileWatchService;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AddSharingAccountPermissionFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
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
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.sync.DriveFileWatchService;
import com.zalvono.dsdrive.sync.DriveFileWatchService_MembersInjector;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * The top-level injector. Its inner subcomponent classes are non-static and read this object's
 * modules and providers directly, so those must be set before any subcomponent factory is used.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {

    private Provider<AppInfoHelper> appInfoHelperProvider;

    private Provider<Context> provideContextProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<TimelineBox> provideTimelineBoxProvider;

    private Provider<DocumentIdDao> provideUserDaoProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    /**
     * These modules are shared by every subcomponent built from this injector, unlike the
     * per-subcomponent modules each factory creates.
     */
    private final StatusManagerModule statusManagerModule;

    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

    private final UtilModule utilModule;

    private final class AddSharingAccountPermissionFragmentSubcomponentImpl implements SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent {
        private final ManagerModule managerModule;

        private final ExceptionInterpreterModule exceptionInterpreterModule;

        @Override
        public void inject(AddSharingAccountPermissionFragment addSharingAccountPermissionFragment) {
        injectAddSharingAccountPermissionFragment(addSharingAccountPermissionFragment);
        }

        /**
         * The helper is completed in place. Its API manager and server info manager are set before
         * it is returned for use by the sharing repository.
         */
        private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
        ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
        ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
        return instance;
        }

        /**
         * Instance fields are filled after construction instead of through the constructor. The
         * returned object is the same one passed in.
         */
        private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
        SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
        SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
        SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
        return instance;
        }

        /**
         * Members are set in this order, and the sharing repository is fully member-injected
         * before it is handed over. By the time the fragment receives it, its work environment,
         * app info helper and feature helper are already in place.
         */
        private AddSharingAccountPermissionFragment injectAddSharingAccountPermissionFragment(AddSharingAccountPermissionFragment instance) {
        AddSharingAccountPermissionFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
        AddSharingAccountPermissionFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
        AddSharingAccountPermissionFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
        AddSharingAccountPermissionFragment_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
        AddSharingAccountPermissionFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
        return instance;
        }

        /**
         * Only the manager and exception interpreter modules are kept. The other arguments are
         * accepted so the factory's call matches this constructor.
         */
        private AddSharingAccountPermissionFragmentSubcomponentImpl(ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, ContextBasedModule contextBasedModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, AddSharingAccountPermissionFragment arg0) {
            this.managerModule = managerModuleParam;
            this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
        }

        /**
         * The drive interpreter wraps a login interpreter, and a new one is built on each call.
         * Two calls therefore yield two independent interpreter pairs.
         */
        private ExceptionInterpreter getNamedExceptionInterpreter() {
        return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
        }

        private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
        return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
        }

        /**
         * Each call asks the module for a manager bound to the current LoginUserManager; this
         * class keeps no copy between calls.
         */
        private FileUpdateEventManager getFileUpdateEventManager() {
        return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
        }
    }

    private final class AddSharingAccountPermissionFragmentSubcomponentFactory implements SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent create(AddSharingAccountPermissionFragment arg0) {
        // A null fragment fails here with NullPointerException before any module is constructed.
        Preconditions.checkNotNull(arg0);
        // New module instances are made on every create(), so no two fragments share ManagerModule
        // or ExceptionInterpreterModule state. Only the enclosing component's modules and
        // providers are common to all of them.
        return new AddSharingAccountPermissionFragmentSubcomponentImpl(new ManagerModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new WorkEnvironmentModule(), arg0);
        }
    }

    private final class DriveFileWatchServiceSubcomponentImpl implements ServiceBindingModule_DriveFileWatchService.DriveFileWatchServiceSubcomponent {
        /**
         * These fields share names with fields of the enclosing class and shadow them. Inside this
         * class, provideStatusManagerProvider and the others always mean this subcomponent's own
         * chain and never the outer one.
         */
        private Provider<StatusManager> provideStatusManagerProvider;

        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        private Provider<FileRepositoryNet> fileRepositoryNetProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<ServerInfoManager> provideServerInfoManagerProvider;

        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        @Override
        public void inject(DriveFileWatchService driveFileWatchService) {
        injectDriveFileWatchService(driveFileWatchService);
        }

        private DriveFileWatchService injectDriveFileWatchService(DriveFileWatchService instance) {
        // This provider is passed without a Lazy wrapper, so each get() by the service runs the
        // factory chain from StatusManager through WorkEnvironment again; nothing in this class
        // caches the result.
        DriveFileWatchService_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
        // DoubleCheck.lazy means the network repository and its whole dependency chain are built
        // only on the service's first get(). The same instance is then returned from that Lazy on
        // every later call.
        DriveFileWatchService_MembersInjector.injectMFileRepositoryNetProvider(instance, DoubleCheck.lazy(fileRepositoryNetProvider));
        DriveFileWatchService_MembersInjector.injectMFileRepositoryLocalProvider(instance, DoubleCheck.lazy(fileRepositoryLocalProvider));
        return instance;
        }

        private DriveFileWatchServiceSubcomponentImpl(WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam, DriveFileWatchService arg0) {
            initialize(workEnvironmentModuleParam, managerModuleParam, arg0);
        }

        /**
         * Each create() call captures the provider reference held at that moment, so every
         * provider must be assigned before a later line passes it on. Moving the LoginUserManager
         * line below the ServerInfoManager line, for example, would hand null to that factory. The
         * outer-class providers read here (context, app info helper, timeline box, user DAO) must
         * already be set when this subcomponent is built.
         */
        private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam, final DriveFileWatchService arg0) {
        this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
        // This depends on the status manager provider assigned on the line above.
        this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
        this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
        this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
        this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModule, provideContextProvider);
        this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
        this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
        // The server info, external device and label managers all come from the ManagerModule
        // passed in for this service, each keyed off the same login user manager provider.
        this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
        this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
        this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
        this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
        this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
        this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
        this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
        this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
        this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
        // The local repository needs the label repository and preference utilities, so those
        // providers are assigned above. The network repository below takes this provider as an
        // argument, so the two lines cannot swap.
        this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
        this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, provideUserDaoProvider, fileRepositoryLocalProvider, appInfoHelperProvider);
        }
    }

    private final class DriveFileWatchServiceSubcomponentFactory implements ServiceBindingModule_DriveFileWatchService.DriveFileWatchServiceSubcomponent.Factory {
        @Override
        public ServiceBindingModule_DriveFileWatchService.DriveFileWatchServiceSubcomponent create(DriveFileWatchService arg0) {
        // A null service is rejected here before any module is allocated.
        Preconditions.checkNotNull(arg0);
        // Every service instance gets its own WorkEnvironmentModule and ManagerModule. Providers
        // built from them in initialize are therefore never shared between two service
        // subcomponents.
        return new DriveFileWatchServiceSubcomponentImpl(new WorkEnvironmentModule(), new ManagerModule(), arg0);
        }
    }

    private final class AudioPlayBackServiceSubcomponentImpl implements ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent {
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        private final WorkEnvironmentModule workEnvironmentModule;

        private final ManagerModule managerModule;

        private ContentResolver getContentResolver() {
        return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, getContext());
        }

        /**
         * The object is created with no arguments and then has its fields set by member injection.
         * A caller always gets a fully injected helper, never a bare newInstance() result.
         */
        private DownloadCacheHelper getDownloadCacheHelper() {
        return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
        }

        private OfflineAccessHelper getOfflineAccessHelper() {
        return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
        }

        private LocalFileHelper getLocalFileHelper() {
        return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
        }

        private WorkEnvironmentManager getWorkEnvironmentManager() {
        // This builds a fresh StatusManager-to-WorkEnvironmentManager chain on every call. Code
        // that needs one shared manager must keep the returned value instead of calling this
        // again.
        return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
        return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        /**
         * The chain runs StatusManager, then WorkEnvironmentManager, then DriveWorkEnvironment,
         * then WorkEnvironment. Each step takes the previous result, so none of them can be
         * provided before the one it wraps.
         */
        private WorkEnvironment getWorkEnvironment() {
        return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        private FileRepositoryNet getFileRepositoryNet() {
        return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
        }

        private SharedPreferences getSharedPreferences() {
        return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
        return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
        }

        /**
         * Nothing is cached here. One call to this method invokes the module's shared-preferences
         * provider twice, once directly and once through getRxSharedPreferences, and each call to
         * the method repeats both.
         */
        private PreferenceUtilities getPreferenceUtilities() {
        return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
        return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
        }

        private Resources getResources() {
        return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
        }

        private LoginUserManager getLoginUserManager() {
        return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private ServerInfoManager getServerInfoManager() {
        return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
        }

        private ExternalDeviceManager getExternalDeviceManager() {
        return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
        }

        /**
         * The modules are stored in the final fields before initialize runs, so any helper that
         * reads workEnvironmentModule or managerModule during initialization sees them set.
         */
        private AudioPlayBackServiceSubcomponentImpl(WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam, AudioPlayBackService arg0) {
            this.workEnvironmentModule = workEnvironmentModuleParam;
            this.managerModule = managerModuleParam;
            initialize(workEnvironmentModuleParam, managerModuleParam, arg0);
        }
    }

}
