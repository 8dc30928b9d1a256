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
import com.zalvono.dsdrive.fragment.ShowHtmlFragment;
import com.zalvono.dsdrive.fragment.ShowImageFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowImageFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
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
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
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
 * Application-level component. It holds modules that every fragment subcomponent reaches through
 * the enclosing instance, so state kept in those modules is shared across all fragments.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
  private Provider<LoginUserManager> provideLoginUserManagerProvider;
  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<StatusManager> provideStatusManagerProvider;
  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
  private Provider<FileInfoHelper> providesFileInfoHelperProvider;
  /**
   * These module instances are final and used by both this component and its inner subcomponents.
   * Replacing one changes what every subcomponent resolves.
   */
  private final StatusManagerModule statusManagerModule;
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
  private final UtilModule utilModule;

  private final class ShowImageFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent create(ShowImageFragment showImageFragment) {
      // A null fragment makes this throw NullPointerException before any module is built, so no
      // subcomponent ever holds a null fragment.
      Preconditions.checkNotNull(showImageFragment);
      // Every call constructs new fragment-level modules, so two fragments never share module
      // instances; the application-level modules stay shared through the outer class. The module
      // argument order has to match the subcomponent constructor's parameter order.
      return new ShowImageFragmentSubcomponentImpl(new SupportFragmentBindingModule.ShowImageFragmentInstanceModule(),
          new SupportFragmentSharingTokenModule(),
          new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(),
          new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(),
          new SharingTokenWorkEnvironmentModule(), showImageFragment);
    }
  }

  /**
   * Object graph for one ShowHtmlFragment. It is a non-static inner class, so it can reach the
   * outer component's statusManagerModule, driveWorkEnvironmentModule, utilModule and getContext()
   * through DaggerApplicationInjector.this. Fragment-level modules come in through the constructor
   * and are kept per instance.
   */
  private final class ShowHtmlFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent {
    /**
     * initialize fills these Provider fields. The get* methods below do not read them; each call
     * resolves its value again by calling module provide methods directly.
     */
    private Provider<ArchiveHelper> archiveHelperProvider;
    private Provider<ShowHtmlFragment> arg0Provider;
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
    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;
    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;
    private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;
    private Provider<UseCase> provideUseCaseProvider;
    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
    private Provider<FileInfoHelper> providesFileInfoHelperProvider;
    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;
    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;
    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;
    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;
    private Provider<String> sharingTokenProvider;
    private Provider<TidHelper> tidHelperProvider;
    /**
     * Fragment-level modules are kept so that each getter can call its provide method on the same
     * module instance the subcomponent was created with.
     */
    private final ManagerModule managerModule;
    /**
     * This is the fragment this subcomponent was created for. getFragment() passes it to the
     * instance module, and Activity, FragmentManager and the sharing token are all derived from
     * it.
     */
    private final ShowHtmlFragment arg0;
    private final SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule showHtmlFragmentInstanceModule;
    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;
    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;
    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;
    private final ContextBasedModule contextBasedModule;
    private final ExceptionInterpreterModule exceptionInterpreterModule;
    private final ErrorHandlingModule errorHandlingModule;

    /**
     * Module fields are assigned before initialize runs, so any getter it calls finds them set
     * rather than null. The fragment argument comes last here and in the ShowImage factory; when
     * the lists change, keep argument order and parameter order aligned.
     */
    private ShowHtmlFragmentSubcomponentImpl(SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule showHtmlFragmentInstanceModuleParam,
        SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam, ContextBasedModule contextBasedModuleParam,
        SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam, ShowHtmlFragment showHtmlFragmentParam) {
      this.managerModule = managerModuleParam;
      this.arg0 = showHtmlFragmentParam;
      this.showHtmlFragmentInstanceModule = showHtmlFragmentInstanceModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      initialize(showHtmlFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam,
          supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam,
          exceptionInterpreterModuleParam, contextBasedModuleParam, sharingTokenWorkEnvironmentModuleParam,
          showHtmlFragmentParam);
    }

    /**
     * Builds the LoginUserManager from a StatusManager obtained from the outer statusManagerModule
     * on each call. Office, label, server info, external device and background task managers all
     * go through this method. Each of them therefore repeats the StatusManager lookup; whether the
     * same object comes back depends on StatusManagerModule.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    /**
     * The content resolver, resources and input method manager are built from the outer
     * component's context, never from the fragment's Activity.
     */
    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule,
          DaggerApplicationInjector.this.getContext());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    /**
     * The object comes from a no-argument constructor, and its fields are filled by the inject
     * method afterwards. It must not be used before that method returns. The same pattern applies
     * to the file, offline access, drive entry and external access helpers.
     */
    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule,
          DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule,
          getSharedPreferences());
    }

    /**
     * Here the SharedPreferences lookup runs twice: once directly and once inside
     * getRxSharedPreferences(). Whether both resolve to the same preferences object is up to
     * UtilModule.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule,
          getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule,
          getWorkEnvironmentManager());
    }

    /**
     * Every fragment-derived value passes through this method: the sharing token, the Activity and
     * the FragmentManager. The arg0 passed in at creation is handed to the instance module here,
     * and the module turns it into a plain Fragment.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory.provideFragment(showHtmlFragmentInstanceModule,
          arg0);
    }

    /**
     * Reads the sharing token from the Fragment returned by getFragment(). getUseCase() and
     * getWorkEnvironment() both depend on it, so those results are tied to this subcomponent's
     * fragment.
     */
    private String getNamedString() {
      return SupportFragmentSharingTokenModule_SharingTokenFactory.sharingToken(supportFragmentSharingTokenModule,
          getFragment());
    }

    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule,
          getNamedString());
    }

    /**
     * The fragment's work environment needs two inputs: the drive environment from the outer
     * modules and a UseCase from the sharing token. The chain is StatusManager, then
     * WorkEnvironmentManager, then DriveWorkEnvironment, combined with fragment token, then
     * UseCase.
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule,
          getDriveWorkEnvironment(), getUseCase());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule,
          DaggerApplicationInjector.this.getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule,
          getLoginUserManager());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule,
          getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private ExternalAccessRepositoryLocal getExternalAccessRepositoryLocal() {
      return injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal_Factory.newInstance());
    }

    /**
     * The Activity is derived from the fragment at call time, not stored in a field. The same
     * holds for the FragmentManager below.
     */
    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule,
          getFragment());
    }

    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule,
          DaggerApplicationInjector.this.getContext());
    }

    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule,
          getFragment());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule,
          getLoginUserManager());
    }
  }
}
