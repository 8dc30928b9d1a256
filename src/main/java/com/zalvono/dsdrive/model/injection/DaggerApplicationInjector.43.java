package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter;
import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter_Factory;
import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter_MembersInjector;
import com.zalvono.dsdrive.fragment.FileSharingFragment;
import com.zalvono.dsdrive.fragment.FileSharingFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowSharingPermissionAccountSettingFragment;
import com.zalvono.dsdrive.fragment.ShowSharingPermissionAccountSettingFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_FileSharingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_UploadProgressFragment;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.MyViewModelFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UploadProgressModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_MembersInjector;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. App-wide bindings are held as Provider fields, and three modules are
 * kept final so the inner subcomponents can reach them through DaggerApplicationInjector.this.
 * Per-fragment modules are created by each subcomponent factory instead.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<MyViewModelFactory> myViewModelFactoryProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Shared by every subcomponent. StatusManager and LoginUserManager lookups there go through this
   * one module instance.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  private final class FileSharingFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent {
    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * Mirrors injectSharingRepositoryNet in
     * ShowSharingPermissionAccountSettingFragmentSubcomponentImpl. Each copy resolves dependencies
     * through its own class's getters, so a new injected field on SharingRepositoryNet has to be
     * wired in both.
     */
    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // FileInfoHelper comes straight from UtilModule on each injection, with no Provider field in
      // between.
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // The Provider itself is handed over, not an instance. FileRepositoryNet decides when, and
      // how often, to call get().
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private FileIconHelper injectFileIconHelper(FileIconHelper instance) {
      FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileIconHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FileIconHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      FileIconHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private FileSharingFragment injectFileSharingFragment(FileSharingFragment instance) {
      FileSharingFragment_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      FileSharingFragment_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
      FileSharingFragment_MembersInjector.injectMFileIconHelper(instance, getFileIconHelper());
      FileSharingFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileSharingFragment_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      FileSharingFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileSharingFragment_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      FileSharingFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      FileSharingFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
      // get() runs on every injection, so the view model factory is resolved when the fragment is
      // injected, not when this subcomponent is created.
      FileSharingFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FileSharingFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent create(
        FileSharingFragment fragment) {
      // A null fragment makes checkNotNull throw NullPointerException before any module is
      // created. Each call builds new ManagerModule, ExceptionInterpreterModule and
      // WorkEnvironmentModule instances, so two fragments never share module state through this
      // factory.
      Preconditions.checkNotNull(fragment);
      return new FileSharingFragmentSubcomponentImpl(new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), fragment);
    }
  }

  private final class ShowSharingPermissionAccountSettingFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment.ShowSharingPermissionAccountSettingFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * The fragment argument is not stored. The three modules are the only state this subcomponent
     * keeps.
     */
    private ShowSharingPermissionAccountSettingFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam, ShowSharingPermissionAccountSettingFragment fragment) {
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    /**
     * getSharedPreferences() runs twice for each PreferenceUtilities, once passed directly and
     * once inside getRxSharedPreferences(). One lookup therefore makes two
     * provideDefaultSharedPreferences calls and one provideDefaultRxSharedPreferences call.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private SharingPermissionAccountAdapter getSharingPermissionAccountAdapter() {
      return injectSharingPermissionAccountAdapter(SharingPermissionAccountAdapter_Factory.newInstance());
    }

    /**
     * StatusManager is requested from StatusManagerModule on every call rather than read from the
     * outer provideStatusManagerProvider. Sharing an instance therefore depends on the module.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * Each call walks the whole chain: StatusManager, WorkEnvironmentManager,
     * DriveWorkEnvironment, then WorkEnvironment. Nothing here caches an intermediate result, so
     * every getApiManager() call repeats the chain too.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironment());
    }

    /**
     * Every call constructs and injects a new ServerFeatureHelper. The one inside
     * SharingRepositoryNet is never the same object as one obtained by another lookup in this
     * subcomponent.
     */
    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Arguments are evaluated left to right: the context, then a ServerInfoManager (which itself
     * resolves LoginUserManager and StatusManager), then a newly built login interpreter. Each
     * lookup produces a new interpreter.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * Only sets the fragment's fields. Every dependency is built at this point, so calling inject
     * twice builds a second set.
     */
    @Override
    public void inject(ShowSharingPermissionAccountSettingFragment fragment) {
      injectShowSharingPermissionAccountSettingFragment(fragment);
    }

    /**
     * The adapter receives a PreferenceUtilities built for it alone, which costs two
     * SharedPreferences lookups.
     */
    private SharingPermissionAccountAdapter injectSharingPermissionAccountAdapter(
        SharingPermissionAccountAdapter instance) {
      SharingPermissionAccountAdapter_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    /**
     * getApiManager() runs first and rebuilds the full work environment chain, then
     * getServerInfoManager() resolves LoginUserManager again.
     */
    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Same wiring as the copy in FileSharingFragmentSubcomponentImpl, but here
     * getWorkEnvironment() and getServerFeatureHelper() build new objects on every call.
     */
    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * One injection asks ManagerModule for a ServerInfoManager three times: directly for the
     * fragment, inside the ServerFeatureHelper built for SharingRepositoryNet, and for the
     * exception interpreter. Whether all three are the same object is decided by ManagerModule,
     * not here.
     */
    private ShowSharingPermissionAccountSettingFragment injectShowSharingPermissionAccountSettingFragment(
        ShowSharingPermissionAccountSettingFragment instance) {
      ShowSharingPermissionAccountSettingFragment_MembersInjector.injectMSharingPermissionAccountAdapter(instance, getSharingPermissionAccountAdapter());
      ShowSharingPermissionAccountSettingFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      ShowSharingPermissionAccountSettingFragment_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      ShowSharingPermissionAccountSettingFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
      ShowSharingPermissionAccountSettingFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }
  }

  private final class ShowSharingPermissionAccountSettingFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment.ShowSharingPermissionAccountSettingFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment.ShowSharingPermissionAccountSettingFragmentSubcomponent create(
        ShowSharingPermissionAccountSettingFragment fragment) {
      // A null fragment makes checkNotNull throw NullPointerException. Fresh modules are created
      // for every fragment, so module state is never shared between two created subcomponents.
      Preconditions.checkNotNull(fragment);
      return new ShowSharingPermissionAccountSettingFragmentSubcomponentImpl(new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), fragment);
    }
  }

  private final class UploadProgressFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent {
    private final UploadProgressModule uploadProgressModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    /**
     * Holds the UploadProgressFragment this subcomponent was created for. Unlike the two sharing
     * subcomponents, this one keeps the fragment instance.
     */
    private final UploadProgressFragment arg0;

    private final SupportFragmentBindingModule.UploadProgressFragmentInstanceModule uploadProgressFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    /**
     * These Provider fields share their names with fields of DaggerApplicationInjector. Inside
     * this class an unqualified name means this class's own field. The outer one has to be reached
     * as DaggerApplicationInjector.this.
     */
    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;
  }
}
