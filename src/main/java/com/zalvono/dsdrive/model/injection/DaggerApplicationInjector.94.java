package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.MainActivity;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_MainActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_MainActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesDispatcherMainFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.push.BSPushWizardHelper_MembersInjector;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root injector for application-wide bindings. The nested MainActivitySubcomponentImpl builds one
 * object graph per MainActivity and reads these outer provider fields and module instances while
 * it initializes, so they must be assigned before any subcomponent is created.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private Provider<AppInfoHelper> appInfoHelperProvider;

    private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

    /**
     * Shared with every subcomponent. The per-activity preference, content resolver, repository
     * and logout factories all capture this provider, so it has to be non-null by the time
     * initialize runs in the nested class.
     */
    private Provider<Context> provideContextProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<TimelineBox> provideTimelineBoxProvider;

    private Provider<DocumentIdDao> provideUserDaoProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    /**
     * The modules are final and shared. Subcomponents call their provide methods directly as well
     * as through factories, so every activity graph uses the same module instances.
     */
    private final StatusManagerModule statusManagerModule;

    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

    private final UtilModule utilModule;

    /**
     * Per-activity graph for MainActivity. It combines the outer application modules with the
     * modules passed to initialize and the concrete MainActivity instance.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
        private Provider<Activity> activityProvider;

        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * These fields have the same names as providers in the outer class. Inside this class an
         * unqualified name always means the inner field, and reaching the outer one needs
         * DaggerApplicationInjector.this.
         */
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

        private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

        private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

        private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

        private Provider<LogoutHelper> logoutHelperProvider;

        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

        /**
         * Wraps the exact MainActivity passed to initialize. Everything built from
         * activityProvider, such as the progress dialog and LogoutHelper, is tied to that one
         * activity.
         */
        private Provider<MainActivity> arg0Provider;

        /**
         * Order matters here. Each factory is given the current value of the provider fields it
         * depends on, so a field read before its own assignment would be captured as null. For
         * example, StatusManager is created before LoginUserManager, which comes before the app
         * status, show category, server info, offline and label managers. Fields that come from
         * the outer injector (context, AppInfoHelper, DocumentsRepositoryLocal, TimelineBox,
         * DocumentIdDao) must already be set there.
         */
        private void initialize(final ActivityBindingModule.MainActivityInstanceModule mainActivityInstanceModuleParam,
                final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam,
                final ExceptionInterpreterModule exceptionInterpreterModuleParam,
                final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
                final MainActivity mainActivityParam) {
            // None of these factories is wrapped in a caching provider, so each get() goes back to
            // the module method or constructor. Whether callers share one instance depends on the
            // module, not on this graph.
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
            this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
            this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
            // The work environment chain depends on this order: WorkEnvironmentManager, then
            // DriveWorkEnvironment, then the WorkEnvironment the network repository and helpers
            // consume.
            this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
            this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
            this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
            this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
            this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
            this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(provideWorkEnvironmentProvider, provideServerInfoManagerProvider, providePreferenceUtilitiesProvider);
            this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(providePreferenceUtilitiesProvider);
            // This is the widest dependency list in the graph. Everything it names, including the
            // BeeStation and push helpers built just above and the outer AppInfoHelper and
            // DocumentsRepositoryLocal providers, must be assigned before this line.
            this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, provideContextProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, provideContentResolverProvider, provideServerInfoManagerProvider, appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, documentsRepositoryLocalProvider);
            // InstanceFactory.create rejects a null instance, so a subcomponent cannot be
            // initialized without a real MainActivity.
            this.arg0Provider = InstanceFactory.create(mainActivityParam);
            this.activityProvider = ActivityBindingModule_MainActivityInstanceModule_ActivityFactory.create(mainActivityInstanceModuleParam, arg0Provider);
            this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, activityProvider);
            this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
            this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
            this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
            // LogoutHelper needs both the activity-bound provider and the outer DocumentIdDao and
            // TimelineBox providers, so it can only be created after activityProvider and the
            // repository providers exist.
            this.logoutHelperProvider = LogoutHelper_Factory.create(activityProvider, documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, provideWorkEnvironmentProvider, provideStatusManagerProvider, provideServerInfoManagerProvider, provideUserDaoProvider, provideOfflineFileManagerProvider, offlineAccessHelperProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
            // Depends on labelRepositoryLocalProvider and provideLabelManagerProvider from the
            // previous lines, so this has to stay last.
            this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Fills the fields of an already-constructed LabelRepositoryLocal. MicroOrm comes straight
         * from the module method rather than from provideMicroOrmProvider, so each injection asks
         * the module again.
         */
        private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
            LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            return instance;
        }

        /**
         * The label repository is resolved through getLabelRepositoryLocal at injection time and
         * is not shared with labelRepositoryLocalProvider.
         */
        private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
            FileRepositoryLocal_MembersInjector.injectMContext(instance, getContext());
            FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
            FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
            FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, getTimelineBox());
            return instance;
        }

        private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
            DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, getContext());
            DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
            DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        /**
         * Hands over the provider itself, not a WorkEnvironment. The repository resolves it on
         * each get(), so it follows whatever the DriveWorkEnvironment chain yields at that moment.
         */
        private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet instance) {
            LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            return instance;
        }

        /**
         * Most dependencies are handed over as providers, so the progress dialog, local repository
         * and LogoutHelper are created only when the helper asks for them.
         */
        private NotLoginDialogHelper injectNotLoginDialogHelper(NotLoginDialogHelper instance) {
            NotLoginDialogHelper_MembersInjector.injectMActivity(instance, getActivity());
            NotLoginDialogHelper_MembersInjector.injectMActivityManager(instance, getActivityManager());
            NotLoginDialogHelper_MembersInjector.injectMLoginExceptionInterpreter(instance, getLoginExceptionInterpreter());
            NotLoginDialogHelper_MembersInjector.injectMLoginLogoutRepositoryLocalProvider(instance, loginLogoutRepositoryLocalProvider);
            NotLoginDialogHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
            NotLoginDialogHelper_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            NotLoginDialogHelper_MembersInjector.injectMLogoutHelperProvider(instance, logoutHelperProvider);
            // Method injection runs after all field injections. It must stay last so the progress
            // dialog provider and the activity are already set when it runs.
            NotLoginDialogHelper_MembersInjector.injectInitProgressDialog(instance);
            return instance;
        }

        /**
         * The dialog helper is built freshly through getNotLoginDialogHelper, with its own
         * progress-dialog initialization, for every NotLoginExceptionHelper injected.
         */
        private NotLoginExceptionHelper injectNotLoginExceptionHelper(NotLoginExceptionHelper instance) {
            NotLoginExceptionHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
            NotLoginExceptionHelper_MembersInjector.injectMNotLoginDialogHelper(instance, getNotLoginDialogHelper());
            NotLoginExceptionHelper_MembersInjector.injectMDownloadTaskManager(instance, getDownloadTaskManager());
            // The coroutine dispatcher comes from the module's main-dispatcher method each time,
            // not from a stored provider.
            NotLoginExceptionHelper_MembersInjector.injectMCoroutineDispatcher(instance, UtilModule_ProvidesDispatcherMainFactory.providesDispatcherMain(DaggerApplicationInjector.this.utilModule));
            return instance;
        }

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
         * mWorkEnvironmentProvider receives the DriveWorkEnvironment provider here, unlike the
         * WorkEnvironment provider used by the network repository and the dialog helper. The
         * context is also passed as a provider, so it is resolved lazily.
         */
        private LoginLogoutRepositoryLocal injectLoginLogoutRepositoryLocal(LoginLogoutRepositoryLocal instance) {
            // The status manager comes straight from the outer module's provide method, bypassing
            // provideStatusManagerProvider.
            LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
            LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(instance, provideContextProvider);
            LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
            LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(instance, getBeeStationQuotaPrefsHelper());
            LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(instance, getBSPushWizardHelper());
            LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(instance, getDocumentsRepositoryLocal());
            return instance;
        }
    }
}
