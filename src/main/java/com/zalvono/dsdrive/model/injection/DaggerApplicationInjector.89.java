package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.AppLinkActivity;
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector;
import com.zalvono.dsdrive.activity.ShareExtensionActivity;
import com.zalvono.dsdrive.activity.ShareExtensionActivity_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AppLinkActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShareExtensionActivity;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule_SharingTokenFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.OpenFileHelper_Factory;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root component for the application graph. Activity subcomponents are inner classes so they can
 * reach the application context and the modules below through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * These modules are held as fields so the nested subcomponents can call their provide methods
   * directly instead of going through a provider.
   */
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final StatusManagerModule statusManagerModule;

  private final UtilModule utilModule;

  /**
   * Each Provider field stays null until it is assigned. Reading one before that point throws
   * NullPointerException.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  /**
   * Injection graph for a single ShareExtensionActivity. Its bindings come from the modules that
   * ShareExtensionActivitySubcomponentFactory supplies.
   */
  private final class ShareExtensionActivitySubcomponentImpl
      implements ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent {
    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<FileUploadHelper> fileUploadHelperProvider;

    private Provider<NotLoginExceptionHelper> notLoginExceptionHelperProvider;

    /**
     * Fills fields on an AppUpdateManager that already exists. Its constructor therefore cannot
     * rely on any of these members, because they are set only after construction.
     */
    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // DoubleCheck.lazy defers building the repository until the first get(), then returns that
      // same object on later get() calls on this Lazy.
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    /**
     * Field injection for the share activity. The calls run in order, and each setter only stores
     * a value or a handle, so the order does not matter for correctness.
     */
    private ShareExtensionActivity injectShareExtensionActivity(
        ShareExtensionActivity instance) {
      // The lazy fields postpone construction until the activity first asks for the object, and
      // cache it for that activity after that.
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      // Unlike the lazy fields around it, the work environment is resolved right away, when
      // injection runs.
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      // The activity gets the Provider itself and decides when to call get(). Nothing in this
      // method caches the values it returns.
      ShareExtensionActivity_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      ShareExtensionActivity_MembersInjector.injectMFileUploadHelperProvider(instance, fileUploadHelperProvider);
      ShareExtensionActivity_MembersInjector.injectMNotLoginExceptionHelperProvider(instance, notLoginExceptionHelperProvider);
      ShareExtensionActivity_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      ShareExtensionActivity_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      // getLoginLogoutRepositoryNet() and getAppUpdateManager() each build a new, member-injected
      // object for this injection.
      ShareExtensionActivity_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      ShareExtensionActivity_MembersInjector.injectMAppUpdateManager(instance, getAppUpdateManager());
      ShareExtensionActivity_MembersInjector.injectMLazyLogoutHelper(instance, DoubleCheck.lazy(logoutHelperProvider));
      return instance;
    }
  }

  /**
   * Builds one share-extension subcomponent per activity instance.
   */
  private final class ShareExtensionActivitySubcomponentFactory
      implements ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent create(
        ShareExtensionActivity shareExtensionActivity) {
      // A null activity fails here with NullPointerException, before any module is created.
      Preconditions.checkNotNull(shareExtensionActivity);
      // Every call creates new module instances, so no two activities share module state. The
      // activity is passed last and becomes the bound instance.
      return new ShareExtensionActivitySubcomponentImpl(new ActivityBindingModule.ShareExtensionActivityInstanceModule(), new WorkEnvironmentModule(), new ManagerModule(), new ExceptionInterpreterModule(), new ReLoginExceptionInterpreterModule(), shareExtensionActivity);
    }
  }

  /**
   * Injection graph for a single AppLinkActivity. Its work environment comes from a sharing token
   * read from that activity.
   */
  private final class AppLinkActivitySubcomponentImpl
      implements ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent {
    /**
     * The activity this subcomponent was created for. getActivity() and, through it, the
     * sharing-token chain both depend on it.
     */
    private final AppLinkActivity arg0;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * These fields use the same names as fields in the enclosing class. Inside this class the
     * unqualified names refer to these, not to the application-level providers.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<Activity> activityProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    /**
     * Holds the sharing token string that ActivitySharingTokenModule takes from the activity.
     */
    private Provider<String> sharingTokenProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<AppLinkActivity> arg0Provider;

    private Provider<StatusManager> provideStatusManagerProvider;

    /**
     * The module fields are read by the get methods below, so they must be set before any of those
     * methods run.
     */
    private final ActivityBindingModule.AppLinkActivityInstanceModule appLinkActivityInstanceModule;

    private final ActivitySharingTokenModule activitySharingTokenModule;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final ManagerModule managerModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * Keeps the modules and the activity, then wires the providers.
     */
    private AppLinkActivitySubcomponentImpl(
        ActivityBindingModule.AppLinkActivityInstanceModule appLinkActivityInstanceModuleParam,
        ActivitySharingTokenModule activitySharingTokenModuleParam,
        SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        AppLinkActivity appLinkActivityParam) {
      // The fields are assigned before initialize() so that any getter it reaches sees non-null
      // modules and activity.
      this.arg0 = appLinkActivityParam;
      this.appLinkActivityInstanceModule = appLinkActivityInstanceModuleParam;
      this.activitySharingTokenModule = activitySharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.managerModule = managerModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;

      initialize(
          appLinkActivityInstanceModuleParam,
          activitySharingTokenModuleParam,
          sharingTokenWorkEnvironmentModuleParam,
          managerModuleParam,
          exceptionInterpreterModuleParam,
          appLinkActivityParam);

    }

    /**
     * No caching here. Every call asks the module again, passing a StatusManager obtained from
     * statusManagerModule on that same call.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * Depends on getWorkEnvironmentManager(), so each call also repeats that lookup.
     */
    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * Maps the AppLinkActivity to the plain Activity type through the instance module.
     */
    private Activity getActivity() {
      return ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory.activity(appLinkActivityInstanceModule, arg0);
    }

    /**
     * The sharing token is read from the activity on every call, not stored.
     */
    private String getNamedString() {
      return ActivitySharingTokenModule_SharingTokenFactory.sharingToken(activitySharingTokenModule, getActivity());
    }

    /**
     * Chain: activity, then sharing token, then UseCase. A change to the token source affects
     * every method below that builds on it.
     */
    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, getNamedString());
    }

    /**
     * Combines the drive environment with the token-based use case. Each call rebuilds both
     * inputs.
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Instance-then-inject pattern: the object is constructed with no arguments, and its members
     * are set afterwards by the matching inject method.
     */
    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    /**
     * Like getWorkEnvironmentManager(), this passes a StatusManager fetched from the module on
     * each call.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    /**
     * The re-login interpreter needs only the application context.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * The drive exception interpreter is built on top of the server-info manager and the re-login
     * interpreter from getNamedLoginExceptionInterpreter(), so those two are resolved first on
     * each call.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private LocalFileHelper getLocalFileHelper() {
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }

    /**
     * Default shared preferences taken from the application context. getRxSharedPreferences() and
     * getPreferenceUtilities() both start from here.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    /**
     * Calls getSharedPreferences() twice on one call: once directly and once inside
     * getRxSharedPreferences().
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private LayoutInflater getLayoutInflater() {
      return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private TidHelper getTidHelper() {
      return injectTidHelper(TidHelper_Factory.newInstance());
    }

    private OpenUrlHelper getOpenUrlHelper() {
      return injectOpenUrlHelper(OpenUrlHelper_Factory.newInstance());
    }

    private OpenWithHttpsHelper getOpenWithHttpsHelper() {
      return injectOpenWithHttpsHelper(OpenWithHttpsHelper_Factory.newInstance());
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    private OpenFileHelper getOpenFileHelper() {
      return injectOpenFileHelper(OpenFileHelper_Factory.newInstance());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    /**
     * Builds a new AppUpdateManager and fills its context, lazy network repository and preference
     * utilities.
     */
    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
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

    private LogoutHelper getLogoutHelper() {
      return injectLogoutHelper(LogoutHelper_Factory.newInstance());
    }
  }
}
