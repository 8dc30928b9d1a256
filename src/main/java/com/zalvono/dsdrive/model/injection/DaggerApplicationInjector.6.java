package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.App;
import com.zalvono.dsdrive.App_MembersInjector;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.backup.PhotoBackupSettings;
import com.zalvono.dsdrive.backup.PhotoBackupSettings_MembersInjector;
import com.zalvono.dsdrive.backup.PhotoBackupUploadManager;
import com.zalvono.dsdrive.backup.PhotoBackupUploadManager_MembersInjector;
import com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider;
import com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider_MembersInjector;
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel;
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel_Factory;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper_Factory;
import com.zalvono.dsdrive.model.injection.component.DriveSyncRunnerComponent;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideBSUserBoxFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideMyDatabaseFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideTimelineBoxFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideUserDaoFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.MyViewModelFactory;
import com.zalvono.dsdrive.model.injection.module.MyViewModelFactory_Factory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.WorkModule;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_MembersInjector;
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
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper_Factory;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. It holds the modules passed in through Builder and the providers
 * wired in initialize2, and inject(App) fills the App's members from them.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Context> provideContextProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<PhotoBackupManager> photoBackupManagerProvider;

  private Provider<DocumentIdDatabase> provideMyDatabaseProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<BSUserBox> provideBSUserBoxProvider;

  private Provider<SharingViewModel> sharingViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MyViewModelFactory> myViewModelFactoryProvider;

  private final ApplicationModule applicationModule;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  private final DatabaseModule databaseModule;

  /**
   * Wires the remaining providers. It reads provideContextProvider, appInfoHelperProvider,
   * provideWorkEnvironmentManagerProvider and provideStatusManagerProvider without assigning them,
   * so those fields must already be set before this runs. A field that is still null here would be
   * passed on as null to the factory that receives it.
   */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam,
      final StatusManagerModule statusManagerModuleParam, final UtilModule utilModuleParam,
      final DatabaseModule databaseModuleParam) {
    this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModuleParam, provideContextProvider);
    this.documentsRepositoryLocalProvider = DocumentsRepositoryLocal_Factory.create(provideContextProvider);
    this.provideMyDatabaseProvider = DatabaseModule_ProvideMyDatabaseFactory.create(databaseModuleParam, provideContextProvider);
    // Must stay after the database provider assignment above. The factory receives the field's
    // current value, not a live link to the field.
    this.provideUserDaoProvider = DatabaseModule_ProvideUserDaoFactory.create(databaseModuleParam, provideMyDatabaseProvider);
    this.provideTimelineBoxProvider = DatabaseModule_ProvideTimelineBoxFactory.create(databaseModuleParam, provideContextProvider, appInfoHelperProvider);
    this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(driveWorkEnvironmentModuleParam, provideWorkEnvironmentManagerProvider);
    this.provideBSUserBoxProvider = DatabaseModule_ProvideBSUserBoxFactory.create(databaseModuleParam, provideContextProvider, appInfoHelperProvider);
    // Assigned before sharingViewModelProvider because that factory takes this field's value at
    // the moment of the call.
    this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModuleParam, provideStatusManagerProvider);
    // Depends on both provideBSUserBoxProvider and provideLoginUserManagerProvider, so it has to
    // stay after both assignments.
    this.sharingViewModelProvider = SharingViewModel_Factory.create(provideBSUserBoxProvider, provideLoginUserManagerProvider);
    // The map is sized for one entry, so another ViewModel needs its own put here and a matching
    // count. The raw Provider cast is needed because a Provider<SharingViewModel> is not a
    // Provider<ViewModel> under Java generics.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SharingViewModel.class, (Provider) sharingViewModelProvider).build();
    // DoubleCheck memoizes, so every get() on this provider returns the same MyViewModelFactory
    // for the life of this injector, and the first get() builds it. No other provider assigned
    // here is wrapped this way, so each of their get() calls goes back to its factory.
    this.myViewModelFactoryProvider = DoubleCheck.provider(MyViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App arg0) {
    injectApp(arg0);
  }

  /**
   * Only mContext is set, and the same instance that was passed in is returned.
   */
  private DocumentsRepositoryLocal injectDocumentsRepositoryLocal(
      DocumentsRepositoryLocal instance) {
    DocumentsRepositoryLocal_MembersInjector.injectMContext(instance, getContext());
    return instance;
  }

  private PhotoBackupUploadManager injectPhotoBackupUploadManager(
      PhotoBackupUploadManager instance) {
    PhotoBackupUploadManager_MembersInjector.injectMPhotoBackupManager(instance, photoBackupManagerProvider.get());
    return instance;
  }

  private PhotoBackupSettings injectPhotoBackupSettings(PhotoBackupSettings instance) {
    PhotoBackupSettings_MembersInjector.injectMContext(instance, getContext());
    PhotoBackupSettings_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
    return instance;
  }

  private DriveWeChatBackupToolProvider injectDriveWeChatBackupToolProvider(
      DriveWeChatBackupToolProvider instance) {
    // These four are providers rather than values. Each is resolved only when the tool provider
    // calls get() on it.
    DriveWeChatBackupToolProvider_MembersInjector.injectMFileTypeInterpreterProvider(instance, fileTypeInterpreterProvider);
    DriveWeChatBackupToolProvider_MembersInjector.injectMPreferenceUtilitiesProvider(instance, providePreferenceUtilitiesProvider);
    DriveWeChatBackupToolProvider_MembersInjector.injectMResourcesProvider(instance, provideResourcesProvider);
    DriveWeChatBackupToolProvider_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
    return instance;
  }

  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectMDocumentsRepositoryLocal(instance, getDocumentsRepositoryLocal());
    App_MembersInjector.injectMWorkEnvironmentManager(instance, getWorkEnvironmentManager());
    // Passes the provider, not a value, so App resolves the work environment when it calls get(),
    // not at injection time.
    App_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
    App_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
    App_MembersInjector.injectMPhotoBackupUploadManager(instance, getPhotoBackupUploadManager());
    App_MembersInjector.injectMPhotoBackupNotificationConfig(instance, getPhotoBackupNotificationConfig());
    App_MembersInjector.injectMPhotoBackupSettings(instance, getPhotoBackupSettings());
    App_MembersInjector.injectMKsHelper(instance, getKsHelper());
    App_MembersInjector.injectMDriveWeChatBackupToolProvider(instance, getDriveWeChatBackupToolProvider());
    // A new builder is made per injection. App receives the builder rather than a built component,
    // so each build() it performs yields a separate sync runner component.
    App_MembersInjector.injectMDriveSyncRunnerComponentName(instance, new DriveSyncRunnerComponentBuilder());
    return instance;
  }

  private FileTypeInterpreter injectFileTypeInterpreter(FileTypeInterpreter instance) {
    // The file info helper comes straight from UtilModule on every injection rather than through a
    // stored provider.
    FileTypeInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
    return instance;
  }

  /**
   * Collects the modules for the injector. Only ApplicationModule is required, and build() creates
   * defaults for the other four when they are unset.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DriveWorkEnvironmentModule driveWorkEnvironmentModule;

    private StatusManagerModule statusManagerModule;

    private UtilModule utilModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    public DaggerApplicationInjector.Builder applicationModule(
        ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on null, so passing null fails here rather than
      // later in build(). The other setters behave the same way.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Accepted and null-checked but not stored. Nothing in this injector reads a WorkModule, so
     * the call has no effect beyond the null check.
     */
    @Deprecated
    public DaggerApplicationInjector.Builder workModule(WorkModule workModule) {
      Preconditions.checkNotNull(workModule);
      return this;
    }

    public DaggerApplicationInjector.Builder driveWorkEnvironmentModule(
        DriveWorkEnvironmentModule driveWorkEnvironmentModule) {
      this.driveWorkEnvironmentModule = Preconditions.checkNotNull(driveWorkEnvironmentModule);
      return this;
    }

    public DaggerApplicationInjector.Builder statusManagerModule(
        StatusManagerModule statusManagerModule) {
      this.statusManagerModule = Preconditions.checkNotNull(statusManagerModule);
      return this;
    }

    public DaggerApplicationInjector.Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public DaggerApplicationInjector.Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public ApplicationInjector build() {
      // Throws IllegalStateException when applicationModule was never set. Unlike the other
      // modules, it has no default.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (driveWorkEnvironmentModule == null) {
        this.driveWorkEnvironmentModule = new DriveWorkEnvironmentModule();
      }
      if (statusManagerModule == null) {
        this.statusManagerModule = new StatusManagerModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerApplicationInjector(applicationModule, driveWorkEnvironmentModule, statusManagerModule, utilModule, databaseModule);
    }
  }

  /**
   * build() takes no configuration. Each call creates a new component with fresh
   * WorkEnvironmentModule and ManagerModule instances.
   */
  private final class DriveSyncRunnerComponentBuilder implements DriveSyncRunnerComponent.Builder {

    @Override
    public DriveSyncRunnerComponent build() {
      return new DriveSyncRunnerComponentImpl(new WorkEnvironmentModule(), new ManagerModule());
    }
  }

  /**
   * Component for a sync runner. It is a non-static inner class so it can reach the outer
   * injector's modules and getContext() through DaggerApplicationInjector.this. An instance cannot
   * exist without its injector.
   */
  private final class DriveSyncRunnerComponentImpl implements DriveSyncRunnerComponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private DriveSyncRunnerComponentImpl(WorkEnvironmentModule workEnvironmentModule,
        ManagerModule managerModule) {
      this.workEnvironmentModule = workEnvironmentModule;
      this.managerModule = managerModule;

      initialize(workEnvironmentModule, managerModule);
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      // Calls the module methods directly instead of using the outer injector's provider fields.
      // Every call asks the status manager and work environment manager modules again, and nothing
      // is cached in this component.
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      // Each call re-runs getWorkEnvironmentManager(), and with it the status manager lookup.
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      // Built on getDriveWorkEnvironment(), so every call walks the whole chain down to the status
      // manager.
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private LoginUserManager getLoginUserManager() {
      // Same uncached path as getWorkEnvironmentManager(): the status manager is requested from
      // its module again on each call.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      // No-arg construction followed by member injection. Every call returns a new, separately
      // injected instance, and the other repository and helper getters below follow the same
      // pattern.
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, getContext());
    }

    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
      return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
    }

    private OfficeRepositoryNet getOfficeRepositoryNet() {
      return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    /**
     * getSharedPreferences() runs twice per call here, once directly and once inside
     * getRxSharedPreferences(). The default-preferences module method is therefore invoked twice.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private SyncOfficeHelper getSyncOfficeHelper() {
      return injectSyncOfficeHelper(SyncOfficeHelper_Factory.newInstance());
    }

    private SyncOfficeSnapshotHelper getSyncOfficeSnapshotHelper() {
      return injectSyncOfficeSnapshotHelper(SyncOfficeSnapshotHelper_Factory.newInstance());
    }
  }
}
