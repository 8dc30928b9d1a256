package com.zalvono.dsdrive.model.injection;

import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment;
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
 * Application-level Dagger component. It holds the module and the providers that its inner
 * subcomponent reaches through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * This one module serves every factory call below. MicroOrm and FileInfoHelper are requested
   * from it at each injection, with no provider or field caching them in this class.
   */
  private final UtilModule utilModule;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Dagger subcomponent for SynoOfficeEditorDialogFragment. Calls qualified with
   * DaggerApplicationInjector.this use the outer component's bindings; unqualified calls and
   * this.-fields use this class's own.
   */
  private final class SynoOfficeEditorDialogFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent {
    /**
     * Shadows the outer field of the same name. Inside this class,
     * this.provideDriveWorkEnvironmentProvider is this one, and the outer field can only be
     * reached through DaggerApplicationInjector.this.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    /**
     * Also shadows an outer field, so OfficeRepositoryLocal receives this class's executor factory
     * provider, not the application-level one.
     */
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * Kept as a provider so the receiving helpers decide when, and how often, to call get().
     * Nothing is built at injection time.
     */
    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    @Override
    public void inject(SynoOfficeEditorDialogFragment fragment) {
      // Entry point for each fragment instance. All of the work is done in
      // injectSynoOfficeEditorDialogFragment.
      injectSynoOfficeEditorDialogFragment(fragment);
    }

    /**
     * Each inject method fills the fields of an instance that is already constructed and returns
     * that same instance. A caller can therefore construct, inject and use it in one expression.
     */
    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance,DaggerApplicationInjector.this.getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance,DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      // This takes the WorkEnvironment provider, while OfficeRepositoryNet takes the
      // DriveWorkEnvironment provider. They are separate bindings, so keep each one paired with
      // its own setter.
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance,this.provideWorkEnvironmentProvider);
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance,this.providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance,getDownloadCacheHelper());
      return instance;
    }

    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(
        FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance,DaggerApplicationInjector.this.getContext());
      // The helper is tied to the fragment of this subcomponent, so it only makes sense for the
      // fragment being injected here.
      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance,getFragment());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance,DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance,DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance,DaggerApplicationInjector.this.getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(instance,getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance,getDownloadCacheHelper());
      // MicroOrm is requested from utilModule on every call rather than read from a field. The
      // same happens in the other repositories that need it.
      LocalFileHelper_MembersInjector.injectMMicroOrm(instance,UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance,getOfflineAccessHelper());
      return instance;
    }

    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance,getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance,getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance,getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance,getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance,DaggerApplicationInjector.this.getDocumentIdDao());
      // A provider is passed instead of a FileRepositoryLocal, so nothing local is resolved during
      // this injection. The local repository is obtained only when FileRepositoryNet calls get().
      // Using getFileRepositoryLocal() here would resolve it now.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance,this.fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance,DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance,getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance,UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      return instance;
    }

    private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(instance,DaggerApplicationInjector.this.getContext());
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance,UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(instance,getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(instance,getLabelManager());
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance,getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance,getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance,DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    /**
     * Resolving this repository pulls in the full injection chains of OfficeRepositoryLocal and
     * FileRepositoryNet.
     */
    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance,this.provideDriveWorkEnvironmentProvider);
      OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance,getOfficeRepositoryLocal());
      OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance,getDownloadCacheHelper());
      OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance,getFileRepositoryNet());
      return instance;
    }

    /**
     * Both sharing repositories depend on this helper. Any change to its API manager or server
     * info binding reaches both of them.
     */
    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance,getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      return instance;
    }

    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance,getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance,DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance,getServerFeatureHelper());
      return instance;
    }

    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance,getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance,getServerFeatureHelper());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance,DaggerApplicationInjector.this.getContext());
      // FileInfoHelper comes straight from the module factory, in the same way as MicroOrm, with
      // no provider in between.
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance,UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      return instance;
    }

    private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(
        ExternalAccessRepositoryLocal instance) {
      ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(instance,UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
      ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance,getContentResolver());
      ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance,getDriveFileEntryInterpreter());
      return instance;
    }

    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance,getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(instance,getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance,getFileRepositoryNet());
      // This is a provider, not a dialog, so the helper creates or fetches a dialog only when it
      // calls get().
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance,this.provideCustomProgressDialogProvider);
      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance,getDownloadCacheHelper());
      ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance,getWorkEnvironment());
      // The named consumer selects one particular Consumer<Throwable> binding, and the helper
      // keeps it as its toast error consumer. FileActionHelper receives the same named binding.
      ArchiveHelper_MembersInjector.injectMErrorConsumerByToast(instance,getNamedConsumerOfThrowable());
      return instance;
    }

    private TidHelper injectTidHelper(TidHelper instance) {
      TidHelper_MembersInjector.injectMActivity(instance,getActivity());
      TidHelper_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      TidHelper_MembersInjector.injectMWorkEnvironment(instance,getWorkEnvironment());
      return instance;
    }

    private OpenUrlHelper injectOpenUrlHelper(OpenUrlHelper instance) {
      OpenUrlHelper_MembersInjector.injectMActivity(instance,getActivity());
      OpenUrlHelper_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      OpenUrlHelper_MembersInjector.injectMWorkEnvironment(instance,getWorkEnvironment());
      // TidHelper feeds OpenUrlHelper and OpenFileHelper, and OpenUrlHelper in turn feeds
      // OpenWithHttpsHelper. A change to TidHelper's bindings therefore reaches all three.
      OpenUrlHelper_MembersInjector.injectMTidHelper(instance,getTidHelper());
      return instance;
    }

    private OpenWithHttpsHelper injectOpenWithHttpsHelper(OpenWithHttpsHelper instance) {
      OpenWithHttpsHelper_MembersInjector.injectMActivity(instance,getActivity());
      OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(instance,getLocalFileHelper());
      OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(instance,getDriveWorkEnvironment());
      OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(instance,getPreferenceUtilities());
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance,getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance,getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance,getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance,getOpenUrlHelper());
      return instance;
    }

    /**
     * FileActionHelper has the widest graph in this class. Resolving it reaches nearly every other
     * inject method here, directly or through ArchiveHelper, OpenWithHttpsHelper and the
     * repositories. A failure in any of those bindings surfaces at this point.
     */
    private FileActionHelper injectFileActionHelper(FileActionHelper instance) {
      FileActionHelper_MembersInjector.injectMActivity(instance,getActivity());
      FileActionHelper_MembersInjector.injectMContext(instance,DaggerApplicationInjector.this.getContext());
      FileActionHelper_MembersInjector.injectMInputMethodManager(instance,getInputMethodManager());
      FileActionHelper_MembersInjector.injectMFragmentManager(instance,getFragmentManager());
      FileActionHelper_MembersInjector.injectMBackgroundTaskManager(instance,getBackgroundTaskManager());
      FileActionHelper_MembersInjector.injectMFileUpdateEventManager(instance,getFileUpdateEventManager());
      FileActionHelper_MembersInjector.injectMAppStatusManager(instance,getAppStatusManager());
      FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(instance,getFragmentRequestPermissionHelper());
      FileActionHelper_MembersInjector.injectMFileInfoHelper(instance,UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      FileActionHelper_MembersInjector.injectMDownloadCacheHelper(instance,getDownloadCacheHelper());
      FileActionHelper_MembersInjector.injectMLocalCacheManager(instance,getLocalCacheManager());
      FileActionHelper_MembersInjector.injectMDownloadTaskManager(instance,getDownloadTaskManager());
      FileActionHelper_MembersInjector.injectMOfflineManager(instance,getOfflineManager());
      FileActionHelper_MembersInjector.injectMOfficeManager(instance,getOfficeManager());
      FileActionHelper_MembersInjector.injectMLocalFileHelper(instance,getLocalFileHelper());
      FileActionHelper_MembersInjector.injectMProgressDialogProvider(instance,this.provideCustomProgressDialogProvider);
      FileActionHelper_MembersInjector.injectMFileRepositoryNet(instance,getFileRepositoryNet());
      FileActionHelper_MembersInjector.injectMFileRepositoryLocal(instance,getFileRepositoryLocal());
      FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(instance,getOfficeRepositoryNet());
      FileActionHelper_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance,getSharingRepositoryCompat());
      FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(instance,getExternalAccessRepositoryLocal());
      FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance,getDriveFileEntryInterpreter());
      FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance,getPreferenceUtilities());
      FileActionHelper_MembersInjector.injectMArchiveHelper(instance,getArchiveHelper());
      FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance,getOpenWithHttpsHelper());
      // Two named exception interpreters exist. This one is stored as the office interpreter,
      // while OpenFileInViewerHelper receives getNamedExceptionInterpreter() as its drive
      // interpreter. Swapping the two getters would swap their roles.
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance,getNamedExceptionInterpreter2());
      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance,getNamedConsumerOfThrowable());
      // The sharing token is a String chosen by qualifier, so getNamedString() must stay tied to
      // that qualifier.
      FileActionHelper_MembersInjector.injectMSharingToken(instance,getNamedString());
      return instance;
    }

    private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(
        FileViewerEventUpdateHandler instance) {
      FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance,getFileUpdateEventManager());
      return instance;
    }

    private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
      OpenFileHelper_MembersInjector.injectMActivity(instance,getActivity());
      OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance,getDriveFileEntryInterpreter());
      OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(instance,DaggerApplicationInjector.this.getFileTypeInterpreter());
      OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(instance,getOpenWithHttpsHelper());
      OpenFileHelper_MembersInjector.injectMOfficeManager(instance,getOfficeManager());
      OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance,getFileRepositoryNet());
      OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance,getLocalFileHelper());
      OpenFileHelper_MembersInjector.injectMTidHelper(instance,getTidHelper());
      return instance;
    }

    private OpenFileInViewerHelper injectOpenFileInViewerHelper(OpenFileInViewerHelper instance) {
      // The setter is named for a work environment but receives the DriveWorkEnvironment, the same
      // binding that OpenWithHttpsHelper gets.
      OpenFileInViewerHelper_MembersInjector.injectMWorkEnvironment(instance,getDriveWorkEnvironment());
      OpenFileInViewerHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance,getDriveFileEntryInterpreter());
      OpenFileInViewerHelper_MembersInjector.injectMFileRepositoryNet(instance,getFileRepositoryNet());
      OpenFileInViewerHelper_MembersInjector.injectMServerInfoManager(instance,getServerInfoManager());
      OpenFileInViewerHelper_MembersInjector.injectMProgressDialogProvider(instance,this.provideCustomProgressDialogProvider);
      // Kept as a provider, like the progress dialog, so the popup window is obtained only when
      // the helper calls get().
      OpenFileInViewerHelper_MembersInjector.injectMFileInfoPopupWindowProvider(instance,this.fileInfoPopupWindowProvider);
      OpenFileInViewerHelper_MembersInjector.injectMOpenFileHelper(instance,getOpenFileHelper());
      OpenFileInViewerHelper_MembersInjector.injectMDriveExceptionInterpreter(instance,getNamedExceptionInterpreter());
      return instance;
    }
  }
}
