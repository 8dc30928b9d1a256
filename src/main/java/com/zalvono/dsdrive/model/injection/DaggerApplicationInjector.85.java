package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector;
import com.zalvono.dsdrive.activity.DisplayPreferenceActivity;
import com.zalvono.dsdrive.activity.ShowFolderActivity;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_BSDriveLoginActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_BsDriveLoginActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DisplayPreferenceActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShowFolderActivity;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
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
import com.zalvono.dsdrive.weblogin.BSDriveLoginActivity;
import com.zalvono.dsdrive.weblogin.BSDriveLoginActivity_MembersInjector;
import com.zalvono.dsdrive.weblogin.LoginManager;
import com.zalvono.dsdrive.weblogin.LoginManager_Factory;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root injector for the application. It holds the app-wide providers, and each activity
 * subcomponent below reads them through DaggerApplicationInjector.this rather than building its
 * own copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  /**
   * Per-activity graph for BSDriveLoginActivity. Several fields have the same names as fields of
   * the enclosing class and shadow them. Unqualified names here mean this subcomponent's own
   * providers. Only names qualified with DaggerApplicationInjector.this reach the shared ones.
   */
  private final class BSDriveLoginActivitySubcomponentImpl implements ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<BSDriveLoginActivity> bsDriveLoginActivityProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__LoginProvider;

    private Provider<LoginManager> loginManagerProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    /**
     * The module arguments are used only while initialize runs and are not kept as fields.
     */
    private BSDriveLoginActivitySubcomponentImpl(ActivityBindingModule.BSDriveLoginActivityInstanceModule bSDriveLoginActivityInstanceModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, BSDriveLoginActivity bSDriveLoginActivity) {

      initialize(bSDriveLoginActivityInstanceModuleParam, workEnvironmentModuleParam, managerModuleParam, exceptionInterpreterModuleParam, bSDriveLoginActivity);
    }

    /**
     * Each provider is passed by reference into the factories created after it, so the order of
     * assignments matters. If a line moves above the provider it consumes, that factory captures a
     * null field and fails on its first get().
     */
    private void initialize(final ActivityBindingModule.BSDriveLoginActivityInstanceModule bSDriveLoginActivityInstanceModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final BSDriveLoginActivity bSDriveLoginActivity) {
      // The activity passed to the factory is wrapped so it can feed providers. Every get()
      // returns this same instance.
      this.bsDriveLoginActivityProvider = InstanceFactory.create(bSDriveLoginActivity);
      // Needs bsDriveLoginActivityProvider, which is assigned on the line above.
      this.activityProvider = ActivityBindingModule_BSDriveLoginActivityInstanceModule_ActivityFactory.create(bSDriveLoginActivityInstanceModuleParam, bsDriveLoginActivityProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // The Rx preferences are built from the plain SharedPreferences provider, and both feed
      // PreferenceUtilities on the next line. Keep these three lines in this order.
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
      this.provideSynologyDriveLoginExceptionInterpreter__LoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.loginManagerProvider = LoginManager_Factory.create(DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider, activityProvider, providePreferenceUtilitiesProvider, loginLogoutRepositoryNetProvider, provideSynologyDriveLoginExceptionInterpreter__LoginProvider);
      // This subcomponent creates its own StatusManager factory instead of reusing an outer field.
      // It does no caching of its own, so sharing depends on what the module method returns.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      // ServerInfoManager depends on LoginUserManager, which depends on StatusManager. All three
      // must be assigned in that order.
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(provideWorkEnvironmentProvider, provideServerInfoManagerProvider, providePreferenceUtilitiesProvider);
      this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(providePreferenceUtilitiesProvider);
      // LoginLogoutRepositoryLocal consumes ten providers, including
      // beeStationQuotaPrefsHelperProvider and bSPushWizardHelperProvider. It can only be created
      // after both of those lines.
      this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, provideContentResolverProvider, provideServerInfoManagerProvider, DaggerApplicationInjector.this.appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, DaggerApplicationInjector.this.documentsRepositoryLocalProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      // Created last because it depends on nearly every other provider here, including
      // loginLogoutRepositoryLocalProvider, provideOfflineFileManagerProvider and
      // offlineAccessHelperProvider.
      this.logoutHelperProvider = LogoutHelper_Factory.create(activityProvider, DaggerApplicationInjector.this.documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, provideWorkEnvironmentProvider, provideStatusManagerProvider, provideServerInfoManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, provideOfflineFileManagerProvider, offlineAccessHelperProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
    }

    @Override
    public void inject(BSDriveLoginActivity activity) {
      injectBSDriveLoginActivity(activity);
    }

    /**
     * Builds a new AppUpdateManager on every call. Each injected activity therefore gets its own
     * instance.
     */
    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
    }

    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // The network repository is not created during injection. DoubleCheck.lazy builds it on the
      // first get() and returns that same instance afterwards, safely across threads. Each call
      // here makes a separate Lazy, so two AppUpdateManagers never share one.
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private BSDriveLoginActivity injectBSDriveLoginActivity(BSDriveLoginActivity instance) {
      // The activity receives the Provider itself, not a LoginManager. Each get() on it goes
      // through the factory again, and nothing here caches the result.
      BSDriveLoginActivity_MembersInjector.injectMLoginManager(instance, loginManagerProvider);
      BSDriveLoginActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider);
      // The activity receives the concrete DriveWorkEnvironment. LoginLogoutRepositoryNet instead
      // sees it through WorkEnvironmentModule.
      BSDriveLoginActivity_MembersInjector.injectMWorkEnvironment(instance, DaggerApplicationInjector.this.getDriveWorkEnvironment());
      BSDriveLoginActivity_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      BSDriveLoginActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      return instance;
    }
  }

  /**
   * Entry point for a BSDriveLoginActivity graph. Every call builds a new subcomponent with new
   * module instances, so module state is never shared between two activities.
   */
  private final class BSDriveLoginActivitySubcomponentFactory implements ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent create(BSDriveLoginActivity activity) {
      // A null activity throws NullPointerException here, before any module or provider is built.
      Preconditions.checkNotNull(activity);
      return new BSDriveLoginActivitySubcomponentImpl(new ActivityBindingModule.BSDriveLoginActivityInstanceModule(), new WorkEnvironmentModule(), new ManagerModule(), new ExceptionInterpreterModule(), activity);
    }
  }

  /**
   * Per-activity graph for DisplayPreferenceActivity. It supplies only the three members
   * BaseActivity declares.
   */
  private final class DisplayPreferenceActivitySubcomponentImpl implements ActivityBindingModule_DisplayPreferenceActivity.DisplayPreferenceActivitySubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private DisplayPreferenceActivitySubcomponentImpl(WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam, DisplayPreferenceActivity displayPreferenceActivity) {
      // Kept as a field because getWorkEnvironment reads it after construction. ManagerModule is
      // needed only inside initialize, so it is not stored.
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(workEnvironmentModuleParam, managerModuleParam, displayPreferenceActivity);
    }

    private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam, final DisplayPreferenceActivity displayPreferenceActivity) {
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // Both managers take the same LoginUserManager provider. Each get() still passes through the
      // module methods, so whether they share one instance depends on the module.
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(DisplayPreferenceActivity activity) {
      injectDisplayPreferenceActivity(activity);
    }

    private WorkEnvironment getWorkEnvironment() {
      // Evaluated on every call, with no provider in between. Calling it twice asks the module
      // twice.
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }

    private DisplayPreferenceActivity injectDisplayPreferenceActivity(DisplayPreferenceActivity instance) {
      // Wrapping in DoubleCheck.lazy keeps AppStatusManager from being built during injection. It
      // is created on the first get() and then reused for this activity only.
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // Same deferral as above. ShowCategoryManager is built on first use and cached in that Lazy.
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      return instance;
    }
  }

  private final class DisplayPreferenceActivitySubcomponentFactory implements ActivityBindingModule_DisplayPreferenceActivity.DisplayPreferenceActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DisplayPreferenceActivity.DisplayPreferenceActivitySubcomponent create(DisplayPreferenceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DisplayPreferenceActivitySubcomponentImpl(new WorkEnvironmentModule(), new ManagerModule(), activity);
    }
  }

  /**
   * Per-activity graph for ShowFolderActivity. Unlike the other subcomponents, it keeps both
   * modules as fields because the getter methods below use them after construction.
   */
  private final class ShowFolderActivitySubcomponentImpl implements ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    /**
     * Note the parameter order: ManagerModule comes first here, while
     * DisplayPreferenceActivitySubcomponentImpl takes WorkEnvironmentModule first.
     */
    private ShowFolderActivitySubcomponentImpl(ManagerModule managerModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, ShowFolderActivity showFolderActivity) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.managerModule = managerModuleParam;
      initialize(managerModuleParam, workEnvironmentModuleParam, showFolderActivity);
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }

    /**
     * Builds a new StatusManager through the module and passes it straight to the LoginUserManager
     * module method. No instance is kept between calls.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * Each call runs getLoginUserManager again. One ServerInfoManager costs one StatusManager, one
     * LoginUserManager and one ServerInfoManager module call.
     */
    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Like getServerInfoManager, this resolves its own LoginUserManager chain and shares nothing
     * with other getters.
     */
    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    /**
     * Resolved from the root Context on every call. Callers that need it several times should hold
     * the result rather than call this again.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    /**
     * One call reaches the SharedPreferences module method twice: once directly and once through
     * getRxSharedPreferences. For example, it makes two provideDefaultSharedPreferences calls, one
     * provideDefaultRxSharedPreferences call and one providePreferenceUtilities call.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    /**
     * Creates the instance with no constructor arguments, then fills its members through
     * injectFileRepositoryLocal. Every call yields a new repository.
     */
    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Built without constructor arguments here, whereas the login subcomponent creates it from
     * Context and AppInfoHelper providers. Its members are supplied afterwards by
     * injectOfflineAccessHelper.
     */
    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }
  }
}
