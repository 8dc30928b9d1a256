package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment;
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment;
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoDocumentFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule_SharingTokenFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeFlowManager;
import com.zalvono.dsdrive.model.manager.OfficeFlowManager_Factory;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-wide injector. The module fields are final and set once, so every subcomponent below
 * reads the same module objects through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final UtilModule utilModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * Providers held at application level. The document subcomponent declares providers of the same
   * types, but its getter methods call the module factories directly.
   */
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private final class ShowSynoSlideFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent {
    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * Fills only the app-info helper, taken from the enclosing injector, and returns the same
     * instance so the call can wrap creation in one expression.
     */
    private SyncOfficeHelper injectSyncOfficeHelper(SyncOfficeHelper instance) {
      SyncOfficeHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * Base-class members are set before ShowSynoSlideFragment's own members, so the base fields
     * are already filled when the subclass fields are assigned. Each getter runs at injection
     * time, so the fragment receives whatever objects exist at that moment.
     */
    private ShowSynoSlideFragment injectShowSynoSlideFragment(ShowSynoSlideFragment instance) {
      BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      ShowSynoSlideFragment_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
      ShowSynoSlideFragment_MembersInjector.injectMOfficeFlowManager(instance, getOfficeFlowManager());
      ShowSynoSlideFragment_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      ShowSynoSlideFragment_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      ShowSynoSlideFragment_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
      ShowSynoSlideFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      ShowSynoSlideFragment_MembersInjector.injectMFileViewerEventUpdateHandler(instance, getFileViewerEventUpdateHandler());
      ShowSynoSlideFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      ShowSynoSlideFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      // The action sheet and info popup are injected as providers rather than instances. The
      // fragment creates them on demand through get(), so none are built when the fragment is
      // injected.
      ShowSynoSlideFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      ShowSynoSlideFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      ShowSynoSlideFragment_MembersInjector.injectMOpenFileInViewerHelper(instance, getOpenFileInViewerHelper());
      ShowSynoSlideFragment_MembersInjector.injectMSyncOfficeHelper(instance, getSyncOfficeHelper());
      // The office exception interpreter is chosen by which getter is called here. Swapping it for
      // a sibling getter of the same type would compile and silently change error handling.
      ShowSynoSlideFragment_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
      return instance;
    }
  }

  private final class ShowSynoSlideFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent create(
        ShowSynoSlideFragment fragment) {
      // A null fragment is rejected with NullPointerException before any module or subcomponent is
      // allocated.
      Preconditions.checkNotNull(fragment);
      // Every create call builds fresh module instances, so state held by a module belongs to one
      // fragment's subcomponent. The argument order must match the subcomponent constructor's
      // parameter order. The fragment is passed last.
      return new ShowSynoSlideFragmentSubcomponentImpl(new SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule(), new SupportFragmentSharingTokenModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new SharingTokenWorkEnvironmentModule(), fragment);
    }
  }

  private final class ShowSynoDocumentFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent {
    private final ErrorHandlingModule errorHandlingModule;

    private final SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule showSynoDocumentFragmentInstanceModule;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    private final ContextBasedModule contextBasedModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * The fragment this subcomponent was created for. The sharing token and the fragment binding
     * are both read from it.
     */
    private final ShowSynoDocumentFragment arg0;

    private final ManagerModule managerModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    /**
     * The providers below are per-subcomponent and last as long as this object. The getter methods
     * further down bypass them and build their results on each call.
     */
    private Provider<ShowSynoDocumentFragment> arg0Provider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<TidHelper> tidHelperProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    /**
     * Holds the sharing token string taken from the fragment. It feeds the use case and, through
     * that, the work environment.
     */
    private Provider<String> sharingTokenProvider;

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    /**
     * Error consumer for Rx streams, typed as Consumer<Throwable> so it can be passed directly to
     * subscribe.
     */
    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    /**
     * Modules are stored in fields because the getter methods read them later. Each one is also
     * handed to initialize, which sets up the provider fields.
     */
    private ShowSynoDocumentFragmentSubcomponentImpl(
        SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule showSynoDocumentFragmentInstanceModuleParam,
        SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ContextBasedModule contextBasedModuleParam,
        SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        ShowSynoDocumentFragment fragmentParam) {
      this.errorHandlingModule = errorHandlingModuleParam;
      this.managerModule = managerModuleParam;
      this.arg0 = fragmentParam;
      this.showSynoDocumentFragmentInstanceModule = showSynoDocumentFragmentInstanceModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(showSynoDocumentFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam, fragmentParam);
    }

    /**
     * Goes through StatusManagerModule on every call. It first obtains a StatusManager and then
     * derives the LoginUserManager from it. Nothing is cached in this class, so whether callers
     * share one instance depends only on the module.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * Office, external device and server info managers all depend on the login user manager. Each
     * call re-runs the whole status-manager chain.
     */
    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    /**
     * Uses the application-level DriveWorkEnvironmentModule, not a module of this subcomponent.
     * All subcomponents therefore derive the work environment manager from the same module.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * The drive work environment is built from status manager, then work environment manager, then
     * drive work environment, all on each call.
     */
    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * The instance is created with no constructor arguments, and all its dependencies arrive
     * through member injection. Returning it before injection would hand out an object with unset
     * fields.
     */
    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private OfficeRepositoryNet getOfficeRepositoryNet() {
      return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
    }

    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
      return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
    }

    /**
     * Same pattern as the repositories above: create first, then inject members, then return.
     */
    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private OfficeFlowManager getOfficeFlowManager() {
      return injectOfficeFlowManager(OfficeFlowManager_Factory.newInstance());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * Exposes the concrete ShowSynoDocumentFragment as a plain Fragment. Consumers that need only
     * the base type therefore do not depend on the subclass.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory.provideFragment(showSynoDocumentFragmentInstanceModule, arg0);
    }

    /**
     * Reads the sharing token from the bound fragment. The result changes only if the fragment's
     * token does, because the fragment is fixed for this subcomponent.
     */
    private String getNamedString() {
      return SupportFragmentSharingTokenModule_SharingTokenFactory.sharingToken(supportFragmentSharingTokenModule, getFragment());
    }

    /**
     * The use case is derived from the sharing token, so two fragments with different tokens get
     * different use cases from their own subcomponents.
     */
    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, getNamedString());
    }

    /**
     * Combines the application's drive work environment with the token-based use case. Example:
     * the chain runs fragment, then token, then UseCase, then WorkEnvironment. This is four module
     * calls plus the three-step drive environment chain, every time this getter runs.
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
    }

    /**
     * Resources come from the enclosing injector's context through the application-level
     * UtilModule. They are not taken from the fragment or its activity.
     */
    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }
  }
}
