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
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory;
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
 * Application-level injector. It holds the providers and modules shared by the whole app;
 * ShowSynoSlideFragmentSubcomponentImpl reaches them through DaggerApplicationInjector.this and
 * builds its own per-fragment providers on top.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  /**
   * Application context. In the subcomponent, Resources, ContentResolver, LayoutInflater,
   * InputMethodManager and most helpers are built from this context, not from the activity.
   */
  private Provider<Context> provideContextProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * The subcomponent does not reuse this field. It builds its own login user manager provider from
   * the same statusManagerModule.
   */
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
   * The three modules are final and set once. Every subcomponent reads these same instances, so
   * state kept in them is shared across fragments.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * One subcomponent per ShowSynoSlideFragment instance. Several fields reuse the outer field
   * names (provideStatusManagerProvider, provideDriveWorkEnvironmentProvider and others), so
   * "this." and "DaggerApplicationInjector.this." choose which copy is read or written.
   */
  private final class ShowSynoSlideFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent {
    private Provider<ArchiveHelper> archiveHelperProvider;

    /**
     * Holds the fragment instance this subcomponent was created for.
     */
    private Provider<ShowSynoSlideFragment> arg0Provider;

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
     * Per-fragment copies of the preference providers. They are created from the outer utilModule
     * and application context, so both copies read the same default preference store.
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

    /**
     * Derived from the fragment's sharing token, so its value can differ between fragments.
     */
    private Provider<UseCase> provideUseCaseProvider;

    // Wires up the providers of this subcomponent from the modules and the fragment instance.
    private void initialize(final SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule showSynoSlideFragmentInstanceModuleParam, final SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, final ManagerModule managerModuleParam, final ErrorHandlingModule errorHandlingModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final ContextBasedModule contextBasedModuleParam, final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam, final ShowSynoSlideFragment arg0Param) {
      // Each create(...) stores the provider references it gets at that moment. A provider must
      // therefore be assigned before any line that passes it, or null is stored. No object is
      // built here; instances come into being only when get() is called. No DoubleCheck or other
      // caching wraps these providers, so any sharing of one instance has to come from the module
      // method or class itself.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, this.provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // Wraps the fragment so that factories can take it as a Provider. Every get() returns this
      // same object.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Fragment-typed binding. The activity, fragment manager, sharing token and permission
      // helper are all derived from it, so they reflect whatever the fragment holds when get() is
      // called.
      this.provideFragmentProvider = SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory.create(showSynoSlideFragmentInstanceModuleParam, this.arg0Provider);
      sharingTokenProvider = SupportFragmentSharingTokenModule_SharingTokenFactory.create(supportFragmentSharingTokenModuleParam, this.provideFragmentProvider);
      // The use case depends only on the sharing token read from this fragment.
      this.provideUseCaseProvider = SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(sharingTokenWorkEnvironmentModuleParam, sharingTokenProvider);
      // Combines the plain drive environment with the fragment's use case. Everything given
      // provideWorkEnvironmentProvider depends on the sharing token; everything given
      // provideDriveWorkEnvironmentProvider does not.
      provideWorkEnvironmentProvider = SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(sharingTokenWorkEnvironmentModuleParam, this.provideDriveWorkEnvironmentProvider, this.provideUseCaseProvider);
      // The executor factory comes from the work environment manager, not from the sharing-token
      // environment.
      providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // Every ManagerModule provider below takes this login user manager as its only input, so it
      // must be assigned before them.
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, this.provideStatusManagerProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(this.provideContentResolverProvider, this.provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // The Rx preferences and PreferenceUtilities are both built on the same default
      // SharedPreferences provider.
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, this.provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, this.provideDefaultSharedPreferencesProvider, this.provideDefaultRxSharedPreferencesProvider);
      // Needs the label manager, the label repository, preferences and the outer timeline box. All
      // of these are assigned above or on the outer component.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, this.provideMicroOrmProvider, this.provideContentResolverProvider, this.provideLabelManagerProvider, this.labelRepositoryLocalProvider, this.providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
      // The activity is taken from the fragment on each get(). CustomProgressDialog,
      // FileActionSheet, ArchiveHelper and the URL helpers all use this activity.
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, this.provideFragmentProvider);
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, this.provideActivityProvider);
      providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(DaggerApplicationInjector.this.provideContextProvider, providesFileInfoHelperProvider, this.provideServerInfoManagerProvider);
      // ApiManager is built from the sharing-token environment. The server feature helper, file
      // action interpreter and both sharing repositories below inherit that dependency.
      this.provideApiManagerProvider = DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
      serverFeatureHelperProvider = ServerFeatureHelper_Factory.create(this.provideApiManagerProvider, this.provideServerInfoManagerProvider);
      this.fileActionInterpreterProvider = FileActionInterpreter_Factory.create(this.driveFileEntryInterpreterProvider, serverFeatureHelperProvider, this.provideServerInfoManagerProvider);
      this.provideOfficeManagerProvider = ManagerModule_ProvideOfficeManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      // FileRepositoryNet is the widest shared dependency here. It needs the local file
      // repository, offline access helper and external device manager first, and FileIconHelper,
      // OfficeRepositoryNet, ArchiveHelper, OpenWithHttpsHelper, FileActionHelper and
      // FileInfoPopupWindow all take it.
      this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, this.provideResourcesProvider, this.offlineAccessHelperProvider, this.provideServerInfoManagerProvider, this.provideExternalDeviceManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, this.fileRepositoryLocalProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      this.fileIconHelperProvider = FileIconHelper_Factory.create(this.driveFileEntryInterpreterProvider, this.fileRepositoryNetProvider, providesFileInfoHelperProvider, this.providePreferenceUtilitiesProvider);
      // FileActionSheet takes the use case directly as well as the interpreters, and the file type
      // interpreter comes from the outer component.
      this.fileActionSheetProvider = FileActionSheet_Factory.create(this.provideActivityProvider, this.fileActionInterpreterProvider, this.provideServerInfoManagerProvider, this.provideOfficeManagerProvider, this.provideOfflineFileManagerProvider, this.provideUseCaseProvider, this.fileIconHelperProvider, this.driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider);
      this.downloadCacheHelperProvider = DownloadCacheHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
      // LocalFileHelper needs the download cache helper and offline access helper, so both must be
      // assigned above.
      this.localFileHelperProvider = LocalFileHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, this.provideContentResolverProvider, this.downloadCacheHelperProvider, this.provideMicroOrmProvider, this.offlineAccessHelperProvider);
      // Built from the application context, not the activity.
      this.provideInputMethodManagerProvider = ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      this.provideFragmentManagerProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(supportFragmentInstanceModuleParam, this.provideFragmentProvider);
      this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.provideFileUpdateEventManagerProvider = ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.fragmentRequestPermissionHelperProvider = FragmentRequestPermissionHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, this.provideFragmentProvider);
      this.provideLocalCacheManagerProvider = ManagerModule_ProvideLocalCacheManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      // The local office repository takes the sharing-token environment and the executor factory.
      this.officeRepositoryLocalProvider = OfficeRepositoryLocal_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, this.downloadCacheHelperProvider);
      // The net office repository takes the plain drive environment instead, along with the local
      // office repository and the net file repository.
      this.officeRepositoryNetProvider = OfficeRepositoryNet_Factory.create(this.provideDriveWorkEnvironmentProvider, this.officeRepositoryLocalProvider, this.downloadCacheHelperProvider, this.provideServerInfoManagerProvider, this.fileRepositoryNetProvider);
      sharingRepositoryNetProvider = SharingRepositoryNet_Factory.create(provideWorkEnvironmentProvider, DaggerApplicationInjector.this.appInfoHelperProvider, serverFeatureHelperProvider);
      sharingRepositoryNetV2Provider = SharingRepositoryNetV2_Factory.create(provideWorkEnvironmentProvider, serverFeatureHelperProvider);
      // Receives both sharing repository variants plus the server info manager, so the net and
      // netV2 providers must exist first.
      sharingRepositoryCompatProvider = SharingRepositoryCompat_Factory.create(this.provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
      this.externalAccessRepositoryLocalProvider = ExternalAccessRepositoryLocal_Factory.create(this.provideMicroOrmProvider, this.provideContentResolverProvider, this.driveFileEntryInterpreterProvider);
      // This single re-login interpreter provider is passed to both the drive interpreter and the
      // office interpreter.
      provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider);
      provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, this.provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // The toast error consumer is built from the app status manager and the drive exception
      // interpreter. The office interpreter is not used here.
      this.provideErrorConsumer__ToastProvider = ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModuleParam, this.provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
      // ArchiveHelper needs the error consumer, so it can only come after it.
      this.archiveHelperProvider = ArchiveHelper_Factory.create(this.provideActivityProvider, this.provideFragmentManagerProvider, this.fileRepositoryNetProvider, this.provideCustomProgressDialogProvider, this.downloadCacheHelperProvider, provideWorkEnvironmentProvider, this.provideErrorConsumer__ToastProvider);
      // The inflater comes from the application context, not from the activity.
      this.provideLayoutInflaterProvider = UtilModule_ProvideLayoutInflaterFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // TidHelper must be assigned before OpenUrlHelper, which takes it as its last argument.
      tidHelperProvider = TidHelper_Factory.create(this.provideActivityProvider, this.provideServerInfoManagerProvider, provideWorkEnvironmentProvider);
      this.openUrlHelperProvider = OpenUrlHelper_Factory.create(this.provideActivityProvider, this.provideServerInfoManagerProvider, provideWorkEnvironmentProvider, tidHelperProvider);
      // Takes the plain drive environment rather than the sharing-token one, together with
      // OpenUrlHelper and FileRepositoryNet.
      this.openWithHttpsHelperProvider = OpenWithHttpsHelper_Factory.create(this.provideActivityProvider, this.localFileHelperProvider, this.provideDriveWorkEnvironmentProvider, this.providePreferenceUtilitiesProvider, this.driveFileEntryInterpreterProvider, this.fileRepositoryNetProvider, this.provideLayoutInflaterProvider, this.openUrlHelperProvider);
      // The office exception interpreter uses the same context, server info manager and re-login
      // provider as the drive interpreter. Only FileActionHelper receives it.
      provideSynologyDriveExceptionInterpreter__OfficeProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModuleParam, DaggerApplicationInjector.this.provideContextProvider, this.provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
      // FileActionHelper takes 29 providers, nearly every one assigned above, including the
      // sharing token and both exception paths. Moving it earlier would store nulls for any
      // provider not yet assigned.
      this.fileActionHelperProvider = FileActionHelper_Factory.create(this.provideActivityProvider, DaggerApplicationInjector.this.provideContextProvider, this.provideInputMethodManagerProvider, this.provideFragmentManagerProvider, this.provideBackgroundTaskManagerProvider, this.provideFileUpdateEventManagerProvider, this.provideAppStatusManagerProvider, this.fragmentRequestPermissionHelperProvider, providesFileInfoHelperProvider, this.downloadCacheHelperProvider, this.provideLocalCacheManagerProvider, this.provideDownloadTaskManagerProvider, this.provideOfflineFileManagerProvider, this.provideOfficeManagerProvider, this.localFileHelperProvider, this.provideCustomProgressDialogProvider, this.fileRepositoryNetProvider, this.fileRepositoryLocalProvider, this.officeRepositoryNetProvider, this.provideServerInfoManagerProvider, sharingRepositoryCompatProvider, this.externalAccessRepositoryLocalProvider, this.driveFileEntryInterpreterProvider, this.providePreferenceUtilitiesProvider, this.archiveHelperProvider, this.openWithHttpsHelperProvider, provideSynologyDriveExceptionInterpreter__OfficeProvider, this.provideErrorConsumer__ToastProvider, sharingTokenProvider);
      this.provideBSDisplayManagerProvider = ManagerModule_ProvideBSDisplayManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      // Last step: FileInfoPopupWindow depends on FileActionHelper and the BS display manager, so
      // it must follow both.
      this.fileInfoPopupWindowProvider = FileInfoPopupWindow_Factory.create(this.provideActivityProvider, this.driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider, this.localFileHelperProvider, this.fileRepositoryLocalProvider, this.fileRepositoryNetProvider, this.fileActionHelperProvider, this.fileIconHelperProvider, this.provideAppStatusManagerProvider, this.provideOfficeManagerProvider, this.provideExternalDeviceManagerProvider, this.provideBSDisplayManagerProvider, this.provideUseCaseProvider);
    }
  }
}
