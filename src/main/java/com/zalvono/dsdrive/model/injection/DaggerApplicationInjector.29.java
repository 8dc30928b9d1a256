package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.adapter.CollectionAdapter;
import com.zalvono.dsdrive.adapter.CollectionAdapter_MembersInjector;
import com.zalvono.dsdrive.fragment.CollectionBrowserFragment;
import com.zalvono.dsdrive.fragment.CollectionBrowserFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.FileBrowserRootFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_MembersInjector;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionBrowserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowFileBrowserRootFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_MembersInjector;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_MembersInjector;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_MembersInjector;
import com.zalvono.dsdrive.widget.CollectionActionSheet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide injector. It keeps the shared modules and providers that per-fragment
 * subcomponents reach through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Read by inner subcomponents through the outer instance, so it must be set before any
   * subcomponent asks for a login user manager.
   */
  private final StatusManagerModule statusManagerModule;

  /**
   * Every MicroOrm and FileInfoHelper request in the subcomponents goes through this one module
   * instance.
   */
  private final UtilModule utilModule;

  /**
   * Subcomponent for one CollectionBrowserFragment. Dependencies that must be created later or
   * repeatedly are held as Providers, the rest are fetched through its getters.
   */
  private final class CollectionBrowserFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent {
    private Provider<CollectionActionSheet> collectionActionSheetProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    /**
     * Inside this class the unqualified name means this field, not the outer field of the same
     * name, so the outer provider is only reachable as
     * DaggerApplicationInjector.this.provideDriveWorkEnvironmentProvider.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    /**
     * Like every inject method here, this sets fields on the given object and returns that same
     * object, so the caller keeps its own reference.
     */
    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      LocalFileHelper_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      return instance;
    }

    /**
     * Mixes application-level objects (document id DAO, app info helper) with ones this
     * subcomponent supplies.
     */
    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(
          instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // The local repository comes as a Provider, so it is not built when this repository is
      // injected, only when FileRepositoryNet calls get().
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      return instance;
    }

    /**
     * The local file repository needs both the label manager and the label repository, so
     * LabelRepositoryLocal has to be injectable without FileRepositoryLocal.
     */
    private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(
          instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      // Both work environment and executor factory come as Providers, so this repository reads
      // them at use time rather than at injection.
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(
          instance, provideWorkEnvironmentProvider);
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(
          instance, providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      return instance;
    }

    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      // The network office repository takes the DriveWorkEnvironment provider, while the local one
      // takes the plain WorkEnvironment provider. Swapping them changes which environment each
      // repository resolves at get() time.
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(
          instance, provideDriveWorkEnvironmentProvider);
      // The network office repository gets an injected local office repository and network file
      // repository. Changing what either of those needs also changes what this method has to
      // supply.
      OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
      OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      return instance;
    }

    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * Several other injected classes take this interpreter, so its own needs stay limited to
     * context, file info helper and server info manager.
     */
    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(
          instance,
          UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Depends on the entry interpreter, which is injected through its own method first.
     */
    private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(
        ExternalAccessRepositoryLocal instance) {
      ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      return instance;
    }

    /**
     * Needs the hosting activity and fragment manager, so it can only be built inside a fragment
     * subcomponent.
     */
    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      // The progress dialog is passed as a Provider so ArchiveHelper asks for a dialog when it
      // needs one instead of holding one from injection time.
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      ArchiveHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }

    private TidHelper injectTidHelper(TidHelper instance) {
      TidHelper_MembersInjector.injectMActivity(instance, getActivity());
      TidHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      TidHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      return instance;
    }

    private OpenUrlHelper injectOpenUrlHelper(OpenUrlHelper instance) {
      OpenUrlHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenUrlHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      OpenUrlHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // OpenUrlHelper receives a fully injected TidHelper, and OpenWithHttpsHelper in turn
      // receives an OpenUrlHelper. Keep the chain one-directional so each helper can be built
      // before the one that needs it.
      OpenUrlHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    /**
     * Pulls in OpenUrlHelper and through it TidHelper. Adding a dependency on OpenWithHttpsHelper
     * to either would form a cycle.
     */
    private OpenWithHttpsHelper injectOpenWithHttpsHelper(OpenWithHttpsHelper instance) {
      OpenWithHttpsHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(instance, getDriveWorkEnvironment());
      OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
      return instance;
    }

    /**
     * Takes both the activity and the application context, plus nearly every helper and repository
     * above. A new dependency of any of those changes what this method must supply.
     */
    private FileActionHelper injectFileActionHelper(FileActionHelper instance) {
      FileActionHelper_MembersInjector.injectMActivity(instance, getActivity());
      FileActionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      FileActionHelper_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      FileActionHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      FileActionHelper_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
      FileActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      FileActionHelper_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(
          instance, getFragmentRequestPermissionHelper());
      FileActionHelper_MembersInjector.injectMFileInfoHelper(
          instance,
          UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      FileActionHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      FileActionHelper_MembersInjector.injectMLocalCacheManager(instance, getLocalCacheManager());
      FileActionHelper_MembersInjector.injectMDownloadTaskManager(instance, getDownloadTaskManager());
      FileActionHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      FileActionHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      FileActionHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      FileActionHelper_MembersInjector.injectMProgressDialogProvider(
          instance, provideCustomProgressDialogProvider);
      FileActionHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FileActionHelper_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      FileActionHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
      FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(
          instance, getExternalAccessRepositoryLocal());
      FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileActionHelper_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
      FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
      // The office exception interpreter is a named binding distinct from the default interpreter.
      // Passing a different interpreter here changes how office errors are reported.
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(
          instance, getNamedExceptionInterpreter2());
      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      // The sharing token is a plain String picked by name, so it must not be confused with any
      // other String binding in this subcomponent.
      FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
      return instance;
    }

    /**
     * The action sheet is passed as a Provider, so the adapter can obtain one per request rather
     * than one at injection.
     */
    private CollectionAdapter injectCollectionAdapter(CollectionAdapter instance) {
      CollectionAdapter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      CollectionAdapter_MembersInjector.injectMCollectionManager(instance, getCollectionManager());
      CollectionAdapter_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      CollectionAdapter_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      CollectionAdapter_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
      CollectionAdapter_MembersInjector.injectMFileTypeInterpreter(
          instance, DaggerApplicationInjector.this.getFileTypeInterpreter());
      CollectionAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      CollectionAdapter_MembersInjector.injectMFragmentRequestPermissionHelper(
          instance, getFragmentRequestPermissionHelper());
      CollectionAdapter_MembersInjector.injectMCollectionActionSheetProvider(
          instance, collectionActionSheetProvider);
      CollectionAdapter_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      CollectionAdapter_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      CollectionAdapter_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }

    /**
     * The fragment gets its own FileActionHelper and CollectionAdapter, each injected through the
     * methods above.
     */
    private CollectionBrowserFragment injectCollectionBrowserFragment(CollectionBrowserFragment instance) {
      CollectionBrowserFragment_MembersInjector.injectMCollectionManager(instance, getCollectionManager());
      CollectionBrowserFragment_MembersInjector.injectMDisplayConfigManager(instance, getDisplayConfigManager());
      CollectionBrowserFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      CollectionBrowserFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      CollectionBrowserFragment_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      CollectionBrowserFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      CollectionBrowserFragment_MembersInjector.injectMCollectionAdapter(instance, getCollectionAdapter());
      return instance;
    }
  }

  /**
   * Builds one CollectionBrowserFragment subcomponent per fragment passed in.
   */
  private final class CollectionBrowserFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent create(
        CollectionBrowserFragment fragment) {
      // A null fragment fails here, before any module or subcomponent is created, rather than
      // later during injection.
      Preconditions.checkNotNull(fragment);
      // Every call builds fresh module instances, so no two fragments share module objects. The
      // arguments must stay in the order the subcomponent constructor declares them.
      return new CollectionBrowserFragmentSubcomponentImpl(
          new SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule(),
          new SupportFragmentSharingTokenModule(),
          new SupportFragmentBindingModule.SupportFragmentInstanceModule(),
          new ManagerModule(),
          new ErrorHandlingModule(),
          new ExceptionInterpreterModule(),
          new ContextBasedModule(),
          new WorkEnvironmentModule(),
          fragment);
    }
  }

  /**
   * Subcomponent for FileBrowserRootFragment. Only the manager module is kept, and the login user
   * manager is resolved through the outer status manager module.
   */
  private final class FileBrowserRootFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent {
    private final ManagerModule managerModule;

    private FileBrowserRootFragmentSubcomponentImpl(ManagerModule managerModuleParam, FileBrowserRootFragment fragment) {
      managerModule = managerModuleParam;
    }

    // The login user manager is built from the application-wide status manager.
    private LoginUserManager getLoginUserManager() {
      // Both factory methods are called again on each call, so whether repeated calls share one
      // status manager depends on StatusManagerModule, not on this method.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(
          DaggerApplicationInjector.this.statusManagerModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(
              DaggerApplicationInjector.this.statusManagerModule));
    }
  }
}
