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
import com.zalvono.dsdrive.fragment.PrefsSettingsFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PrefsSettingsAdvFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Application-wide graph. Providers kept here are read by the fragment subcomponent below through
 * DaggerApplicationInjector.this, so they must be set before any subcomponent is created.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  /**
   * Graph for one PrefsSettingsAdvFragment instance. Bindings that depend on the fragment (its
   * screen, its activity) resolve against the instance passed to the constructor. Several field
   * names repeat outer ones: an unqualified name means this class's own field, and the outer one
   * needs DaggerApplicationInjector.this.
   */
  private final class PrefsSettingsAdvFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment.PrefsSettingsAdvFragmentSubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule;

    private Provider<PrefsSettingsAdvFragment> prefsSettingsAdvFragmentProvider;

    private Provider<PreferenceScreen> providePreferenceScreenProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<QuotaUsagePreferenceHelper> quotaUsagePreferenceHelperProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<OpenOverHttpPreferenceHelper> openOverHttpPreferenceHelperProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<NotLoginDialogHelper> notLoginDialogHelperProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<CoroutineDispatcher> providesDispatcherMainProvider;

    private Provider<NotLoginExceptionHelper> notLoginExceptionHelperProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreterProvider;

    private Provider<PreferenceFragmentCompat> provideFragmentProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private PrefsSettingsAdvFragmentSubcomponentImpl(
        SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule prefsSettingsAdvFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule supportPreferenceFragmentInstanceModuleParam,
        ManagerModule managerModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
        PrefsSettingsAdvFragment prefsSettingsAdvFragmentParam) {
      // Module fields are stored before initialize because the get* helpers below read these
      // fields.
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.reLoginExceptionInterpreterModule = reLoginExceptionInterpreterModuleParam;
      // Builds every provider up front. No object is created here; instances appear only when a
      // provider or Lazy is asked for one.
      initialize(prefsSettingsAdvFragmentInstanceModuleParam, supportPreferenceFragmentInstanceModuleParam, managerModuleParam, workEnvironmentModuleParam, exceptionInterpreterModuleParam, reLoginExceptionInterpreterModuleParam, prefsSettingsAdvFragmentParam);

    }

    /**
     * Not cached: every call goes through the module again and can yield a fresh WorkEnvironment.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    /**
     * Unscoped lookup: the module is asked for the preferences on every call.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    /**
     * Reaches the shared-preferences factory twice, once directly and once through
     * getRxSharedPreferences. The two arguments are the same object only if UtilModule returns the
     * same one each time.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    /**
     * Inner interpreter built from the application Context. It feeds getLoginExceptionInterpreter,
     * which passes it to the re-login module.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    /**
     * Two-stage binding. The re-login module receives the named interpreter rather than building
     * its own, so changing the named binding also changes this one.
     */
    private LoginExceptionInterpreter getLoginExceptionInterpreter() {
      return ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.provideSynologyDriveLoginExceptionInterpreter(reLoginExceptionInterpreterModule, getNamedLoginExceptionInterpreter());
    }

    private void initialize(
        final SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule prefsSettingsAdvFragmentInstanceModuleParam,
        final SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule supportPreferenceFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
        final PrefsSettingsAdvFragment prefsSettingsAdvFragmentParam) {
      // Wraps the fragment so later factories can take it as a Provider. Every fragment-derived
      // binding below (screen, activity, dialog) starts from this instance.
      this.prefsSettingsAdvFragmentProvider = InstanceFactory.create(prefsSettingsAdvFragmentParam);
      // Each factory keeps the Provider objects it is handed. A field used as an argument must be
      // assigned on an earlier line, or the factory keeps null. Reordering these lines must
      // respect that chain.
      this.provideFragmentProvider = SupportFragmentBindingModule_PrefsSettingsAdvFragmentInstanceModule_ProvideFragmentFactory.create(prefsSettingsAdvFragmentInstanceModuleParam, prefsSettingsAdvFragmentProvider);
      // The screen is read from the fragment only when a dependent object is built, not at this
      // point.
      this.providePreferenceScreenProvider = SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory.create(supportPreferenceFragmentInstanceModuleParam, provideFragmentProvider);
      // Uses the outer DriveWorkEnvironment provider. Whatever caching that provider has carries
      // over to each WorkEnvironment built here.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
      this.quotaUsagePreferenceHelperProvider = QuotaUsagePreferenceHelper_Factory.create(providePreferenceScreenProvider, provideWorkEnvironmentProvider, DaggerApplicationInjector.this.providerWorkExecutorFactoryProvider);
      // A separate set of preference providers for this subcomponent, layered on the outer Context
      // provider.
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.provideActivityProvider = SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory.create(supportPreferenceFragmentInstanceModuleParam, provideFragmentProvider);
      this.openOverHttpPreferenceHelperProvider = OpenOverHttpPreferenceHelper_Factory.create(providePreferenceScreenProvider, providePreferenceUtilitiesProvider, provideActivityProvider, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
      // Takes its StatusManager from the module directly and does not reuse the outer provider.
      // The activity manager, login-user manager and local login repository below all go through
      // this provider.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideActivityManagerProvider = StatusManagerModule_ProvideActivityManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.provideSynologyDriveLoginExceptionInterpreterProvider = ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.create(reLoginExceptionInterpreterModuleParam, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      // Server-info, offline, download and show-category managers all key off this subcomponent's
      // login-user manager provider.
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(provideWorkEnvironmentProvider, provideServerInfoManagerProvider, providePreferenceUtilitiesProvider);
      this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(providePreferenceUtilitiesProvider);
      // Mixes subcomponent providers with outer ones (Context, app info, documents repository). It
      // must follow the beeStation and push-wizard helpers, which it receives as arguments.
      this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, provideContentResolverProvider, provideServerInfoManagerProvider, DaggerApplicationInjector.this.appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, DaggerApplicationInjector.this.documentsRepositoryLocalProvider);
      // The progress dialog is bound to the fragment's activity, so it needs a fragment that is
      // attached when it is created.
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      // Must come before notLoginDialogHelperProvider, which takes this provider as an argument.
      this.logoutHelperProvider = LogoutHelper_Factory.create(provideActivityProvider, DaggerApplicationInjector.this.documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, provideWorkEnvironmentProvider, provideStatusManagerProvider, provideServerInfoManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, provideOfflineFileManagerProvider, offlineAccessHelperProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
      this.notLoginDialogHelperProvider = NotLoginDialogHelper_Factory.create(provideActivityProvider, provideActivityManagerProvider, provideSynologyDriveLoginExceptionInterpreterProvider, loginLogoutRepositoryLocalProvider, provideCustomProgressDialogProvider, provideWorkEnvironmentProvider, logoutHelperProvider);
      this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.providesDispatcherMainProvider = UtilModule_ProvidesDispatcherMainFactory.create(DaggerApplicationInjector.this.utilModule);
      // Last link of the chain. Building a NotLoginExceptionHelper builds a dialog helper, which
      // in turn can build a logout helper and the local login repository, each without caching.
      this.notLoginExceptionHelperProvider = NotLoginExceptionHelper_Factory.create(loginLogoutRepositoryNetProvider, notLoginDialogHelperProvider, provideDownloadTaskManagerProvider, providesDispatcherMainProvider);
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(PrefsSettingsAdvFragment fragment) {
      injectPrefsSettingsAdvFragment(fragment);
    }

    /**
     * Order of the calls below does not matter: each one sets a separate member of the instance.
     */
    @SuppressWarnings("unchecked")
    private PrefsSettingsAdvFragment injectPrefsSettingsAdvFragment(
        PrefsSettingsAdvFragment instance) {
      // DoubleCheck.lazy defers construction until the first get() and then returns that same
      // object on later calls. The preference screen is read at that first get(), so it must exist
      // by then. Each Lazy caches separately, even when two of them share a provider.
      PrefsSettingsFragment_MembersInjector.injectMLazyQuotaUsagePreferenceHelper(instance, DoubleCheck.lazy(quotaUsagePreferenceHelperProvider));
      PrefsSettingsFragment_MembersInjector.injectMLazyOpenOverHttpPreferenceHelper(instance, DoubleCheck.lazy(openOverHttpPreferenceHelperProvider));
      PrefsSettingsFragment_MembersInjector.injectMLazyNotLoginExceptionHelper(instance, DoubleCheck.lazy(notLoginExceptionHelperProvider));
      // Built eagerly during injection, unlike the Lazy members, so it must be resolvable before
      // the fragment's screen exists.
      PrefsSettingsFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      PrefsSettingsFragment_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      // Eager and uncached: this PreferenceUtilities is not the object the helpers' providers
      // receive, unless UtilModule itself hands out a shared one.
      PrefsSettingsFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      // The lazy wrapper delays the login-user manager lookup until the fragment first asks for
      // server info.
      PrefsSettingsFragment_MembersInjector.injectMLazyServerInfoManager(instance, DoubleCheck.lazy(provideServerInfoManagerProvider));
      PrefsSettingsFragment_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      // Resolved through the two-stage interpreter helpers rather than the providers built in
      // initialize, so it is created here at injection time.
      PrefsSettingsFragment_MembersInjector.injectMLoginExceptionInterpreter(instance, getLoginExceptionInterpreter());
      return instance;
    }
  }
}
