package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.ShowPdfFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_Factory;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPdfFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPdfFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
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
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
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
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Application-level injector built on Dagger. It holds the modules shared by the whole app; the
 * fragment subcomponent below reads statusManagerModule, driveWorkEnvironmentModule, utilModule
 * and getContext() through DaggerApplicationInjector.this, so these fields must be set before any
 * subcomponent is created.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  /**
   * Non-static inner class, so every instance is tied to the enclosing injector and to exactly one
   * ShowPdfFragment. Bindings that depend on that fragment, such as the sharing token, work
   * environment and API manager, are resolved against that one fragment.
   */
  private final class ShowPdfFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent {
    private ShowPdfFragmentSubcomponentImpl(
        SupportFragmentBindingModule.ShowPdfFragmentInstanceModule showPdfFragmentInstanceModuleParam,
        SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam,
        ErrorHandlingModule errorHandlingModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ContextBasedModule contextBasedModuleParam,
        SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        ShowPdfFragment showPdfFragmentParam) {
      // Every getter below reads these module fields instead of the constructor parameters. They
      // have to be assigned before initialize or any getter runs, or the getters would see null
      // modules.
      this.managerModule = managerModuleParam;
      this.showPdfFragment = showPdfFragmentParam;
      this.showPdfFragmentInstanceModule = showPdfFragmentInstanceModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      initialize(showPdfFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam, showPdfFragmentParam);
    }

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    private Provider<TidHelper> tidHelperProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    /**
     * These three provider fields share their names with fields of the outer injector. Inside this
     * class the bare names refer to these fields, and the outer ones are only reachable through
     * DaggerApplicationInjector.this.
     */
    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    private final ShowPdfFragment showPdfFragment;

    private final ManagerModule managerModule;

    private final SupportFragmentBindingModule.ShowPdfFragmentInstanceModule showPdfFragmentInstanceModule;

    private Provider<String> sharingTokenProvider;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    private final ContextBasedModule contextBasedModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    private Provider<UseCase> provideUseCaseProvider;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    /**
     * This is unscoped. Every call asks the status manager module again, first for the status
     * manager and then for the login user manager. Most manager getters below call this again, so
     * one object graph can trigger several such lookups.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    /**
     * Goes through the outer driveWorkEnvironmentModule, not a module of this subcomponent. The
     * result is the app-wide drive environment, which getWorkEnvironment then combines with the
     * fragment's use case.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * ShowPdfFragment is handed out as a plain Fragment. The sharing token, activity and fragment
     * manager are all read from this one fragment.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_ShowPdfFragmentInstanceModule_ProvideFragmentFactory.provideFragment(showPdfFragmentInstanceModule, showPdfFragment);
    }

    /**
     * The sharing token is taken from the fragment each time this is called. It is not cached
     * here, so a token change on the fragment is picked up by the next lookup.
     */
    private String getNamedString() {
      return SupportFragmentSharingTokenModule_SharingTokenFactory.sharingToken(supportFragmentSharingTokenModule, getFragment());
    }

    /**
     * The use case depends only on the sharing token. The same token passes through the same
     * module call each time.
     */
    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, getNamedString());
    }

    /**
     * This is the environment this fragment actually works in: the drive environment narrowed by
     * the token-derived use case. getApiManager uses this one and not the plain drive environment.
     * API calls made through that manager therefore carry the sharing-token context.
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
    }

    /**
     * Context-based getters use the outer injector's context. That is the application-level
     * context, not the fragment's activity.
     */
    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Pattern used by every newInstance getter below. The object is created with no arguments and
     * then passed through its inject method before it is returned. Callers only ever receive the
     * object after that step. A new instance is built on every call.
     */
    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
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

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    /**
     * getRxSharedPreferences and getPreferenceUtilities both call this again, so one
     * getPreferenceUtilities call asks the module for the shared preferences twice.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private ExternalAccessRepositoryLocal getExternalAccessRepositoryLocal() {
      return injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal_Factory.newInstance());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    private FileViewerEventUpdateHandler getFileViewerEventUpdateHandler() {
      return injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler_Factory.newInstance());
    }

    /**
     * Activity and fragment manager are derived from the fragment at call time, not captured when
     * the subcomponent is built.
     */
    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private FragmentRequestPermissionHelper getFragmentRequestPermissionHelper() {
      return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
    }

    private DownloadCacheHelper getDownloadCacheHelper() {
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

    private LocalFileHelper getLocalFileHelper() {
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }

    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
      return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
    }

    private OfficeRepositoryNet getOfficeRepositoryNet() {
      return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
    }

    /**
     * Passes getWorkEnvironment(), which rebuilds the whole chain on every call: status manager,
     * drive environment, fragment, sharing token and use case.
     */
    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironment());
    }

    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private SharingRepositoryNetV2 getSharingRepositoryNetV2() {
      return injectSharingRepositoryNetV2(SharingRepositoryNetV2_Factory.newInstance());
    }

    /**
     * Built with a direct constructor call. It needs the server info manager plus both the
     * original and the V2 sharing repositories, so each call creates a new pair of repositories
     * even if only one gets used.
     */
    private SharingRepositoryCompat getSharingRepositoryCompat() {
      return new SharingRepositoryCompat(getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
    }

    /**
     * The re-login interpreter only needs the context. It is used as the inner interpreter of
     * getNamedExceptionInterpreter.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Order of construction: server info manager and login interpreter first, then the drive
     * interpreter that wraps them. Exceptions the drive interpreter hands on go to the re-login
     * interpreter.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * Error sink for this fragment. A Throwable passed here goes through the drive exception
     * interpreter, and the app status manager is also supplied. Every call builds a new
     * interpreter chain, so a consumer should be fetched once and reused.
     */
    private Consumer<Throwable> getNamedConsumerOfThrowable() {
      return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
    }

    private ArchiveHelper getArchiveHelper() {
      return injectArchiveHelper(ArchiveHelper_Factory.newInstance());
    }
  }
}
