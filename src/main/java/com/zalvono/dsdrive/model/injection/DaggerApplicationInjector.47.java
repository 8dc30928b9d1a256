package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SynoOfficeEditorDialogFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBSDisplayManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule_SharingTokenFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileActionSheet_Factory;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import dagger.internal.InstanceFactory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root injector holding the application-wide modules and providers. The nested subcomponent reads
 * them through DaggerApplicationInjector.this, so they must be set before any subcomponent's
 * initialize runs.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * These three modules are read again by the subcomponent. It builds fresh factories from them
   * rather than reusing the outer providers.
   */
  private final UtilModule utilModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final StatusManagerModule statusManagerModule;

  /**
   * Many subcomponent factories take this outer Context provider directly, so it must not be null
   * when initialize runs.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Dependency graph for one SynoOfficeEditorDialogFragment, the instance passed to initialize.
   * Bindings derived from that fragment (activity, fragment manager, sharing token, use case)
   * exist only here, not in the outer injector.
   */
  private final class SynoOfficeEditorDialogFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent {
    private Provider<SynoOfficeEditorDialogFragment> arg0Provider;

    /**
     * These fields share names with outer fields but are separate per subcomponent. Outer ones
     * must be reached through DaggerApplicationInjector.this.
     */
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * Order matters throughout. Each factory stores the Provider references it receives at create
     * time. A field read before it is assigned would pass null, and the dependent factory would
     * fail on its first get(). Keep every assignment below all the providers it reads.
     */
    private void initialize(
        final SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule synoOfficeEditorDialogFragmentInstanceModuleParam,
        final SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam,
        final ErrorHandlingModule errorHandlingModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final ContextBasedModule contextBasedModuleParam,
        final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        final SynoOfficeEditorDialogFragment arg0Param) {
      // Rebuilt from the outer statusManagerModule rather than reusing the outer provider. Nothing
      // here wraps it in a caching provider, so each get() calls the module method again.
      this.provideStatusManagerProvider =
          StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideWorkEnvironmentManagerProvider =
          DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideStatusManagerProvider);
      // This is the plain drive work environment. The sharing-token environment below is built on
      // top of it, so this must come first.
      this.provideDriveWorkEnvironmentProvider =
          DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // Wraps the injected fragment as a Provider. Dagger's InstanceFactory rejects a null
      // instance, so a null arg0Param fails here rather than later.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Every fragment-derived binding flows from this provider: activity, fragment manager,
      // sharing token, permission helper. It must be set before any of them.
      this.provideFragmentProvider =
          SupportFragmentBindingModule_SynoOfficeEditorDialogFragmentInstanceModule_ProvideFragmentFactory.create(synoOfficeEditorDialogFragmentInstanceModuleParam, arg0Provider);
      // The sharing token comes from the fragment. The use case and the sharing-token work
      // environment then depend on it, in that order.
      this.sharingTokenProvider =
          SupportFragmentSharingTokenModule_SharingTokenFactory.create(supportFragmentSharingTokenModuleParam, provideFragmentProvider);
      this.provideUseCaseProvider =
          SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(sharingTokenWorkEnvironmentModuleParam, sharingTokenProvider);
      // Combines the plain drive environment with the fragment's use case. Most network-facing
      // bindings below (ApiManager, FileRepositoryNet, sharing repositories, archive and URL
      // helpers) receive this combined environment.
      this.provideWorkEnvironmentProvider =
          SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(sharingTokenWorkEnvironmentModuleParam, provideDriveWorkEnvironmentProvider, provideUseCaseProvider);
      // Built from the work environment manager, not from the sharing-token environment. Executors
      // it creates are therefore not tied to the fragment's use case.
      this.providerWorkExecutorFactoryProvider =
          DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // The activity is resolved from the fragment on each get(), so it depends on the fragment's
      // state at that time.
      this.provideActivityProvider =
          SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      this.providesFileInfoHelperProvider =
          UtilModule_ProvidesFileInfoHelperFactory.create(DaggerApplicationInjector.this.utilModule);
      // Login user manager, built from the status manager provider above. Most ManagerModule
      // bindings below take it as their only dependency, so it must precede all of them.
      this.provideLoginUserManagerProvider =
          StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideServerInfoManagerProvider =
          ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.driveFileEntryInterpreterProvider =
          DriveFileEntryInterpreter_Factory.create(DaggerApplicationInjector.this.provideContextProvider, providesFileInfoHelperProvider, provideServerInfoManagerProvider);
      // ApiManager uses the sharing-token work environment. It therefore needs
      // provideWorkEnvironmentProvider set first, and it carries the fragment's use case.
      this.provideApiManagerProvider =
          DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
      // Needs the ApiManager and server info providers. FileActionInterpreter and both sharing
      // repositories read serverFeatureHelperProvider, so it must come before them.
      this.serverFeatureHelperProvider =
          ServerFeatureHelper_Factory.create(provideApiManagerProvider, provideServerInfoManagerProvider);
      this.fileActionInterpreterProvider =
          FileActionInterpreter_Factory.create(driveFileEntryInterpreterProvider, serverFeatureHelperProvider, provideServerInfoManagerProvider);
      this.provideOfficeManagerProvider =
          ManagerModule_ProvideOfficeManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideOfflineFileManagerProvider =
          ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideResourcesProvider =
          UtilModule_ProvideResourcesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.offlineAccessHelperProvider =
          OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.provideExternalDeviceManagerProvider =
          ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideMicroOrmProvider =
          UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideContentResolverProvider =
          UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideLabelManagerProvider =
          ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider =
          LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      // The default SharedPreferences provider feeds both the Rx wrapper and PreferenceUtilities.
      // It has to be assigned before either of those.
      this.provideDefaultSharedPreferencesProvider =
          UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider =
          UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider =
          UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // Needs label manager, label repository, preference utilities and the outer TimelineBox
      // provider. All the local ones above must already be assigned.
      this.fileRepositoryLocalProvider =
          FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
      // Takes the local file repository and the outer DocumentIdDao provider. FileIconHelper,
      // ArchiveHelper, OfficeRepositoryNet, OpenWithHttpsHelper and FileActionHelper all read
      // fileRepositoryNetProvider later.
      this.fileRepositoryNetProvider =
          FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, fileRepositoryLocalProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.fileIconHelperProvider =
          FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, providesFileInfoHelperProvider, providePreferenceUtilitiesProvider);
      this.fileActionSheetProvider =
          FileActionSheet_Factory.create(provideActivityProvider, fileActionInterpreterProvider, provideServerInfoManagerProvider, provideOfficeManagerProvider, provideOfflineFileManagerProvider, provideUseCaseProvider, fileIconHelperProvider, driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider);
      this.downloadCacheHelperProvider =
          DownloadCacheHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.localFileHelperProvider =
          LocalFileHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideContentResolverProvider, downloadCacheHelperProvider, provideMicroOrmProvider, offlineAccessHelperProvider);
      this.provideInputMethodManagerProvider =
          ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.provideFragmentManagerProvider =
          SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      this.provideBackgroundTaskManagerProvider =
          ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideFileUpdateEventManagerProvider =
          ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideAppStatusManagerProvider =
          ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.fragmentRequestPermissionHelperProvider =
          FragmentRequestPermissionHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideFragmentProvider);
      this.provideLocalCacheManagerProvider =
          ManagerModule_ProvideLocalCacheManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideDownloadTaskManagerProvider =
          ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideCustomProgressDialogProvider =
          UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
      this.officeRepositoryLocalProvider =
          OfficeRepositoryLocal_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, downloadCacheHelperProvider);
      // Receives the plain drive work environment, not the sharing-token one that
      // OfficeRepositoryLocal gets. Swapping them changes which environment office network calls
      // run under.
      this.officeRepositoryNetProvider =
          OfficeRepositoryNet_Factory.create(provideDriveWorkEnvironmentProvider, officeRepositoryLocalProvider, downloadCacheHelperProvider, provideServerInfoManagerProvider, fileRepositoryNetProvider);
      this.sharingRepositoryNetProvider =
          SharingRepositoryNet_Factory.create(provideWorkEnvironmentProvider, DaggerApplicationInjector.this.appInfoHelperProvider, serverFeatureHelperProvider);
      this.sharingRepositoryNetV2Provider =
          SharingRepositoryNetV2_Factory.create(provideWorkEnvironmentProvider, serverFeatureHelperProvider);
      // Receives both sharing repository providers plus server info. Both must be built first.
      this.sharingRepositoryCompatProvider =
          SharingRepositoryCompat_Factory.create(provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
      this.externalAccessRepositoryLocalProvider =
          ExternalAccessRepositoryLocal_Factory.create(provideMicroOrmProvider, provideContentResolverProvider, driveFileEntryInterpreterProvider);
      // The re-login interpreter is shared by the Drive and Office exception interpreters below.
      // It must be created before either of them.
      this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider =
          ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.provideSynologyDriveExceptionInterpreter__DriveProvider =
          ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // Error consumer built from app status and the Drive exception interpreter. ArchiveHelper
      // and FileActionHelper receive this same provider.
      this.provideErrorConsumer__ToastProvider =
          ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModuleParam, provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
      this.archiveHelperProvider =
          ArchiveHelper_Factory.create(provideActivityProvider, provideFragmentManagerProvider, fileRepositoryNetProvider, provideCustomProgressDialogProvider, downloadCacheHelperProvider, provideWorkEnvironmentProvider, provideErrorConsumer__ToastProvider);
      this.provideLayoutInflaterProvider =
          UtilModule_ProvideLayoutInflaterFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.tidHelperProvider =
          TidHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider);
      this.openUrlHelperProvider =
          OpenUrlHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider, tidHelperProvider);
      // Like OfficeRepositoryNet, this gets the plain drive work environment. OpenUrlHelper, which
      // it also receives, uses the sharing-token environment.
      this.openWithHttpsHelperProvider =
          OpenWithHttpsHelper_Factory.create(provideActivityProvider, localFileHelperProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, provideLayoutInflaterProvider, openUrlHelperProvider);
      this.provideSynologyDriveExceptionInterpreter__OfficeProvider =
          ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // Depends on almost every provider above, including the Office exception interpreter and the
      // sharing token. It is placed after all of them for that reason.
      this.fileActionHelperProvider =
          FileActionHelper_Factory.create(provideActivityProvider, DaggerApplicationInjector.this.provideContextProvider, provideInputMethodManagerProvider, provideFragmentManagerProvider, provideBackgroundTaskManagerProvider, provideFileUpdateEventManagerProvider, provideAppStatusManagerProvider, fragmentRequestPermissionHelperProvider, providesFileInfoHelperProvider, downloadCacheHelperProvider, provideLocalCacheManagerProvider, provideDownloadTaskManagerProvider, provideOfflineFileManagerProvider, provideOfficeManagerProvider, localFileHelperProvider, provideCustomProgressDialogProvider, fileRepositoryNetProvider, fileRepositoryLocalProvider, officeRepositoryNetProvider, provideServerInfoManagerProvider, sharingRepositoryCompatProvider, externalAccessRepositoryLocalProvider, driveFileEntryInterpreterProvider, providePreferenceUtilitiesProvider, archiveHelperProvider, openWithHttpsHelperProvider, provideSynologyDriveExceptionInterpreter__OfficeProvider, provideErrorConsumer__ToastProvider, sharingTokenProvider);
      this.provideBSDisplayManagerProvider =
          ManagerModule_ProvideBSDisplayManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // Takes fileActionHelperProvider, so it must stay after that assignment. It also reads the
      // outer fileTypeInterpreterProvider.
      this.fileInfoPopupWindowProvider =
          FileInfoPopupWindow_Factory.create(provideActivityProvider, driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider, localFileHelperProvider, fileRepositoryLocalProvider, fileRepositoryNetProvider, fileActionHelperProvider, fileIconHelperProvider, provideAppStatusManagerProvider, provideOfficeManagerProvider, provideExternalDeviceManagerProvider, provideBSDisplayManagerProvider, provideUseCaseProvider);
    }
  }
}
