package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SyncLocalFileFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter;
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter_Factory;
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.OpenFileHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. It owns the module instances and the providers that the fragment
 * subcomponent reads from the outer scope.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * The module instances are final and shared: the subcomponent's `initialize` builds its
     * factories from these same three objects.
     */
    private final UtilModule utilModule;

    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

    private final StatusManagerModule statusManagerModule;

    /**
     * Read directly by the fragment subcomponent, which does not declare its own. These must be
     * assigned before any subcomponent runs `initialize`, or its factories capture null.
     */
    private Provider<Context> provideContextProvider;

    private Provider<AppInfoHelper> appInfoHelperProvider;

    private Provider<DocumentIdDao> provideUserDaoProvider;

    private Provider<TimelineBox> provideTimelineBoxProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    /**
     * Several fields here share a name with fields of the enclosing injector (status manager,
     * login user, resources, preferences, work environment). Inside this class the unqualified
     * names refer to these local copies, which `initialize` builds again from the same outer
     * module instances. Context, app info, timeline box and user DAO are not redeclared, so those
     * always come from the outer injector.
     */
    private final class DriveLocalFileFragmentSubcomponentImpl
            implements SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent {
        private final ManagerModule managerModule;

        private Provider<Fragment> provideFragmentProvider;

        private Provider<DriveLocalFileFragment> driveLocalFileFragmentProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        private Provider<ServerInfoManager> provideServerInfoManagerProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<FileInfoHelper> providesFileInfoHelperProvider;

        private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<FileRepositoryNet> fileRepositoryNetProvider;

        private Provider<FileIconHelper> fileIconHelperProvider;

        private Provider<DriveLocalFileAdapter> driveLocalFileAdapterProvider;

        private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

        private Provider<Activity> provideActivityProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * Builds a new helper with no constructor arguments and then fills its fields through
         * member injection.
         */
        private OpenWithHttpsHelper getOpenWithHttpsHelper() {
            return injectOpenWithHttpsHelper(OpenWithHttpsHelper_Factory.newInstance());
        }

        private OpenFileHelper getOpenFileHelper() {
            return injectOpenFileHelper(OpenFileHelper_Factory.newInstance());
        }

        /**
         * Resolves the login user manager first, then asks the subcomponent's own `ManagerModule`
         * for the event manager built on it.
         */
        private FileUpdateEventManager getFileUpdateEventManager() {
            return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
        }

        /**
         * Providers are wired in dependency order. Each `create` call receives the current value
         * of the fields it names, so a field read before its own assignment further down is still
         * null and is captured as null. When adding a binding, place it after every provider it
         * consumes.
         */
        private void initialize(final SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule syncLocalFileFragmentInstanceModule, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule, final ManagerModule managerModule, final ContextBasedModule contextBasedModule, final WorkEnvironmentModule workEnvironmentModule, final DriveLocalFileFragment driveLocalFileFragmentParam) {
            this.providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(utilModule);
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            // The login-user provider is assigned inside this argument on purpose. It must exist
            // before the server-info provider takes it, and it is also read further down for the
            // external-device and label providers. Splitting this line so the assignment comes
            // after any of those reads would hand them a null field.
            this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModule, this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider));
            this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(provideContextProvider, providesFileInfoHelperProvider, provideServerInfoManagerProvider);
            // The work-environment manager depends only on the status manager. The drive
            // environment, the generic work environment and the executor factory further down are
            // all derived from this one provider.
            this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
            this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
            this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModule, provideDriveWorkEnvironmentProvider);
            this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModule, provideContextProvider);
            this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
            this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
            this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
            this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
            this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            // This list must match the factory's parameter order exactly. Every input named here
            // has to be assigned above this line, and the timeline box comes from the outer
            // injector.
            this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
            // The user DAO, app info and context-based inputs come from the outer injector, while
            // the rest are this subcomponent's own providers.
            this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, provideUserDaoProvider, fileRepositoryLocalProvider, appInfoHelperProvider);
            this.fileIconHelperProvider = FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, providesFileInfoHelperProvider, providePreferenceUtilitiesProvider);
            this.driveLocalFileAdapterProvider = DriveLocalFileAdapter_Factory.create(providesFileInfoHelperProvider, fileIconHelperProvider, providePreferenceUtilitiesProvider);
            this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
            // Binds the exact fragment handed to this subcomponent, so every lookup yields that
            // same object. The library's `InstanceFactory.create` refuses a null instance, so a
            // subcomponent cannot be built without a fragment.
            this.driveLocalFileFragmentProvider = InstanceFactory.create(driveLocalFileFragmentParam);
            // Fragment, then the activity derived from it, then the progress dialog built on that
            // activity. The dialog is tied to the activity hosting this particular fragment, so
            // these three lines must stay in this order and after the fragment binding.
            this.provideFragmentProvider = SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory.create(syncLocalFileFragmentInstanceModule, driveLocalFileFragmentProvider);
            this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModule, provideFragmentProvider);
            this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
        }

        /**
         * Entry point for the fragment. It only fills the fragment's fields and does not construct
         * the fragment.
         */
        @Override
        public void inject(DriveLocalFileFragment driveLocalFileFragment) {
            injectDriveLocalFileFragment(driveLocalFileFragment);
        }

        /**
         * Sets fields on an instance the caller already built and returns that same instance, so
         * construction and injection can be chained in one expression.
         */
        private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
                DriveFileEntryInterpreter instance) {
            DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, getContext());
            // The file info helper is taken straight from the module method on each call instead
            // of through the provider field. The injected value comes from `utilModule` alone,
            // with no other dependencies.
            DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
            DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            OfflineAccessHelper_MembersInjector.injectMContext(instance, getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        /**
         * Eight members are set, one per dependency. Apart from the local repository provider,
         * each one is resolved at the time of this call.
         */
        private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
            // Hands over the provider rather than a built repository. The local repository is
            // therefore obtained when `FileRepositoryNet` asks for it, not at the moment these
            // members are injected.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        /**
         * The network repository is resolved here, which in turn resolves everything listed for
         * it. Injecting one icon helper therefore builds that whole chain.
         */
        private FileIconHelper injectFileIconHelper(FileIconHelper instance) {
            FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            FileIconHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            FileIconHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
            FileIconHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            return instance;
        }

        /**
         * The ORM is produced by the module method directly rather than through
         * `provideMicroOrmProvider`.
         */
        private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
            LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
            return instance;
        }

        private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
            FileRepositoryLocal_MembersInjector.injectMContext(instance, getContext());
            FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
            FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
            FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
            FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, getTimelineBox());
            return instance;
        }

        /**
         * Only the app info helper is injected. Any other fields of `SyncOfficeHelper` are left as
         * the class initializes them.
         */
        private SyncOfficeHelper injectSyncOfficeHelper(SyncOfficeHelper instance) {
            SyncOfficeHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        /**
         * Needs both the context and the app info helper, and both come from the outer injector.
         */
        private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
            DownloadCacheHelper_MembersInjector.injectMContext(instance, getContext());
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
            // Both of these are passed as providers, so the work environment and executor factory
            // are looked up when used. The download cache helper, by contrast, is resolved once
            // here.
            OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
            OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            return instance;
        }
    }
}
