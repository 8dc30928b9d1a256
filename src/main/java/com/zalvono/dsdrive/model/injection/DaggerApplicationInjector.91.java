package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.AppLinkActivity;
import com.zalvono.dsdrive.activity.AppLinkActivity_MembersInjector;
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector;
import com.zalvono.dsdrive.activity.SleepBackupActivity;
import com.zalvono.dsdrive.activity.SleepBackupActivity_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AppLinkActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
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
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.LogoutHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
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

/**
 * Application-wide injector. Each activity gets its own subcomponent, built through the inner
 * factories, which reads shared bindings through DaggerApplicationInjector.this. Nothing here
 * caches a value unless it goes through DoubleCheck.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final UtilModule utilModule;

  /**
   * Handed to activity-level objects as a Provider rather than a value, so the receiver resolves
   * the Context each time it calls get().
   */
  private Provider<Context> provideContextProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;


  /**
   * Builds a fresh subcomponent with fresh module instances for every SleepBackupActivity, so
   * activities share only what the outer injector holds.
   */
  private final class SleepBackupActivitySubcomponentFactory
      implements ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent create(
        SleepBackupActivity activity) {
      // A null activity fails here with a NullPointerException, before any module is built.
      Preconditions.checkNotNull(activity);
      return new SleepBackupActivitySubcomponentImpl(new ActivityBindingModule.SleepBackupActivityInstanceModule(), new WorkEnvironmentModule(), new ManagerModule(), activity);
    }
  }

  /**
   * Same pattern as the sleep-backup factory, but with sharing-token work environment and
   * exception-interpreter modules in place of WorkEnvironmentModule.
   */
  private final class AppLinkActivitySubcomponentFactory
      implements ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent create(
        AppLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppLinkActivitySubcomponentImpl(new ActivityBindingModule.AppLinkActivityInstanceModule(), new ActivitySharingTokenModule(), new SharingTokenWorkEnvironmentModule(), new ManagerModule(), new ExceptionInterpreterModule(), activity);
    }
  }

  /**
   * Each get* method below calls its factory or module method anew on every use. Two injection
   * points asking for the same type therefore receive separate results unless the module itself
   * returns a shared object.
   */
  private final class SleepBackupActivitySubcomponentImpl
      implements ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final SleepBackupActivity activity;

    private final ActivityBindingModule.SleepBackupActivityInstanceModule sleepBackupActivityInstanceModule;

    private final ManagerModule managerModule;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    /**
     * Shadows the outer field of the same name. Inside this class the name refers to this
     * subcomponent's provider, built from statusManagerModule in initialize.
     */
    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private SleepBackupActivitySubcomponentImpl(
        ActivityBindingModule.SleepBackupActivityInstanceModule sleepBackupActivityInstanceModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam,
        SleepBackupActivity activityParam) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.activity = activityParam;
      this.sleepBackupActivityInstanceModule = sleepBackupActivityInstanceModuleParam;
      this.managerModule = managerModuleParam;
      // Runs after all module fields are set, because initialize hands the module references to
      // provider factories.
      initialize(sleepBackupActivityInstanceModuleParam, workEnvironmentModuleParam, managerModuleParam, activityParam);
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      // Calls getSharedPreferences again instead of reusing a value. Both calls go to the same
      // module method with the same context.
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // Runs the default-preferences method twice per call: once directly and once inside
      // getRxSharedPreferences.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      // Fields are set after construction, so the constructor of LoginLogoutRepositoryNet cannot
      // rely on injected members.
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
    }

    private Activity getActivity() {
      return ActivityBindingModule_SleepBackupActivityInstanceModule_ActivityFactory.activity(sleepBackupActivityInstanceModule, activity);
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, DaggerApplicationInjector.this.getContext());
    }

    private LoginUserManager getLoginUserManager() {
      // Asks the module for a new StatusManager on every call instead of going through
      // provideStatusManagerProvider. Whether the result is shared depends on StatusManagerModule.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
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
      return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LogoutHelper getLogoutHelper() {
      return injectLogoutHelper(LogoutHelper_Factory.newInstance());
    }

    /**
     * Order matters. Each factory stores the provider reference it receives at creation. Moving a
     * line above the one that assigns its input would capture null. The status manager comes
     * first, then the login user manager, then the managers built from it. The work environment
     * must exist before the net repository.
     */
    private void initialize(final ActivityBindingModule.SleepBackupActivityInstanceModule sleepBackupActivityInstanceModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam, final SleepBackupActivity activityParam) {
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // Reads the outer provider when the subcomponent is created, so the outer injector must
      // already hold it at that point.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
    }

    @Override
    public void inject(SleepBackupActivity activity) {
      injectSleepBackupActivity(activity);
    }

    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(
        LoginLogoutRepositoryNet instance) {
      // Passes the Provider itself, so the repository resolves the work environment on each get()
      // rather than once here.
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }

    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // The Lazy creates its repository on the first get() and then reuses it. That instance is
      // separate from the ones getLoginLogoutRepositoryNet builds for the activity and for
      // LogoutHelper.
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private BeeStationQuotaPrefsHelper injectBeeStationQuotaPrefsHelper(
        BeeStationQuotaPrefsHelper instance) {
      // BeeStationQuotaPrefsHelper and LogoutHelper each get their own ServerInfoManager and
      // PreferenceUtilities from separate get* calls.
      BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private LoginLogoutRepositoryLocal injectLoginLogoutRepositoryLocal(
        LoginLogoutRepositoryLocal instance) {
      LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
      // Gets providers for Context and the drive work environment, not values. The helpers below
      // are each built new for this repository, so it shares none of them with LogoutHelper.
      LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(instance, provideContextProvider);
      LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
      LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      // Built on each call, together with its own ServerInfoManager and preferences.
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(instance, getBeeStationQuotaPrefsHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(instance, getBSPushWizardHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(instance, DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LogoutHelper injectLogoutHelper(LogoutHelper instance) {
      // Every dependency here is built anew per LogoutHelper. Its net and local repositories are
      // separate objects from the ones the activity receives directly.
      LogoutHelper_MembersInjector.injectMActivity(instance, getActivity());
      LogoutHelper_MembersInjector.injectMDocumentsRepositoryLocal(instance, DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, getLoginLogoutRepositoryLocal());
      LogoutHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // Like getLoginUserManager, this asks the module for a StatusManager again instead of
      // reusing provideStatusManagerProvider.
      LogoutHelper_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
      LogoutHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      LogoutHelper_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // The OfflineManager is built from a separately created LoginUserManager, not from the one
      // behind provideAppStatusManagerProvider.
      LogoutHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      LogoutHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      LogoutHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LogoutHelper_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private SleepBackupActivity injectSleepBackupActivity(SleepBackupActivity instance) {
      // Base-class fields are set first, then SleepBackupActivity's own. Each setter only assigns,
      // so the order is by class, not by dependency.
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      SleepBackupActivity_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      // This repository is separate from the one held by AppUpdateManager's Lazy and from
      // LogoutHelper's.
      SleepBackupActivity_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      SleepBackupActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      SleepBackupActivity_MembersInjector.injectMLogoutHelper(instance, getLogoutHelper());
      return instance;
    }
  }

  /**
   * Injects AppLinkActivity the same way as the sleep-backup subcomponent, with sharing-token,
   * exception-interpreter and progress-dialog bindings added.
   */
  private final class AppLinkActivitySubcomponentImpl
      implements ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent {
    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    /**
     * Same dependency set and order as in the sleep-backup subcomponent. Every dependency is built
     * fresh for each LogoutHelper, so none is shared with the activity.
     */
    private LogoutHelper injectLogoutHelper(LogoutHelper instance) {
      LogoutHelper_MembersInjector.injectMActivity(instance, getActivity());
      LogoutHelper_MembersInjector.injectMDocumentsRepositoryLocal(instance, DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, getLoginLogoutRepositoryLocal());
      LogoutHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      LogoutHelper_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
      LogoutHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      LogoutHelper_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      LogoutHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      LogoutHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      LogoutHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LogoutHelper_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private AppLinkActivity injectAppLinkActivity(AppLinkActivity instance) {
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // Base-class members go in before the AppLinkActivity members, as in the sleep-backup
      // subcomponent.
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      AppLinkActivity_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      AppLinkActivity_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      AppLinkActivity_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
      AppLinkActivity_MembersInjector.injectMUseCase(instance, getUseCase());
      AppLinkActivity_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      // Passes a Provider rather than a dialog, so the activity decides when, and how often, to
      // obtain one.
      AppLinkActivity_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      AppLinkActivity_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
      AppLinkActivity_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      AppLinkActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      AppLinkActivity_MembersInjector.injectMLogoutHelper(instance, getLogoutHelper());
      return instance;
    }
  }
}
