package com.zalvono.dsdrive.model.injection;

import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowPdfFragment;
import com.zalvono.dsdrive.fragment.ShowPdfFragment_MembersInjector;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPdfFragment;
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
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_MembersInjector;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import javax.inject.Provider;

/**
 * Application-level component. It holds the UtilModule whose static factories supply MicroOrm and
 * the file info helper to the subcomponent below.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Subcomponent that injects the PDF viewer fragment and the helpers and repositories it uses.
   */
  private final class ShowPdfFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent {
    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    /**
     * Has the same name and type as the outer component's field. Inside this class the unqualified
     * name resolves to this field, so injectOfficeRepositoryNet reads the subcomponent's provider,
     * not the outer one.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    /**
     * Shadows the outer field of the same name. injectOfficeRepositoryLocal refers to it
     * unqualified, so it uses this one.
     */
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    @Override
    public void inject(ShowPdfFragment arg0) {
      // This is the subcomponent's only entry point. The work is done in injectShowPdfFragment,
      // which sets fields on the given fragment and returns it.
      injectShowPdfFragment(arg0);
    }

    /**
     * Each injectX method sets fields on an already constructed instance and returns that same
     * instance, so a getter can construct and inject in one expression.
     */
    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      // Qualified with DaggerApplicationInjector.this to take the context from the outer
      // component. By Java's rules, an unqualified getter such as getContentResolver() resolves to
      // this class's method if it declares one, otherwise to the enclosing component's.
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
      // Hands over the provider itself, so no FileRepositoryLocal is built while this repository
      // is injected. The repository obtains one only when it calls get().
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      // The MicroOrm comes straight from the module's static factory method on every call. Whether
      // those calls share an instance is decided by UtilModule.
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      return instance;
    }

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

    private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal instance) {
      ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      // Requires an interpreter, so building this repository also injects a
      // DriveFileEntryInterpreter with the outer context and the module's file info helper.
      ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      return instance;
    }

    private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(
        FileViewerEventUpdateHandler instance) {
      FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      return instance;
    }

    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(
        FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // The fragment comes from this subcomponent's getFragment(), while the context comes from
      // the outer component.
      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
      return instance;
    }

    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      LocalFileHelper_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      return instance;
    }

    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      // Passes providers rather than resolved values, so the repository reads the environment and
      // executor factory when it calls get(), not at injection time.
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      return instance;
    }

    /**
     * Depends on OfficeRepositoryLocal and FileRepositoryNet, so injecting it also builds both of
     * those graphs.
     */
    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      // The field is named for a work-environment provider but receives the DriveWorkEnvironment
      // provider. OfficeRepositoryLocal gets the plain WorkEnvironment provider instead, so
      // swapping the two changes which environment each repository sees.
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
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
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * Unlike SharingRepositoryNet, the V2 repository receives no AppInfoHelper. Both take a server
     * feature helper, which in turn needs the API manager and the server info manager.
     */
    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      // Passes a provider rather than a dialog, so the helper obtains dialogs through get() when
      // it needs them instead of receiving one at injection time.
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

    /**
     * Needs a TidHelper, so building this helper also injects one, using the same activity, server
     * info and work environment getters.
     */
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
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
      return instance;
    }

    /**
     * This has the largest graph in this subcomponent. It needs the archive and HTTPS-open
     * helpers, both file repositories, the office repository and the sharing and external-access
     * repositories, each built through its own getter.
     */
    private FileActionHelper injectFileActionHelper(FileActionHelper instance) {
      FileActionHelper_MembersInjector.injectMActivity(instance, getActivity());
      FileActionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      FileActionHelper_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      FileActionHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      FileActionHelper_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
      FileActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      FileActionHelper_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(instance, getFragmentRequestPermissionHelper());
      FileActionHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      FileActionHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      FileActionHelper_MembersInjector.injectMLocalCacheManager(instance, getLocalCacheManager());
      FileActionHelper_MembersInjector.injectMDownloadTaskManager(instance, getDownloadTaskManager());
      FileActionHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      FileActionHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      FileActionHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      FileActionHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      FileActionHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FileActionHelper_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      FileActionHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
      FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(instance, getExternalAccessRepositoryLocal());
      FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileActionHelper_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
      FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      // The same named-string getter also supplies the sharing token to ShowPdfFragment, so both
      // read their token from one binding.
      FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
      return instance;
    }

    /**
     * Builds every dependency of the PDF fragment in turn, and one call can construct a deep
     * graph. For example, getFileActionHelper() pulls in getOpenWithHttpsHelper(), which needs
     * getOpenUrlHelper(), which needs getTidHelper(). The action sheet and info popup providers
     * are handed over without being resolved.
     */
    private ShowPdfFragment injectShowPdfFragment(ShowPdfFragment instance) {
      // Sets the field declared on BaseViewerDialogFragment first, then the fields declared on
      // ShowPdfFragment.
      BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      ShowPdfFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      ShowPdfFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      ShowPdfFragment_MembersInjector.injectMExternalAccessRepositoryLocal(instance, getExternalAccessRepositoryLocal());
      ShowPdfFragment_MembersInjector.injectMFileViewerEventUpdateHandler(instance, getFileViewerEventUpdateHandler());
      ShowPdfFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      // The action sheet and info popup are handed over as providers, so the fragment obtains them
      // through get() rather than at injection time.
      ShowPdfFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      ShowPdfFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      ShowPdfFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      ShowPdfFragment_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      ShowPdfFragment_MembersInjector.injectMActivity(instance, getActivity());
      ShowPdfFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      ShowPdfFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      ShowPdfFragment_MembersInjector.injectMSharingToken(instance, getNamedString());
      return instance;
    }
  }

}
