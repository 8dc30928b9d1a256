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
import com.zalvono.dsdrive.fragment.ShowUVFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowUVFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowUVFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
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
 * Application-level injector. It holds the app-wide provider fields and the modules that are
 * shared by every fragment subcomponent created from it.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * These outer providers are read by the subcomponent through DaggerApplicationInjector.this.
   * Each one must be assigned before any subcomponent's initialize runs, because a factory keeps
   * whatever provider reference it is handed, including a null one.
   */
  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  /**
   * The modules are final and belong to the application injector. Every subcomponent passes these
   * same instances to its factories, so any state kept inside a module is shared across fragments.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * Per-fragment graph for one ShowUVFragment. It keeps its own copies of several providers the
   * outer class also declares, such as the status, login-user and shared-preference providers. The
   * chains built here belong to this subcomponent instance and are not the outer fields.
   */
  private final class ShowUVFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent {
    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<ShowUVFragment> arg0Provider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<UseCase> provideUseCaseProvider;

    /**
     * Builds the whole provider graph for one fragment. The statement order is a dependency order:
     * a factory stores the provider objects passed to create() at that moment. Moving an
     * assignment below its first use would hand a null field to that factory. It would then fail
     * only when get() is called, not here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SupportFragmentBindingModule.ShowUVFragmentInstanceModule showUVFragmentInstanceModuleParam,
        final SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam, final ErrorHandlingModule errorHandlingModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final ContextBasedModule contextBasedModuleParam,
        final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        final ShowUVFragment showUVFragmentParam) {
      // Nothing here is wrapped for caching. A get() on any of these providers runs its factory or
      // module method again, unless that method returns a shared object itself.
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // The status manager comes first because the login-user manager needs it, and every
      // ManagerModule provider below is keyed on the login-user manager.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      // All ManagerModule providers in this method take only managerModuleParam and the login-user
      // provider. They can be reordered among themselves, but each one must stay below where the
      // login-user provider is assigned.
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // The file repository needs the label manager and label repository, preference utilities,
      // the content resolver, the ORM and the outer timeline box. All of these except the timeline
      // box are assigned just above.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
      // Binds the fragment passed in. Every Activity, FragmentManager and sharing-token provider
      // below is derived from this instance. Dagger's InstanceFactory rejects a null instance, so
      // the fragment argument must be non-null.
      this.arg0Provider = InstanceFactory.create(showUVFragmentParam);
      // The fragment is exposed as the general Fragment type so the support-fragment modules below
      // can use it without knowing it is a ShowUVFragment.
      this.provideFragmentProvider = SupportFragmentBindingModule_ShowUVFragmentInstanceModule_ProvideFragmentFactory.create(showUVFragmentInstanceModuleParam, arg0Provider);
      // The Activity is taken from the fragment, not from the application Context. Helpers that
      // show dialogs or open other screens depend on this provider for that reason.
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
      this.providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(DaggerApplicationInjector.this.provideContextProvider, providesFileInfoHelperProvider, provideServerInfoManagerProvider);
      this.downloadCacheHelperProvider = DownloadCacheHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.localFileHelperProvider = LocalFileHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideContentResolverProvider, downloadCacheHelperProvider, provideMicroOrmProvider, offlineAccessHelperProvider);
      // Drive environment chain: StatusManager, then WorkEnvironmentManager, then
      // DriveWorkEnvironment. The executor factory provider below also reads the work-environment
      // manager.
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // The sharing token is read from the fragment. It must follow provideFragmentProvider and
      // come before the use-case and wrapped work-environment providers.
      this.sharingTokenProvider = SupportFragmentSharingTokenModule_SharingTokenFactory.create(supportFragmentSharingTokenModuleParam, provideFragmentProvider);
      this.provideUseCaseProvider = SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(sharingTokenWorkEnvironmentModuleParam, sharingTokenProvider);
      // This work environment combines the drive environment with the use case built from the
      // sharing token. Consumers below are split between this one and the plain drive environment.
      // The file, office-local, API-manager, sharing, archive and URL helpers take this one. The
      // office-net repository and the HTTPS helper take the plain one. Swapping one for the other
      // still compiles but changes which environment a component works in.
      this.provideWorkEnvironmentProvider = SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(sharingTokenWorkEnvironmentModuleParam, provideDriveWorkEnvironmentProvider, provideUseCaseProvider);
      this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // The network file repository needs the local file repository, assigned above, and the outer
      // user DAO. Many later providers depend on it, so it has to sit ahead of the office,
      // archive, HTTPS, icon, popup and action-helper providers.
      this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, fileRepositoryLocalProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.provideInputMethodManagerProvider = ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.provideFragmentManagerProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideFileUpdateEventManagerProvider = ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.fragmentRequestPermissionHelperProvider = FragmentRequestPermissionHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideFragmentProvider);
      this.provideLocalCacheManagerProvider = ManagerModule_ProvideLocalCacheManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideOfficeManagerProvider = ManagerModule_ProvideOfficeManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.officeRepositoryLocalProvider = OfficeRepositoryLocal_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, downloadCacheHelperProvider);
      // This repository takes the plain drive environment, while its local counterpart on the
      // previous line takes the sharing-token one.
      this.officeRepositoryNetProvider = OfficeRepositoryNet_Factory.create(provideDriveWorkEnvironmentProvider, officeRepositoryLocalProvider, downloadCacheHelperProvider, provideServerInfoManagerProvider, fileRepositoryNetProvider);
      // The API manager is built from the sharing-token environment. The server-feature helper
      // depends on it, and so do both sharing repositories and the file-action interpreter through
      // it.
      this.provideApiManagerProvider = DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
      this.serverFeatureHelperProvider = ServerFeatureHelper_Factory.create(provideApiManagerProvider, provideServerInfoManagerProvider);
      this.sharingRepositoryNetProvider = SharingRepositoryNet_Factory.create(provideWorkEnvironmentProvider, DaggerApplicationInjector.this.appInfoHelperProvider, serverFeatureHelperProvider);
      this.sharingRepositoryNetV2Provider = SharingRepositoryNetV2_Factory.create(provideWorkEnvironmentProvider, serverFeatureHelperProvider);
      // The compat repository takes the server-info manager together with both sharing
      // repositories. Both sharing repository providers must be assigned before this line.
      this.sharingRepositoryCompatProvider = SharingRepositoryCompat_Factory.create(provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
      this.externalAccessRepositoryLocalProvider = ExternalAccessRepositoryLocal_Factory.create(provideMicroOrmProvider, provideContentResolverProvider, driveFileEntryInterpreterProvider);
      // The re-login interpreter is created before the Drive and Office interpreters because both
      // take it as an argument.
      this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // The toast error consumer depends on the app status manager and the Drive interpreter, not
      // the Office one. The archive helper and the file-action helper both receive this same
      // consumer provider.
      this.provideErrorConsumer__ToastProvider = ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModuleParam, provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
      this.archiveHelperProvider = ArchiveHelper_Factory.create(provideActivityProvider, provideFragmentManagerProvider, fileRepositoryNetProvider, provideCustomProgressDialogProvider, downloadCacheHelperProvider, provideWorkEnvironmentProvider, provideErrorConsumer__ToastProvider);
      this.provideLayoutInflaterProvider = UtilModule_ProvideLayoutInflaterFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // The tid helper feeds the URL helper, and the URL helper feeds the HTTPS helper. This order
      // must be kept.
      this.tidHelperProvider = TidHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider);
      this.openUrlHelperProvider = OpenUrlHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider, tidHelperProvider);
      this.openWithHttpsHelperProvider = OpenWithHttpsHelper_Factory.create(provideActivityProvider, localFileHelperProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, provideLayoutInflaterProvider, openUrlHelperProvider);
      // The Office interpreter has the same inputs as the Drive interpreter and differs only by
      // its qualifier. Since the two likely share a type, passing one where the other is expected
      // would not be a compile error.
      this.provideSynologyDriveExceptionInterpreter__OfficeProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // The file-action helper takes 29 providers by position, and the order must match the
      // factory's create() signature. Several arguments, such as the context and activity
      // providers or the repository providers, could be confused with each other. Everything
      // passed here, including the sharing-token provider and the HTTPS and archive helpers, must
      // already be assigned.
      this.fileActionHelperProvider = FileActionHelper_Factory.create(provideActivityProvider, DaggerApplicationInjector.this.provideContextProvider, provideInputMethodManagerProvider, provideFragmentManagerProvider, provideBackgroundTaskManagerProvider, provideFileUpdateEventManagerProvider, provideAppStatusManagerProvider, fragmentRequestPermissionHelperProvider, providesFileInfoHelperProvider, downloadCacheHelperProvider, provideLocalCacheManagerProvider, provideDownloadTaskManagerProvider, provideOfflineFileManagerProvider, provideOfficeManagerProvider, localFileHelperProvider, provideCustomProgressDialogProvider, fileRepositoryNetProvider, fileRepositoryLocalProvider, officeRepositoryNetProvider, provideServerInfoManagerProvider, sharingRepositoryCompatProvider, externalAccessRepositoryLocalProvider, driveFileEntryInterpreterProvider, providePreferenceUtilitiesProvider, archiveHelperProvider, openWithHttpsHelperProvider, provideSynologyDriveExceptionInterpreter__OfficeProvider, provideErrorConsumer__ToastProvider, sharingTokenProvider);
      // The icon helper needs the network file repository and the entry interpreter. It must be
      // assigned before the popup window and the action sheet that take it.
      this.fileIconHelperProvider = FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, providesFileInfoHelperProvider, providePreferenceUtilitiesProvider);
      this.provideBSDisplayManagerProvider = ManagerModule_ProvideBSDisplayManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // The popup window depends on fileActionHelperProvider and fileIconHelperProvider, so it
      // must stay below both. It also reads the outer file-type interpreter, which must be set on
      // the application injector first.
      this.fileInfoPopupWindowProvider = FileInfoPopupWindow_Factory.create(provideActivityProvider, driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider, localFileHelperProvider, fileRepositoryLocalProvider, fileRepositoryNetProvider, fileActionHelperProvider, fileIconHelperProvider, provideAppStatusManagerProvider, provideOfficeManagerProvider, provideExternalDeviceManagerProvider, provideBSDisplayManagerProvider, provideUseCaseProvider);
      this.fileActionInterpreterProvider = FileActionInterpreter_Factory.create(driveFileEntryInterpreterProvider, serverFeatureHelperProvider, provideServerInfoManagerProvider);
      // The action sheet uses the file-action interpreter built just above, plus the use-case
      // provider. The use case makes the sheet depend on the sharing token read from the fragment.
      this.fileActionSheetProvider = FileActionSheet_Factory.create(provideActivityProvider, fileActionInterpreterProvider, provideServerInfoManagerProvider, provideOfficeManagerProvider, provideOfflineFileManagerProvider, provideUseCaseProvider, fileIconHelperProvider, driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider);
    }
  }
}
