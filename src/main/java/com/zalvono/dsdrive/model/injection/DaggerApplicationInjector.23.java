package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment;
import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.MoreNavigationFragment;
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment;
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PlayQueueListFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PlayQueueListFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupCenterSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMorePreferences;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root injector. The nested subcomponents are inner, non-static classes, so they read utilModule,
 * statusManagerModule and driveWorkEnvironmentModule from the enclosing instance instead of
 * receiving their own copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * These Provider field names repeat inside PreferencesSubcomponentImpl. Within that class the
   * bare name refers to its own field, and reaching the one declared here needs
   * DaggerApplicationInjector.this.
   */
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Graph for one PlayQueueListFragment. It keeps the fragment it was created for and derives the
   * Activity from it.
   */
  private final class PlayQueueListFragmentSubcomponentImpl implements SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent {
    private final SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule playQueueListFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final PlayQueueListFragment arg0;

    private PlayQueueListFragmentSubcomponentImpl(
        SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule playQueueListFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        PlayQueueListFragment playQueueListFragmentParam) {
      this.playQueueListFragmentInstanceModule = playQueueListFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.arg0 = playQueueListFragmentParam;
    }

    /**
     * Nothing is cached here, so every call goes through the module method again.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_PlayQueueListFragmentInstanceModule_ProvideFragmentFactory.provideFragment(playQueueListFragmentInstanceModule, arg0);
    }

    /**
     * The Activity is obtained from the fragment, so the fragment must already be resolvable when
     * this runs.
     */
    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    @Override
    public void inject(PlayQueueListFragment playQueueListFragment) {
      injectPlayQueueListFragment(playQueueListFragment);
    }

    /**
     * Fills the single member and returns the same instance that was passed in.
     */
    private PlayQueueListFragment injectPlayQueueListFragment(PlayQueueListFragment instance) {
      PlayQueueListFragment_MembersInjector.injectMActivity(instance, getActivity());
      return instance;
    }
  }

  private final class PlayQueueListFragmentSubcomponentFactory implements SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent create(
        PlayQueueListFragment arg0) {
      // A null fragment fails here with NullPointerException, before any module is built.
      Preconditions.checkNotNull(arg0);
      // Fresh modules are made on each create call, so no module state is shared between two
      // fragments.
      return new PlayQueueListFragmentSubcomponentImpl(new SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), arg0);
    }
  }

  /**
   * Graph for BackupCenterSettingFragment. No getter stores its result; each call resolves its
   * whole chain again.
   */
  private final class BackupCenterSettingFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent {
    private final ManagerModule managerModule;

    private BackupCenterSettingFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        BackupCenterSettingFragment backupCenterSettingFragmentParam) {
      this.managerModule = managerModuleParam;
    }

    /**
     * getPreferenceUtilities asks for this twice: once directly and once through
     * getRxSharedPreferences.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    /**
     * The StatusManager is fetched from the module on each call and handed straight to the
     * LoginUserManager factory. Nothing here keeps either one.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    @Override
    public void inject(BackupCenterSettingFragment backupCenterSettingFragment) {
      injectBackupCenterSettingFragment(backupCenterSettingFragment);
    }

    /**
     * ShowCategoryManager and ServerInfoManager each resolve LoginUserManager separately, so one
     * injection asks the module for it twice. Which object comes back each time is up to the
     * module method.
     */
    private BackupCenterSettingFragment injectBackupCenterSettingFragment(
        BackupCenterSettingFragment instance) {
      BackupCenterSettingFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      BackupCenterSettingFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      BackupCenterSettingFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }
  }

  private final class BackupCenterSettingFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent create(
        BackupCenterSettingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new ManagerModule is created for each fragment, while utilModule and statusManagerModule
      // come from the enclosing injector.
      return new BackupCenterSettingFragmentSubcomponentImpl(new ManagerModule(), arg0);
    }
  }

  /**
   * Graph for MoreNavigationFragment.Preferences. It holds Provider fields set up in initialize
   * alongside direct getters that rebuild on every call.
   */
  private final class PreferencesSubcomponentImpl implements SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent {
    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    /**
     * The bound Preferences instance is reached through this provider, not through a plain field
     * as in the other subcomponents.
     */
    private Provider<MoreNavigationFragment.Preferences> arg0Provider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<CoroutineDispatcher> providesDispatcherMainProvider;

    /**
     * There are two providers of the same type, and the second is paired with
     * ReLoginExceptionInterpreterModule by name. Swapping them would still compile.
     */
    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreterProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<NotLoginDialogHelper> notLoginDialogHelperProvider;

    private Provider<NotLoginExceptionHelper> notLoginExceptionHelperProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    private PreferencesSubcomponentImpl(SupportFragmentBindingModule.MorePreferencesInstanceModule morePreferencesInstanceModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        MoreNavigationFragment.Preferences preferencesParam) {
      // These are assigned before initialize, so any getter reached from it sees the modules set.
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(morePreferencesInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, exceptionInterpreterModuleParam, reLoginExceptionInterpreterModuleParam, workEnvironmentModuleParam, preferencesParam);
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      // WorkEnvironmentManager is built from a StatusManager fetched fresh from the module. It
      // does not go through getLoginUserManager.
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * The chain runs StatusManager, then WorkEnvironmentManager, then DriveWorkEnvironment, then
     * WorkEnvironment, and all four steps are redone on each call.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // SharedPreferences is resolved twice per call, once here and once inside
      // getRxSharedPreferences.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    /**
     * The instance is created with no arguments, and its members are filled by
     * injectBeeStationQuotaPrefsHelper before it is returned.
     */
    private BeeStationQuotaPrefsHelper getBeeStationQuotaPrefsHelper() {
      return injectBeeStationQuotaPrefsHelper(BeeStationQuotaPrefsHelper_Factory.newInstance());
    }
  }
}
