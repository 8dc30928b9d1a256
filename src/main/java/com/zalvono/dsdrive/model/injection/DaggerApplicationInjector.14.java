package com.zalvono.dsdrive.model.injection;

import com.zalvono.dsdrive.fragment.ShowUVFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowUVFragment;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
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
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.OpenFileHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_MembersInjector;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import javax.inject.Provider;

/**
 * Application-level injector. It keeps providers and the UtilModule instance that the
 * ShowUVFragment subcomponent below reads. Inside the inner class, calls written as
 * DaggerApplicationInjector.this.getX() always reach this outer class. Unqualified calls resolve
 * to the subcomponent's own members first.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * The subcomponent declares a field with this same name, which shadows this one. Inside
   * ShowUVFragmentSubcomponentImpl, an unqualified provideDriveWorkEnvironmentProvider means the
   * subcomponent's field, not this one.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Final and not shadowed, so every inject method in the subcomponent passes this one module to
   * the UtilModule factory calls.
   */
  private final UtilModule utilModule;

  /**
   * Also shadowed by a same-named field in the subcomponent. OfficeRepositoryLocal receives the
   * subcomponent's field, not this one.
   */
  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Subcomponent that fills the members of a ShowUVFragment and of the helpers it needs. Each
   * injectX method sets fields on the object it was given and returns that same object, so it can
   * wrap a construction in one expression. Provider-typed fields are passed on as providers, so
   * the receiver gets an instance only when it calls get(), not at injection time.
   */
  private final class ShowUVFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent {

    /**
     * Supplies the plain WorkEnvironment binding. Only OfficeRepositoryLocal receives it;
     * OfficeRepositoryNet receives provideDriveWorkEnvironmentProvider for a member with the same
     * name.
     */
    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    /**
     * Passed as a Provider to OpenFileInViewerHelper, ArchiveHelper and FileActionHelper, so they
     * can obtain a dialog when they need one rather than holding one from injection time.
     */
    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * Shadows the outer field of the same name. The unqualified use in injectOfficeRepositoryNet
     * refers to this one.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    /**
     * Entry point for the fragment. All field setting happens in injectShowUVFragment.
     */
    @Override
    public void inject(ShowUVFragment arg0) {
      injectShowUVFragment(arg0);
    }

    private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(
        FileViewerEventUpdateHandler instance) {
      FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(
          instance, getFileUpdateEventManager());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      // Context comes from the application-level injector, not from the subcomponent.
      DriveFileEntryInterpreter_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      // The FileInfoHelper is fetched from UtilModule on each call and is not kept in a field
      // here. Whether two injections share an instance depends on the module.
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(
          instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * This repository's dependencies include OfflineAccessHelper, ExternalDeviceManager and the
     * document id DAO, plus lazy access to the local repository.
     */
    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(
          instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(
          instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(
          instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(
          instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // The provider itself is handed over, not a FileRepositoryLocal. FileRepositoryNet gets the
      // local repository only when it calls get(), so building a FileRepositoryNet does not build
      // a FileRepositoryLocal up front.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(
          instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(
          instance, getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      LocalFileHelper_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(
          instance, getOfflineAccessHelper());
      return instance;
    }

    private TidHelper injectTidHelper(TidHelper instance) {
      TidHelper_MembersInjector.injectMActivity(instance, getActivity());
      TidHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      TidHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      return instance;
    }

    /**
     * OpenUrlHelper receives a TidHelper here, so anything that needs an OpenUrlHelper also brings
     * in TidHelper and its own dependencies.
     */
    private OpenUrlHelper injectOpenUrlHelper(OpenUrlHelper instance) {
      OpenUrlHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenUrlHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      OpenUrlHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      OpenUrlHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    /**
     * Receives OpenUrlHelper, FileRepositoryNet and LocalFileHelper, so it is one of the heavier
     * helpers to build. OpenFileHelper and FileActionHelper both depend on it.
     */
    private OpenWithHttpsHelper injectOpenWithHttpsHelper(OpenWithHttpsHelper instance) {
      OpenWithHttpsHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(instance, getDriveWorkEnvironment());
      OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
      return instance;
    }

    private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
      OpenFileHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(instance,
          DaggerApplicationInjector.this.getFileTypeInterpreter());
      OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
      OpenFileHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      OpenFileHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    private OpenFileInViewerHelper injectOpenFileInViewerHelper(OpenFileInViewerHelper instance) {
      // The member is named WorkEnvironment but receives the DriveWorkEnvironment binding.
      // Replacing it with getWorkEnvironment() would supply a different binding.
      OpenFileInViewerHelper_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
      OpenFileInViewerHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      OpenFileInViewerHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenFileInViewerHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      OpenFileInViewerHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      // Passed as a Provider, like the progress dialog, so the popup window is obtained when it is
      // shown.
      OpenFileInViewerHelper_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      OpenFileInViewerHelper_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
      // Uses the first named exception interpreter. FileActionHelper's office interpreter uses
      // getNamedExceptionInterpreter2(); the two named bindings are distinct and are not swapped.
      OpenFileInViewerHelper_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }

    /**
     * Gets the Context from the application level and the Fragment from the subcomponent, so this
     * helper is tied to the fragment the subcomponent serves.
     */
    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(
        FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
      return instance;
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(
          instance, getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      return instance;
    }

    /**
     * Uses both LabelManager and LabelRepositoryLocal, and the TimelineBox from the application
     * level.
     */
    private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(
          instance, getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(
          instance, getLabelManager());
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(
          instance, getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(
          instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      // Both values are handed over as providers. The repository obtains a WorkEnvironment and a
      // WorkExecutorFactory on each get() instead of holding ones fixed at injection.
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(
          instance, provideWorkEnvironmentProvider);
      // The subcomponent's own field, which shadows the outer providerWorkExecutorFactoryProvider.
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(
          instance, providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      return instance;
    }

    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      // The DriveWorkEnvironment provider fills a member named WorkEnvironmentProvider.
      // OfficeRepositoryLocal receives the plain WorkEnvironment provider for its member of the
      // same name.
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(
          instance, provideDriveWorkEnvironmentProvider);
      OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(
          instance, getOfficeRepositoryLocal());
      OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      return instance;
    }

    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      return instance;
    }

    /**
     * The first sharing repository also takes AppInfoHelper. SharingRepositoryNetV2 below takes
     * only the work environment and ServerFeatureHelper.
     */
    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(
          instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(
          instance, getServerFeatureHelper());
      return instance;
    }

    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(
        ExternalAccessRepositoryLocal instance) {
      ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(
          instance, getContentResolver());
      ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      return instance;
    }

    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // The throwable consumer is a named binding. FileActionHelper receives the same one for its
      // error-by-toast member.
      ArchiveHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }

    /**
     * Largest consumer in this subcomponent. It pulls in almost every helper and repository above,
     * so a change to any of their dependencies changes what building a FileActionHelper requires.
     */
    private FileActionHelper injectFileActionHelper(FileActionHelper instance) {
      FileActionHelper_MembersInjector.injectMActivity(
          instance, getActivity());
      FileActionHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      FileActionHelper_MembersInjector.injectMInputMethodManager(
          instance, getInputMethodManager());
      FileActionHelper_MembersInjector.injectMFragmentManager(
          instance, getFragmentManager());
      FileActionHelper_MembersInjector.injectMBackgroundTaskManager(
          instance, getBackgroundTaskManager());
      FileActionHelper_MembersInjector.injectMFileUpdateEventManager(
          instance, getFileUpdateEventManager());
      FileActionHelper_MembersInjector.injectMAppStatusManager(
          instance, getAppStatusManager());
      FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(
          instance, getFragmentRequestPermissionHelper());
      FileActionHelper_MembersInjector.injectMFileInfoHelper(
          instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      FileActionHelper_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      FileActionHelper_MembersInjector.injectMLocalCacheManager(
          instance, getLocalCacheManager());
      FileActionHelper_MembersInjector.injectMDownloadTaskManager(
          instance, getDownloadTaskManager());
      FileActionHelper_MembersInjector.injectMOfflineManager(
          instance, getOfflineManager());
      FileActionHelper_MembersInjector.injectMOfficeManager(
          instance, getOfficeManager());
      FileActionHelper_MembersInjector.injectMLocalFileHelper(
          instance, getLocalFileHelper());
      FileActionHelper_MembersInjector.injectMProgressDialogProvider(
          instance, provideCustomProgressDialogProvider);
      FileActionHelper_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      FileActionHelper_MembersInjector.injectMFileRepositoryLocal(
          instance, getFileRepositoryLocal());
      FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(
          instance, getOfficeRepositoryNet());
      FileActionHelper_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(
          instance, getSharingRepositoryCompat());
      FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(
          instance, getExternalAccessRepositoryLocal());
      FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      FileActionHelper_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      FileActionHelper_MembersInjector.injectMArchiveHelper(
          instance, getArchiveHelper());
      FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(
          instance, getOpenWithHttpsHelper());
      // The second named interpreter goes to the office member here; OpenFileInViewerHelper takes
      // the first one.
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(
          instance, getNamedExceptionInterpreter2());
      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(
          instance, getNamedConsumerOfThrowable());
      // The sharing token is a named String binding. Any other String binding added to the graph
      // must carry a different name, or it cannot be told apart from this one.
      FileActionHelper_MembersInjector.injectMSharingToken(
          instance, getNamedString());
      return instance;
    }
  }
}
