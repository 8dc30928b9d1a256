package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.ShareExtensionActivity;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.FileUploadHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShareExtensionActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShareExtensionActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileCopyWorkManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideActivityManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesDispatcherMainFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper_Factory;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Application-wide injector. It holds the modules and app-level providers that the nested
 * share-extension subcomponent reads through DaggerApplicationInjector.this, so those fields must
 * be set before any subcomponent is built.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Kept as a field because subcomponent methods call the static provide methods with this module
   * instance.
   */
  private final StatusManagerModule statusManagerModule;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private final UtilModule utilModule;

  /**
   * Subcomponent for the share extension activity: wires its providers and injects the activity.
   */
  private final class ShareExtensionActivitySubcomponentImpl
      implements ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent {
    /**
     * Only this module is kept past construction, because getWorkEnvironment needs it after
     * initialize returns. The other modules are captured by the providers built in initialize.
     */
    private final WorkEnvironmentModule workEnvironmentModule;

    private ShareExtensionActivitySubcomponentImpl(ActivityBindingModule.ShareExtensionActivityInstanceModule shareExtensionActivityInstanceModule, WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModule,
        ExceptionInterpreterModule exceptionInterpreterModule,
        ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule,
        ShareExtensionActivity shareExtensionActivityParam) {

      // Set before initialize so the field is in place for any later getWorkEnvironment call.
      // initialize itself reads the parameter, not the field.
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(shareExtensionActivityInstanceModule, workEnvironmentModuleParam, managerModule, exceptionInterpreterModule, reLoginExceptionInterpreterModule, shareExtensionActivityParam);
    }

    private Provider<Activity> activityProvider;

    private Provider<ShareExtensionActivity> shareExtensionActivityProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    /**
     * Calls the module provide methods directly instead of going through the provider fields. Each
     * call therefore runs provideStatusManager and provideWorkEnvironmentManager again, and
     * whether the results are shared depends on the modules.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<FileCopyWorkManager> provideFileCopyWorkManagerProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<NotificationRepositoryNet> notificationRepositoryNetProvider;

    private Provider<FileUploadHelper> fileUploadHelperProvider;

    /**
     * Chains three direct module calls, so one call runs provideStatusManager,
     * provideWorkEnvironmentManager, provideDriveWorkEnvironment and provideWorkEnvironment once
     * each.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    /**
     * Injects the Provider rather than a WorkEnvironment instance. The repository then resolves
     * the environment each time it calls get(), not once at injection.
     */
    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet instance) {
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }

    /**
     * Built with the no-argument factory method, so the work-environment provider is its only
     * dependency and must be injected before use.
     */
    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreterProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<NotLoginDialogHelper> notLoginDialogHelperProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<CoroutineDispatcher> providesDispatcherMainProvider;

    private Provider<NotLoginExceptionHelper> notLoginExceptionHelperProvider;

    private void initialize(final ActivityBindingModule.ShareExtensionActivityInstanceModule shareExtensionActivityInstanceModule,
        final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModule,
        final ExceptionInterpreterModule exceptionInterpreterModule,
        final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule,
        final ShareExtensionActivity shareExtensionActivityParam) {
      // Assigned first because the login-user, work-environment-manager, activity-manager and
      // local-login providers below all take it.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      // provideLoginUserManagerProvider is assigned inside the argument, so it exists from here
      // on. Several later manager providers depend on it.
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider));
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider));
      this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.notificationRepositoryNetProvider = NotificationRepositoryNet_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider);
      this.provideFileCopyWorkManagerProvider = ManagerModule_ProvideFileCopyWorkManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.fileUploadHelperProvider = FileUploadHelper_Factory.create(provideBackgroundTaskManagerProvider, notificationRepositoryNetProvider, provideFileCopyWorkManagerProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
      // Wraps the activity passed to the constructor, so every get() returns that same object.
      // Dagger's InstanceFactory rejects a null instance.
      this.shareExtensionActivityProvider = InstanceFactory.create(shareExtensionActivityParam);
      // Exposes the share activity under the Activity type. The progress dialog, logout helper and
      // not-login dialog helper all take it.
      this.activityProvider = ActivityBindingModule_ShareExtensionActivityInstanceModule_ActivityFactory.create(shareExtensionActivityInstanceModule, shareExtensionActivityProvider);
      this.provideActivityManagerProvider = StatusManagerModule_ProvideActivityManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideSynologyDriveLoginExceptionInterpreterProvider = ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.create(reLoginExceptionInterpreterModule, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // These preference providers are the subcomponent's own. They share names with the outer
      // fields, so unqualified names inside this class refer to them, and outer ones need
      // DaggerApplicationInjector.this.
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(provideWorkEnvironmentProvider, provideServerInfoManagerProvider, providePreferenceUtilitiesProvider);
      this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(providePreferenceUtilitiesProvider);
      // Arguments are positional and must match the order of
      // LoginLogoutRepositoryLocal_Factory.create. Three of the ten come from the outer injector.
      this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, DaggerApplicationInjector.this.provideContextProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, provideContentResolverProvider, provideServerInfoManagerProvider, DaggerApplicationInjector.this.appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, DaggerApplicationInjector.this.documentsRepositoryLocalProvider);
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, activityProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.logoutHelperProvider = LogoutHelper_Factory.create(activityProvider, DaggerApplicationInjector.this.documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, provideWorkEnvironmentProvider, provideStatusManagerProvider, provideServerInfoManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, provideOfflineFileManagerProvider, offlineAccessHelperProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
      this.notLoginDialogHelperProvider = NotLoginDialogHelper_Factory.create(activityProvider, provideActivityManagerProvider, provideSynologyDriveLoginExceptionInterpreterProvider, loginLogoutRepositoryLocalProvider, provideCustomProgressDialogProvider, provideWorkEnvironmentProvider, logoutHelperProvider);
      this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.providesDispatcherMainProvider = UtilModule_ProvidesDispatcherMainFactory.create(utilModule);
      this.notLoginExceptionHelperProvider = NotLoginExceptionHelper_Factory.create(loginLogoutRepositoryNetProvider, notLoginDialogHelperProvider, provideDownloadTaskManagerProvider, providesDispatcherMainProvider);
    }

    /**
     * Entry point for the share activity. The work is delegated to injectShareExtensionActivity.
     */
    @Override
    public void inject(ShareExtensionActivity shareExtensionActivity) {
      injectShareExtensionActivity(shareExtensionActivity);
    }

    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
    }

    /**
     * Bypasses provideDefaultSharedPreferencesProvider and calls the module each time.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    /**
     * Runs provideDefaultSharedPreferences twice per call: once directly and once inside
     * getRxSharedPreferences. Whether both results are the same object depends on UtilModule.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }
  }
}
