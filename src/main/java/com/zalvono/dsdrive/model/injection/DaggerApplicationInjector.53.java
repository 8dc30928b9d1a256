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
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment;
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSheetFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory;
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
 * Wires the application's dependencies, including the subcomponents for the sheet
 * and slide fragments with their member injection and dependency getters.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * These modules are shared by the outer component and every fragment subcomponent, because the
   * inner classes read them directly.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * These are the application-level providers. The slide subcomponent declares fields with the
   * same names that hide these ones.
   */
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * This holds the bindings for one sheet fragment. It is an inner class so it can reach the outer
   * component's getters.
   */
  private final class ShowSynoSheetFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent {
    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * Only the app-info helper is set here, and it is taken from the outer component.
     */
    private SyncOfficeHelper injectSyncOfficeHelper(SyncOfficeHelper instance) {
      SyncOfficeHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * The base class member is injected first, then the members declared by the sheet fragment.
     * Each value is resolved once, at the moment of injection.
     */
    private ShowSynoSheetFragment injectShowSynoSheetFragment(ShowSynoSheetFragment instance) {
      BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      ShowSynoSheetFragment_MembersInjector.injectMActivity(instance, getActivity());
      ShowSynoSheetFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      ShowSynoSheetFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      ShowSynoSheetFragment_MembersInjector.injectMOfficeFlowManager(instance, getOfficeFlowManager());
      ShowSynoSheetFragment_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      ShowSynoSheetFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      ShowSynoSheetFragment_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      ShowSynoSheetFragment_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
      ShowSynoSheetFragment_MembersInjector.injectMFileViewerEventUpdateHandler(instance, getFileViewerEventUpdateHandler());
      ShowSynoSheetFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      // Providers are handed over instead of instances, so the fragment decides when and how often
      // to create an action sheet or popup window.
      ShowSynoSheetFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      ShowSynoSheetFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      ShowSynoSheetFragment_MembersInjector.injectMOpenFileInViewerHelper(instance, getOpenFileInViewerHelper());
      // The helper is wired by injectSyncOfficeHelper, which sets only its app-info helper.
      ShowSynoSheetFragment_MembersInjector.injectMSyncOfficeHelper(instance, getSyncOfficeHelper());
      // The office exception interpreter is the one returned by getNamedExceptionInterpreter2,
      // used as named.
      ShowSynoSheetFragment_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
      return instance;
    }
  }

  /**
   * This creates one sheet subcomponent per fragment instance passed in.
   */
  private final class ShowSynoSheetFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent create(ShowSynoSheetFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module is created.
      Preconditions.checkNotNull(fragment);
      // Each call builds a fresh set of module instances, so no module state is shared between two
      // fragments. The fragment goes last and is the instance that this subcomponent's bindings
      // resolve against.
      return new ShowSynoSheetFragmentSubcomponentImpl(new SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule(), new SupportFragmentSharingTokenModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new SharingTokenWorkEnvironmentModule(), fragment);
    }
  }

  /**
   * This holds the bindings for one slide fragment. It is a non-static inner class because its
   * getters use the outer component's status, work-environment and util modules and its context.
   */
  private final class ShowSynoSlideFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent {
    /**
     * These provider fields reuse the names of the outer component's fields and hide them. Inside
     * this class an unqualified name refers to this class's own copy.
     */
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    /**
     * The providers from here down cover bindings that exist only per fragment, such as the
     * fragment, the sharing token and the activity-based helpers.
     */
    private Provider<Fragment> provideFragmentProvider;

    private Provider<String> sharingTokenProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<TidHelper> tidHelperProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    /**
     * This is a provider over the same fragment instance stored in arg0.
     */
    private Provider<ShowSynoSlideFragment> arg0Provider;

    /**
     * The modules are kept as fields because the getters below pass them to the module factories
     * on every call.
     */
    private final SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule showSynoSlideFragmentInstanceModule;

    private final ManagerModule managerModule;

    private final ContextBasedModule contextBasedModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    /**
     * This is the fragment the subcomponent was created for. It is fixed for the subcomponent's
     * lifetime.
     */
    private final ShowSynoSlideFragment arg0;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final ErrorHandlingModule errorHandlingModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * Every module field is assigned before initialize runs, so anything initialize reads from
     * these fields is already set. initialize also receives the same arguments directly.
     */
    private ShowSynoSlideFragmentSubcomponentImpl(SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule showSynoSlideFragmentInstanceModuleParam, SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, ContextBasedModule contextBasedModuleParam, SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam, ShowSynoSlideFragment fragmentParam) {
      this.showSynoSlideFragmentInstanceModule = showSynoSlideFragmentInstanceModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.managerModule = managerModuleParam;
      this.arg0 = fragmentParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(showSynoSlideFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam, fragmentParam);
    }

    /**
     * The status and login-user managers are requested from the module on each call instead of
     * through provideLoginUserManagerProvider. Whether callers share one instance is decided by
     * the module methods, not here.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * The office, server-info and external-device managers all take a login-user manager from
     * getLoginUserManager, so each call also repeats that lookup.
     */
    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      // The status manager is requested again here, separately from the request inside
      // getLoginUserManager.
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * This creates a new helper on every call and caches nothing. Fields filled by the inject step
     * are set only after construction finishes.
     */
    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    /**
     * Each call yields a separate repository instance. Two getters in one injection pass do not
     * share it.
     */
    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
      return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * This binds the Fragment type to arg0, the fragment this subcomponent was created for.
     * Lookups that ask for a plain Fragment therefore see this slide fragment.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory.provideFragment(showSynoSlideFragmentInstanceModule, arg0);
    }

    /**
     * The sharing token is read from the bound fragment on every call, not captured once. It comes
     * from the fragment's current state.
     */
    private String getNamedString() {
      return SupportFragmentSharingTokenModule_SharingTokenFactory.sharingToken(supportFragmentSharingTokenModule, getFragment());
    }

    /**
     * The use case depends only on the sharing token. A different token on the fragment yields a
     * use case built from that token.
     */
    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, getNamedString());
    }

    /**
     * The work environment combines the application's drive environment with the token-based use
     * case. Calling this resolves the whole chain: fragment, token, use case, then environment.
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
    }

    /**
     * Resources come from the application context held by the outer component, not from the
     * fragment's activity.
     */
    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(utilModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * The helper is not cached either. Every caller gets its own instance.
     */
    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private OfficeRepositoryNet getOfficeRepositoryNet() {
      return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
    }

    /**
     * A new flow manager is created per call. Any state it holds is not shared with other injected
     * members.
     */
    private OfficeFlowManager getOfficeFlowManager() {
      return injectOfficeFlowManager(OfficeFlowManager_Factory.newInstance());
    }
  }
}
