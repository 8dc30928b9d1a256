package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector;
import com.zalvono.dsdrive.activity.BaseNavigationActivity_MembersInjector;
import com.zalvono.dsdrive.activity.MainActivity;
import com.zalvono.dsdrive.activity.MainActivity_MembersInjector;
import com.zalvono.dsdrive.activity.SplashActivity;
import com.zalvono.dsdrive.activity.SplashActivity_MembersInjector;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_MainActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SplashActivity;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideMyDatabaseFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideUserDaoFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;
import com.zalvono.dsdrive.weblogin.LoginManager;
import com.zalvono.dsdrive.weblogin.LoginManager_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level injector. It holds the module instances and providers that the per-activity
 * subcomponents reach through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final DatabaseModule databaseModule;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<PhotoBackupManager> photoBackupManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Builds the MainActivity subcomponent. The activity passed in must not be null.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      // A null activity throws NullPointerException before any module is created.
      Preconditions.checkNotNull(arg0);
      // Fresh module instances for every create call, so module state is never shared between two
      // MainActivity subcomponents.
      return new MainActivitySubcomponentImpl(new ActivityBindingModule.MainActivityInstanceModule(), new WorkEnvironmentModule(), new ManagerModule(), new ExceptionInterpreterModule(), new ReLoginExceptionInterpreterModule(), arg0);
    }
  }

  /**
   * Builds the SplashActivity subcomponent, which needs only the work environment and manager
   * modules.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Same as the main factory: one new set of modules per splash activity.
      return new SplashActivitySubcomponentImpl(new WorkEnvironmentModule(), new ManagerModule(), arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    /**
     * Fills the members of an existing instance and returns that same instance, so it can be used
     * inline right after construction.
     */
    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // Wrapped in a lazy so the network repository is built only when the update manager first
      // uses it.
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private LogoutHelper injectLogoutHelper(LogoutHelper instance) {
      LogoutHelper_MembersInjector.injectMActivity(instance, getActivity());
      LogoutHelper_MembersInjector.injectMDocumentsRepositoryLocal(instance, DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, getLoginLogoutRepositoryLocal());
      LogoutHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // The status manager is taken straight from the enclosing component's module, unlike the
      // other collaborators here, which come from this subcomponent's getters.
      LogoutHelper_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
      LogoutHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      LogoutHelper_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      LogoutHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      LogoutHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      LogoutHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LogoutHelper_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // The provider itself is passed, so FileRepositoryNet can resolve the local repository each
      // time it needs one instead of holding a single instance.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LoginManager injectLoginManager(LoginManager instance) {
      // LoginManager receives the DriveWorkEnvironment itself, while the other injectors here
      // receive the WorkEnvironment produced from it.
      LoginManager_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
      LoginManager_MembersInjector.injectMActivity(instance, getActivity());
      LoginManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LoginManager_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LoginManager_MembersInjector.injectMLoginExceptionInterpreter(instance, getNamedLoginExceptionInterpreter2());
      return instance;
    }

    /**
     * Fields are set in class hierarchy order: BaseActivity first, then BaseNavigationActivity,
     * then MainActivity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // Like the app status manager above, the category manager is built only on first get().
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      BaseNavigationActivity_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      BaseNavigationActivity_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      BaseNavigationActivity_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      MainActivity_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      MainActivity_MembersInjector.injectMNotLoginExceptionHelper(instance, getNotLoginExceptionHelper());
      MainActivity_MembersInjector.injectMLabelManager(instance, getLabelManager());
      MainActivity_MembersInjector.injectMCollectionManager(instance, getCollectionManager());
      MainActivity_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      MainActivity_MembersInjector.injectMLogoutHelper(instance, getLogoutHelper());
      MainActivity_MembersInjector.injectMLoginManager(instance, getLoginManager());
      MainActivity_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      MainActivity_MembersInjector.injectMMainNavigationManager(instance, getMainNavigationManager());
      // The backup manager comes from the application-level provider, not from this subcomponent,
      // and is resolved at injection time.
      MainActivity_MembersInjector.injectMPhotoBackupHelper(instance, DaggerApplicationInjector.this.photoBackupManagerProvider.get());
      MainActivity_MembersInjector.injectMBackupFolderManager(instance, getBackupFolderManager());
      MainActivity_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
      MainActivity_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      MainActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      MainActivity_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      MainActivity_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      MainActivity_MembersInjector.injectMNotificationManager(instance, getNotificationManager());
      MainActivity_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
      MainActivity_MembersInjector.injectMBSPushWizardHelper(instance, getBSPushWizardHelper());
      // A provider is injected so the activity can obtain progress dialogs when it needs them
      // rather than receiving one at injection.
      MainActivity_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      return instance;
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * These fields share names with fields of the enclosing class and hide them here, so the outer
     * ones are reachable only through DaggerApplicationInjector.this.
     */
    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private final WorkEnvironmentModule workEnvironmentModule;

    /**
     * The module is kept in a field because getWorkEnvironment needs it after construction. The
     * manager module is only captured by the providers made in initialize.
     */
    private SplashActivitySubcomponentImpl(WorkEnvironmentModule workEnvironmentModuleParam,
        ManagerModule managerModuleParam, SplashActivity arg0) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(workEnvironmentModuleParam, managerModuleParam, arg0);

    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }

    /**
     * Nothing in this class caches the database; each call goes back to the module, and whether
     * the result is shared is up to the module.
     */
    private DocumentIdDatabase getDocumentIdDatabase() {
      return DatabaseModule_ProvideMyDatabaseFactory.provideMyDatabase(databaseModule, DaggerApplicationInjector.this.getContext());
    }

    private DocumentIdDao getDocumentIdDao() {
      return DatabaseModule_ProvideUserDaoFactory.provideUserDao(databaseModule, getDocumentIdDatabase());
    }

    private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam,
        final ManagerModule managerModuleParam, final SplashActivity arg0) {
      // Order matters: each factory takes the provider assigned on the line before, so moving a
      // line down would pass a null provider into the chain.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // This reads the outer provideDriveWorkEnvironmentProvider field now, so the outer component
      // must have assigned it before any splash subcomponent is built.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // DoubleCheck.lazy delays building the manager until the activity first calls get(), then
      // keeps that one instance for later calls on the same Lazy.
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      // Resolved once, here, while 240 gives the activity a provider it can call again later.
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      // The provider is handed over instead of a value, so the activity can ask for a work
      // environment later; each get() goes back to the module.
      SplashActivity_MembersInjector.injectSetMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      // The application-level module is called directly on every injection, with no provider in
      // between.
      SplashActivity_MembersInjector.injectSetMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
      SplashActivity_MembersInjector.injectSetMDocumentIdDao(instance, getDocumentIdDao());
      return instance;
    }
  }
}
