package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_BsDriveLoginActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveAllConnectionActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveLoginActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveLoginActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveLoginPortalActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveLoginPortalActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.weblogin.BSDriveLoginActivity;
import com.zalvono.dsdrive.weblogin.DriveAllConnectionActivity;
import com.zalvono.dsdrive.weblogin.DriveAllConnectionActivity_MembersInjector;
import com.zalvono.dsdrive.weblogin.DriveLoginActivity;
import com.zalvono.dsdrive.weblogin.DriveLoginActivity_MembersInjector;
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity;
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity_MembersInjector;
import com.zalvono.dsdrive.weblogin.LoginManager;
import com.zalvono.dsdrive.weblogin.LoginManager_Factory;
import com.zalvono.dsdrive.weblogin.LoginManager_MembersInjector;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the app. Activity subcomponents below are inner classes so they can reach this
 * component's module, context and providers through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * One module instance shared by every subcomponent, so all preference objects come from the same
   * provider methods.
   */
  private final UtilModule utilModule;

  /**
   * These providers are assigned after construction. Any subcomponent that reads one must be
   * created after it is set, or it captures null.
   */
  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
  private Provider<StatusManager> provideStatusManagerProvider;

  /**
   * Builds the object graph for one DriveLoginPortalActivity. Nothing here is scoped, so each
   * injection gets fresh manager objects.
   */
  private final class DriveLoginPortalActivitySubcomponentImpl implements ActivityBindingModule_DriveLoginPortalActivity.DriveLoginPortalActivitySubcomponent {
    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final DriveLoginPortalActivity driveLoginPortalActivity;

    private final ActivityBindingModule.DriveLoginPortalActivityInstanceModule driveLoginPortalActivityInstanceModule;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    /**
     * The fields are stored before initialize runs because the get* helpers read them. initialize
     * itself only uses the parameters.
     */
    private DriveLoginPortalActivitySubcomponentImpl(ActivityBindingModule.DriveLoginPortalActivityInstanceModule driveLoginPortalActivityInstanceModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, DriveLoginPortalActivity driveLoginPortalActivityParam) {
      this.driveLoginPortalActivity = driveLoginPortalActivityParam;
      this.driveLoginPortalActivityInstanceModule = driveLoginPortalActivityInstanceModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(driveLoginPortalActivityInstanceModuleParam, workEnvironmentModuleParam, exceptionInterpreterModuleParam, driveLoginPortalActivityParam);

    }

    /**
     * Binds the concrete activity as a plain Activity, derived from the instance module and the
     * activity handed to the factory.
     */
    private Activity getActivity() {
      return ActivityBindingModule_DriveLoginPortalActivityInstanceModule_ActivityFactory.activity(driveLoginPortalActivityInstanceModule, driveLoginPortalActivity);
    }

    /**
     * Not cached. Every call goes back to the module with the application context.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // Builds SharedPreferences twice per call, once directly and once inside
      // getRxSharedPreferences. Whether both are the same object depends only on the module.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      // The repository receives the WorkEnvironment provider, not a value, so it resolves the
      // environment each time it asks for it.
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      // Uses the application-level context, not the activity, so the interpreter does not hold the
      // activity.
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory.provideSynologyDriveLoginExceptionInterpreter__Login(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    private LoginManager getLoginManager() {
      return injectLoginManager(LoginManager_Factory.newInstance());
    }

    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
    }

    private void initialize(final ActivityBindingModule.DriveLoginPortalActivityInstanceModule driveLoginPortalActivityInstanceModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final DriveLoginPortalActivity driveLoginPortalActivityParam) {
      // This must run before the next line. LoginLogoutRepositoryNet_Factory.create captures the
      // provider reference, and with the order swapped it would hold null. It also captures the
      // outer provideDriveWorkEnvironmentProvider as it is at this moment, so that field must
      // already be set.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
    }

    /**
     * Each call builds a new LoginManager and AppUpdateManager. Injecting the same activity twice
     * replaces its fields with new objects.
     */
    @Override
    public void inject(DriveLoginPortalActivity driveLoginPortalActivity) {
      injectDriveLoginPortalActivity(driveLoginPortalActivity);
    }

    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet instance) {
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }

    private LoginManager injectLoginManager(LoginManager instance) {
      // LoginManager gets the concrete DriveWorkEnvironment, while the repository below gets a
      // WorkEnvironment provider derived from the same outer provider.
      LoginManager_MembersInjector.injectMWorkEnvironment(instance, DaggerApplicationInjector.this.getDriveWorkEnvironment());
      LoginManager_MembersInjector.injectMActivity(instance, getActivity());
      LoginManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      // This repository is built eagerly and is a separate instance from the lazy one given to
      // AppUpdateManager.
      LoginManager_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LoginManager_MembersInjector.injectMLoginExceptionInterpreter(instance, getNamedLoginExceptionInterpreter());
      return instance;
    }

    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // DoubleCheck.lazy defers building the repository until the first get(), then returns that
      // same instance on later calls, including across threads. The repository is never created if
      // AppUpdateManager never asks for it.
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    /**
     * LoginManager is injected before AppUpdateManager. Neither depends on the other, so the order
     * has no effect beyond construction order.
     */
    private DriveLoginPortalActivity injectDriveLoginPortalActivity(DriveLoginPortalActivity instance) {
      DriveLoginPortalActivity_MembersInjector.injectMLoginManager(instance, getLoginManager());
      DriveLoginPortalActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      return instance;
    }
  }

  /**
   * Entry point used when the activity is injected. It gives each subcomponent its own new module
   * instances, so no module state is shared between activity instances.
   */
  private final class DriveLoginPortalActivitySubcomponentFactory implements ActivityBindingModule_DriveLoginPortalActivity.DriveLoginPortalActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DriveLoginPortalActivity.DriveLoginPortalActivitySubcomponent create(DriveLoginPortalActivity driveLoginPortalActivityParam) {
      // Fails fast with NullPointerException on a null activity, before any graph object is built.
      Preconditions.checkNotNull(driveLoginPortalActivityParam);
      return new DriveLoginPortalActivitySubcomponentImpl(new ActivityBindingModule.DriveLoginPortalActivityInstanceModule(), new WorkEnvironmentModule(), new ExceptionInterpreterModule(), driveLoginPortalActivityParam);
    }
  }

  /**
   * Same graph as the portal subcomponent, bound to DriveLoginActivity. Changes to one usually
   * need to be mirrored in the other.
   */
  private final class DriveLoginActivitySubcomponentImpl implements ActivityBindingModule_DriveLoginActivity.DriveLoginActivitySubcomponent {
    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final DriveLoginActivity driveLoginActivity;

    private final ActivityBindingModule.DriveLoginActivityInstanceModule driveLoginActivityInstanceModule;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    /**
     * Fields are assigned before initialize because getActivity and
     * getNamedLoginExceptionInterpreter read them.
     */
    private DriveLoginActivitySubcomponentImpl(ActivityBindingModule.DriveLoginActivityInstanceModule driveLoginActivityInstanceModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, DriveLoginActivity driveLoginActivityParam) {
      this.driveLoginActivity = driveLoginActivityParam;
      this.driveLoginActivityInstanceModule = driveLoginActivityInstanceModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(driveLoginActivityInstanceModuleParam, workEnvironmentModuleParam, exceptionInterpreterModuleParam, driveLoginActivityParam);

    }

    private Activity getActivity() {
      return ActivityBindingModule_DriveLoginActivityInstanceModule_ActivityFactory.activity(driveLoginActivityInstanceModule, driveLoginActivity);
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // Calls the SharedPreferences provider method twice per call, as in the portal subcomponent.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory.provideSynologyDriveLoginExceptionInterpreter__Login(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    private LoginManager getLoginManager() {
      return injectLoginManager(LoginManager_Factory.newInstance());
    }

    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
    }

    private void initialize(final ActivityBindingModule.DriveLoginActivityInstanceModule driveLoginActivityInstanceModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final DriveLoginActivity driveLoginActivityParam) {
      // Must come before the repository provider, which captures this reference when it is
      // created.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
    }

    @Override
    public void inject(DriveLoginActivity driveLoginActivity) {
      injectDriveLoginActivity(driveLoginActivity);
    }

    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet instance) {
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }

    private LoginManager injectLoginManager(LoginManager instance) {
      LoginManager_MembersInjector.injectMWorkEnvironment(instance, DaggerApplicationInjector.this.getDriveWorkEnvironment());
      LoginManager_MembersInjector.injectMActivity(instance, getActivity());
      LoginManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LoginManager_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LoginManager_MembersInjector.injectMLoginExceptionInterpreter(instance, getNamedLoginExceptionInterpreter());
      return instance;
    }

    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // The lazy repository is created on the first get() and cached after that. It is distinct
      // from the one given to LoginManager.
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private DriveLoginActivity injectDriveLoginActivity(DriveLoginActivity instance) {
      DriveLoginActivity_MembersInjector.injectMLoginManager(instance, getLoginManager());
      DriveLoginActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      return instance;
    }
  }

  private final class DriveLoginActivitySubcomponentFactory implements ActivityBindingModule_DriveLoginActivity.DriveLoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DriveLoginActivity.DriveLoginActivitySubcomponent create(DriveLoginActivity driveLoginActivityParam) {
      // A null activity throws here, so subcomponents never hold a null activity.
      Preconditions.checkNotNull(driveLoginActivityParam);
      return new DriveLoginActivitySubcomponentImpl(new ActivityBindingModule.DriveLoginActivityInstanceModule(), new WorkEnvironmentModule(), new ExceptionInterpreterModule(), driveLoginActivityParam);
    }
  }

  /**
   * Graph for DriveAllConnectionActivity, with the same wiring as the login subcomponents.
   * LoginManager gets an eager repository and AppUpdateManager a lazily created, cached one.
   */
  private final class DriveAllConnectionActivitySubcomponentImpl implements ActivityBindingModule_DriveAllConnectionActivity.DriveAllConnectionActivitySubcomponent {
    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet instance) {
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }

    /**
     * Each collaborator comes from a fresh helper call, so nothing is shared with other
     * LoginManager instances.
     */
    private LoginManager injectLoginManager(LoginManager instance) {
      LoginManager_MembersInjector.injectMWorkEnvironment(instance, DaggerApplicationInjector.this.getDriveWorkEnvironment());
      LoginManager_MembersInjector.injectMActivity(instance, getActivity());
      LoginManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LoginManager_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LoginManager_MembersInjector.injectMLoginExceptionInterpreter(instance, getNamedLoginExceptionInterpreter());
      return instance;
    }

    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private DriveAllConnectionActivity injectDriveAllConnectionActivity(DriveAllConnectionActivity instance) {
      DriveAllConnectionActivity_MembersInjector.injectMLoginManager(instance, getLoginManager());
      DriveAllConnectionActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      return instance;
    }
  }

  private final class DriveAllConnectionActivitySubcomponentFactory implements ActivityBindingModule_DriveAllConnectionActivity.DriveAllConnectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DriveAllConnectionActivity.DriveAllConnectionActivitySubcomponent create(DriveAllConnectionActivity driveAllConnectionActivityParam) {
      // Rejects a null activity before any modules are created.
      Preconditions.checkNotNull(driveAllConnectionActivityParam);
      // Every subcomponent gets new WorkEnvironmentModule and ExceptionInterpreterModule
      // instances.
      return new DriveAllConnectionActivitySubcomponentImpl(new ActivityBindingModule.DriveAllConnectionActivityInstanceModule(), new WorkEnvironmentModule(), new ExceptionInterpreterModule(), driveAllConnectionActivityParam);
    }
  }

  /**
   * Graph for BSDriveLoginActivity. Unlike the other subcomponents, it keeps providers for its
   * collaborators as fields instead of building each one inline.
   */
  private final class BSDriveLoginActivitySubcomponentImpl implements ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent {
    /**
     * These providers are assigned only through initialize. Reading one before the constructor
     * finishes sees null.
     */
    private Provider<Activity> activityProvider;

    private Provider<BSDriveLoginActivity> arg0Provider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__LoginProvider;

    private Provider<LoginManager> loginManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    /**
     * The parameters are not kept as fields; only initialize sees them.
     */
    private BSDriveLoginActivitySubcomponentImpl(ActivityBindingModule.BSDriveLoginActivityInstanceModule bSDriveLoginActivityInstanceModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, BSDriveLoginActivity bsDriveLoginActivityParam) {

      initialize(bSDriveLoginActivityInstanceModuleParam, workEnvironmentModuleParam, managerModuleParam, exceptionInterpreterModuleParam, bsDriveLoginActivityParam);

    }

    /**
     * Builds SharedPreferences on each call, regardless of the provider fields above.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // One call invokes the SharedPreferences provider method twice, directly and through
      // getRxSharedPreferences.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

  }
}
