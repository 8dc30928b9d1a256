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
import com.zalvono.dsdrive.fragment.DisplayFileInfoFragment;
import com.zalvono.dsdrive.fragment.EditSharingAccountPermissionFragment;
import com.zalvono.dsdrive.fragment.EditSharingAccountPermissionFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DisplayFileInfoFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_EditSharingAccountPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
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
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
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
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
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
 * Root injector. Both nested subcomponent classes read statusManagerModule from the enclosing
 * instance, so neither can exist without an outer DaggerApplicationInjector.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Shared by every fragment subcomponent below. Both getLoginUserManager implementations build
   * the StatusManager and the LoginUserManager from this single module instance.
   */
  private final StatusManagerModule statusManagerModule;

  /**
   * Application-level providers. DisplayFileInfoFragmentSubcomponentImpl declares fields with the
   * same names, which hide these inside that class, so use DaggerApplicationInjector.this to reach
   * the outer ones.
   */
  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * Builds a new subcomponent for each fragment instance, each with its own new ManagerModule,
   * ExceptionInterpreterModule and WorkEnvironmentModule. Two calls share only what the outer
   * injector holds.
   */
  private final class EditSharingAccountPermissionFragmentSubcomponentFactory implements SupportFragmentBindingModule_EditSharingAccountPermissionFragment.EditSharingAccountPermissionFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_EditSharingAccountPermissionFragment.EditSharingAccountPermissionFragmentSubcomponent create(EditSharingAccountPermissionFragment instance) {
      // A null fragment fails here with a NullPointerException, not later inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new EditSharingAccountPermissionFragmentSubcomponentImpl(new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), instance);
    }
  }

  /**
   * Holds no providers. Every getter below calls its module or factory again on each use, so each
   * dependency is created while injection runs and is not cached here.
   */
  private final class EditSharingAccountPermissionFragmentSubcomponentImpl implements SupportFragmentBindingModule_EditSharingAccountPermissionFragment.EditSharingAccountPermissionFragmentSubcomponent {
    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ManagerModule managerModule;

    /**
     * The StatusManager is requested from statusManagerModule again on every call, then passed to
     * the LoginUserManager factory. Whether repeated calls return the same objects depends on the
     * module.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * Called twice during one inject, once for the ServerFeatureHelper and once for the Drive
     * exception interpreter, each time with a newly requested LoginUserManager.
     */
    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * ServerFeatureHelper gets its fields set after construction, so it is usable only after
     * injectServerFeatureHelper has returned it.
     */
    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    /**
     * The repository is built bare and then field-injected. Its ServerFeatureHelper is a separate,
     * fully injected instance built for this call.
     */
    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    /**
     * Re-login variant of the login interpreter. Here it is used only as the delegate handed to
     * the Drive exception interpreter below.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    /**
     * Builds the Drive interpreter from the context, a ServerInfoManager and the re-login
     * interpreter, so each call also creates a new login interpreter.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * Entry point for the fragment. All four fields are filled in one pass, in the order shown in
     * injectEditSharingAccountPermissionFragment.
     */
    @Override
    public void inject(EditSharingAccountPermissionFragment arg0) {
      injectEditSharingAccountPermissionFragment(arg0);
    }

    /**
     * Sets the ApiManager first and the ServerInfoManager second, then returns the same instance
     * it was given.
     */
    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Sets the work environment, then the app info helper, then a newly built ServerFeatureHelper,
     * and returns the instance it was given.
     */
    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * Returns the same fragment it was given, after setting the preference utilities, the sharing
     * repository, the file update manager and the exception interpreter.
     */
    private EditSharingAccountPermissionFragment injectEditSharingAccountPermissionFragment(EditSharingAccountPermissionFragment instance) {
      EditSharingAccountPermissionFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      EditSharingAccountPermissionFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
      EditSharingAccountPermissionFragment_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      EditSharingAccountPermissionFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }

    /**
     * Keeps the manager and exception interpreter modules, which are the two modules the getters
     * above read.
     */
    private EditSharingAccountPermissionFragmentSubcomponentImpl(ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam, EditSharingAccountPermissionFragment arg0Param) {
      this.managerModule = managerModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
    }
  }

  /**
   * Subcomponent for DisplayFileInfoFragment. Unlike the edit-sharing one, it holds Provider
   * fields that initialize sets up, next to direct getters that still create a new object on each
   * call.
   */
  private final class DisplayFileInfoFragmentSubcomponentImpl implements SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent {
    private Provider<DisplayFileInfoFragment> arg0Provider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    private Provider<Activity> provideActivityProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<UseCase> provideUseCaseProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<TidHelper> tidHelperProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<String> sharingTokenProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    /**
     * These names match fields of the enclosing injector. Inside this class the simple name refers
     * to this class's field, not the outer one.
     */
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    /**
     * The fragment being injected. getFragment starts from this instance, and getActivity and
     * getFragmentManager work from it through getFragment.
     */
    private final DisplayFileInfoFragment arg0;

    private final SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule displayFileInfoFragmentInstanceModule;

    private final ErrorHandlingModule errorHandlingModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ContextBasedModule contextBasedModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    private final ManagerModule managerModule;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    /**
     * The instance module turns the concrete DisplayFileInfoFragment into the plain Fragment from
     * which the activity and the fragment manager are derived.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory.provideFragment(displayFileInfoFragmentInstanceModule, arg0);
    }

    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    /**
     * Built from the injector-wide context, not from the fragment or its activity.
     */
    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    /**
     * Same construction as in the edit-sharing subcomponent. statusManagerModule here is the
     * enclosing injector's field, because this class declares none.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * Every manager getter from here down passes a newly requested LoginUserManager into its
     * ManagerModule factory method.
     */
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

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    /**
     * The parameter order differs from the field order. Both the assignments and initialize name
     * each module explicitly, so reordering the parameters needs matching changes at every call
     * site.
     */
    private DisplayFileInfoFragmentSubcomponentImpl(SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule displayFileInfoFragmentInstanceModuleParam,
        SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ContextBasedModule contextBasedModuleParam, SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
        DisplayFileInfoFragment displayFileInfoFragmentParam) {
      // All fields are assigned before initialize runs, so anything initialize or the getters read
      // from them is already set.
      this.arg0 = displayFileInfoFragmentParam;
      this.displayFileInfoFragmentInstanceModule = displayFileInfoFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.managerModule = managerModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      // Passes the constructor parameters, not the fields. Both refer to the same objects, so the
      // providers built here use the same modules the getters use.
      initialize(displayFileInfoFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam, displayFileInfoFragmentParam);
    }
  }
}
