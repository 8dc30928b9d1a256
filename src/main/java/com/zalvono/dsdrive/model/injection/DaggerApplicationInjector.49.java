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
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment;
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment_MembersInjector;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSheetFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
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
import com.zalvono.dsdrive.model.manager.OfficeDataManager;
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
 * Application-level injector. The subcomponent classes are inner, non-static classes, so their
 * helpers read statusManagerModule, driveWorkEnvironmentModule and utilModule from the enclosing
 * instance. A subcomponent therefore shares those modules with the injector that created it and
 * cannot outlive or switch injectors.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Kept as fields because subcomponent helpers call into these modules directly rather than
   * through a Provider.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  /**
   * Builds the subcomponent that injects one SynoOfficeEditorDialogFragment.
   */
  private final class SynoOfficeEditorDialogFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment
      .SynoOfficeEditorDialogFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment
        .SynoOfficeEditorDialogFragmentSubcomponent create(
            SynoOfficeEditorDialogFragment synoOfficeEditorDialogFragment) {
      // A null fragment is rejected with a NullPointerException before any module is created.
      Preconditions.checkNotNull(synoOfficeEditorDialogFragment);
      // Each call builds a new subcomponent with fresh module instances. Two dialog fragments
      // share only what comes through the enclosing injector. The fragment is the only
      // caller-supplied argument.
      return new SynoOfficeEditorDialogFragmentSubcomponentImpl(
          new SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule(),
          new SupportFragmentSharingTokenModule(),
          new SupportFragmentBindingModule.SupportFragmentInstanceModule(),
          new ManagerModule(),
          new ErrorHandlingModule(),
          new ExceptionInterpreterModule(),
          new ContextBasedModule(),
          new SharingTokenWorkEnvironmentModule(),
          synoOfficeEditorDialogFragment);
    }
  }

  /**
   * Per-fragment graph for SynoOfficeEditorDialogFragment. Inner class, so it can reach the
   * injector's application-level modules.
   */
  private final class SynoOfficeEditorDialogFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment
      .SynoOfficeEditorDialogFragmentSubcomponent {
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * The work environment, action sheet and popup window are injected as Providers, so the
     * fragment resolves them on each get(). Every other member is built once, right here.
     * getActivity() is also evaluated once, so the fragment keeps whatever activity was available
     * at injection time.
     */
    private SynoOfficeEditorDialogFragment injectSynoOfficeEditorDialogFragment(
        SynoOfficeEditorDialogFragment instance) {
      SynoOfficeEditorDialogFragment_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
      // A new OfficeDataManager is created for every injected fragment and is never shared with
      // other fragments.
      SynoOfficeEditorDialogFragment_MembersInjector.injectMOfficeDataManager(instance, new OfficeDataManager());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      SynoOfficeEditorDialogFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      SynoOfficeEditorDialogFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMFileViewerEventUpdateHandler(instance, getFileViewerEventUpdateHandler());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMViewModelFactory(instance, getSynoOfficeEditorDialogViewModelFactory());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMSynoOfficeRefetchManager(instance, getSynoOfficeRefetchManager());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMActivity(instance, getActivity());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMOpenFileInViewerHelper(instance, getOpenFileInViewerHelper());
      SynoOfficeEditorDialogFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      return instance;
    }
  }

  /**
   * Per-fragment graph for ShowSynoSheetFragment. Bindings held in Provider fields are created by
   * initialize. The get* helpers build a value on each call.
   */
  private final class ShowSynoSheetFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowSynoSheetFragment
      .ShowSynoSheetFragmentSubcomponent {
    private Provider<ArchiveHelper> archiveHelperProvider;

    /**
     * Supplies the fragment this subcomponent was created for, wrapped as a Provider.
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
     * This field and the next have the same type, ExceptionInterpreter. Only the __Drive and
     * __Office suffixes tell them apart, so swapping them still compiles but hands one consumer
     * the other's interpreter.
     */
    private Provider<ExceptionInterpreter>
        provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<ExceptionInterpreter>
        provideSynologyDriveExceptionInterpreter__OfficeProvider;

    private Provider<LoginExceptionInterpreter>
        provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    /**
     * The sharing token, bound as a bare String, so the field name is what separates it from any
     * other String binding.
     */
    private Provider<String> sharingTokenProvider;

    private Provider<TidHelper> tidHelperProvider;

    private final ManagerModule managerModule;

    /**
     * The fragment being injected. getFragment and, through it, the activity and sharing token are
     * derived from this value.
     */
    private final ShowSynoSheetFragment arg0;

    private final SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule showSynoSheetFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final ContextBasedModule contextBasedModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    /**
     * The modules are stored in fields before initialize runs, because the get* helpers below read
     * only these fields and never the parameters. initialize receives the same objects, so the
     * fields and the providers it builds stay consistent.
     */
    private ShowSynoSheetFragmentSubcomponentImpl(
        SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule showSynoSheetFragmentInstanceModuleParam, 
        SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam, 
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, 
        ManagerModule managerModuleParam, 
        ErrorHandlingModule errorHandlingModuleParam, 
        ExceptionInterpreterModule exceptionInterpreterModuleParam, 
        ContextBasedModule contextBasedModuleParam, 
        SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam, 
        ShowSynoSheetFragment arg0Param) {
      this.managerModule = managerModuleParam;
      this.arg0 = arg0Param;
      this.showSynoSheetFragmentInstanceModule = showSynoSheetFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      initialize(showSynoSheetFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam, arg0Param);
    }

    /**
     * Asks the module for a StatusManager and then a LoginUserManager on every call. Nothing is
     * cached here, so whether two calls return the same instance depends on the modules.
     * getOfficeManager, getServerInfoManager and getExternalDeviceManager all go through this
     * method.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    /**
     * The ShowSynoSheetFragment passed to the constructor is exposed as a plain Fragment. The
     * activity and the sharing token are both derived from it.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory.provideFragment(showSynoSheetFragmentInstanceModule, arg0);
    }

    /**
     * Resolved anew on each call from the current fragment, not stored in a field.
     */
    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    /**
     * Built from this subcomponent's context through contextBasedModule on every call.
     */
    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, getContext());
    }

    /**
     * Reads the enclosing injector's driveWorkEnvironmentModule and statusManagerModule, so this
     * value is tied to application-level state rather than to this fragment.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * The sharing token is a plain String taken from the fragment. It is the only
     * fragment-specific input to getUseCase and, through it, to getWorkEnvironment, so a different
     * fragment can yield a different WorkEnvironment.
     */
    private String getNamedString() {
      return SupportFragmentSharingTokenModule_SharingTokenFactory.sharingToken(supportFragmentSharingTokenModule, getFragment());
    }

    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, getNamedString());
    }

    /**
     * Combines the app-wide DriveWorkEnvironment with the fragment's token use case. Both are
     * rebuilt on every call (fragment, then token, then use case on one side; status manager, then
     * work environment manager, then drive environment on the other).
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
    }

    /**
     * Each call creates a new instance and runs member injection on it, so callers never share a
     * DownloadCacheHelper. The same holds for the other newInstance-based helpers below.
     */
    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    /**
     * Returns a new, member-injected OfficeRepositoryLocal on each call.
     */
    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
      return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * Uses the enclosing injector's utilModule together with this subcomponent's context.
     */
    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
    }

    /**
     * Returns a new, member-injected OfflineAccessHelper on each call.
     */
    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    /**
     * Returns a new, member-injected FileRepositoryNet on each call.
     */
    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    /**
     * Returns a new, member-injected OfficeRepositoryNet on each call.
     */
    private OfficeRepositoryNet getOfficeRepositoryNet() {
      return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
    }
  }
}
