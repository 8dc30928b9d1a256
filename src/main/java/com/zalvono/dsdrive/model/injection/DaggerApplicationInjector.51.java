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
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSheetFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory;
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
 * This is the application-level injector. It holds the context, preference, timeline and DAO
 * providers and the module instances that the sheet subcomponent reuses.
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
   * These module instances are shared with every sheet subcomponent. Providers rebuilt there call
   * into these same module objects.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * This is the object graph for one ShowSynoSheetFragment. Everything bound to the fragment comes
   * from the instance given to initialize: activity, fragment manager, sharing token and progress
   * dialog.
   */
  private final class ShowSynoSheetFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent {
    private Provider<ArchiveHelper> archiveHelperProvider;

    /**
     * This holds the fragment instance this graph was created for.
     */
    private Provider<ShowSynoSheetFragment> arg0Provider;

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
     * These share names with fields of the outer class. Unqualified names in initialize refer to
     * these inner fields, and the outer ones are reached only through
     * DaggerApplicationInjector.this. Removing one of these would silently make the unqualified
     * lines read the outer field instead.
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

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<UseCase> provideUseCaseProvider;

    // Wires the providers of the sheet fragment's object graph.
    private void initialize(final SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule showSynoSheetFragmentInstanceModuleParam,
        final SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam, final ErrorHandlingModule errorHandlingModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final ContextBasedModule contextBasedModuleParam,
        final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        final ShowSynoSheetFragment arg0Param) {
      // The order of these assignments matters. Each create call receives the field's value at the
      // moment of the call, so a provider passed in before it is assigned is captured as null.
      // Nothing in this method caches what a provider returns, so each get() goes back to its
      // factory.
      provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      // The work environment manager is built from the status manager. The Drive environment on
      // the next line is built from this manager, so the three must stay in this order.
      provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideStatusManagerProvider);
      provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // This wraps the fragment passed to initialize, and every get() returns that same object.
      // The fragment, activity, fragment manager and sharing token below are all derived from it.
      arg0Provider = InstanceFactory.create(arg0Param);
      provideFragmentProvider = SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory.create(showSynoSheetFragmentInstanceModuleParam, arg0Provider);
      // The sharing token is read through the fragment provider, so it has to come after the
      // fragment is wrapped.
      sharingTokenProvider = SupportFragmentSharingTokenModule_SharingTokenFactory.create(supportFragmentSharingTokenModuleParam, provideFragmentProvider);
      provideUseCaseProvider = SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(sharingTokenWorkEnvironmentModuleParam, sharingTokenProvider);
      // This combines the Drive environment with the token-based use case. It needs both
      // provideDriveWorkEnvironmentProvider and provideUseCaseProvider assigned first.
      provideWorkEnvironmentProvider = SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(sharingTokenWorkEnvironmentModuleParam, provideDriveWorkEnvironmentProvider, provideUseCaseProvider);
      // The executor factory comes straight from the work environment manager, so it depends on
      // neither the fragment nor its sharing token.
      providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      // The content resolver and the other context-based providers use the outer injector's
      // context provider, not the fragment or activity.
      provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // Almost every manager below is created from the login user manager, which in turn comes
      // from the status manager. Both must be assigned before any manager.
      provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // The label repository needs the content resolver and MicroOrm providers, which are assigned
      // just before it.
      labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      // The default preferences feed the Rx wrapper, and PreferenceUtilities takes both. These
      // three lines must keep this order.
      provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // This takes the label manager, label repository and preference utilities built above, plus
      // the outer context and timeline box providers.
      fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
      // The activity is obtained through the fragment. The progress dialog, action sheet, archive
      // helper and URL helpers built from it are therefore tied to this fragment's host activity.
      provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
      providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(DaggerApplicationInjector.this.utilModule);
      provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // The entry interpreter needs the server info manager and file info helper. The action
      // interpreter, icon helper, action sheet and several repositories below all read it.
      driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(DaggerApplicationInjector.this.provideContextProvider, providesFileInfoHelperProvider, provideServerInfoManagerProvider);
      // The ApiManager is built from the sharing-token work environment assigned above, not from
      // the plain Drive environment. It therefore depends on the fragment's sharing token through
      // the use case.
      provideApiManagerProvider = DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
      // This needs the ApiManager provider, so it must stay after the ApiManager is assigned.
      serverFeatureHelperProvider = ServerFeatureHelper_Factory.create(provideApiManagerProvider, provideServerInfoManagerProvider);
      fileActionInterpreterProvider = FileActionInterpreter_Factory.create(driveFileEntryInterpreterProvider, serverFeatureHelperProvider, provideServerInfoManagerProvider);
      provideOfficeManagerProvider = ManagerModule_ProvideOfficeManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // This needs the local file repository, the offline access helper and the external device
      // manager already assigned. The icon helper, office repository, archive helper, action
      // helper and popup window all read it later.
      fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, fileRepositoryLocalProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      // The icon helper reads the network file repository, so it must come after that repository
      // is assigned.
      fileIconHelperProvider = FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, providesFileInfoHelperProvider, providePreferenceUtilitiesProvider);
      // The action sheet reads the action interpreter, the icon helper and the token-based use
      // case, so all three must be assigned first.
      fileActionSheetProvider = FileActionSheet_Factory.create(provideActivityProvider, fileActionInterpreterProvider, provideServerInfoManagerProvider, provideOfficeManagerProvider, provideOfflineFileManagerProvider, provideUseCaseProvider, fileIconHelperProvider, driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider);
      downloadCacheHelperProvider = DownloadCacheHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      // The local file helper needs the download cache helper and the offline access helper, both
      // assigned above.
      localFileHelperProvider = LocalFileHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideContentResolverProvider, downloadCacheHelperProvider, provideMicroOrmProvider, offlineAccessHelperProvider);
      provideInputMethodManagerProvider = ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      // The fragment manager is taken from the fragment, so the archive helper and
      // FileActionHelper use this fragment's manager.
      provideFragmentManagerProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      provideFileUpdateEventManagerProvider = ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // The permission helper is bound to this fragment, not to the activity.
      fragmentRequestPermissionHelperProvider = FragmentRequestPermissionHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideFragmentProvider);
      provideLocalCacheManagerProvider = ManagerModule_ProvideLocalCacheManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // The local office repository takes the sharing-token environment and the executor factory.
      // It must be assigned before the network office repository that wraps it.
      officeRepositoryLocalProvider = OfficeRepositoryLocal_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, downloadCacheHelperProvider);
      // This uses the plain Drive environment. The local office repository it wraps was built on
      // the sharing-token environment, so the two repositories sit on different environments.
      officeRepositoryNetProvider = OfficeRepositoryNet_Factory.create(provideDriveWorkEnvironmentProvider, officeRepositoryLocalProvider, downloadCacheHelperProvider, provideServerInfoManagerProvider, fileRepositoryNetProvider);
      sharingRepositoryNetProvider = SharingRepositoryNet_Factory.create(provideWorkEnvironmentProvider, DaggerApplicationInjector.this.appInfoHelperProvider, serverFeatureHelperProvider);
      sharingRepositoryNetV2Provider = SharingRepositoryNetV2_Factory.create(provideWorkEnvironmentProvider, serverFeatureHelperProvider);
      // This reads the server info manager and both sharing repositories, so both network
      // repositories must be assigned first.
      sharingRepositoryCompatProvider = SharingRepositoryCompat_Factory.create(provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
      externalAccessRepositoryLocalProvider = ExternalAccessRepositoryLocal_Factory.create(provideMicroOrmProvider, provideContentResolverProvider, driveFileEntryInterpreterProvider);
      // The re-login interpreter feeds both the Drive and the Office exception interpreters, so it
      // must be assigned before either.
      provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // The toast error consumer uses the Drive interpreter, not the Office one. The Office
      // interpreter goes only to FileActionHelper.
      provideErrorConsumer__ToastProvider = ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModuleParam, provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
      // The archive helper takes the sharing-token environment and the toast error consumer, so it
      // must follow both.
      archiveHelperProvider = ArchiveHelper_Factory.create(provideActivityProvider, provideFragmentManagerProvider, fileRepositoryNetProvider, provideCustomProgressDialogProvider, downloadCacheHelperProvider, provideWorkEnvironmentProvider, provideErrorConsumer__ToastProvider);
      provideLayoutInflaterProvider = UtilModule_ProvideLayoutInflaterFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // This starts a chain: the tid helper feeds the URL helper, which feeds the open-with-https
      // helper. Each must be assigned before the next.
      tidHelperProvider = TidHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider);
      openUrlHelperProvider = OpenUrlHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider, tidHelperProvider);
      // This also needs the local file helper, the Drive environment, the network file repository
      // and the layout inflater assigned earlier.
      openWithHttpsHelperProvider = OpenWithHttpsHelper_Factory.create(provideActivityProvider, localFileHelperProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, provideLayoutInflaterProvider, openUrlHelperProvider);
      provideSynologyDriveExceptionInterpreter__OfficeProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // FileActionHelper reads nearly every provider above, including the archive helper,
      // open-with-https helper, Office interpreter and sharing token. Any new dependency must be
      // assigned before this line.
      fileActionHelperProvider = FileActionHelper_Factory.create(provideActivityProvider, DaggerApplicationInjector.this.provideContextProvider, provideInputMethodManagerProvider, provideFragmentManagerProvider, provideBackgroundTaskManagerProvider, provideFileUpdateEventManagerProvider, provideAppStatusManagerProvider, fragmentRequestPermissionHelperProvider, providesFileInfoHelperProvider, downloadCacheHelperProvider, provideLocalCacheManagerProvider, provideDownloadTaskManagerProvider, provideOfflineFileManagerProvider, provideOfficeManagerProvider, localFileHelperProvider, provideCustomProgressDialogProvider, fileRepositoryNetProvider, fileRepositoryLocalProvider, officeRepositoryNetProvider, provideServerInfoManagerProvider, sharingRepositoryCompatProvider, externalAccessRepositoryLocalProvider, driveFileEntryInterpreterProvider, providePreferenceUtilitiesProvider, archiveHelperProvider, openWithHttpsHelperProvider, provideSynologyDriveExceptionInterpreter__OfficeProvider, provideErrorConsumer__ToastProvider, sharingTokenProvider);
      provideBSDisplayManagerProvider = ManagerModule_ProvideBSDisplayManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // The popup window reads fileActionHelperProvider, so it must stay after FileActionHelper is
      // assigned.
      fileInfoPopupWindowProvider = FileInfoPopupWindow_Factory.create(provideActivityProvider, driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider, localFileHelperProvider, fileRepositoryLocalProvider, fileRepositoryNetProvider, fileActionHelperProvider, fileIconHelperProvider, provideAppStatusManagerProvider, provideOfficeManagerProvider, provideExternalDeviceManagerProvider, provideBSDisplayManagerProvider, provideUseCaseProvider);
    }
  }
}
