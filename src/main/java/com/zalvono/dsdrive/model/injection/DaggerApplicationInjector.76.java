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
import com.zalvono.dsdrive.fragment.DisplayFileInfoFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DisplayFileInfoFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory;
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
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import dagger.internal.InstanceFactory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

// Wires up the display-file-info fragment subcomponent and the providers it depends on.
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Context> provideContextProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  /**
   * Per-fragment graph for one DisplayFileInfoFragment. Each instance builds its own providers
   * around the fragment it was given. Several field names repeat the enclosing injector's names;
   * inside this class an unqualified name resolves to the inner field when one exists here.
   */
  private final class DisplayFileInfoFragmentSubcomponentImpl implements SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent {
    private Provider<DisplayFileInfoFragment> arg0Provider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<String> sharingTokenProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * Links every provider in dependency order. A factory keeps the Provider reference it is
     * passed at create time, so each argument must already be assigned when its line runs. Moving
     * a line above the one that assigns its argument hands that factory whatever the field held
     * before, and reassigning the field later does not reach it.
     */
    private void initialize(final SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule displayFileInfoFragmentInstanceModule,
        final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule,
        final ManagerModule managerModule, final ErrorHandlingModule errorHandlingModule,
        final ExceptionInterpreterModule exceptionInterpreterModule,
        final ContextBasedModule contextBasedModule,
        final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule,
        final DisplayFileInfoFragment displayFileInfoFragmentParam) {
      // The fragment passed to the subcomponent is the root of this graph. The Fragment, Activity,
      // FragmentManager and sharing-token providers below all derive from it.
      this.arg0Provider = InstanceFactory.<DisplayFileInfoFragment>create(displayFileInfoFragmentParam);
      this.provideFragmentProvider = SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory.create(displayFileInfoFragmentInstanceModule, arg0Provider);
      // The Activity comes from the fragment provider, not from the application context, so
      // anything built on it (progress dialog, archive, URL and file-action helpers, popup window)
      // is bound to the fragment's host activity.
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModule, provideFragmentProvider);
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
      // provideContextProvider is the enclosing injector's field. It must be assigned before this
      // subcomponent is created, because its current value is what this factory and every later
      // Context consumer keep.
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
      // Reads the enclosing injector's final statusManagerModule, so this graph and the outer one
      // use the same module instance.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // Takes provideTimelineBoxProvider from the enclosing injector. Everything else it needs is
      // created on the lines above.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
      // This subcomponent declares no field of this name, so this assignment replaces the
      // enclosing injector's provideWorkEnvironmentManagerProvider. Each new subcomponent
      // overwrites it with a provider built on this subcomponent's status manager.
      provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.sharingTokenProvider = SupportFragmentSharingTokenModule_SharingTokenFactory.create(supportFragmentSharingTokenModule, provideFragmentProvider);
      this.provideUseCaseProvider = SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(sharingTokenWorkEnvironmentModule, sharingTokenProvider);
      // The token-aware environment wraps the drive environment and the use case. The net file
      // repository, local office repository, ApiManager, sharing repositories, archive helper and
      // tid and URL helpers all take this one.
      provideWorkEnvironmentProvider = SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(sharingTokenWorkEnvironmentModule, provideDriveWorkEnvironmentProvider, provideUseCaseProvider);
      providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // Also the enclosing injector's field, replaced each time a subcomponent is initialized.
      providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(utilModule);
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(provideContextProvider, providesFileInfoHelperProvider, provideServerInfoManagerProvider);
      this.downloadCacheHelperProvider = DownloadCacheHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
      this.localFileHelperProvider = LocalFileHelper_Factory.create(provideContextProvider, provideContentResolverProvider, downloadCacheHelperProvider, provideMicroOrmProvider, offlineAccessHelperProvider);
      this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModule, provideContextProvider);
      this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, provideUserDaoProvider, fileRepositoryLocalProvider, appInfoHelperProvider);
      this.provideInputMethodManagerProvider = ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModule, provideContextProvider);
      this.provideFragmentManagerProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(supportFragmentInstanceModule, provideFragmentProvider);
      this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.provideFileUpdateEventManagerProvider = ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      // The permission helper is tied to this fragment, not to the activity.
      this.fragmentRequestPermissionHelperProvider = FragmentRequestPermissionHelper_Factory.create(provideContextProvider, provideFragmentProvider);
      this.provideLocalCacheManagerProvider = ManagerModule_ProvideLocalCacheManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.provideOfficeManagerProvider = ManagerModule_ProvideOfficeManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.officeRepositoryLocalProvider = OfficeRepositoryLocal_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, downloadCacheHelperProvider);
      this.officeRepositoryNetProvider = OfficeRepositoryNet_Factory.create(provideDriveWorkEnvironmentProvider, officeRepositoryLocalProvider, downloadCacheHelperProvider, provideServerInfoManagerProvider, fileRepositoryNetProvider);
      // ApiManager is derived from the token-aware environment. The server feature helper on the
      // next line depends on it, and both sharing repositories depend on that helper.
      this.provideApiManagerProvider = DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
      serverFeatureHelperProvider = ServerFeatureHelper_Factory.create(provideApiManagerProvider, provideServerInfoManagerProvider);
      sharingRepositoryNetProvider = SharingRepositoryNet_Factory.create(provideWorkEnvironmentProvider, appInfoHelperProvider, serverFeatureHelperProvider);
      sharingRepositoryNetV2Provider = SharingRepositoryNetV2_Factory.create(provideWorkEnvironmentProvider, serverFeatureHelperProvider);
      sharingRepositoryCompatProvider = SharingRepositoryCompat_Factory.create(provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
      this.externalAccessRepositoryLocalProvider = ExternalAccessRepositoryLocal_Factory.create(provideMicroOrmProvider, provideContentResolverProvider, driveFileEntryInterpreterProvider);
      provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModule, provideContextProvider);
      this.provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModule, provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      this.provideErrorConsumer__ToastProvider = ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModule, provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
      this.archiveHelperProvider = ArchiveHelper_Factory.create(provideActivityProvider, provideFragmentManagerProvider, fileRepositoryNetProvider, provideCustomProgressDialogProvider, downloadCacheHelperProvider, provideWorkEnvironmentProvider, provideErrorConsumer__ToastProvider);
      this.provideLayoutInflaterProvider = UtilModule_ProvideLayoutInflaterFactory.create(utilModule, provideContextProvider);
      // The tid helper is only consumed by the URL helper on the next line, which is in turn
      // consumed by the HTTPS open helper.
      tidHelperProvider = TidHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider);
      this.openUrlHelperProvider = OpenUrlHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider, tidHelperProvider);
      this.openWithHttpsHelperProvider = OpenWithHttpsHelper_Factory.create(provideActivityProvider, localFileHelperProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, provideLayoutInflaterProvider, openUrlHelperProvider);
      provideSynologyDriveExceptionInterpreter__OfficeProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModule, provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // The arguments are matched to the factory's parameters by position, and several of them
      // share a Provider type. Reordering two arguments of the same type still compiles but swaps
      // the dependencies. The sharing token is passed last.
      this.fileActionHelperProvider = FileActionHelper_Factory.create(provideActivityProvider, provideContextProvider, provideInputMethodManagerProvider, provideFragmentManagerProvider, provideBackgroundTaskManagerProvider, provideFileUpdateEventManagerProvider, provideAppStatusManagerProvider, fragmentRequestPermissionHelperProvider, providesFileInfoHelperProvider, downloadCacheHelperProvider, provideLocalCacheManagerProvider, provideDownloadTaskManagerProvider, provideOfflineFileManagerProvider, provideOfficeManagerProvider, localFileHelperProvider, provideCustomProgressDialogProvider, fileRepositoryNetProvider, fileRepositoryLocalProvider, officeRepositoryNetProvider, provideServerInfoManagerProvider, sharingRepositoryCompatProvider, externalAccessRepositoryLocalProvider, driveFileEntryInterpreterProvider, providePreferenceUtilitiesProvider, archiveHelperProvider, openWithHttpsHelperProvider, provideSynologyDriveExceptionInterpreter__OfficeProvider, provideErrorConsumer__ToastProvider, sharingTokenProvider);
      this.fileIconHelperProvider = FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, providesFileInfoHelperProvider, providePreferenceUtilitiesProvider);
      this.provideBSDisplayManagerProvider = ManagerModule_ProvideBSDisplayManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      this.fileInfoPopupWindowProvider = FileInfoPopupWindow_Factory.create(provideActivityProvider, driveFileEntryInterpreterProvider, fileTypeInterpreterProvider, localFileHelperProvider, fileRepositoryLocalProvider, fileRepositoryNetProvider, fileActionHelperProvider, fileIconHelperProvider, provideAppStatusManagerProvider, provideOfficeManagerProvider, provideExternalDeviceManagerProvider, provideBSDisplayManagerProvider, provideUseCaseProvider);
    }
  }
}
