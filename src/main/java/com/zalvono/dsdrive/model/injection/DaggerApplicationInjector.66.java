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
import com.zalvono.dsdrive.fragment.ShowImageFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowImageFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowImageFragmentInstanceModule_ProvideFragmentFactory;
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
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet;
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet_Factory;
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
 * Application-wide injector. It keeps the providers shared by every screen and the three modules
 * that fragment subcomponents reuse. Subcomponents reach these through
 * DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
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
   * These modules are final and set once. Each subcomponent reads them through the enclosing
   * instance rather than receiving its own copy.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * Builds the object graph for one ShowImageFragment. It mixes providers of the enclosing
   * injector with ones bound to this fragment instance.
   */
  private final class ShowImageFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent {
    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<ShowImageFragment> arg0Provider;

    private Provider<CollectionDeleteActionSheet> collectionDeleteActionSheetProvider;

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

    /**
     * This field and the other same-named fields below shadow the enclosing injector's fields.
     * Both "this." writes and unqualified reads of these names in this class hit the
     * subcomponent's copy, and the outer provider stays untouched.
     */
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

    private Provider<UseCase> provideUseCaseProvider;

    // Wires the providers of the image viewer fragment's dependency graph.
    private void initialize(
        final SupportFragmentBindingModule.ShowImageFragmentInstanceModule showImageFragmentInstanceModuleParam,
        final SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam,
        final ErrorHandlingModule errorHandlingModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final ContextBasedModule contextBasedModuleParam,
        final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        final ShowImageFragment showImageFragmentParam) {

      // Every provider is handed to later factories by reference at create time. A provider
      // therefore has to be assigned before the first line that passes it on; otherwise the
      // factory captures a null provider. Reordering these steps must keep each assignment above
      // all of its uses.
      this.provideMicroOrmProvider =
          UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideContentResolverProvider =
          UtilModule_ProvideContentResolverFactory.create(
              DaggerApplicationInjector.this.utilModule,
              DaggerApplicationInjector.this.provideContextProvider);
      // No field of this name is declared in this class, so this writes the enclosing injector's
      // field. The value is shared with the injector and replaced each time a subcomponent
      // initializes.
      provideStatusManagerProvider =
          StatusManagerModule_ProvideStatusManagerFactory.create(
              DaggerApplicationInjector.this.statusManagerModule);
      // The login user manager depends on the status manager assigned just above. Every
      // ManagerModule provider below takes it, so it has to come before all of them.
      this.provideLoginUserManagerProvider =
          StatusManagerModule_ProvideLoginUserManagerFactory.create(
              DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      // LabelManager is wired from the login user manager. The local file repository needs it
      // further down.
      this.provideLabelManagerProvider =
          ManagerModule_ProvideLabelManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider =
          LabelRepositoryLocal_Factory.create(
              provideContentResolverProvider, provideMicroOrmProvider);
      // The plain SharedPreferences provider comes first because the Rx wrapper and
      // PreferenceUtilities are both built from it.
      this.provideDefaultSharedPreferencesProvider =
          UtilModule_ProvideDefaultSharedPreferencesFactory.create(
              DaggerApplicationInjector.this.utilModule,
              DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider =
          UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(
              DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      // PreferenceUtilities receives the same plain and Rx preference providers. Both views
      // therefore read one underlying preferences source.
      this.providePreferenceUtilitiesProvider =
          UtilModule_ProvidePreferenceUtilitiesFactory.create(
              DaggerApplicationInjector.this.utilModule,
              provideDefaultSharedPreferencesProvider,
              provideDefaultRxSharedPreferencesProvider);
      // The timeline box provider is read from the enclosing injector and is never assigned in
      // this subcomponent. It must already be set on the injector before this runs.
      this.fileRepositoryLocalProvider =
          FileRepositoryLocal_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              provideMicroOrmProvider,
              provideContentResolverProvider,
              provideLabelManagerProvider,
              labelRepositoryLocalProvider,
              providePreferenceUtilitiesProvider,
              DaggerApplicationInjector.this.provideTimelineBoxProvider);
      // Binds the fragment passed to initialize as a fixed instance. Dagger's InstanceFactory
      // rejects null, so showImageFragmentParam must be non-null.
      this.arg0Provider =
          InstanceFactory.create(showImageFragmentParam);
      // The Fragment binding is derived from that instance. The activity, fragment manager,
      // sharing token and permission helper below are all built from this provider, so it must be
      // assigned before any of them.
      this.provideFragmentProvider =
          SupportFragmentBindingModule_ShowImageFragmentInstanceModule_ProvideFragmentFactory
              .create(showImageFragmentInstanceModuleParam, arg0Provider);
      // The activity comes from the bound fragment through the instance module, not from a
      // separate argument. Dialogs, action sheets and helpers below use it.
      this.provideActivityProvider =
          SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(
              supportFragmentInstanceModuleParam,
              provideFragmentProvider);
      this.provideCustomProgressDialogProvider =
          UtilModule_ProvideCustomProgressDialogFactory.create(
              DaggerApplicationInjector.this.utilModule, provideActivityProvider);
      // No field of this name is declared in this class, so this replaces the enclosing injector's
      // work environment manager provider. The drive environment and the executor factory below
      // are built from it.
      provideWorkEnvironmentManagerProvider =
          DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(
              DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideStatusManagerProvider);
      // This is the plain drive work environment. It is kept separate from the sharing-token
      // environment built a few steps later, and each consumer below chooses one of the two.
      this.provideDriveWorkEnvironmentProvider =
          DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(
              DaggerApplicationInjector.this.driveWorkEnvironmentModule,
              provideWorkEnvironmentManagerProvider);
      // The sharing token is taken from the bound fragment. The use case and FileActionHelper both
      // depend on this provider.
      sharingTokenProvider =
          SupportFragmentSharingTokenModule_SharingTokenFactory.create(
              supportFragmentSharingTokenModuleParam, provideFragmentProvider);
      this.provideUseCaseProvider =
          SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(
              sharingTokenWorkEnvironmentModuleParam, sharingTokenProvider);
      // This environment combines the plain drive environment with the sharing-token use case. It
      // needs both providers from the steps above to be assigned first.
      provideWorkEnvironmentProvider =
          SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(
              sharingTokenWorkEnvironmentModuleParam,
              provideDriveWorkEnvironmentProvider,
              provideUseCaseProvider);
      // No field of this name is declared in this class, so this replaces the enclosing injector's
      // executor factory provider. It is built from the manager provider set at 343.
      providerWorkExecutorFactoryProvider =
          DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(
              DaggerApplicationInjector.this.driveWorkEnvironmentModule,
              provideWorkEnvironmentManagerProvider);
      // No field of this name is declared in this class, so this writes the enclosing injector's
      // FileInfoHelper provider.
      providesFileInfoHelperProvider =
          UtilModule_ProvidesFileInfoHelperFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideServerInfoManagerProvider =
          ManagerModule_ProvideServerInfoManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.driveFileEntryInterpreterProvider =
          DriveFileEntryInterpreter_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              providesFileInfoHelperProvider,
              provideServerInfoManagerProvider);
      // The API manager is built from the sharing-token environment, not the plain drive one. The
      // server feature helper and sharing repositories inherit that choice.
      this.provideApiManagerProvider =
          DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(
              DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
      serverFeatureHelperProvider =
          ServerFeatureHelper_Factory.create(
              provideApiManagerProvider, provideServerInfoManagerProvider);
      // The server feature helper and the entry interpreter must both be assigned before this
      // line, because FileActionInterpreter takes both.
      this.fileActionInterpreterProvider =
          FileActionInterpreter_Factory.create(
              driveFileEntryInterpreterProvider,
              serverFeatureHelperProvider,
              provideServerInfoManagerProvider);
      this.provideOfficeManagerProvider =
          ManagerModule_ProvideOfficeManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.provideOfflineFileManagerProvider =
          ManagerModule_ProvideOfflineFileManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.provideResourcesProvider =
          UtilModule_ProvideResourcesFactory.create(
              DaggerApplicationInjector.this.utilModule,
              DaggerApplicationInjector.this.provideContextProvider);
      this.offlineAccessHelperProvider =
          OfflineAccessHelper_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              DaggerApplicationInjector.this.appInfoHelperProvider);
      this.provideExternalDeviceManagerProvider =
          ManagerModule_ProvideExternalDeviceManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      // FileRepositoryNet takes the sharing-token environment together with the local repository
      // from 322 and the offline access helper. All three must precede it.
      this.fileRepositoryNetProvider =
          FileRepositoryNet_Factory.create(
              provideWorkEnvironmentProvider,
              provideResourcesProvider,
              offlineAccessHelperProvider,
              provideServerInfoManagerProvider,
              provideExternalDeviceManagerProvider,
              DaggerApplicationInjector.this.provideUserDaoProvider,
              fileRepositoryLocalProvider,
              DaggerApplicationInjector.this.appInfoHelperProvider);
      // FileIconHelper depends on the network file repository, so it can only be wired after 403.
      this.fileIconHelperProvider =
          FileIconHelper_Factory.create(
              driveFileEntryInterpreterProvider,
              fileRepositoryNetProvider,
              providesFileInfoHelperProvider,
              providePreferenceUtilitiesProvider);
      this.fileActionSheetProvider =
          FileActionSheet_Factory.create(
              provideActivityProvider,
              fileActionInterpreterProvider,
              provideServerInfoManagerProvider,
              provideOfficeManagerProvider,
              provideOfflineFileManagerProvider,
              provideUseCaseProvider,
              fileIconHelperProvider,
              driveFileEntryInterpreterProvider,
              DaggerApplicationInjector.this.fileTypeInterpreterProvider);
      this.downloadCacheHelperProvider =
          DownloadCacheHelper_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              DaggerApplicationInjector.this.appInfoHelperProvider);
      this.localFileHelperProvider =
          LocalFileHelper_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              provideContentResolverProvider,
              downloadCacheHelperProvider,
              provideMicroOrmProvider,
              offlineAccessHelperProvider);
      this.provideInputMethodManagerProvider =
          ContextBasedModule_ProvideInputMethodManagerFactory.create(
              contextBasedModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.provideFragmentManagerProvider =
          SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory
              .create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      this.provideBackgroundTaskManagerProvider =
          ManagerModule_ProvideBackgroundTaskManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.provideFileUpdateEventManagerProvider =
          ManagerModule_ProvideFileUpdateEventManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.provideAppStatusManagerProvider =
          ManagerModule_ProvideAppStatusManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.fragmentRequestPermissionHelperProvider =
          FragmentRequestPermissionHelper_Factory.create(
              DaggerApplicationInjector.this.provideContextProvider,
              provideFragmentProvider);
      this.provideLocalCacheManagerProvider =
          ManagerModule_ProvideLocalCacheManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      this.provideDownloadTaskManagerProvider =
          ManagerModule_ProvideDownloadTaskManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      // The local office repository takes the sharing-token environment and the executor factory
      // from 361.
      this.officeRepositoryLocalProvider =
          OfficeRepositoryLocal_Factory.create(
              provideWorkEnvironmentProvider,
              providerWorkExecutorFactoryProvider,
              downloadCacheHelperProvider);
      // The network office repository receives the plain drive environment, while its
      // fileRepositoryNet dependency uses the sharing-token one. Changing either argument changes
      // which environment the office calls see.
      this.officeRepositoryNetProvider =
          OfficeRepositoryNet_Factory.create(
              provideDriveWorkEnvironmentProvider,
              officeRepositoryLocalProvider,
              downloadCacheHelperProvider,
              provideServerInfoManagerProvider,
              fileRepositoryNetProvider);
      sharingRepositoryNetProvider =
          SharingRepositoryNet_Factory.create(
              provideWorkEnvironmentProvider,
              DaggerApplicationInjector.this.appInfoHelperProvider,
              serverFeatureHelperProvider);
      sharingRepositoryNetV2Provider =
          SharingRepositoryNetV2_Factory.create(
              provideWorkEnvironmentProvider, serverFeatureHelperProvider);
      // The compat repository is handed both sharing repository variants plus the server info
      // manager, so both variants must exist first.
      sharingRepositoryCompatProvider =
          SharingRepositoryCompat_Factory.create(
              provideServerInfoManagerProvider,
              sharingRepositoryNetProvider,
              sharingRepositoryNetV2Provider);
      this.externalAccessRepositoryLocalProvider =
          ExternalAccessRepositoryLocal_Factory.create(
              provideMicroOrmProvider,
              provideContentResolverProvider,
              driveFileEntryInterpreterProvider);
      // The re-login interpreter is built first because both the Drive and the Office interpreters
      // below take it. They share this same provider.
      provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider =
          ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(
              exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      provideSynologyDriveExceptionInterpreter__DriveProvider =
          ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(
              exceptionInterpreterModuleParam,
              DaggerApplicationInjector.this.provideContextProvider,
              provideServerInfoManagerProvider,
              provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // The toast error consumer needs the app status manager and the Drive interpreter.
      // ArchiveHelper and FileActionHelper both receive this one provider.
      this.provideErrorConsumer__ToastProvider =
          ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(
              errorHandlingModuleParam,
              provideAppStatusManagerProvider,
              provideSynologyDriveExceptionInterpreter__DriveProvider);
      this.archiveHelperProvider =
          ArchiveHelper_Factory.create(
              provideActivityProvider,
              provideFragmentManagerProvider,
              fileRepositoryNetProvider,
              provideCustomProgressDialogProvider,
              downloadCacheHelperProvider,
              provideWorkEnvironmentProvider,
              provideErrorConsumer__ToastProvider);
      this.provideLayoutInflaterProvider =
          UtilModule_ProvideLayoutInflaterFactory.create(
              DaggerApplicationInjector.this.utilModule,
              DaggerApplicationInjector.this.provideContextProvider);
      // The tid helper has to precede OpenUrlHelper, which takes it as its last argument.
      tidHelperProvider =
          TidHelper_Factory.create(
              provideActivityProvider,
              provideServerInfoManagerProvider,
              provideWorkEnvironmentProvider);
      this.openUrlHelperProvider =
          OpenUrlHelper_Factory.create(
              provideActivityProvider,
              provideServerInfoManagerProvider,
              provideWorkEnvironmentProvider,
              tidHelperProvider);
      // OpenWithHttpsHelper uses the plain drive environment and needs the URL helper, layout
      // inflater and local file helper already wired.
      this.openWithHttpsHelperProvider =
          OpenWithHttpsHelper_Factory.create(
              provideActivityProvider,
              localFileHelperProvider,
              provideDriveWorkEnvironmentProvider,
              providePreferenceUtilitiesProvider,
              driveFileEntryInterpreterProvider,
              fileRepositoryNetProvider,
              provideLayoutInflaterProvider,
              openUrlHelperProvider);
      // The Office interpreter reuses the re-login interpreter from 496 and is consumed only by
      // FileActionHelper.
      provideSynologyDriveExceptionInterpreter__OfficeProvider =
          ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(
              exceptionInterpreterModuleParam,
              DaggerApplicationInjector.this.provideContextProvider,
              provideServerInfoManagerProvider,
              provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // FileActionHelper depends on nearly every provider above, including the archive helper, the
      // HTTPS helper, the Office interpreter and the sharing token. It must stay below all of
      // them.
      this.fileActionHelperProvider =
          FileActionHelper_Factory.create(
              provideActivityProvider,
              DaggerApplicationInjector.this.provideContextProvider,
              provideInputMethodManagerProvider,
              provideFragmentManagerProvider,
              provideBackgroundTaskManagerProvider,
              provideFileUpdateEventManagerProvider,
              provideAppStatusManagerProvider,
              fragmentRequestPermissionHelperProvider,
              providesFileInfoHelperProvider,
              downloadCacheHelperProvider,
              provideLocalCacheManagerProvider,
              provideDownloadTaskManagerProvider,
              provideOfflineFileManagerProvider,
              provideOfficeManagerProvider,
              localFileHelperProvider,
              provideCustomProgressDialogProvider,
              fileRepositoryNetProvider,
              fileRepositoryLocalProvider,
              officeRepositoryNetProvider,
              provideServerInfoManagerProvider,
              sharingRepositoryCompatProvider,
              externalAccessRepositoryLocalProvider,
              driveFileEntryInterpreterProvider,
              providePreferenceUtilitiesProvider,
              archiveHelperProvider,
              openWithHttpsHelperProvider,
              provideSynologyDriveExceptionInterpreter__OfficeProvider,
              provideErrorConsumer__ToastProvider,
              sharingTokenProvider);
      this.provideBSDisplayManagerProvider =
          ManagerModule_ProvideBSDisplayManagerFactory.create(
              managerModuleParam, provideLoginUserManagerProvider);
      // The info popup takes FileActionHelper, so it can only be wired after 550.
      this.fileInfoPopupWindowProvider =
          FileInfoPopupWindow_Factory.create(
              provideActivityProvider,
              driveFileEntryInterpreterProvider,
              DaggerApplicationInjector.this.fileTypeInterpreterProvider,
              localFileHelperProvider,
              fileRepositoryLocalProvider,
              fileRepositoryNetProvider,
              fileActionHelperProvider,
              fileIconHelperProvider,
              provideAppStatusManagerProvider,
              provideOfficeManagerProvider,
              provideExternalDeviceManagerProvider,
              provideBSDisplayManagerProvider,
              provideUseCaseProvider);
      // This action sheet depends only on the activity. It has no ordering constraint beyond 336.
      this.collectionDeleteActionSheetProvider =
          CollectionDeleteActionSheet_Factory.create(provideActivityProvider);
    }
  }
}
