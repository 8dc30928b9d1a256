package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_UploadProgressFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_UploadProgressFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UploadProgressModule;
import com.zalvono.dsdrive.model.injection.module.UploadProgressModule_ProviderFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideFileChooseHelperFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressContract;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment_MembersInjector;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressPresenter;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressPresenter_Factory;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressPresenter_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Holds the modules and providers shared by every fragment subcomponent. Subcomponents read these
 * fields when they are built, so they must be set before any subcomponent is created.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * Non-final providers shared with subcomponents. Each subcomponent's initialize reads them
   * directly.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  /**
   * This per-fragment scope keeps its own providers and module instances and borrows the
   * application-wide modules and providers from the enclosing injector.
   */
  private final class UploadProgressFragmentSubcomponentImpl implements SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent {
    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    /**
     * These fields have the same names as the enclosing injector's providers and hide them inside
     * this class. Unqualified names here resolve to this subcomponent's copies, so the outer ones
     * are reached only through DaggerApplicationInjector.this.
     */
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    private final UploadProgressFragment uploadProgressFragment;

    private final SupportFragmentBindingModule.UploadProgressFragmentInstanceModule uploadProgressFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final UploadProgressModule uploadProgressModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * The fields are assigned before initialize runs. The getters used during inject read these
     * fields, while initialize works from the parameters.
     */
    private UploadProgressFragmentSubcomponentImpl(SupportFragmentBindingModule.UploadProgressFragmentInstanceModule uploadProgressFragmentInstanceModuleParam, UploadProgressModule uploadProgressModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, UploadProgressFragment uploadProgressFragmentParam) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.managerModule = managerModuleParam;
      this.uploadProgressFragment = uploadProgressFragmentParam;
      this.uploadProgressFragmentInstanceModule = uploadProgressFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.uploadProgressModule = uploadProgressModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(uploadProgressFragmentInstanceModuleParam, uploadProgressModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, exceptionInterpreterModuleParam, workEnvironmentModuleParam, uploadProgressFragmentParam);
    }

    /**
     * Unlike the providers set up in initialize, these getters call the module method again on
     * every use, and nothing here caches the result. For example, one FileRepositoryNet triggers
     * the login-user lookup twice, once through the server-info manager and once through the
     * external-device manager.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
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

    private NotificationRepositoryNet getNotificationRepositoryNet() {
      return injectNotificationRepositoryNet(NotificationRepositoryNet_Factory.newInstance());
    }

    private Fragment getFragment() {
      return SupportFragmentBindingModule_UploadProgressFragmentInstanceModule_ProvideFragmentFactory.provideFragment(uploadProgressFragmentInstanceModule, uploadProgressFragment);
    }

    private Activity getActivity() {
      // The activity is derived from the same fragment instance this subcomponent was created for,
      // routed through the fragment instance module.
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private UploadProgressPresenter getUploadProgressPresenter() {
      return injectUploadProgressPresenter(UploadProgressPresenter_Factory.newInstance());
    }

    private UploadProgressContract.Presenter getPresenter() {
      return UploadProgressModule_ProviderFactory.provider(uploadProgressModule, getUploadProgressPresenter());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      // The drive interpreter wraps a login interpreter that is built on each call, together with
      // its own server-info manager lookup.
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * Each create() call captures the provider objects it is given at that moment, so a provider
     * must be assigned before any line that passes it on. For example, the login-user provider
     * needs the status-manager provider, the label-manager provider needs the login-user one, and
     * the local file repository needs both label providers and the preference utilities. Moving a
     * line above its dependency would hand a null provider to the factory.
     */
    private void initialize(final SupportFragmentBindingModule.UploadProgressFragmentInstanceModule uploadProgressFragmentInstanceModuleParam, final UploadProgressModule uploadProgressModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, final ManagerModule managerModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final UploadProgressFragment uploadProgressFragmentParam) {
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      // The context provider is taken from the enclosing injector and captured by reference now.
      // Reassigning the outer field later would not reach providers already built here.
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
      this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(DaggerApplicationInjector.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
    }

    @Override
    public void inject(UploadProgressFragment uploadProgressFragment) {
      injectUploadProgressFragment(uploadProgressFragment);
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      // Each FileRepositoryNet gets its own OfflineAccessHelper, with the context and app-info
      // helper filled in first.
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // A provider is handed over here rather than an instance. The local repository is only built
      // when FileRepositoryNet calls get() on it, not while injection runs.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private NotificationRepositoryNet injectNotificationRepositoryNet(NotificationRepositoryNet instance) {
      // Providers rather than instances are injected, so the work environment and executor factory
      // are resolved each time the repository asks for them.
      NotificationRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      NotificationRepositoryNet_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
      return instance;
    }

    private UploadProgressPresenter injectUploadProgressPresenter(UploadProgressPresenter instance) {
      UploadProgressPresenter_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      UploadProgressPresenter_MembersInjector.injectMNotificationRepositoryNet(instance, getNotificationRepositoryNet());
      // utilModule here is the enclosing injector's module, since this class declares no field of
      // that name.
      UploadProgressPresenter_MembersInjector.injectMFileChooseHelper(instance, UtilModule_ProvideFileChooseHelperFactory.provideFileChooseHelper(utilModule));
      UploadProgressPresenter_MembersInjector.injectMActivity(instance, getActivity());
      return instance;
    }

    private UploadProgressFragment injectUploadProgressFragment(UploadProgressFragment instance) {
      // The presenter is fully assembled, including its repositories, file-choose helper and
      // activity, before it is set on the fragment.
      UploadProgressFragment_MembersInjector.injectMPresenter(instance, getPresenter());
      UploadProgressFragment_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }
  }

  /**
   * Opens a new upload-progress scope for one fragment instance.
   */
  private final class UploadProgressFragmentSubcomponentFactory implements SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent create(UploadProgressFragment uploadProgressFragment) {
      // A null fragment fails here with a NullPointerException, before any modules are built.
      Preconditions.checkNotNull(uploadProgressFragment);
      // New module instances are built for each fragment, so their state is never shared between
      // fragments. The injector-level modules (status manager, drive work environment, util) are
      // shared by all of them.
      return new UploadProgressFragmentSubcomponentImpl(new SupportFragmentBindingModule.UploadProgressFragmentInstanceModule(), new UploadProgressModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), uploadProgressFragment);
    }
  }

  /**
   * Keeps one provider per dependency of the office editor dialog, with arg0Provider standing for
   * the dialog fragment itself.
   */
  private final class SynoOfficeEditorDialogFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent {
    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<SynoOfficeEditorDialogFragment> arg0Provider;
  }
}
