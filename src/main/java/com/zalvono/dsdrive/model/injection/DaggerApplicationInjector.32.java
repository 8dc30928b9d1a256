package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.adapter.CollectionAdapter;
import com.zalvono.dsdrive.adapter.CollectionAdapter_MembersInjector;
import com.zalvono.dsdrive.adapter.RecentFolderAdapter;
import com.zalvono.dsdrive.adapter.RecentFolderAdapter_Factory;
import com.zalvono.dsdrive.fragment.BaseProgressFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ChooseFolderFragment;
import com.zalvono.dsdrive.fragment.CollectionFragment;
import com.zalvono.dsdrive.fragment.CollectionFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowChooseFolderFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionFragment;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBSDisplayManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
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
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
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
import com.zalvono.dsdrive.model.repository.RecentFolderRepository;
import com.zalvono.dsdrive.model.repository.RecentFolderRepository_Factory;
import com.zalvono.dsdrive.model.repository.RecentFolderRepository_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.widget.CollectionActionSheet;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. Its modules and Providers are held here so the fragment
 * subcomponents, as inner classes, can reach them through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Context> provideContextProvider;
  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
  private Provider<LoginUserManager> provideLoginUserManagerProvider;
  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
  private Provider<StatusManager> provideStatusManagerProvider;
  private Provider<TimelineBox> provideTimelineBoxProvider;
  /**
   * Kept as fields because the subcomponent getters call module methods directly on each request
   * instead of going through the Providers.
   */
  private final StatusManagerModule statusManagerModule;
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
  private final UtilModule utilModule;

  /**
   * Builds one CollectionFragment subcomponent per fragment instance.
   */
  private final class CollectionFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent create(CollectionFragment arg0) {
      // A null fragment fails here, before any module is built. Every create call gets fresh
      // module instances, so no module state carries over between fragments.
      Preconditions.checkNotNull(arg0);
      return new CollectionFragmentSubcomponentImpl(
          new SupportFragmentBindingModule.CollectionFragmentInstanceModule(),
          new SupportFragmentBindingModule.SupportFragmentInstanceModule(),
          new ManagerModule(),
          new ErrorHandlingModule(),
          new ExceptionInterpreterModule(),
          new ReLoginExceptionInterpreterModule(),
          new WorkEnvironmentModule(),
          arg0);
    }
  }

  /**
   * Member injection for CollectionFragment and its CollectionAdapter, using the modules handed
   * over by the factory.
   */
  private final class CollectionFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent {
    private Provider<CollectionActionSheet> collectionActionSheetProvider;

    /**
     * The BaseProgressFragment member is set before the CollectionFragment members. Superclass
     * fields are therefore in place when subclass fields are set.
     */
    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
      BaseProgressFragment_MembersInjector.injectMNotLoginDialogHelper(instance, getNotLoginDialogHelper());
      CollectionFragment_MembersInjector.injectMCollectionManager(instance, getCollectionManager());
      CollectionFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      CollectionFragment_MembersInjector.injectMDisplayConfigManager(instance, getDisplayConfigManager());
      CollectionFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      CollectionFragment_MembersInjector.injectMCollectionAdapter(instance, getCollectionAdapter());
      CollectionFragment_MembersInjector.injectMResources(instance, getResources());
      CollectionFragment_MembersInjector.injectDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
      CollectionFragment_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }

    private CollectionAdapter injectCollectionAdapter(CollectionAdapter instance) {
      // Context and FileTypeInterpreter come from the enclosing injector. The other members come
      // from this subcomponent's getters.
      CollectionAdapter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      CollectionAdapter_MembersInjector.injectMCollectionManager(instance, getCollectionManager());
      CollectionAdapter_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      CollectionAdapter_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      CollectionAdapter_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
      CollectionAdapter_MembersInjector.injectMFileTypeInterpreter(instance, DaggerApplicationInjector.this.getFileTypeInterpreter());
      CollectionAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      CollectionAdapter_MembersInjector.injectMFragmentRequestPermissionHelper(instance, getFragmentRequestPermissionHelper());
      // Passed as a Provider so the adapter gets an action sheet each time it asks, instead of
      // holding one fixed sheet.
      CollectionAdapter_MembersInjector.injectMCollectionActionSheetProvider(instance, collectionActionSheetProvider);
      CollectionAdapter_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      CollectionAdapter_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      CollectionAdapter_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }
  }

  /**
   * Member injection for ChooseFolderFragment and the objects it needs. Outer-scope bindings
   * (context, TimelineBox, DocumentIdDao, AppInfoHelper) are reached through the enclosing
   * instance. Manager and WorkEnvironment bindings come from the modules passed in at
   * construction.
   */
  private final class ChooseFolderFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent {
    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    /**
     * These names match fields of the enclosing class, but they are separate Providers built in
     * initialize. Code in this class reaches the outer ones only through
     * DaggerApplicationInjector.this.
     */
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    /**
     * The module fields are assigned before initialize runs, so every getter that reads
     * managerModule or workEnvironmentModule already sees the module this subcomponent was built
     * with. initialize itself reads only its parameters.
     */
    private ChooseFolderFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam, ChooseFolderFragment arg0) {
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(managerModuleParam, workEnvironmentModuleParam, arg0);
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * The StatusManager is asked for from the outer statusManagerModule on every call. Whether
     * callers share one depends on that module, not on this method.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    /**
     * Reached through utilModule with the outer context on every call. Both the Rx wrapper and
     * PreferenceUtilities are built on top of it.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    /**
     * Takes two SharedPreferences lookups: getSharedPreferences is called here and again inside
     * getRxSharedPreferences.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * The chain runs StatusManager, then WorkEnvironmentManager, then DriveWorkEnvironment, then
     * WorkEnvironment. Each step goes back to the module factories on every call.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    /**
     * Each call makes and fills a new FileRepositoryNet. That also builds a new
     * OfflineAccessHelper and asks the module factories again for the managers and
     * WorkEnvironment. No instance is kept in this class.
     */
    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private RecentFolderRepository getRecentFolderRepository() {
      return injectRecentFolderRepository(RecentFolderRepository_Factory.newInstance());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private FileIconHelper getFileIconHelper() {
      return injectFileIconHelper(FileIconHelper_Factory.newInstance());
    }

    private BSDisplayManager getBSDisplayManager() {
      return ManagerModule_ProvideBSDisplayManagerFactory.provideBSDisplayManager(managerModule, getLoginUserManager());
    }

    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
    }

    private RecentFolderAdapter getRecentFolderAdapter() {
      return injectRecentFolderAdapter(RecentFolderAdapter_Factory.newInstance());
    }

    /**
     * Builds the Provider graph. Each line may use only Providers assigned above it:
     * LoginUserManager wraps the StatusManager Provider, LabelManager wraps LoginUserManager, and
     * FileRepositoryLocal needs seven of them. Moving a line above its inputs passes a null
     * Provider into the factory.
     */
    private void initialize(final ManagerModule managerModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam, final ChooseFolderFragment arg0) {
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, this.provideStatusManagerProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(this.provideContentResolverProvider, this.provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, this.provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule, this.provideDefaultSharedPreferencesProvider, this.provideDefaultRxSharedPreferencesProvider);
      // The argument list must match what injectFileRepositoryLocal sets: context, MicroOrm,
      // ContentResolver, LabelManager, LabelRepositoryLocal, PreferenceUtilities and TimelineBox.
      // A dependency added to one path must also be added to the other.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, this.provideMicroOrmProvider, this.provideContentResolverProvider, this.provideLabelManagerProvider, this.labelRepositoryLocalProvider, this.providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
    }

    /**
     * Only entry point of this subcomponent. It fills the fragment's fields and keeps no reference
     * to it.
     */
    @Override
    public void inject(ChooseFolderFragment arg0) {
      injectChooseFolderFragment(arg0);
    }

    /**
     * Sets ContentResolver and MicroOrm, the same two inputs labelRepositoryLocalProvider is built
     * from in initialize.
     */
    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      return instance;
    }

    /**
     * Same dependencies as fileRepositoryLocalProvider, but the LabelManager and
     * LabelRepositoryLocal here are new objects from the getters, not taken from that Provider.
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

    /**
     * Only context and AppInfoHelper are set. Both come from the enclosing injector.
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
      // This is the Provider field built in initialize, not an instance. FileRepositoryNet asks
      // for a FileRepositoryLocal only when it needs one, so building it does not build a local
      // repository up front. The field is null until the constructor has run initialize.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * Gets its own FileRepositoryLocal and FileRepositoryNet from the per-call getters. Two
     * RecentFolderRepository instances therefore never share repository objects made here.
     */
    private RecentFolderRepository injectRecentFolderRepository(RecentFolderRepository instance) {
      RecentFolderRepository_MembersInjector.injectMContentResolver(instance, getContentResolver());
      RecentFolderRepository_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      RecentFolderRepository_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      RecentFolderRepository_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      return instance;
    }

    /**
     * FileInfoHelper comes straight from utilModule. ServerInfoManager is built again from the
     * current LoginUserManager.
     */
    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }
  }
}
