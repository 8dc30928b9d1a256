/*
 * Builds an ExternalQueryHelper by wiring its whole object tree by hand from six module instances
 * plus the Context and sharing token taken by the builder. externalQueryHelper() creates the
 * helper, then sets its members to a newly built local repository, a newly built network
 * repository and the token. Private getters fill each repository by calling module methods or
 * constructors directly. The modules, Context and token are fixed at build time and shared by
 * every getter, so one component serves one Context and one token. The network repository reaches
 * the local repository only through fileRepositoryLocalProvider, which defers that build until the
 * network side asks.
 */
package com.zalvono.dsdrive.model.injection.component;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideMyDatabaseFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideTimelineBoxFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideUserDaoFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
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
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.provider.ExternalQueryHelper;
import com.zalvono.dsdrive.provider.ExternalQueryHelper_Factory;
import com.zalvono.dsdrive.provider.ExternalQueryHelper_MembersInjector;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one ExternalQueryHelper for one query. Nothing is cached: every getter calls its module
 * method or factory again. The sharing token may be null (the user's own files).
 */
public final class DaggerEachQueryComponent implements EachQueryComponent {
  /**
   * Checked non-null in the builder; it feeds resources, content resolver, preferences, both
   * databases, AppInfoHelper and the context members of the offline helper and the local
   * repository.
   */
  private final Context context;

  /**
   * May be null; it reaches both the use case behind the work environment and the
   * ExternalQueryHelper itself, so the helper and its network repository see the same token.
   */
  private final String sharingToken;

  /**
   * The module instances are created once in build() with no-argument constructors; every getter
   * reuses them as the receiver of its provide call.
   */
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final StatusManagerModule statusManagerModule;

  private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

  private final UtilModule utilModule;

  private final ManagerModule managerModule;

  private final DatabaseModule databaseModule;

  /**
   * The local repository goes to the network repository as a provider, so it is built only when
   * the network repository asks for it.
   */
  private final Provider<FileRepositoryLocal> fileRepositoryLocalProvider = new Provider<FileRepositoryLocal>() {
    // Each get() builds and fully injects a new FileRepositoryLocal, so two calls give two
    // separate instances.
    @Override
    public FileRepositoryLocal get() {
      return getFileRepositoryLocal();
    }
  };

  /**
   * Only stores its arguments; nothing is built until externalQueryHelper() is called.
   */
  private DaggerEachQueryComponent(final DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam, final StatusManagerModule statusManagerModuleParam, final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam, final UtilModule utilModuleParam, final ManagerModule managerModuleParam, final DatabaseModule databaseModuleParam, final Context contextParam, final String sharingTokenParam) {
    this.driveWorkEnvironmentModule = driveWorkEnvironmentModuleParam;
    this.statusManagerModule = statusManagerModuleParam;
    this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
    this.utilModule = utilModuleParam;
    this.managerModule = managerModuleParam;
    this.databaseModule = databaseModuleParam;
    this.context = contextParam;
    this.sharingToken = sharingTokenParam;
  }

  /**
   * The constructor is private, so the builder is the only way to get a component.
   */
  public static EachQueryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * provideStatusManager is called here and again in getLoginUserManager; this component keeps
   * neither result.
   */
  private WorkEnvironmentManager getWorkEnvironmentManager() {
    return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
  }

  /**
   * Chain: status manager, then work environment manager, then drive work environment; every call
   * repeats the whole chain.
   */
  private DriveWorkEnvironment getDriveWorkEnvironment() {
    return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
  }

  /**
   * Passes the token, null included, to the module, and getWorkEnvironment then combines the
   * resulting use case with the drive environment.
   */
  private UseCase getUseCase() {
    return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, sharingToken);
  }

  /**
   * The drive environment combined with the query's sharing token.
   */
  private WorkEnvironment getWorkEnvironment() {
    return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
  }

  /**
   * Input to the server info, external device and label manager getters; each of those calls this
   * method and so gets its own LoginUserManager.
   */
  private LoginUserManager getLoginUserManager() {
    return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
  }

  private ServerInfoManager getServerInfoManager() {
    return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
  }

  private ExternalDeviceManager getExternalDeviceManager() {
    return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
  }

  private LabelManager getLabelManager() {
    return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
  }

  /**
   * Resources and ContentResolver both come from the bound Context through UtilModule;
   * getContentResolver runs twice in one local repository build, once for the label repository and
   * once for the file repository.
   */
  private Resources getResources() {
    return UtilModule_ProvideResourcesFactory.provideResources(utilModule, context);
  }

  private ContentResolver getContentResolver() {
    return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, context);
  }

  private SharedPreferences getSharedPreferences() {
    return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, context);
  }

  private RxSharedPreferences getRxSharedPreferences() {
    return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
  }

  /**
   * getSharedPreferences runs twice per call: once directly and once inside
   * getRxSharedPreferences, which takes it as input.
   */
  private PreferenceUtilities getPreferenceUtilities() {
    return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
  }

  /**
   * Built with new rather than through a module, needing only the Context; the timeline box, the
   * offline access helper and the network repository each receive a fresh one.
   */
  private AppInfoHelper getAppInfoHelper() {
    return new AppInfoHelper(context);
  }

  private TimelineBox getTimelineBox() {
    return DatabaseModule_ProvideTimelineBoxFactory.provideTimelineBox(databaseModule, context, getAppInfoHelper());
  }

  /**
   * Each call asks DatabaseModule for the database, and getDocumentIdDao then asks it for the DAO
   * of that database.
   */
  private DocumentIdDatabase getDocumentIdDatabase() {
    return DatabaseModule_ProvideMyDatabaseFactory.provideMyDatabase(databaseModule, context);
  }

  private DocumentIdDao getDocumentIdDao() {
    return DatabaseModule_ProvideUserDaoFactory.provideUserDao(databaseModule, getDocumentIdDatabase());
  }

  /**
   * The instance is created with no arguments and its members are set afterwards by the matching
   * inject method, so they stay unset until that method returns.
   */
  private OfflineAccessHelper getOfflineAccessHelper() {
    return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
  }

  private LabelRepositoryLocal getLabelRepositoryLocal() {
    return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
  }

  private FileRepositoryLocal getFileRepositoryLocal() {
    return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
  }

  private FileRepositoryNet getFileRepositoryNet() {
    return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
  }

  /**
   * Public entry point; each call returns a new helper with new repositories, so one shared helper
   * exists only if the caller keeps the result.
   */
  @Override
  public ExternalQueryHelper externalQueryHelper() {
    return injectExternalQueryHelper(ExternalQueryHelper_Factory.newInstance());
  }

  /**
   * Both members come from the component: the bound Context and a new AppInfoHelper.
   */
  private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
    OfflineAccessHelper_MembersInjector.injectMContext(instance, context);
    OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
    return instance;
  }

  /**
   * MicroOrm comes straight from UtilModule with no inputs.
   */
  private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
    LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
    LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
    return instance;
  }

  /**
   * Sets seven members, among them a LabelManager reached through a new LoginUserManager and a
   * LabelRepositoryLocal from getLabelRepositoryLocal; every value is new for this instance.
   */
  private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
    FileRepositoryLocal_MembersInjector.injectMContext(instance, context);
    FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
    FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
    FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
    FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
    FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
    FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, getTimelineBox());
    return instance;
  }

  /**
   * Sets eight members, including the token-aware work environment; for the local repository it
   * gets only a provider, so building a network repository never builds a local one by itself.
   */
  private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
    FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
    FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
    FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
    FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
    FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
    FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
    FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
    FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
    return instance;
  }

  private ExternalQueryHelper injectExternalQueryHelper(ExternalQueryHelper instance) {
    // The local repository set here is a different object from any the network repository later
    // obtains from its provider.
    ExternalQueryHelper_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
    ExternalQueryHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
    // Set as given, including null.
    ExternalQueryHelper_MembersInjector.injectMSharingToken(instance, sharingToken);
    return instance;
  }

  /**
   * Setters return the same builder so calls chain, and a value can be overwritten by calling its
   * setter again before build().
   */
  private static final class Builder implements EachQueryComponent.Builder {
    private Context context;

    /**
     * Stays null unless sharingToken(...) is called; build() does not require it.
     */
    private String sharingToken;

    @Override
    public Builder context(Context context) {
      // A null context fails here, not later in build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * The token is @Nullable, so null is kept as it is.
     */
    @Override
    public Builder sharingToken(String sharingToken) {
      this.sharingToken = sharingToken;
      return this;
    }

    @Override
    public EachQueryComponent build() {
      // Throws IllegalStateException if context(...) was never called; each build creates all six
      // modules anew, so two components share no module instances.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerEachQueryComponent(new DriveWorkEnvironmentModule(), new StatusManagerModule(), new SharingTokenWorkEnvironmentModule(), new UtilModule(), new ManagerModule(), new DatabaseModule(), context, sharingToken);
    }
  }
}
