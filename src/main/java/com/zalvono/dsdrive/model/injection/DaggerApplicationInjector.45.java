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
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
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
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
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
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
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
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. It keeps application-wide providers and the three modules below. The
 * fragment subcomponent reads those modules through the enclosing instance and holds no copies of
 * its own.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Resources> provideResourcesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Read by the subcomponent's getLoginUserManager and getWorkEnvironmentManager. Every
   * status-derived object in a subcomponent therefore goes through this one module.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * Used by the subcomponent for the content resolver, resources and preferences, all of which are
   * built from the context.
   */
  private final UtilModule utilModule;

  /**
   * Subcomponent created for one SynoOfficeEditorDialogFragment. Its own modules cover the
   * fragment, manager, sharing-token, error and context bindings. Status, work-environment and
   * utility bindings come from the enclosing injector's modules.
   */
  private final class SynoOfficeEditorDialogFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final ErrorHandlingModule errorHandlingModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ContextBasedModule contextBasedModule;

    /**
     * The fragment this subcomponent was created for. The Fragment, Activity, FragmentManager and
     * sharing token bindings all derive from it, so they refer to this dialog only.
     */
    private final SynoOfficeEditorDialogFragment arg0;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    private final SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule synoOfficeEditorDialogFragmentInstanceModule;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    /**
     * Several provider fields here have the same names as fields of the enclosing class. Inside
     * this class the unqualified name means this class's field; the outer one must be reached
     * through DaggerApplicationInjector.this.
     */
    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<String> sharingTokenProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    private Provider<TidHelper> tidHelperProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    /**
     * Both fields have type ExceptionInterpreter, so only the name suffix separates the Drive
     * binding from the Office one. Swapping them would still compile.
     */
    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    private SynoOfficeEditorDialogFragmentSubcomponentImpl(SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule synoOfficeEditorDialogFragmentInstanceModuleParam,
        SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ContextBasedModule contextBasedModuleParam,
        SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        SynoOfficeEditorDialogFragment fragmentParam) {
      // Every field is stored before initialize runs, so anything initialize reads through these
      // fields is already set.
      this.arg0 = fragmentParam;
      this.synoOfficeEditorDialogFragmentInstanceModule = synoOfficeEditorDialogFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.managerModule = managerModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      // initialize receives the same modules and fragment as arguments, in addition to having them
      // through the fields.
      initialize(synoOfficeEditorDialogFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam, fragmentParam);
    }

    /**
     * No instance is kept on the subcomponent. Each call goes back to the factory and runs
     * injectDownloadCacheHelper on the result before returning it. The other getters built from
     * newInstance and an inject method follow the same pattern.
     */
    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
      return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
    }

    /**
     * The Fragment binding comes from arg0 through the instance module. getActivity,
     * getFragmentManager and getNamedString call this again each time and do not hold a result.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_SynoOfficeEditorDialogFragmentInstanceModule_ProvideFragmentFactory.provideFragment(synoOfficeEditorDialogFragmentInstanceModule, arg0);
    }

    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    /**
     * getContext is called on every use, so the InputMethodManager is looked up per call and never
     * held by the subcomponent.
     */
    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, getContext());
    }

    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    /**
     * A status manager is requested from the module on every call and then turned into the login
     * user manager. The background task, file update, app status, local cache, office, download,
     * offline, server info, external device and label managers all take this value, so they all
     * hang off the same status-manager chain.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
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
      return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
    }

    private LocalCacheManager getLocalCacheManager() {
      return ManagerModule_ProvideLocalCacheManagerFactory.provideLocalCacheManager(managerModule, getLoginUserManager());
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    private DownloadTaskManager getDownloadTaskManager() {
      return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LocalFileHelper getLocalFileHelper() {
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }

    private OfflineManager getOfflineManager() {
      return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
    }

    /**
     * Built on a fresh status-manager request like getLoginUserManager, but through the enclosing
     * driveWorkEnvironmentModule.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * The sharing token string is taken from the fragment. getUseCase turns it into a UseCase, and
     * getWorkEnvironment combines that with the drive work environment, so the token feeds the
     * work environment this dialog gets.
     */
    private String getNamedString() {
      return SupportFragmentSharingTokenModule_SharingTokenFactory.sharingToken(supportFragmentSharingTokenModule, getFragment());
    }

    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, getNamedString());
    }

    /**
     * Both the drive work environment and the use case are resolved before the sharing-token
     * module combines them into one WorkEnvironment.
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // getSharedPreferences runs twice here, once directly and once inside
      // getRxSharedPreferences. Both calls pass the same context to the same module method.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private OfficeRepositoryNet getOfficeRepositoryNet() {
      return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }
  }
}
