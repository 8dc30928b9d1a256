package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSheetFragment;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.manager.OfficeDataManager;
import com.zalvono.dsdrive.model.manager.OfficeFlowManager;
import com.zalvono.dsdrive.model.manager.OfficeFlowManager_MembersInjector;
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

public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Held for calls to UtilModule factory methods such as provideMicroOrm and
   * providesFileInfoHelper. The inner subcomponent reaches it through
   * DaggerApplicationInjector.this.
   */
  private final UtilModule utilModule;

  /**
   * Application-level provider. The inner subcomponent declares its own field with the same name,
   * which hides this one there.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Fragment-level subcomponent for ShowSynoSheetFragment. As a non-static inner class it reads
   * application-wide values (context, app info, document-id DAO, timeline box, file-type
   * interpreter, utilModule) from the enclosing DaggerApplicationInjector. Everything tied to the
   * activity or fragment comes from its own getters and providers.
   */
  private final class ShowSynoSheetFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent {
    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    /**
     * This field shares its name with the outer component's field. Unqualified uses inside this
     * class always resolve to this one, so reaching the outer provider needs
     * DaggerApplicationInjector.this.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    /**
     * This also shadows the outer field of the same name. Every unqualified use below means this
     * subcomponent's provider, not the application one.
     */
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * Entry point for field injection. All wiring of the fragment happens in
     * injectShowSynoSheetFragment.
     */
    @Override
    public void inject(ShowSynoSheetFragment arg0) {
      injectShowSynoSheetFragment(arg0);
    }

    /**
     * Each inject method sets members on the instance it is given and returns that same instance.
     * This lets getters build and inject in a single expression. Setters run top to bottom, so if
     * a getter throws, the fields set earlier stay set and the later ones stay unset.
     */
    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      // OfficeRepositoryLocal receives providers for the work environment and executor factory,
      // not resolved objects. Any lookup is deferred to the repository's own calls to get().
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);

      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);

      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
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

      // A Provider is passed here instead of an instance, so FileRepositoryNet decides when
      // FileRepositoryLocal is obtained. No FileRepositoryLocal is built while FileRepositoryNet
      // is being injected.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);

      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      // OfficeRepositoryNet's work-environment provider is fed the DriveWorkEnvironment provider,
      // while OfficeRepositoryLocal gets the plain WorkEnvironment one. The two setter names match
      // but the bound types differ, so keep each pairing as written when editing.
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);

      OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());

      OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());

      OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());

      OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      return instance;
    }

    private OfficeFlowManager injectOfficeFlowManager(OfficeFlowManager instance) {
      OfficeFlowManager_MembersInjector.injectMOfficeManager(instance, getOfficeManager());

      // A fresh OfficeDataManager is built with new on every injection. Each OfficeFlowManager
      // therefore owns its own instance, and none is shared through this subcomponent.
      OfficeFlowManager_MembersInjector.injectMOfficeDataManager(instance, new OfficeDataManager());

      OfficeFlowManager_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      return instance;
    }

    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());

      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());

      LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());

      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());

      // The MicroOrm is fetched from UtilModule on each call rather than held in a field here. The
      // same applies to LabelRepositoryLocal, FileRepositoryLocal and
      // ExternalAccessRepositoryLocal.
      LocalFileHelper_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));

      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      return instance;
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());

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

    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());

      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());

      // FileInfoHelper is also taken straight from utilModule per call. FileActionHelper obtains
      // it the same way.
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));

      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal instance) {
      ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));

      ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());

      ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      return instance;
    }

    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());

      ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());

      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());

      // ArchiveHelper gets the progress-dialog provider rather than a single dialog. How often a
      // dialog is requested is up to the helper. FileActionHelper and OpenFileInViewerHelper
      // receive the same provider field.
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);

      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());

      ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());

      // The toast error consumer is the qualified Throwable consumer binding. FileActionHelper
      // receives the same getter's result.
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

      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());

      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());

      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());

      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
      return instance;
    }

    /**
     * FileActionHelper pulls the widest set of dependencies in this subcomponent. Several getters
     * used here, such as getOpenWithHttpsHelper and getArchiveHelper, in turn call
     * getFileRepositoryNet, getLocalFileHelper and others, so one injection can create many nested
     * objects.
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

      // The office interpreter comes from getNamedExceptionInterpreter2(), while
      // OpenFileInViewerHelper's drive interpreter uses getNamedExceptionInterpreter(). The two
      // named bindings are distinct, so exchanging them hands each helper the other's error
      // mapping.
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());

      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());

      // The sharing token is the qualified String binding from getNamedString(). It is the only
      // String injected in this class.
      FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
      return instance;
    }

    private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler instance) {
      FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      return instance;
    }

    private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
      OpenFileHelper_MembersInjector.injectMActivity(instance, getActivity());

      OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());

      OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(instance, DaggerApplicationInjector.this.getFileTypeInterpreter());

      OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());

      OpenFileHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());

      OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());

      OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());

      OpenFileHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    private OpenFileInViewerHelper injectOpenFileInViewerHelper(OpenFileInViewerHelper instance) {
      // The setter is called injectMWorkEnvironment, but it receives getDriveWorkEnvironment(),
      // not getWorkEnvironment(). Swapping them would compile only if the parameter type accepts
      // both.
      OpenFileInViewerHelper_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());

      OpenFileInViewerHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());

      OpenFileInViewerHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());

      OpenFileInViewerHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());

      OpenFileInViewerHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);

      // The popup window is passed as a Provider, like the progress dialog, so no
      // FileInfoPopupWindow is created during this injection.
      OpenFileInViewerHelper_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);

      OpenFileInViewerHelper_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());

      // Drive errors use the unsuffixed named interpreter. The office flow in FileActionHelper
      // uses the ...2 variant.
      OpenFileInViewerHelper_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }
  }
}
