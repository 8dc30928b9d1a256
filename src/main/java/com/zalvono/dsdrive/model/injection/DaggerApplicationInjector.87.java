package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector;
import com.zalvono.dsdrive.activity.BaseNavigationActivity_MembersInjector;
import com.zalvono.dsdrive.activity.CertificateManageActivity;
import com.zalvono.dsdrive.activity.CertificateManageActivity_MembersInjector;
import com.zalvono.dsdrive.activity.GroupNavigationActivity;
import com.zalvono.dsdrive.activity.GroupNavigationActivity_MembersInjector;
import com.zalvono.dsdrive.activity.ImageBrowserActivity;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_CertificateManagerActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_GroupNavigationActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ImageBrowserActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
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
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-wide component; the activity subcomponents below read its modules and providers
 * through the outer instance.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  private Provider<Context> provideContextProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  /**
   * Builds a per-activity subcomponent; the class is an inner class so it can reach the outer
   * modules and providers.
   */
  private final class ImageBrowserActivitySubcomponentFactory implements ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent create(ImageBrowserActivity activity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(activity);
      // Each call creates fresh modules, so two activities never share module instances through
      // this factory.
      return new ImageBrowserActivitySubcomponentImpl(new WorkEnvironmentModule(), new ManagerModule(), activity);
    }
  }

  /**
   * Holds only the providers the image browser needs; they are wired once in initialize and used
   * on each inject.
   */
  private final class ImageBrowserActivitySubcomponentImpl implements ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent {
    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private ImageBrowserActivitySubcomponentImpl(final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam, ImageBrowserActivity activity) {
      initialize(workEnvironmentModuleParam, managerModuleParam, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam, final ImageBrowserActivity activity) {
      // Status manager comes first because the login user manager factory takes its provider, and
      // the next two factories take the login user manager's. Reordering would hand a factory a
      // field that is still null.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(ImageBrowserActivity activity) {
      injectImageBrowserActivity(activity);
    }

    private ImageBrowserActivity injectImageBrowserActivity(ImageBrowserActivity instance) {
      // DoubleCheck.lazy defers building the manager until the activity first calls get(), then
      // returns that same instance on later calls, even from other threads.
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      return instance;
    }
  }

  private final class GroupNavigationActivitySubcomponentFactory implements ActivityBindingModule_GroupNavigationActivity.GroupNavigationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GroupNavigationActivity.GroupNavigationActivitySubcomponent create(GroupNavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      // Fresh modules for every activity; the subcomponent keeps them for the lifetime of its get
      // methods.
      return new GroupNavigationActivitySubcomponentImpl(new WorkEnvironmentModule(), new ManagerModule(), activity);
    }
  }

  /**
   * Per-activity component for group navigation; it wires providers for the repository chain and
   * builds other objects on demand through the get methods.
   */
  private final class GroupNavigationActivitySubcomponentImpl implements ActivityBindingModule_GroupNavigationActivity.GroupNavigationActivitySubcomponent {
    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * Modules are kept as fields because the get methods below call them after construction; the
     * image browser subcomponent never stores them.
     */
    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    private GroupNavigationActivitySubcomponentImpl(WorkEnvironmentModule workEnvironmentModuleParam, ManagerModule managerModuleParam, GroupNavigationActivity activity) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.managerModule = managerModuleParam;
      initialize(workEnvironmentModuleParam, managerModuleParam, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam, final ManagerModule managerModuleParam, final GroupNavigationActivity activity) {
      // Status manager comes first because the login user manager factory takes its provider; the
      // later providers all take the login user manager's. Moving a line above the one it reads
      // would pass a still-null field.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      // Reads the outer context provider at this moment, so the outer component must have set it
      // before any subcomponent is built; the same holds for the timeline box provider below.
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
    }

    @Override
    public void inject(GroupNavigationActivity activity) {
      injectGroupNavigationActivity(activity);
    }

    /**
     * Content resolver is built through the module each call; the MicroOrm is also requested from
     * the module rather than from the provider.
     */
    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      return instance;
    }

    /**
     * Fields are set only after newInstance() returns, so the constructor cannot use any of them.
     */
    private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Only context and app info helper are set; any other fields are left as the constructor set
     * them.
     */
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
      // The repository gets a Provider, not an instance, so it can ask for FileRepositoryLocal
      // when it needs one; each get() goes through the chain built in initialize.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private GroupNavigationActivity injectGroupNavigationActivity(GroupNavigationActivity instance) {
      // Managers arrive as lazy handles and cost nothing here; the repositories and helpers below
      // are built during this call.
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      // Server info manager is provided here and again inside getDriveFileEntryInterpreter and
      // getFileRepositoryNet; each is a separate call to the module.
      BaseNavigationActivity_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      BaseNavigationActivity_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      BaseNavigationActivity_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      GroupNavigationActivity_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      GroupNavigationActivity_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
      GroupNavigationActivity_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      // Returns the same instance it was given; inject ignores the result.
      return instance;
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }

    private LoginUserManager getLoginUserManager() {
      // Calls both status module methods on every use; the server info, label, background task and
      // external device managers each go through here.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      // Not cached: every call builds and fills a new LabelRepositoryLocal, including the one made
      // inside injectFileRepositoryLocal.
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // Shared preferences are requested twice per call, once directly and once through
      // getRxSharedPreferences; any sharing between them depends on the module.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      // Not cached: each call builds a new FileRepositoryLocal, and with it a new
      // LabelRepositoryLocal.
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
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
      // Not cached: each call builds a new repository plus a new OfflineAccessHelper, and calls
      // the module again for the server info and external device managers.
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }
  }

  private final class CertificateManageActivitySubcomponentFactory implements ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent create(CertificateManageActivity activity) {
      Preconditions.checkNotNull(activity);
      // Only a work environment module is needed; this activity receives nothing from the manager
      // module.
      return new CertificateManageActivitySubcomponentImpl(new WorkEnvironmentModule(), activity);
    }
  }

  /**
   * Smallest subcomponent: it keeps one provider and injects nothing else.
   */
  private final class CertificateManageActivitySubcomponentImpl implements ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent {
    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private CertificateManageActivitySubcomponentImpl(WorkEnvironmentModule workEnvironmentModuleParam, CertificateManageActivity activity) {
      initialize(workEnvironmentModuleParam, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam, final CertificateManageActivity activity) {
      // Reads the outer drive work environment provider now, so it must already be set on the
      // outer component when this subcomponent is created.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider);
    }

    @Override
    public void inject(CertificateManageActivity activity) {
      injectCertificateManageActivity(activity);
    }

    private CertificateManageActivity injectCertificateManageActivity(CertificateManageActivity instance) {
      // A Provider is injected rather than a value, and it is not wrapped in DoubleCheck, so each
      // get() by the activity calls the module again with the current drive work environment.
      CertificateManageActivity_MembersInjector.injectSetMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }
  }
}
