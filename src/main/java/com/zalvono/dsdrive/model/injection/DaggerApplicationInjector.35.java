package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.PrefsSettingsAdvFragment;
import com.zalvono.dsdrive.fragment.PrefsSettingsFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PrefsSettingsFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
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
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.OpenOverHttpPreferenceHelper;
import com.zalvono.dsdrive.model.preference.OpenOverHttpPreferenceHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper;
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper_Factory;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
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
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * These provider fields are not final, and subcomponents read them when they are built. So each
   * must already be assigned before any subcomponent is created, or a factory inside that
   * subcomponent would keep a null provider.
   */
  private Provider<Context> provideContextProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  /**
   * These modules are shared with every inner subcomponent, and those subcomponents read them
   * directly.
   */
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  /**
   * This is an inner class, not a static one, so it reads the enclosing injector's modules and
   * providers directly. Every PrefsSettingsFragment subcomponent therefore shares that
   * application-level state.
   */
  private final class PrefsSettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule;

    private Provider<PreferenceFragmentCompat> provideFragmentProvider;

    private Provider<PreferenceScreen> providePreferenceScreenProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<QuotaUsagePreferenceHelper> quotaUsagePreferenceHelperProvider;

    /**
     * This shadows the enclosing field of the same name. It is built again from the shared
     * utilModule and context provider for use only inside this subcomponent.
     */
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<OpenOverHttpPreferenceHelper> openOverHttpPreferenceHelperProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<PrefsSettingsFragment> arg0Provider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreterProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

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

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private PrefsSettingsFragmentSubcomponentImpl(
        SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule prefsSettingsFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule supportPreferenceFragmentInstanceModuleParam,
        ManagerModule managerModuleParam, WorkEnvironmentModule workEnvironmentModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
        PrefsSettingsFragment arg0) {
      // Only these three modules are kept as fields, because the direct getters below need them
      // after construction. The other modules are used only while initialize runs.
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.reLoginExceptionInterpreterModule = reLoginExceptionInterpreterModuleParam;
      // The three module fields are assigned before initialize is called. The direct getters rely
      // on them, and initialize receives every module as a parameter.
      initialize(prefsSettingsFragmentInstanceModuleParam, supportPreferenceFragmentInstanceModuleParam, managerModuleParam, workEnvironmentModuleParam, exceptionInterpreterModuleParam, reLoginExceptionInterpreterModuleParam, arg0);
    }

    /**
     * This goes to the module on every call instead of through provideWorkEnvironmentProvider. Any
     * caching therefore depends on the module, not on this class.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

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
     * Unlike the provider fields, this calls the module directly, so each call builds a new value
     * from the module. It is the input that getLoginExceptionInterpreter wraps.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    /**
     * This must take the named interpreter, not the plain one, in the same way the provider chain
     * in initialize does.
     */
    private LoginExceptionInterpreter getLoginExceptionInterpreter() {
      return ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.provideSynologyDriveLoginExceptionInterpreter(reLoginExceptionInterpreterModule, getNamedLoginExceptionInterpreter());
    }

    /**
     * Each factory's create call takes the Provider object held in a field at that moment, so
     * every provider must be created after the providers it is given. Creating one too early would
     * hand it a null field. For example, arg0Provider is set before provideFragmentProvider, which
     * comes before the screen and activity providers. In the same way,
     * loginLogoutRepositoryLocalProvider is set before logoutHelperProvider, which comes before
     * notLoginDialogHelperProvider and then notLoginExceptionHelperProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule prefsSettingsFragmentInstanceModuleParam,
        final SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule supportPreferenceFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
        final PrefsSettingsFragment arg0) {
      // The fragment being injected is wrapped so that other factories can take it as a provider.
      // Every get on it returns this same instance.
      this.arg0Provider = InstanceFactory.create(arg0);
      // The PreferenceScreen and Activity providers below are both derived from the fragment. They
      // only work while the fragment has a screen and an activity.
      this.provideFragmentProvider = SupportFragmentBindingModule_PrefsSettingsFragmentInstanceModule_ProvideFragmentFactory.create(prefsSettingsFragmentInstanceModuleParam, arg0Provider);
      this.providePreferenceScreenProvider = SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory.create(supportPreferenceFragmentInstanceModuleParam, provideFragmentProvider);
      // provideDriveWorkEnvironmentProvider, providerWorkExecutorFactoryProvider,
      // appInfoHelperProvider, documentsRepositoryLocalProvider, provideUserDaoProvider and
      // provideTimelineBoxProvider come from the enclosing injector. They are only read here, so
      // they must be set there before this subcomponent is built.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
      this.quotaUsagePreferenceHelperProvider = QuotaUsagePreferenceHelper_Factory.create(providePreferenceScreenProvider, provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.provideActivityProvider = SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory.create(supportPreferenceFragmentInstanceModuleParam, provideFragmentProvider);
      this.openOverHttpPreferenceHelperProvider = OpenOverHttpPreferenceHelper_Factory.create(providePreferenceScreenProvider, providePreferenceUtilitiesProvider, provideActivityProvider, provideDriveWorkEnvironmentProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
      // The status manager comes from the enclosing statusManagerModule, not from a module of this
      // subcomponent. ActivityManager and LoginUserManager are both derived from it.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideActivityManagerProvider = StatusManagerModule_ProvideActivityManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      // Two providers have the LoginExceptionInterpreter type. This one is the ReLogin variant
      // made from the context, and it must exist before the next line wraps it.
      this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, provideContextProvider);
      // This is the interpreter NotLoginDialogHelper receives. It is built by
      // reLoginExceptionInterpreterModule on top of the ReLogin variant above, not straight from
      // the context.
      this.provideSynologyDriveLoginExceptionInterpreterProvider = ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.create(reLoginExceptionInterpreterModuleParam, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      // The server info, offline, download task and show category providers are all keyed off
      // LoginUserManager from managerModuleParam.
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(provideWorkEnvironmentProvider, provideServerInfoManagerProvider, providePreferenceUtilitiesProvider);
      this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(providePreferenceUtilitiesProvider);
      // This needs ten providers. beeStationQuotaPrefsHelperProvider and
      // bSPushWizardHelperProvider are built just above, so they are not null when captured.
      this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, provideContextProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, provideContentResolverProvider, provideServerInfoManagerProvider, appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, documentsRepositoryLocalProvider);
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
      // This takes loginLogoutRepositoryNetProvider and loginLogoutRepositoryLocalProvider, along
      // with provideOfflineFileManagerProvider and offlineAccessHelperProvider. All of them are
      // created above.
      this.logoutHelperProvider = LogoutHelper_Factory.create(provideActivityProvider, documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, provideWorkEnvironmentProvider, provideStatusManagerProvider, provideServerInfoManagerProvider, provideUserDaoProvider, provideOfflineFileManagerProvider, offlineAccessHelperProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
      this.notLoginDialogHelperProvider = NotLoginDialogHelper_Factory.create(provideActivityProvider, provideActivityManagerProvider, provideSynologyDriveLoginExceptionInterpreterProvider, loginLogoutRepositoryLocalProvider, provideCustomProgressDialogProvider, provideWorkEnvironmentProvider, logoutHelperProvider);
      this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.providesDispatcherMainProvider = UtilModule_ProvidesDispatcherMainFactory.create(utilModule);
      // This is the last link in its chain. It depends on notLoginDialogHelperProvider, which
      // itself depends on logoutHelperProvider.
      this.notLoginExceptionHelperProvider = NotLoginExceptionHelper_Factory.create(loginLogoutRepositoryNetProvider, notLoginDialogHelperProvider, provideDownloadTaskManagerProvider, providesDispatcherMainProvider);
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(PrefsSettingsFragment arg0) {
      injectPrefsSettingsFragment(arg0);
    }
  }

  /**
   * This builds a subcomponent for one PrefsSettingsAdvFragment instance.
   */
  private final class PrefsSettingsAdvFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment.PrefsSettingsAdvFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment.PrefsSettingsAdvFragmentSubcomponent create(PrefsSettingsAdvFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(arg0);
      // Every call creates new module instances, so no module object is shared between two
      // subcomponents built by this factory.
      return new PrefsSettingsAdvFragmentSubcomponentImpl(new SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule(), new SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule(), new ManagerModule(), new WorkEnvironmentModule(), new ExceptionInterpreterModule(), new ReLoginExceptionInterpreterModule(), arg0);
    }
  }
}
