package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector;
import com.zalvono.dsdrive.activity.MainActivity;
import com.zalvono.dsdrive.activity.SleepBackupEntryActivity;
import com.zalvono.dsdrive.activity.SleepBackupEntryActivity_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_MainActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupEntryActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupEntryActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.LogoutHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.push.BSPushWizardHelper_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level graph. Its modules and providers are shared by every activity subcomponent,
 * which reach them through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private Provider<Context> provideContextProvider;
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
    /**
     * Final because subcomponents read this module directly and also call provideStatusManager on
     * it outside any provider.
     */
    private final StatusManagerModule statusManagerModule;
    private final UtilModule utilModule;

    /**
     * One instance per SleepBackupEntryActivity. The getX methods are not cached, so every call
     * builds a new object tree. Only the Provider fields set in initialize outlive a single call.
     */
    private final class SleepBackupEntryActivitySubcomponentImpl
            implements ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent {
        private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;
        private Provider<AppStatusManager> provideAppStatusManagerProvider;
        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;
        private final WorkEnvironmentModule workEnvironmentModule;
        private final SleepBackupEntryActivity arg0;
        private final ActivityBindingModule.SleepBackupEntryActivityInstanceModule sleepBackupEntryActivityInstanceModule;
        private final ManagerModule managerModule;

        private SleepBackupEntryActivitySubcomponentImpl(ActivityBindingModule.SleepBackupEntryActivityInstanceModule sleepBackupEntryActivityInstanceModuleParam,
                WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam,
                SleepBackupEntryActivity sleepBackupEntryActivityParam) {
            workEnvironmentModule = workEnvironmentModuleParam;
            arg0 = sleepBackupEntryActivityParam;
            sleepBackupEntryActivityInstanceModule = sleepBackupEntryActivityInstanceModuleParam;
            managerModule = managerModuleParam;
            // Runs after the final fields are assigned, because the getX methods that inject()
            // later relies on read those fields rather than the parameters.
            initialize(sleepBackupEntryActivityInstanceModuleParam, workEnvironmentModuleParam, managerModuleParam,
                    sleepBackupEntryActivityParam);
        }

        /**
         * Looks up the outer DriveWorkEnvironment on every call, so each consumer gets whatever
         * the module derives from it at that moment.
         */
        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule,
                    DaggerApplicationInjector.this.getDriveWorkEnvironment());
        }

        private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
            return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
        }

        /**
         * Called twice per getPreferenceUtilities: once directly and once inside
         * getRxSharedPreferences.
         */
        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule,
                    DaggerApplicationInjector.this.getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule,
                    getSharedPreferences());
        }

        /**
         * Every consumer (AppUpdateManager, both prefs helpers, the local repository,
         * LogoutHelper) gets its own PreferenceUtilities from a fresh module call.
         */
        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule,
                    getSharedPreferences(), getRxSharedPreferences());
        }

        private AppUpdateManager getAppUpdateManager() {
            return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
        }

        /**
         * The Activity binding is derived from the activity this subcomponent was created for.
         * LogoutHelper therefore receives the screen being injected.
         */
        private Activity getActivity() {
            return ActivityBindingModule_SleepBackupEntryActivityInstanceModule_ActivityFactory.activity(sleepBackupEntryActivityInstanceModule,
                    arg0);
        }

        private ContentResolver getContentResolver() {
            return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule,
                    DaggerApplicationInjector.this.getContext());
        }

        /**
         * Skips provideStatusManagerProvider and calls the module directly each time. Changing how
         * StatusManager is provided has to cover this path as well as the provider built in
         * initialize.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule,
                    StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule,
                    getLoginUserManager());
        }

        private BeeStationQuotaPrefsHelper getBeeStationQuotaPrefsHelper() {
            return injectBeeStationQuotaPrefsHelper(BeeStationQuotaPrefsHelper_Factory.newInstance());
        }

        private BSPushWizardHelper getBSPushWizardHelper() {
            return injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
        }

        private LoginLogoutRepositoryLocal getLoginLogoutRepositoryLocal() {
            return injectLoginLogoutRepositoryLocal(LoginLogoutRepositoryLocal_Factory.newInstance());
        }

        private OfflineManager getOfflineManager() {
            return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule,
                    getLoginUserManager());
        }

        private OfflineAccessHelper getOfflineAccessHelper() {
            return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
        }

        private LogoutHelper getLogoutHelper() {
            return injectLogoutHelper(LogoutHelper_Factory.newInstance());
        }

        /**
         * Order matters here. Each provider must be assigned before it is passed into a later
         * create call. provideLoginUserManagerProvider and provideWorkEnvironmentProvider are
         * assigned inside the argument lists so that the next factory captures the new value, not
         * null.
         */
        private void initialize(final ActivityBindingModule.SleepBackupEntryActivityInstanceModule sleepBackupEntryActivityInstanceModuleParam,
                final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam,
                final SleepBackupEntryActivity sleepBackupEntryActivityParam) {
            // Must stay first, because the LoginUserManager factory below captures this field's
            // current value.
            provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
            provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam,
                    provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule,
                    provideStatusManagerProvider));
            provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam,
                    provideLoginUserManagerProvider);
            // Captures the outer provideDriveWorkEnvironmentProvider as it is now. The outer graph
            // must have assigned it before any subcomponent is created.
            // provideWorkEnvironmentProvider is also set here, before
            // injectLoginLogoutRepositoryNet can read it.
            loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam,
                    DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider));
        }

        @Override
        public void inject(SleepBackupEntryActivity instance) {
            injectSleepBackupEntryActivity(instance);
        }

        private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet instance) {
            // Injects the Provider, not a WorkEnvironment. The provider is not wrapped in
            // DoubleCheck, so each get() inside the repository goes back to the module and
            // reflects the current DriveWorkEnvironment.
            LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance,
                    provideWorkEnvironmentProvider);
            return instance;
        }

        private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
            AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            // DoubleCheck.lazy delays building the network repository until the first get(), then
            // returns that same instance on later calls. Until AppUpdateManager asks for it, the
            // repository is never built.
            AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance,
                    DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
            AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            return instance;
        }

        /**
         * Needs getWorkEnvironment and getServerInfoManager. Each call produces its own
         * ServerInfoManager from a fresh LoginUserManager chain.
         */
        private BeeStationQuotaPrefsHelper injectBeeStationQuotaPrefsHelper(BeeStationQuotaPrefsHelper instance) {
            BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            return instance;
        }

        private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
            BSPushWizardHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            return instance;
        }

        /**
         * Mixes direct instances with providers. Context and DriveWorkEnvironment are outer
         * providers, so the repository resolves them on each use rather than at injection time.
         */
        private LoginLogoutRepositoryLocal injectLoginLogoutRepositoryLocal(LoginLogoutRepositoryLocal instance) {
            LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(instance,
                    StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
            LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(instance,
                    DaggerApplicationInjector.this.provideContextProvider);
            LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance,
                    DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
            LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(instance,
                    DaggerApplicationInjector.this.getAppInfoHelper());
            LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(instance, getBeeStationQuotaPrefsHelper());
            LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(instance, getBSPushWizardHelper());
            LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(instance,
                    DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
            return instance;
        }

        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance,
                    DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        /**
         * Builds a complete dependency tree of its own: new network and local repositories, a new
         * ServerInfoManager, OfflineManager and OfflineAccessHelper. It shares no instances with
         * the activity's other fields.
         */
        private LogoutHelper injectLogoutHelper(LogoutHelper instance) {
            LogoutHelper_MembersInjector.injectMActivity(instance, getActivity());
            LogoutHelper_MembersInjector.injectMDocumentsRepositoryLocal(instance,
                    DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
            // A different LoginLogoutRepositoryNet from the one injected into the activity itself,
            // since getLoginLogoutRepositoryNet calls newInstance every time.
            LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
            LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, getLoginLogoutRepositoryLocal());
            LogoutHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            LogoutHelper_MembersInjector.injectMStatusManager(instance,
                    StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
            LogoutHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            LogoutHelper_MembersInjector.injectMDocumentIdDao(instance,
                    DaggerApplicationInjector.this.getDocumentIdDao());
            LogoutHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
            LogoutHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            LogoutHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            LogoutHelper_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
            return instance;
        }

        /**
         * Superclass members are set first, then subclass members. AppStatusManager and
         * ShowCategoryManager are behind DoubleCheck.lazy, so they are built on first use and then
         * reused by that activity instance.
         */
        private SleepBackupEntryActivity injectSleepBackupEntryActivity(SleepBackupEntryActivity instance) {
            BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance,
                    DoubleCheck.lazy(provideAppStatusManagerProvider));
            BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance,
                    DoubleCheck.lazy(provideShowCategoryCheckerProvider));
            SleepBackupEntryActivity_MembersInjector.injectMLoginLogoutRepositoryNet(instance,
                    getLoginLogoutRepositoryNet());
            // AppUpdateManager gets its own lazy LoginLogoutRepositoryNet, separate from the one
            // injected just above.
            SleepBackupEntryActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
            SleepBackupEntryActivity_MembersInjector.injectMLogoutHelper(instance, getLogoutHelper());
            return instance;
        }
    }

    /**
     * Each create call yields a new subcomponent with new module instances. Nothing is shared
     * between two SleepBackupEntryActivity instances except the outer graph.
     */
    private final class SleepBackupEntryActivitySubcomponentFactory
            implements ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent create(SleepBackupEntryActivity sleepBackupEntryActivity) {
            // A null activity throws NullPointerException here, before any module or subcomponent
            // is built.
            Preconditions.checkNotNull(sleepBackupEntryActivity);
            return new SleepBackupEntryActivitySubcomponentImpl(new ActivityBindingModule.SleepBackupEntryActivityInstanceModule(),
                    new WorkEnvironmentModule(), new ManagerModule(), sleepBackupEntryActivity);
        }
    }

    /**
     * One instance per MainActivity. Unlike the sleep-backup subcomponent, it keeps most bindings
     * as Provider fields, including exception-interpreter modules that the other subcomponent does
     * not take.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<MainActivity> arg0Provider;
        private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;
        private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;
        private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;
        private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;
        private Provider<LogoutHelper> logoutHelperProvider;
        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;
        private Provider<AppStatusManager> provideAppStatusManagerProvider;
        private Provider<ContentResolver> provideContentResolverProvider;
        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
        private Provider<LabelManager> provideLabelManagerProvider;
        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<MicroOrm> provideMicroOrmProvider;
        private Provider<OfflineManager> provideOfflineFileManagerProvider;
        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
        private Provider<ServerInfoManager> provideServerInfoManagerProvider;
        private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;
        private final WorkEnvironmentModule workEnvironmentModule;
        private final ManagerModule managerModule;
        private final MainActivity arg0;
        private final ActivityBindingModule.MainActivityInstanceModule mainActivityInstanceModule;
        private final ExceptionInterpreterModule exceptionInterpreterModule;
        private final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule;

        private MainActivitySubcomponentImpl(ActivityBindingModule.MainActivityInstanceModule mainActivityInstanceModuleParam,
                WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam,
                ExceptionInterpreterModule exceptionInterpreterModuleParam,
                ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam, MainActivity mainActivityParam) {
            workEnvironmentModule = workEnvironmentModuleParam;
            managerModule = managerModuleParam;
            arg0 = mainActivityParam;
            mainActivityInstanceModule = mainActivityInstanceModuleParam;
            exceptionInterpreterModule = exceptionInterpreterModuleParam;
            reLoginExceptionInterpreterModule = reLoginExceptionInterpreterModuleParam;
            // Called only after every final field is assigned, so providers built during
            // initialize and anything reading the module fields see non-null modules.
            initialize(mainActivityInstanceModuleParam, workEnvironmentModuleParam, managerModuleParam,
                    exceptionInterpreterModuleParam, reLoginExceptionInterpreterModuleParam, mainActivityParam);
        }
    }
}
