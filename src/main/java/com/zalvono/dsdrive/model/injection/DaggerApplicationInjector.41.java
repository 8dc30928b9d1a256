package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.SharingPermissionFragment;
import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment;
import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingPermissionFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingProtectionLinkFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideClipboardManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.MyViewModelFactory;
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
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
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
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.ProtectionLinkActionSheet;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * Shared by every subcomponent. Each injection calls get() on it once.
     */
    private Provider<MyViewModelFactory> myViewModelFactoryProvider;
    private Provider<Context> provideContextProvider;
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<TimelineBox> provideTimelineBoxProvider;
    /**
     * Modules are kept as fields so the inner subcomponents can reach them through
     * DaggerApplicationInjector.this. Whether a provided value is shared depends on the module
     * method, since the getters call it directly each time.
     */
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;

    /**
     * One instance exists per injected SharingPermissionFragment, and it keeps that fragment as
     * arg0 for the fragment-scoped bindings.
     */
    private final class SharingPermissionFragmentSubcomponentImpl implements SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent {
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        /**
         * These provider fields share names with fields of the enclosing class. Unqualified names
         * inside this class mean the subcomponent's own providers; the application-level ones must
         * be reached through DaggerApplicationInjector.this.
         */
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        private final SharingPermissionFragment arg0;

        private final SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule sharingPermissionFragmentInstanceModule;

        private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

        private final ContextBasedModule contextBasedModule;

        private final WorkEnvironmentModule workEnvironmentModule;

        private final ManagerModule managerModule;

        private final ExceptionInterpreterModule exceptionInterpreterModule;

        /**
         * Each call creates a new ServerFeatureHelper and fills its fields. Callers such as
         * injectSharingRepositoryNet therefore each get their own instance rather than a shared
         * one.
         */
        private ServerFeatureHelper getServerFeatureHelper() {
            return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
        }

        private SharingRepositoryNet getSharingRepositoryNet() {
            return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
        }

        private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
            return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
        }

        private OfflineAccessHelper getOfflineAccessHelper() {
            return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
        }

        private FileUpdateEventManager getFileUpdateEventManager() {
            return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
        }

        private AppStatusManager getAppStatusManager() {
            return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
        }

        private FileRepositoryNet getFileRepositoryNet() {
            return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
        }

        /**
         * Module fields are stored before initialize runs, and initialize must finish before
         * inject is called. The getters read these fields, while the provider fields exist only
         * after initialize.
         */
        private SharingPermissionFragmentSubcomponentImpl(SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule sharingPermissionFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, ContextBasedModule contextBasedModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, SharingPermissionFragment arg0Param) {
            this.arg0 = arg0Param;
            this.sharingPermissionFragmentInstanceModule = sharingPermissionFragmentInstanceModuleParam;
            this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
            this.contextBasedModule = contextBasedModuleParam;
            this.workEnvironmentModule = workEnvironmentModuleParam;
            this.managerModule = managerModuleParam;
            this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
            initialize(sharingPermissionFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, workEnvironmentModuleParam, arg0Param);
        }

        /**
         * Resolves the StatusManager and then the LoginUserManager through the static module
         * methods on every call. It never reads provideLoginUserManagerProvider, so this path and
         * the provider path reach the module separately.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private Fragment getFragment() {
            return SupportFragmentBindingModule_SharingPermissionFragmentInstanceModule_ProvideFragmentFactory.provideFragment(sharingPermissionFragmentInstanceModule, arg0);
        }

        /**
         * The activity is taken from the injected fragment by way of the fragment instance module.
         * It therefore depends on arg0, not on the application context.
         */
        private Activity getActivity() {
            return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
        }

        /**
         * Uses the application-level context, not the activity, so the clipboard binding does not
         * depend on the fragment.
         */
        private ClipboardManager getClipboardManager() {
            return ContextBasedModule_ProvideClipboardManagerFactory.provideClipboardManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
        }

        /**
         * Every call rebuilds the chain StatusManager, then WorkEnvironmentManager, through the
         * module methods. getDriveWorkEnvironment, getWorkEnvironment and getApiManager each add
         * one more step on top of this.
         */
        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        private ApiManager getApiManager() {
            return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironment());
        }

        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
        }

        private ExternalDeviceManager getExternalDeviceManager() {
            return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
        }

        private Resources getResources() {
            return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
        }

        /**
         * getSharedPreferences is reached twice per call: once directly and once through
         * getRxSharedPreferences. Both reads use the same module and context.
         */
        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        private FileIconHelper getFileIconHelper() {
            return injectFileIconHelper(FileIconHelper_Factory.newInstance());
        }

        private DownloadCacheHelper getDownloadCacheHelper() {
            return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
        }

        private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
            return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
        }

        /**
         * The login interpreter is built first and handed in as a dependency. The drive
         * interpreter also needs a ServerInfoManager resolved through the current
         * LoginUserManager.
         */
        private ExceptionInterpreter getNamedExceptionInterpreter() {
            return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
        }

        /**
         * Order matters here: each provider is built from providers assigned on the lines above
         * it. Moving a line earlier would pass a still-null field into that factory's create call.
         */
        private void initialize(final SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule sharingPermissionFragmentInstanceModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, final ManagerModule managerModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final ContextBasedModule contextBasedModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final SharingPermissionFragment arg0Param) {
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
            // The content resolver is built from the application-level context provider.
            this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
            // This subcomponent builds its own StatusManager and LoginUserManager providers from
            // the shared statusManagerModule. It does not reuse the enclosing class's
            // provideStatusManagerProvider or provideLoginUserManagerProvider fields.
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, this.provideStatusManagerProvider);
            // LabelManager depends on the LoginUserManager provider assigned just above.
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
            // LabelRepositoryLocal needs both the content resolver and MicroOrm providers, so
            // those must already be set.
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(this.provideContentResolverProvider, this.provideMicroOrmProvider);
            this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
            // RxSharedPreferences wraps the default SharedPreferences provider, which must be
            // assigned first.
            this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, this.provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, this.provideDefaultSharedPreferencesProvider, this.provideDefaultRxSharedPreferencesProvider);
            // Must stay last, because it consumes six providers assigned above. The TimelineBox
            // provider and the context provider come from the application-level component, not
            // from this subcomponent.
            this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, this.provideMicroOrmProvider, this.provideContentResolverProvider, this.provideLabelManagerProvider, this.labelRepositoryLocalProvider, this.providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
        }

        /**
         * Entry point for the fragment. All members are resolved at this moment, so the fragment
         * must not use them before this call.
         */
        @Override
        public void inject(SharingPermissionFragment fragment) {
            injectSharingPermissionFragment(fragment);
        }

        /**
         * ApiManager is injected before ServerInfoManager. Each one is freshly resolved through
         * the work-environment and login-user chains.
         */
        private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
            ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
            ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        /**
         * Each SharingRepositoryNet receives its own WorkEnvironment and ServerFeatureHelper. The
         * app-info helper comes from the application-level component.
         */
        private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
            SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
            return instance;
        }
    }

    /**
     * The subcomponent for SharingProtectionLinkFragment, built by the factory below, with one
     * instance per fragment.
     */
    private final class SharingProtectionLinkFragmentSubcomponentImpl implements SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent {
        private Provider<ProtectionLinkActionSheet> protectionLinkActionSheetProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * Fills the fragment's fields, in order, with values resolved at injection time. The
         * context injected here is the activity derived from the fragment, not the application
         * context.
         */
        private SharingProtectionLinkFragment injectSharingProtectionLinkFragment(SharingProtectionLinkFragment instance) {
            SharingProtectionLinkFragment_MembersInjector.injectMContext(instance, getActivity());
            SharingProtectionLinkFragment_MembersInjector.injectMClipboardManager(instance, getClipboardManager());
            SharingProtectionLinkFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            SharingProtectionLinkFragment_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
            SharingProtectionLinkFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            SharingProtectionLinkFragment_MembersInjector.injectMFileIconHelper(instance, getFileIconHelper());
            SharingProtectionLinkFragment_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
            SharingProtectionLinkFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            // Passes the provider itself rather than a single instance. The fragment can then
            // obtain action sheets and progress dialogs as needed after injection.
            SharingProtectionLinkFragment_MembersInjector.injectMProtectionLinkActionSheetProvider(instance, this.protectionLinkActionSheetProvider);
            SharingProtectionLinkFragment_MembersInjector.injectMCustomProgressDialogProvider(instance, this.provideCustomProgressDialogProvider);
            SharingProtectionLinkFragment_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            SharingProtectionLinkFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
            SharingProtectionLinkFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
            // Reads the shared view-model factory from the application-level provider once per
            // injected fragment.
            SharingProtectionLinkFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationInjector.this.myViewModelFactoryProvider.get());
            SharingProtectionLinkFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            return instance;
        }
    }

    /**
     * Creates a separate subcomponent for each SharingProtectionLinkFragment passed in.
     */
    private final class SharingProtectionLinkFragmentSubcomponentFactory implements SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent create(SharingProtectionLinkFragment arg0) {
            // A null fragment is rejected here with a NullPointerException, before any module is
            // created.
            Preconditions.checkNotNull(arg0);
            // Every module is created fresh for each fragment, so no module state carries over
            // between fragments.
            return new SharingProtectionLinkFragmentSubcomponentImpl(new SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new WorkEnvironmentModule(), arg0);
        }
    }
}
