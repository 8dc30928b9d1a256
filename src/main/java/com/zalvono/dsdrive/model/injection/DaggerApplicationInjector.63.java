package com.zalvono.dsdrive.model.injection;

import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ExoPlayerFragment;
import com.zalvono.dsdrive.fragment.ExoPlayerFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowImageFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_MembersInjector;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_MembersInjector;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowExoPlayerFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowImageFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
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
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide Dagger component. It owns the module and providers that every fragment
 * subcomponent below reaches through DaggerApplicationInjector.this, so those objects are shared
 * across fragments, not rebuilt for each one.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Final and read directly by the subcomponents whenever they need a MicroOrm or FileInfoHelper,
   * so it must be set before any subcomponent is created.
   */
  private final UtilModule utilModule;
  /**
   * The inner subcomponent declares fields with these same names. Inside it, an unqualified name
   * means the inner field, and these outer fields are reached only through
   * DaggerApplicationInjector.this.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Object graph for one ExoPlayerFragment. It mixes app-wide bindings from the outer component
   * with bindings tied to this fragment, its activity and its fragment manager. Objects built here
   * should not outlive that fragment.
   */
  private final class ExoPlayerFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent {
    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * Shadows the outer field of the same name. The office repositories below get this one, not
     * the application-level provider.
     */
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    /**
     * Entry point called with the fragment this subcomponent was created for. It fills the fields
     * in place and returns nothing.
     */
    @Override
    public void inject(ExoPlayerFragment exoplayerFragment) {
      injectExoPlayerFragment(exoplayerFragment);
    }

    /**
     * Each inject method fills the given instance's fields through its MembersInjector and returns
     * that same instance, so callers can construct and inject in one expression.
     */
    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(
        FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      // Holds the fragment, so this helper is only valid while that fragment is alive.
      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
      return instance;
    }

    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      // Taken from the UtilModule factory method on each call rather than from a Provider field.
      // Any reuse of the MicroOrm depends on UtilModule, not on this class.
      LocalFileHelper_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      return instance;
    }

    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(
          instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // Passed as a Provider, not an instance, so FileRepositoryNet obtains the local repository
      // only when it calls get(), not while it is being injected.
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
     * Depends on a LabelRepositoryLocal obtained through getLabelRepositoryLocal(), which has its
     * own content resolver and MicroOrm injection.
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
      // Receives Provider<WorkEnvironment>, while OfficeRepositoryNet below receives the
      // DriveWorkEnvironment provider. The two office repositories are deliberately wired to
      // different environment bindings.
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      return instance;
    }

    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      // Uses the inner, shadowing provider field, not the outer component's provider.
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
      // The net repository is handed a local repository built through getOfficeRepositoryLocal(),
      // so the local side is wired before the net side can use it.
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

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(
          instance,
          UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(
        ExternalAccessRepositoryLocal instance) {
      ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      return instance;
    }

    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      // A Provider, so the helper can ask for a progress dialog each time it shows one instead of
      // holding a single dialog fixed at injection time.
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(
          instance, provideCustomProgressDialogProvider);
      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // A qualified (named) Throwable consumer. Which consumer this is depends on the qualifier
      // used in the modules, not on the getter's name.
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
      OpenUrlHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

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
     * Widest graph in this subcomponent. Each getter call constructs or fetches its dependency on
     * demand, so one inject pulls in repositories, managers and helpers. A new field on
     * FileActionHelper needs a matching call here.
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
      // Same progress-dialog provider as ArchiveHelper, so both helpers draw dialogs from one
      // binding.
      FileActionHelper_MembersInjector.injectMProgressDialogProvider(
          instance, provideCustomProgressDialogProvider);
      FileActionHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FileActionHelper_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      FileActionHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
      FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(
          instance, getExternalAccessRepositoryLocal());
      FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileActionHelper_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
      FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
      // Second named exception interpreter. The suffix only separates it from other qualified
      // interpreter bindings.
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(
          instance, getNamedExceptionInterpreter2());
      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      // The sharing token arrives as a named String binding. Its value comes from whichever module
      // supplies that qualifier for this subcomponent.
      FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
      return instance;
    }

    private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(
        FileViewerEventUpdateHandler instance) {
      FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      return instance;
    }

    /**
     * Members declared on BaseViewerDialogFragment are injected before ExoPlayerFragment's own,
     * matching Dagger's superclass-first order.
     */
    private ExoPlayerFragment injectExoPlayerFragment(ExoPlayerFragment instance) {
      BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      ExoPlayerFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      ExoPlayerFragment_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      // Action sheet and info popup come as Providers, so the fragment obtains them when it shows
      // them rather than at injection.
      ExoPlayerFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      ExoPlayerFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      ExoPlayerFragment_MembersInjector.injectMFileViewerEventUpdateHandler(
          instance, getFileViewerEventUpdateHandler());
      // The fragment is given the DriveWorkEnvironment binding, not the plain WorkEnvironment used
      // by several helpers above.
      ExoPlayerFragment_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
      return instance;
    }
  }

  /**
   * Creates one ExoPlayerFragmentSubcomponentImpl per fragment that needs injection.
   */
  private final class ExoPlayerFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent create(
        ExoPlayerFragment exoPlayerFragment) {
      // A null fragment is rejected here with NullPointerException, before any module is built.
      Preconditions.checkNotNull(exoPlayerFragment);
      // Every module is a fresh instance, so no module state carries over between fragments. The
      // fragment goes in last, as the instance the fragment-level bindings are built around.
      return new ExoPlayerFragmentSubcomponentImpl(new SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule(),
          new SupportFragmentSharingTokenModule(),
          new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(),
          new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(),
          new SharingTokenWorkEnvironmentModule(), exoPlayerFragment);
    }
  }

  /**
   * Object graph for one ShowImageFragment, parallel to the ExoPlayer subcomponent above.
   */
  private final class ShowImageFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent {
    /**
     * Supplies the ShowImageFragment instance itself to bindings that need it.
     */
    private Provider<ShowImageFragment> arg0Provider;

    /**
     * ArchiveHelper and the delete action sheet come as Providers, so they are obtained when used
     * rather than when the fragment is injected.
     */
    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<CollectionDeleteActionSheet> collectionDeleteActionSheetProvider;

  }

}
