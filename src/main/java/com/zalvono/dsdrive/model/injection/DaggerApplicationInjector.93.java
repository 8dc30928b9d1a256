package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.MainActivity;
import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_MainActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_MainActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackupFolderManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideCollectionManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideMainNavigationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideNotificationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.weblogin.LoginManager;
import com.zalvono.dsdrive.weblogin.LoginManager_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

/**
 * Holds the application-wide modules; the main activity's subcomponent reads them through
 * DaggerApplicationInjector.this, so both share the same module instances.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Source of the status manager, the login user manager and the activity manager. Each getter
   * that needs the status manager asks this module for it again.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  // Providers for the main activity's subcomponent, which build and inject the objects its graph needs.
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The MainActivity instance this subcomponent was created for. Every Activity binding resolves
     * to it through mainActivityInstanceModule.
     */
    private final MainActivity arg0;

    private final ActivityBindingModule.MainActivityInstanceModule mainActivityInstanceModule;

    /**
     * Provides every per-user manager below, and each one is built from the result of
     * getLoginUserManager.
     */
    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule;

    /**
     * This is the start of the environment chain: status manager, then WorkEnvironmentManager,
     * then DriveWorkEnvironment, then WorkEnvironment, then ApiManager. Nothing here stores a
     * result, so each later link rebuilds this whole chain on every call.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * Depends on getWorkEnvironmentManager, so the status manager is requested again each time
     * this runs.
     */
    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule,
          getWorkEnvironmentManager());
    }

    /**
     * Converts the drive-specific environment into the library's WorkEnvironment type. ApiManager
     * is built from that type.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    /**
     * This is the last link, so one call walks four provider calls down to the status manager. If
     * reuse is needed, whether the modules hand back shared objects decides it.
     */
    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule,
          getWorkEnvironment());
    }

    /**
     * Most managers in ManagerModule take this as their only input. It is rebuilt from the status
     * manager on every call, with no local caching.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * The content resolver is resolved from the application context, not from the activity.
     */
    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule,
          DaggerApplicationInjector.this.getContext());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    /**
     * Objects created with a no-argument factory are returned only after their inject method has
     * filled in their dependencies. Skipping that step would hand out an object whose injected
     * members are not set.
     */
    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    /**
     * This is the default SharedPreferences taken from the application context.
     * getRxSharedPreferences and getPreferenceUtilities each call it again rather than sharing one
     * reference.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule,
          DaggerApplicationInjector.this.getContext());
    }

    /**
     * Wraps the default SharedPreferences, so reactive reads and writes go to the same store that
     * getSharedPreferences exposes.
     */
    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule,
          getSharedPreferences());
    }

    /**
     * Receives both the plain preferences and the reactive wrapper. They come from two separate
     * getSharedPreferences calls in the same expression.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule,
          getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    /**
     * Exposes the MainActivity as a plain Activity for anything that only needs the Activity type.
     */
    private Activity getActivity() {
      return ActivityBindingModule_MainActivityInstanceModule_ActivityFactory.activity(mainActivityInstanceModule, arg0);
    }

    private ActivityManager getActivityManager() {
      return StatusManagerModule_ProvideActivityManagerFactory.provideActivityManager(DaggerApplicationInjector.this.statusManagerModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * This is the interpreter qualified for re-login. Do not swap it with
     * getNamedLoginExceptionInterpreter2, which provides the variant qualified for login. Both are
     * built from the application context.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule,
          DaggerApplicationInjector.this.getContext());
    }

    /**
     * Unnamed LoginExceptionInterpreter binding. It is produced by
     * ReLoginExceptionInterpreterModule from the re-login variant, not the login one, so a request
     * with no qualifier gets the re-login behaviour.
     */
    private LoginExceptionInterpreter getLoginExceptionInterpreter() {
      return ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.provideSynologyDriveLoginExceptionInterpreter(reLoginExceptionInterpreterModule,
          getNamedLoginExceptionInterpreter());
    }

    private NotLoginDialogHelper getNotLoginDialogHelper() {
      return injectNotLoginDialogHelper(NotLoginDialogHelper_Factory.newInstance());
    }

    private DownloadTaskManager getDownloadTaskManager() {
      return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, getLoginUserManager());
    }

    private NotLoginExceptionHelper getNotLoginExceptionHelper() {
      return injectNotLoginExceptionHelper(NotLoginExceptionHelper_Factory.newInstance());
    }

    private CollectionManager getCollectionManager() {
      return ManagerModule_ProvideCollectionManagerFactory.provideCollectionManager(managerModule, getLoginUserManager());
    }

    private OfflineManager getOfflineManager() {
      return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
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

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LogoutHelper getLogoutHelper() {
      return injectLogoutHelper(LogoutHelper_Factory.newInstance());
    }

    /**
     * This is the interpreter qualified for login. It takes the same inputs as the re-login
     * provider but comes from a different provider method of exceptionInterpreterModule.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter2() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory.provideSynologyDriveLoginExceptionInterpreter__Login(exceptionInterpreterModule,
          DaggerApplicationInjector.this.getContext());
    }

    private LoginManager getLoginManager() {
      return injectLoginManager(LoginManager_Factory.newInstance());
    }

    private MainNavigationManager getMainNavigationManager() {
      return ManagerModule_ProvideMainNavigationManagerFactory.provideMainNavigationManager(managerModule, getLoginUserManager());
    }

    private BackupFolderManager getBackupFolderManager() {
      return ManagerModule_ProvideBackupFolderManagerFactory.provideBackupFolderManager(managerModule, getLoginUserManager());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }

    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
    }

    /**
     * Resources also come from the application context, so they follow application-level
     * configuration rather than this activity's.
     */
    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule,
          DaggerApplicationInjector.this.getContext());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private NotificationManager getNotificationManager() {
      return ManagerModule_ProvideNotificationManagerFactory.provideNotificationManager(managerModule, getLoginUserManager());
    }

    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }
  }
}
