package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.FileSharingFragment;
import com.zalvono.dsdrive.fragment.SharingPermissionFragment;
import com.zalvono.dsdrive.fragment.SharingPermissionFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_FileSharingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingPermissionFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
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
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root Dagger component for the application. Application-wide modules and providers live here;
 * each fragment subcomponent reaches them through DaggerApplicationInjector.this instead of
 * holding its own copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
  private final UtilModule utilModule;
  /**
   * These provider fields are not final because they are assigned after construction. Anything
   * that reads them, such as the fragment subcomponents' initialize, must run only after they are
   * set, or it captures null.
   */
  private Provider<StatusManager> provideStatusManagerProvider;
  private Provider<LoginUserManager> provideLoginUserManagerProvider;
  private Provider<Context> provideContextProvider;
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
  private Provider<TimelineBox> provideTimelineBoxProvider;
  /**
   * Subcomponent for one SharingPermissionFragment. Every getter builds its dependency again on
   * each call, so two fields of the same fragment can end up holding distinct helper instances.
   */
  private final class SharingPermissionFragmentSubcomponentImpl implements SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent {
    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
    /**
     * Sets each injected field on the fragment in place and returns the same instance. The setters
     * are independent, so their order only decides the order in which dependencies get built.
     */
    private SharingPermissionFragment injectSharingPermissionFragment(
        SharingPermissionFragment instance) {
      SharingPermissionFragment_MembersInjector.injectMContext(instance, getActivity());
      SharingPermissionFragment_MembersInjector.injectMClipboardManager(instance, getClipboardManager());
      SharingPermissionFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
      SharingPermissionFragment_MembersInjector.injectMFileIconHelper(instance, getFileIconHelper());
      SharingPermissionFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      SharingPermissionFragment_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      SharingPermissionFragment_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      SharingPermissionFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      SharingPermissionFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      SharingPermissionFragment_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      // The app info helper comes from the outer component, not from this subcomponent. Every
      // helper injected below shares that outer binding.
      SharingPermissionFragment_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingPermissionFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }
    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // The file info helper is taken straight from the outer UtilModule on every call, with no
      // provider in between. Each injected object therefore gets its own lookup.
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
      // A Provider is injected here, not an instance. FileRepositoryLocal is built only when
      // FileRepositoryNet calls get(), and again on every such call.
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
    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }
  }

  /**
   * Creates one SharingPermissionFragment subcomponent per fragment.
   */
  private final class SharingPermissionFragmentSubcomponentFactory implements SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent create(SharingPermissionFragment fragment) {
      // Dagger's checkNotNull throws NullPointerException on a null fragment, so a null fails here
      // and not later during injection.
      Preconditions.checkNotNull(fragment);
      // A fresh set of modules is made for every fragment. No module state is shared between two
      // fragments created through this factory.
      return new SharingPermissionFragmentSubcomponentImpl(new SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new WorkEnvironmentModule(), fragment);
    }
  }

  /**
   * Subcomponent for one FileSharingFragment. The getters below resolve each dependency anew on
   * every call; only the Provider fields set in initialize are kept.
   */
  private final class FileSharingFragmentSubcomponentImpl implements SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent {
    private final ManagerModule managerModule;
    private final WorkEnvironmentModule workEnvironmentModule;
    private final ExceptionInterpreterModule exceptionInterpreterModule;
    private Provider<ContentResolver> provideContentResolverProvider;
    /**
     * These fields share their names with outer provider fields. Inside this class an unqualified
     * name means the subcomponent's own field, and the outer one must be reached through
     * DaggerApplicationInjector.this.
     */
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<MicroOrm> provideMicroOrmProvider;
    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;
    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
    private Provider<LabelManager> provideLabelManagerProvider;
    /**
     * The modules are stored before initialize runs because the getters read these fields. The
     * fragment is only passed through to initialize, which does not keep it.
     */
    private FileSharingFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam, FileSharingFragment fragment) {
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(managerModuleParam, exceptionInterpreterModuleParam, workEnvironmentModuleParam, fragment);
    }

    private LoginUserManager getLoginUserManager() {
      // StatusManager is resolved first and handed to the LoginUserManager provision. This
      // bypasses the provider fields, so each call goes through both module methods again.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      // Start of the chain StatusManager, then WorkEnvironmentManager, then DriveWorkEnvironment,
      // then WorkEnvironment, then ApiManager. Each link calls the previous getter, so one
      // getApiManager call walks the whole chain.
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      // Combines the per-fragment WorkEnvironmentModule with the outer
      // DriveWorkEnvironmentModule's result.
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironment());
    }

    private ServerFeatureHelper getServerFeatureHelper() {
      // Field injection runs after the object is built, so the ServerFeatureHelper has no
      // ApiManager or ServerInfoManager until injectServerFeatureHelper returns.
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private SharingRepositoryNetV2 getSharingRepositoryNetV2() {
      return injectSharingRepositoryNetV2(SharingRepositoryNetV2_Factory.newInstance());
    }

    private SharingRepositoryCompat getSharingRepositoryCompat() {
      // Each call builds new sharing repositories and asks for the server info manager again.
      return new SharingRepositoryCompat(getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // getSharedPreferences is reached twice here: once directly and once inside
      // getRxSharedPreferences.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FileIconHelper getFileIconHelper() {
      return injectFileIconHelper(FileIconHelper_Factory.newInstance());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      // The drive interpreter is built around a re-login interpreter. Both get the outer
      // component's Context.
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * Order matters: each create call receives the current value of the provider fields it depends
     * on. Moving a line above the one that assigns its input would pass a null provider, and that
     * only fails when get() is called. For example, the LoginUserManager provider must follow the
     * StatusManager provider, and the LabelManager provider must follow the LoginUserManager
     * provider.
     */
    private void initialize(final ManagerModule managerModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam, final FileSharingFragment fragment) {
      // MicroOrm and ContentResolver come first because both label and file repositories below
      // take them.
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // LabelRepositoryLocal is wired with the same ContentResolver and MicroOrm providers that
      // FileRepositoryLocal receives below.
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      // The shared-preferences trio is built in dependency order: plain preferences, then the Rx
      // wrapper over them, then PreferenceUtilities taking both.
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // Assigned last because it takes seven providers, among them every other provider set above
      // plus the outer context and TimelineBox providers. The outer TimelineBox provider is read
      // at this moment, so it must already be assigned on the outer component.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
    }

    /**
     * Sets the injected fields on the given fragment. The fragment passed to the factory does not
     * have to be the same instance.
     */
    @Override
    public void inject(FileSharingFragment fragment) {
      injectFileSharingFragment(fragment);
    }
  }
}
