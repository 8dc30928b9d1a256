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
import com.zalvono.dsdrive.fragment.ExoPlayerFragment;
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment;
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowExoPlayerFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoDocumentFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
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
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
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
 * Holds the application-wide Provider fields and modules. The nested subcomponent classes reach
 * them through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  /**
   * This is final, so every fragment graph that borrows it sees the same module for the whole life
   * of this injector.
   */
  private final UtilModule utilModule;

  private Provider<Resources> provideResourcesProvider;

  /**
   * This is final and shared by every fragment graph; getLoginUserManager in the ExoPlayer graph
   * reads it directly.
   */
  private final StatusManagerModule statusManagerModule;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private final class ShowSynoDocumentFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent {
    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * Only the app info helper is set, and it comes from the enclosing injector. The same object
     * is returned to the caller.
     */
    private SyncOfficeHelper injectSyncOfficeHelper(SyncOfficeHelper instance) {
      SyncOfficeHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private ShowSynoDocumentFragment injectShowSynoDocumentFragment(ShowSynoDocumentFragment instance) {
      // The base-class field from BaseViewerDialogFragment is set first, then the fragment's own
      // fields. The same instance is returned, so the result can be passed straight on.
      BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      ShowSynoDocumentFragment_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
      ShowSynoDocumentFragment_MembersInjector.injectMOfficeFlowManager(instance, getOfficeFlowManager());
      ShowSynoDocumentFragment_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      ShowSynoDocumentFragment_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      ShowSynoDocumentFragment_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
      ShowSynoDocumentFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      ShowSynoDocumentFragment_MembersInjector.injectMFileViewerEventUpdateHandler(instance, getFileViewerEventUpdateHandler());
      ShowSynoDocumentFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      ShowSynoDocumentFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      // The Provider itself is handed over, not an instance. The sheet and the popup window are
      // built only when the fragment calls get(), and possibly more than once.
      ShowSynoDocumentFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      ShowSynoDocumentFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      ShowSynoDocumentFragment_MembersInjector.injectMOpenFileInViewerHelper(instance, getOpenFileInViewerHelper());
      ShowSynoDocumentFragment_MembersInjector.injectMSyncOfficeHelper(instance, getSyncOfficeHelper());
      // getNamedExceptionInterpreter2 feeds the field named mOfficeExceptionInterpreter. Keep the
      // two paired if either one is renamed.
      ShowSynoDocumentFragment_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
      return instance;
    }
  }

  /**
   * This is an inner, non-static class, so each subcomponent it creates can use the enclosing
   * injector's application-wide bindings.
   */
  private final class ShowSynoDocumentFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent create(ShowSynoDocumentFragment showSynoDocumentFragment) {
      // A null fragment fails here with a NullPointerException from Dagger's Preconditions, before
      // any module is built.
      Preconditions.checkNotNull(showSynoDocumentFragment);
      // Every create call builds a fresh set of modules for one fragment. Two fragments therefore
      // share only what they reach through the enclosing DaggerApplicationInjector instance.
      return new ShowSynoDocumentFragmentSubcomponentImpl(new SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule(), new SupportFragmentSharingTokenModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new SharingTokenWorkEnvironmentModule(), showSynoDocumentFragment);
    }
  }

  /**
   * This is the dependency graph for a single ExoPlayerFragment. It keeps the modules and the
   * fragment passed to its constructor, and the Provider fields below are filled by initialize.
   * Bindings owned by the application graph are taken from the enclosing
   * DaggerApplicationInjector.
   */
  private final class ExoPlayerFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent {
    private final ManagerModule managerModule;

    /**
     * This is the fragment this graph was created for. getFragment, getActivity and
     * getFragmentManager are all derived from it.
     */
    private final ExoPlayerFragment arg0;

    private final SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule exoPlayerFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final ContextBasedModule contextBasedModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<ExoPlayerFragment> arg0Provider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    /**
     * This field has the same name as a field in DaggerApplicationInjector. Inside this class the
     * bare name means this field; the application-wide one is reached only through
     * DaggerApplicationInjector.this. The same holds for the resources, file info, work executor,
     * login user, work environment and preference provider fields.
     */
    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    /**
     * A plain String provider, supplied per fragment graph rather than from the application graph.
     */
    private Provider<String> sharingTokenProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<TidHelper> tidHelperProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private ExoPlayerFragmentSubcomponentImpl(SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule exoPlayerFragmentInstanceModuleParam, SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, ContextBasedModule contextBasedModuleParam, SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam, ExoPlayerFragment exoPlayerFragmentParam) {
      this.managerModule = managerModuleParam;
      this.arg0 = exoPlayerFragmentParam;
      this.exoPlayerFragmentInstanceModule = exoPlayerFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      // The module and fragment fields are assigned before initialize runs. Any code in initialize
      // that reads them through this sees the real values instead of null, so keep this call last.
      initialize(exoPlayerFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam, exoPlayerFragmentParam);
    }

    private LoginUserManager getLoginUserManager() {
      // Each call asks statusManagerModule for a StatusManager and then for a LoginUserManager,
      // and nothing is kept in this class. Whether two calls get the same objects depends only on
      // StatusManagerModule. Every manager getter below goes through this method, so they all
      // share that behaviour.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private OfficeManager getOfficeManager() {
      // Each call passes managerModule a freshly looked-up LoginUserManager. Sharing between calls
      // depends on ManagerModule, not on this class.
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    private Fragment getFragment() {
      return SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory.provideFragment(exoPlayerFragmentInstanceModule, arg0);
    }

    /**
     * The activity is looked up from the fragment on every call, not captured when this graph is
     * built.
     */
    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private InputMethodManager getInputMethodManager() {
      // Uses the enclosing injector's context, not the fragment's activity. The result does not
      // depend on which fragment this graph serves.
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Like getActivity, this is resolved from the fragment each time it is called.
     */
    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private FragmentRequestPermissionHelper getFragmentRequestPermissionHelper() {
      // A new helper is created on every call and then has its fields injected. Callers that need
      // one shared helper must keep the returned object themselves.
      return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
    }

    private DownloadCacheHelper getDownloadCacheHelper() {
      // A new instance is created and field-injected on each call, as with the permission helper.
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private LocalCacheManager getLocalCacheManager() {
      return ManagerModule_ProvideLocalCacheManagerFactory.provideLocalCacheManager(managerModule, getLoginUserManager());
    }

    private DownloadTaskManager getDownloadTaskManager() {
      return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, getLoginUserManager());
    }

    private OfflineManager getOfflineManager() {
      return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      // Also built from the enclosing injector's utilModule and context, so it is the same lookup
      // for every fragment graph.
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      // This also creates and field-injects a new instance on each call.
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LocalFileHelper getLocalFileHelper() {
      // This also creates and field-injects a new instance on each call.
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }
  }
}
