package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.AppLinkActivity;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AppLinkActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule_SharingTokenFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.OpenFileHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_MembersInjector;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Dagger component for the application. It keeps the app-wide providers and the three modules
 * below, which the nested activity subcomponent also reads through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  /**
   * Final and shared with every AppLinkActivitySubcomponentImpl, so state held in this module is
   * visible to all activity subcomponents created from this component.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * Subcomponent bound to a single AppLinkActivity instance. Its provider fields reuse names of
   * outer fields, such as providePreferenceUtilitiesProvider, but are separate objects. Code that
   * needs the outer one must qualify it with DaggerApplicationInjector.this.
   */
  private final class AppLinkActivitySubcomponentImpl
      implements ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    /**
     * Shadows the outer field of the same name. An unqualified use inside this class always means
     * this copy, which is assigned in initialize.
     */
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<AppLinkActivity> arg0Provider;

    private Provider<String> sharingTokenProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    // Builds the provider graph of this activity subcomponent.
    private void initialize(
        final ActivityBindingModule.AppLinkActivityInstanceModule appLinkActivityInstanceModule,
        final ActivitySharingTokenModule activitySharingTokenModule,
        final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule,
        final ManagerModule managerModule,
        final ExceptionInterpreterModule exceptionInterpreterModule,
        final AppLinkActivity appLinkActivity) {
      // Order matters here. Each create call receives the current value of the fields passed to
      // it, so a provider must be assigned before any later line hands it on. Moving a line above
      // the assignment of its inputs would pass null in.
      provideStatusManagerProvider =
          StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      provideLoginUserManagerProvider =
          StatusManagerModule_ProvideLoginUserManagerFactory.create(
              statusManagerModule, provideStatusManagerProvider);
      provideAppStatusManagerProvider =
          ManagerModule_ProvideAppStatusManagerFactory.create(
              managerModule, provideLoginUserManagerProvider);
      provideShowCategoryCheckerProvider =
          ManagerModule_ProvideShowCategoryCheckerFactory.create(
              managerModule, provideLoginUserManagerProvider);
      provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
      // Uses the outer component's Context provider, because this subcomponent has no Context
      // binding of its own.
      provideContentResolverProvider =
          UtilModule_ProvideContentResolverFactory.create(
              utilModule, DaggerApplicationInjector.this.provideContextProvider);
      provideLabelManagerProvider =
          ManagerModule_ProvideLabelManagerFactory.create(
              managerModule, provideLoginUserManagerProvider);
      labelRepositoryLocalProvider =
          LabelRepositoryLocal_Factory.create(
              provideContentResolverProvider, provideMicroOrmProvider);
      provideDefaultSharedPreferencesProvider =
          UtilModule_ProvideDefaultSharedPreferencesFactory.create(
              utilModule, DaggerApplicationInjector.this.provideContextProvider);
      provideDefaultRxSharedPreferencesProvider =
          UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(
              utilModule, provideDefaultSharedPreferencesProvider);
      providePreferenceUtilitiesProvider =
          UtilModule_ProvidePreferenceUtilitiesFactory.create(
              utilModule,
              provideDefaultSharedPreferencesProvider,
              provideDefaultRxSharedPreferencesProvider);
      // Draws on both scopes. Context and TimelineBox come from the outer component, and the rest
      // comes from providers assigned above in this method.
      fileRepositoryLocalProvider =
          FileRepositoryLocal_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              provideMicroOrmProvider,
              provideContentResolverProvider,
              provideLabelManagerProvider,
              labelRepositoryLocalProvider,
              providePreferenceUtilitiesProvider,
              DaggerApplicationInjector.this.provideTimelineBoxProvider);
      // Wraps the activity passed to initialize, so every Activity-derived binding below refers to
      // this one AppLinkActivity.
      arg0Provider = InstanceFactory.create(appLinkActivity);
      activityProvider =
          ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory.create(
              appLinkActivityInstanceModule, arg0Provider);
      provideCustomProgressDialogProvider =
          UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, activityProvider);
      // This is this subcomponent's own chain from StatusManager to WorkEnvironmentManager to
      // DriveWorkEnvironment. It is not the outer fields with the same names.
      provideWorkEnvironmentManagerProvider =
          DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(
              driveWorkEnvironmentModule, provideStatusManagerProvider);
      provideDriveWorkEnvironmentProvider =
          DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(
              driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // The sharing token is derived from the activity, so this must follow the assignment of
      // activityProvider.
      sharingTokenProvider =
          ActivitySharingTokenModule_SharingTokenFactory.create(
              activitySharingTokenModule, activityProvider);
      provideUseCaseProvider =
          SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(
              sharingTokenWorkEnvironmentModule, sharingTokenProvider);
      // The cast relies on provideUseCaseProvider holding the object returned by
      // ProvideUseCaseFactory.create a few lines up. Assigning any other Provider to that field,
      // for example a wrapped one, would make this cast fail at runtime.
      provideWorkEnvironmentProvider =
          SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(
              sharingTokenWorkEnvironmentModule,
              provideDriveWorkEnvironmentProvider,
              (SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory) provideUseCaseProvider);
      // The net login/logout repository is built on the sharing-token-aware WorkEnvironment, not
      // directly on DriveWorkEnvironment.
      loginLogoutRepositoryNetProvider =
          LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
    }

    /**
     * Each inject* method below sets fields on the given instance and returns that same instance,
     * so calls can be nested inside getters.
     */
    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(
          instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(
          instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
      // Receives the Provider itself, not a FileRepositoryLocal, so the repository is obtained
      // only when FileRepositoryNet asks for it.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(
          instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, getContext());
      // Calls the module's provide method directly instead of going through a provider field, so
      // each injection gets the value of a fresh call.
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(
          instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      return instance;
    }

    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance, getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      // Same direct module call as in injectDriveFileEntryInterpreter. provideMicroOrmProvider,
      // assigned in initialize, is not used here.
      LocalFileHelper_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(
          instance, getOfflineAccessHelper());
      return instance;
    }

    private TidHelper injectTidHelper(TidHelper instance) {
      TidHelper_MembersInjector.injectMActivity(instance, getActivity());
      TidHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      TidHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      return instance;
    }

    private OpenUrlHelper injectOpenUrlHelper(OpenUrlHelper instance) {
      OpenUrlHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenUrlHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      OpenUrlHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      OpenUrlHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    /**
     * This helper pulls in the widest dependency set in this class. Each getter here builds its
     * part of the graph at the time of injection.
     */
    private OpenWithHttpsHelper injectOpenWithHttpsHelper(OpenWithHttpsHelper instance) {
      OpenWithHttpsHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(
          instance, getDriveWorkEnvironment());
      OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
      return instance;
    }

    /**
     * OpenFileHelper receives OpenWithHttpsHelper, which receives OpenUrlHelper, which receives
     * TidHelper. TidHelper is also injected here directly. Any new dependency of these helpers
     * must not lead back to OpenFileHelper.
     */
    private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
      OpenFileHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(
          instance, getFileTypeInterpreter());
      OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(
          instance, getOpenWithHttpsHelper());
      OpenFileHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      OpenFileHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(
        LoginLogoutRepositoryNet instance) {
      // Injects the provider rather than a WorkEnvironment, so the work environment is resolved
      // when the repository requests it, not at injection time.
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(
          instance, provideWorkEnvironmentProvider);
      return instance;
    }

    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManager_MembersInjector.injectMContext(instance, getContext());
      // DoubleCheck.lazy defers building LoginLogoutRepositoryNet, and its sharing-token work
      // environment, until the first get(). Later get() calls on the same Lazy return that first
      // instance.
      AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(
          instance, DoubleCheck.lazy(loginLogoutRepositoryNetProvider));
      AppUpdateManager_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      return instance;
    }

    private BeeStationQuotaPrefsHelper injectBeeStationQuotaPrefsHelper(
        BeeStationQuotaPrefsHelper instance) {
      BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(
          instance, getWorkEnvironment());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      return instance;
    }

    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      return instance;
    }

    private LoginLogoutRepositoryLocal injectLoginLogoutRepositoryLocal(
        LoginLogoutRepositoryLocal instance) {
      // Takes StatusManager straight from the module rather than through
      // provideStatusManagerProvider. Both read the same statusManagerModule instance.
      LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(
          instance,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
      // Context and DriveWorkEnvironment are handed over as providers, so the repository reads
      // them when it needs them. The other fields receive values computed now.
      LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(
          instance, DaggerApplicationInjector.this.provideContextProvider);
      LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(
          instance, provideDriveWorkEnvironmentProvider);
      LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(
          instance, getContentResolver());
      LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(
          instance, getAppInfoHelper());
      // Both of these helpers are injected with PreferenceUtilities through their own getters,
      // separately from the one given to this repository just above.
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(
          instance, getBeeStationQuotaPrefsHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(
          instance, getBSPushWizardHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(
          instance, getDocumentsRepositoryLocal());
      return instance;
    }

    /**
     * Entry point for an AppLinkActivity. The activity's members are filled in by
     * injectAppLinkActivity.
     */
    @Override
    public void inject(AppLinkActivity appLinkActivity) {
      injectAppLinkActivity(appLinkActivity);
    }
  }
}
