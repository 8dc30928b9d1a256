package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.FileUploadHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveAllConnectionActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveAllConnectionActivityInstanceModule_ActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.BroadcastReceiverBindingModule_ConnectivityReceiver;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_DriveDocumentsProvider;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_DriveProvider;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_ExternalAccessProvider;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileCopyWorkManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.sharing.NullSharingTokenModule;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.AppUpdateManager_Factory;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.provider.DriveDocumentsProvider;
import com.zalvono.dsdrive.provider.DriveProvider;
import com.zalvono.dsdrive.provider.DriveProvider_DBHelper_Factory;
import com.zalvono.dsdrive.provider.DriveProvider_MembersInjector;
import com.zalvono.dsdrive.provider.ExternalAccessProvider;
import com.zalvono.dsdrive.provider.ExternalAccessProvider_MembersInjector;
import com.zalvono.dsdrive.receiver.ConnectivityReceiver;
import com.zalvono.dsdrive.weblogin.DriveAllConnectionActivity;
import com.zalvono.dsdrive.weblogin.LoginManager;
import com.zalvono.dsdrive.weblogin.LoginManager_Factory;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. Each Android component type gets its own subcomponent, built by a
 * per-type factory. The provider fields below are filled before any subcomponent exists, and every
 * subcomponent reads them.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  /**
   * The subcomponents copy these references when their initialize runs. So each one must be
   * assigned before any factory's create is called, or a null gets wired into the child graph.
   */
  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private final class DriveDocumentsProviderSubcomponentFactory
      implements ContentProviderBindingModule_DriveDocumentsProvider
          .DriveDocumentsProviderSubcomponent.Factory {
    @Override
    public ContentProviderBindingModule_DriveDocumentsProvider.DriveDocumentsProviderSubcomponent
        create(DriveDocumentsProvider provider) {
      // A null provider fails here with a NullPointerException before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(provider);
      // Every create call gets fresh module instances, so no two subcomponents share module state.
      return new DriveDocumentsProviderSubcomponentImpl(
          new NullSharingTokenModule(),
          new WorkEnvironmentModule(),
          new ManagerModule(),
          new ExceptionInterpreterModule(),
          provider);
    }
  }

  /**
   * Several fields here share names with the injector's own fields and shadow them. That is why
   * the outer ones are reached through DaggerApplicationInjector.this in initialize.
   */
  private final class ExternalAccessProviderSubcomponentImpl
      implements ContentProviderBindingModule_ExternalAccessProvider
          .ExternalAccessProviderSubcomponent {
    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileUploadHelper> fileUploadHelperProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<NotificationRepositoryNet> notificationRepositoryNetProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<FileCopyWorkManager> provideFileCopyWorkManagerProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private ExternalAccessProviderSubcomponentImpl(
        WorkEnvironmentModule workEnvironmentModuleParam,
        ManagerModule managerModuleParam,
        ExternalAccessProvider externalAccessProviderParam) {
      initialize(workEnvironmentModuleParam, managerModuleParam, externalAccessProviderParam);
    }

    /**
     * Nothing here caches the result, so every call builds and injects a new helper. The provider
     * and its LocalFileHelper each end up with a separate DownloadCacheHelper.
     */
    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    /**
     * Resolved from the context on every call, not through provideContentResolverProvider.
     */
    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(
          utilModule, getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LocalFileHelper getLocalFileHelper() {
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }

    /**
     * Order matters. Each provider is passed references to providers assigned earlier in this
     * method, and assigning one after its consumer would hand the consumer a null. For example,
     * fileRepositoryLocalProvider needs the label, preference and ORM providers set first.
     */
    private void initialize(
        final WorkEnvironmentModule workEnvironmentModuleParam,
        final ManagerModule managerModuleParam,
        final ExternalAccessProvider externalAccessProviderParam) {
      // Unqualified names below refer to this subcomponent's fields. Only the qualified references
      // reach the injector's providers.
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
      this.provideContentResolverProvider =
          UtilModule_ProvideContentResolverFactory.create(
              utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // This builds its own status/login-user chain from statusManagerModule instead of reusing
      // the injector's provideStatusManagerProvider field.
      this.provideStatusManagerProvider =
          StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideLoginUserManagerProvider =
          StatusManagerModule_ProvideLoginUserManagerFactory.create(
              statusManagerModule, provideStatusManagerProvider);
      this.provideLabelManagerProvider =
          ManagerModule_ProvideLabelManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider =
          LabelRepositoryLocal_Factory.create(
              provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider =
          UtilModule_ProvideDefaultSharedPreferencesFactory.create(
              utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider =
          UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(
              utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider =
          UtilModule_ProvidePreferenceUtilitiesFactory.create(
              utilModule,
              provideDefaultSharedPreferencesProvider,
              provideDefaultRxSharedPreferencesProvider);
      this.fileRepositoryLocalProvider =
          FileRepositoryLocal_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              provideMicroOrmProvider,
              provideContentResolverProvider,
              provideLabelManagerProvider,
              labelRepositoryLocalProvider,
              providePreferenceUtilitiesProvider,
              DaggerApplicationInjector.this.provideTimelineBoxProvider);
      this.provideBackgroundTaskManagerProvider =
          ManagerModule_ProvideBackgroundTaskManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      // Adapts the injector's DriveWorkEnvironment provider into the generic WorkEnvironment that
      // the net repositories take.
      this.provideWorkEnvironmentProvider =
          WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(
              workEnvironmentModuleParam,
              DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
      this.notificationRepositoryNetProvider =
          NotificationRepositoryNet_Factory.create(
              provideWorkEnvironmentProvider,
              DaggerApplicationInjector.this.providerWorkExecutorFactoryProvider);
      this.provideFileCopyWorkManagerProvider =
          ManagerModule_ProvideFileCopyWorkManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      // Must follow the background-task, notification and file-copy providers, which it captures.
      this.fileUploadHelperProvider =
          FileUploadHelper_Factory.create(
              provideBackgroundTaskManagerProvider,
              notificationRepositoryNetProvider,
              provideFileCopyWorkManagerProvider);
    }

    @Override
    public void inject(ExternalAccessProvider externalAccessProvider) {
      injectExternalAccessProvider(externalAccessProvider);
    }

    /**
     * Each helper needs the context and app-info helper set before it is handed out. These setters
     * run before the instance is returned, so callers never see a half-injected helper.
     */
    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance, getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      // Takes the MicroOrm straight from the module on each call rather than through
      // provideMicroOrmProvider.
      LocalFileHelper_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(
          instance, getOfflineAccessHelper());
      return instance;
    }

    /**
     * The file repository and the upload helper are injected as Provider objects, so instances are
     * obtained when the content provider asks. The other members are concrete instances built at
     * this point.
     */
    private ExternalAccessProvider injectExternalAccessProvider(ExternalAccessProvider instance) {
      ExternalAccessProvider_MembersInjector.injectMFileRepositoryLocalProvider(
          instance, fileRepositoryLocalProvider);
      ExternalAccessProvider_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      ExternalAccessProvider_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      ExternalAccessProvider_MembersInjector.injectMFileUploadHelperProvider(
          instance, fileUploadHelperProvider);
      ExternalAccessProvider_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      ExternalAccessProvider_MembersInjector.injectMFileTypeInterpreter(
          instance, getFileTypeInterpreter());
      return instance;
    }
  }

  private final class ExternalAccessProviderSubcomponentFactory
      implements ContentProviderBindingModule_ExternalAccessProvider
          .ExternalAccessProviderSubcomponent.Factory {
    @Override
    public ContentProviderBindingModule_ExternalAccessProvider.ExternalAccessProviderSubcomponent
        create(ExternalAccessProvider provider) {
      Preconditions.checkNotNull(provider);
      return new ExternalAccessProviderSubcomponentImpl(
          new WorkEnvironmentModule(), new ManagerModule(), provider);
    }
  }

  private final class DriveProviderSubcomponentImpl
      implements ContentProviderBindingModule_DriveProvider.DriveProviderSubcomponent {
    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private DriveProviderSubcomponentImpl(
        ManagerModule managerModuleParam, DriveProvider driveProviderParam) {
      initialize(managerModuleParam, driveProviderParam);
    }

    // Typed as Object since the helper class is not visible from this package.
    private Object getDBHelper() {
      // Each call yields a new helper built from the context and app-info helper.
      return DriveProvider_DBHelper_Factory.newInstance(getContext(), getAppInfoHelper());
    }

    private void initialize(
        final ManagerModule managerModuleParam, final DriveProvider driveProviderParam) {
      // Same ordering rule as the other subcomponents: status manager, then login-user manager,
      // then the server-info manager that depends on it.
      this.provideStatusManagerProvider =
          StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideLoginUserManagerProvider =
          StatusManagerModule_ProvideLoginUserManagerFactory.create(
              statusManagerModule, provideStatusManagerProvider);
      this.provideServerInfoManagerProvider =
          ManagerModule_ProvideServerInfoManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(DriveProvider driveProvider) {
      injectDriveProvider(driveProvider);
    }

    private DriveProvider injectDriveProvider(DriveProvider instance) {
      // Two separate calls, so the current and default DB helpers start out as distinct instances.
      DriveProvider_MembersInjector.injectMCurrentDBHelper(instance, getDBHelper());
      DriveProvider_MembersInjector.injectMDefaultDbHelper(instance, getDBHelper());
      DriveProvider_MembersInjector.injectMServerInfoManagerProvider(
          instance, provideServerInfoManagerProvider);
      return instance;
    }
  }

  private final class DriveProviderSubcomponentFactory
      implements ContentProviderBindingModule_DriveProvider.DriveProviderSubcomponent.Factory {
    @Override
    public ContentProviderBindingModule_DriveProvider.DriveProviderSubcomponent create(
        DriveProvider provider) {
      Preconditions.checkNotNull(provider);
      return new DriveProviderSubcomponentImpl(new ManagerModule(), provider);
    }
  }

  private final class ConnectivityReceiverSubcomponentImpl
      implements BroadcastReceiverBindingModule_ConnectivityReceiver
          .ConnectivityReceiverSubcomponent {
    /**
     * The receiver is only checked for null by the factory. No members are set on it here.
     */
    private ConnectivityReceiverSubcomponentImpl(ConnectivityReceiver connectivityReceiver) {}

    @Override
    public void inject(ConnectivityReceiver connectivityReceiver) {}
  }

  private final class ConnectivityReceiverSubcomponentFactory
      implements BroadcastReceiverBindingModule_ConnectivityReceiver
          .ConnectivityReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverBindingModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent
        create(ConnectivityReceiver receiver) {
      // A null receiver fails here, before the subcomponent is created.
      Preconditions.checkNotNull(receiver);
      return new ConnectivityReceiverSubcomponentImpl(receiver);
    }
  }

  private final class DriveAllConnectionActivitySubcomponentImpl
      implements ActivityBindingModule_DriveAllConnectionActivity
          .DriveAllConnectionActivitySubcomponent {
    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private final DriveAllConnectionActivity driveAllConnectionActivity;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ActivityBindingModule.DriveAllConnectionActivityInstanceModule
        driveAllConnectionActivityInstanceModule;

    private DriveAllConnectionActivitySubcomponentImpl(
        ActivityBindingModule.DriveAllConnectionActivityInstanceModule
            driveAllConnectionActivityInstanceModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        DriveAllConnectionActivity driveAllConnectionActivityParam) {
      // Kept as fields because getActivity and the login exception interpreter read them on each
      // call, after construction.
      this.driveAllConnectionActivity = driveAllConnectionActivityParam;
      this.driveAllConnectionActivityInstanceModule =
          driveAllConnectionActivityInstanceModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;

      initialize(
          driveAllConnectionActivityInstanceModuleParam,
          workEnvironmentModuleParam,
          exceptionInterpreterModuleParam,
          driveAllConnectionActivityParam);
    }

    /**
     * The Activity binding is derived from the bound DriveAllConnectionActivity through the
     * instance module.
     */
    private Activity getActivity() {
      return ActivityBindingModule_DriveAllConnectionActivityInstanceModule_ActivityFactory
          .activity(driveAllConnectionActivityInstanceModule, driveAllConnectionActivity);
    }

    /**
     * A new preferences object is resolved from the context per call.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(
          utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(
          utilModule, getSharedPreferences());
    }

    /**
     * getSharedPreferences runs twice here, once directly and once inside getRxSharedPreferences.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(
          utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    /**
     * The login-specific interpreter from ExceptionInterpreterModule, built with the application
     * context on every call.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__LoginFactory
          .provideSynologyDriveLoginExceptionInterpreter__Login(
              exceptionInterpreterModule, getContext());
    }

    private LoginManager getLoginManager() {
      return injectLoginManager(LoginManager_Factory.newInstance());
    }

    private AppUpdateManager getAppUpdateManager() {
      return injectAppUpdateManager(AppUpdateManager_Factory.newInstance());
    }

    private void initialize(
        final ActivityBindingModule.DriveAllConnectionActivityInstanceModule
            driveAllConnectionActivityInstanceModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final DriveAllConnectionActivity driveAllConnectionActivityParam) {
      // This subcomponent has no field named provideDriveWorkEnvironmentProvider, so the name
      // resolves to the injector's field.
      this.provideWorkEnvironmentProvider =
          WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(
              workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
      // Must come after provideWorkEnvironmentProvider is assigned, because the repository factory
      // captures it.
      this.loginLogoutRepositoryNetProvider =
          LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
    }

    @Override
    public void inject(DriveAllConnectionActivity activity) {
      injectDriveAllConnectionActivity(activity);
    }
  }
}
