package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.BackupTargetPathFragment;
import com.zalvono.dsdrive.fragment.MoreNavigationFragment;
import com.zalvono.dsdrive.fragment.MoreNavigationFragment_Preferences_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_MorePreferencesInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupTargetPathFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMorePreferences;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackupFolderManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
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
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper_Factory;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the application-level modules and providers. The fragment subcomponents are inner classes
 * so they can read these fields and reuse them when building their own graphs.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  /**
   * Graph for one MoreNavigationFragment.Preferences instance. Several fields here reuse the names
   * of the enclosing injector's providers and shadow them. Inside this class, an unqualified name
   * such as provideStatusManagerProvider means this class's own field, which is built in
   * initialize, not the outer one.
   */
  private final class PreferencesSubcomponentImpl implements SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent {
    private Provider<MoreNavigationFragment.Preferences> arg0Provider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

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

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<NotLoginExceptionHelper> notLoginExceptionHelperProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private void initialize(
        final SupportFragmentBindingModule.MorePreferencesInstanceModule morePreferencesInstanceModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam, 
        final ExceptionInterpreterModule exceptionInterpreterModuleParam, 
        final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam, 
        final WorkEnvironmentModule workEnvironmentModuleParam, 
        final MoreNavigationFragment.Preferences arg0Param) {
      // Order matters throughout initialize. Each create() call keeps the provider reference it is
      // given at that moment, so a provider must be assigned above its first use. If one line
      // moved below a user, that user would hold null and fail only when get() is first called.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
      // Wraps the fragment passed to the factory, so every get() returns that same instance. The
      // Fragment and Activity providers below are derived from it.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.provideFragmentProvider = SupportFragmentBindingModule_MorePreferencesInstanceModule_ProvideFragmentFactory.create(morePreferencesInstanceModuleParam, arg0Provider);
      // The Activity comes from the fragment, so the progress dialog and the logout and not-login
      // helpers are tied to whatever activity hosts this fragment when they are created.
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      this.provideActivityManagerProvider = StatusManagerModule_ProvideActivityManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      // provideContextProvider, appInfoHelperProvider, documentsRepositoryLocalProvider,
      // provideUserDaoProvider and provideTimelineBoxProvider are not declared in this class. They
      // resolve to the enclosing injector's fields, so those must be assigned before this
      // subcomponent is initialized.
      this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, provideContextProvider);
      // The re-login interpreter is built on top of the Context-based interpreter from the line
      // above. The two are distinct bindings of the same LoginExceptionInterpreter type.
      this.provideSynologyDriveLoginExceptionInterpreterProvider = ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.create(reLoginExceptionInterpreterModuleParam, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      // PreferenceUtilities takes both the plain and the Rx preferences. Both derive from
      // provideDefaultSharedPreferencesProvider, so they read the same default preferences.
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(provideWorkEnvironmentProvider, provideServerInfoManagerProvider, providePreferenceUtilitiesProvider);
      this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(providePreferenceUtilitiesProvider);
      this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, provideContextProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, provideContentResolverProvider, provideServerInfoManagerProvider, appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, documentsRepositoryLocalProvider);
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
      // LogoutHelper needs both login/logout repositories and the offline helpers. These are
      // assigned above, which is why this line follows them.
      this.logoutHelperProvider = LogoutHelper_Factory.create(provideActivityProvider, documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, provideWorkEnvironmentProvider, provideStatusManagerProvider, provideServerInfoManagerProvider, provideUserDaoProvider, provideOfflineFileManagerProvider, offlineAccessHelperProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
      // NotLoginDialogHelper takes logoutHelperProvider and the re-login interpreter. Both must
      // already be set, so this line must stay after them.
      this.notLoginDialogHelperProvider = NotLoginDialogHelper_Factory.create(provideActivityProvider, provideActivityManagerProvider, provideSynologyDriveLoginExceptionInterpreterProvider, loginLogoutRepositoryLocalProvider, provideCustomProgressDialogProvider, provideWorkEnvironmentProvider, logoutHelperProvider);
      this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.providesDispatcherMainProvider = UtilModule_ProvidesDispatcherMainFactory.create(utilModule);
      // Last step, because it depends on the dialog helper, the download manager and the main
      // dispatcher, all assigned above.
      this.notLoginExceptionHelperProvider = NotLoginExceptionHelper_Factory.create(loginLogoutRepositoryNetProvider, notLoginDialogHelperProvider, provideDownloadTaskManagerProvider, providesDispatcherMainProvider);
    }

    @Override
    public void inject(MoreNavigationFragment.Preferences arg0) {
      injectPreferences(arg0);
    }

    /**
     * Sets fields on an instance that already exists and returns that same instance, so it can
     * wrap a newly constructed helper in one expression.
     */
    private BeeStationQuotaPrefsHelper injectBeeStationQuotaPrefsHelper(
        BeeStationQuotaPrefsHelper instance) {
      BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    /**
     * Fills the fragment's fields one by one. Every getter other than the lazy helper runs its
     * provide method at call time, so these values are built during inject and not earlier.
     */
    private MoreNavigationFragment.Preferences injectPreferences(
        MoreNavigationFragment.Preferences instance) {
      MoreNavigationFragment_Preferences_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      MoreNavigationFragment_Preferences_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      MoreNavigationFragment_Preferences_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      MoreNavigationFragment_Preferences_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      MoreNavigationFragment_Preferences_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      MoreNavigationFragment_Preferences_MembersInjector.injectMBsQuotaHelper(instance, getBeeStationQuotaPrefsHelper());
      // The helper is wrapped in a Dagger Lazy, so NotLoginExceptionHelper, and with it the
      // network repository, dialog helper and logout helper behind it, is only built on the
      // fragment's first get(). That Lazy then caches the instance, so later get() calls return
      // the same helper.
      MoreNavigationFragment_Preferences_MembersInjector.injectMLazyNotLoginExceptionHelper(instance, DoubleCheck.lazy(notLoginExceptionHelperProvider));
      return instance;
    }
  }

  private final class PreferencesSubcomponentFactory implements SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent create(MoreNavigationFragment.Preferences arg0) {
      // A null fragment throws NullPointerException here, before any module or provider is
      // created.
      Preconditions.checkNotNull(arg0);
      // Each call creates fresh module instances. No module state is shared between two fragments'
      // subcomponents, apart from the enclosing injector's modules.
      return new PreferencesSubcomponentImpl(new SupportFragmentBindingModule.MorePreferencesInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), new ReLoginExceptionInterpreterModule(), new WorkEnvironmentModule(), arg0);
    }
  }

  /**
   * Graph for one BackupTargetPathFragment. Unlike the preferences subcomponent, its getters call
   * the static provide methods directly. Each call runs the provide chain again, and nothing is
   * cached in this class.
   */
  private final class BackupTargetPathFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent {
    private Provider<BackupTargetPathFragment> arg0Provider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private final ManagerModule managerModule;

    private BackupTargetPathFragmentSubcomponentImpl(
        SupportFragmentBindingModule.BackupTargetPathFragmentInstanceModule backupTargetPathFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, 
        ManagerModule managerModuleParam, BackupTargetPathFragment arg0Param) {
      // Stored before initialize runs, because the getter methods read managerModule from this
      // field, not from the constructor argument.
      this.managerModule = managerModuleParam;
      initialize(backupTargetPathFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, arg0Param);
    }

    private LoginUserManager getLoginUserManager() {
      // Builds the LoginUserManager from a StatusManager obtained on the same call.
      // getBackupFolderManager, getAppStatusManager and getLabelManager each repeat this chain.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private BackupFolderManager getBackupFolderManager() {
      return ManagerModule_ProvideBackupFolderManagerFactory.provideBackupFolderManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, getContext());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      // The repository is constructed with no arguments and gets its dependencies only through
      // field injection. Using it before injectLabelRepositoryLocal returns would leave those
      // fields unset.
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // getSharedPreferences runs twice here, once directly and once through
      // getRxSharedPreferences. provideDefaultSharedPreferences is therefore called twice per
      // PreferenceUtilities.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

  }
}
