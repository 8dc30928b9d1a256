package com.zalvono.dsdrive.model.injection;

import com.zalvono.dsdrive.fragment.ShowHtmlFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragment;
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
 * Object graph for the application. It holds the UtilModule and the application-level providers.
 * The nested ShowHtmlFragment subcomponent reads these through DaggerApplicationInjector.this, so
 * a binding moved between the two levels must also change how its callers reach it.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Every MicroOrm and FileInfoHelper handed out below comes from a fresh call on this one module
   * instance. Whether those calls return a shared object is up to UtilModule, not to this class.
   */
  private final UtilModule utilModule;

  /**
   * The nested subcomponent declares a field with the same name. Inside it, the unqualified name
   * means the inner field, not this one.
   */
  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  /**
   * Shadowed the same way as providerWorkExecutorFactoryProvider. Code inside the subcomponent
   * must write DaggerApplicationInjector.this to reach this provider.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Injection scope for a single ShowHtmlFragment. Fragment-bound objects such as the activity,
   * the fragment manager, and the Provider fields below live here. Calls qualified with
   * DaggerApplicationInjector.this go to the application-level graph. Unqualified getters are
   * looked up in this class first, so adding a getter here can change what an unqualified call
   * returns.
   */
  private final class ShowHtmlFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent {
    /**
     * Shadows the outer field of the same name. injectOfficeRepositoryLocal passes this inner
     * provider, not the outer one.
     */
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    /**
     * Also shadows an outer field. injectOfficeRepositoryNet passes this inner provider into its
     * work-environment slot.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * Single entry point of the subcomponent. All other members are reached only through the graph
     * that injectShowHtmlFragment builds.
     */
    @Override
    public void inject(ShowHtmlFragment arg0) {
      injectShowHtmlFragment(arg0);
    }

    /**
     * Each inject method sets fields on an instance that already exists and returns that same
     * instance. Callers can therefore build and inject the object in one expression.
     */
    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(
          instance, getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      return instance;
    }

    /**
     * FileRepositoryLocal takes the Context and the TimelineBox from the application graph. Its
     * other dependencies, including its own LabelRepositoryLocal, are resolved through this
     * subcomponent.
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

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * FileRepositoryNet gets FileRepositoryLocal only as a Provider, so the local repository is
     * fetched when the net repository calls get(), not during this injection. Passing
     * getFileRepositoryLocal() instead would build it eagerly.
     */
    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(
          instance, getWorkEnvironment());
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
      // A Provider is passed here, not an instance. Keep it that way unless FileRepositoryLocal
      // can be built before FileRepositoryNet.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(
          instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(
          instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * DriveFileEntryInterpreter is injected into several helpers below:
     * ExternalAccessRepositoryLocal, OpenWithHttpsHelper, FileActionHelper, OpenFileHelper and
     * OpenFileInViewerHelper. Changing its bindings affects all of them.
     */
    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(
          instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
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

    /**
     * The permission helper receives both the application Context and the fragment from this
     * subcomponent. It is only usable inside a fragment-scoped graph.
     */
    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(
        FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(
          instance, getFragment());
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

    /**
     * OfficeRepositoryLocal receives Providers for the work environment and executor factory, so
     * both are resolved when it calls get(), not at injection time.
     */
    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(
          instance, provideWorkEnvironmentProvider);
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(
          instance, providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      return instance;
    }

    /**
     * The work-environment slot of OfficeRepositoryNet is filled from the DriveWorkEnvironment
     * provider. OfficeRepositoryLocal instead gets the plain WorkEnvironment provider. Swapping
     * the two changes which type each repository receives.
     */
    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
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
      ServerFeatureHelper_MembersInjector.injectMApiManager(
          instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      return instance;
    }

    /**
     * SharingRepositoryNet and SharingRepositoryNetV2 both depend on ServerFeatureHelper. Only the
     * first also takes the AppInfoHelper.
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
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(
          instance, getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(
          instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * ArchiveHelper needs the activity and fragment manager of this scope. The progress dialog
     * arrives as a Provider, so a dialog is obtained only when the helper calls get().
     */
    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(
          instance, getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(
          instance, getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(
          instance, provideCustomProgressDialogProvider);
      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      ArchiveHelper_MembersInjector.injectMWorkEnvironment(
          instance, getWorkEnvironment());
      // The error consumer comes from a named binding (getNamedConsumerOfThrowable), which
      // FileActionHelper also uses for the same slot.
      ArchiveHelper_MembersInjector.injectMErrorConsumerByToast(
          instance, getNamedConsumerOfThrowable());
      return instance;
    }

    private TidHelper injectTidHelper(TidHelper instance) {
      TidHelper_MembersInjector.injectMActivity(
          instance, getActivity());
      TidHelper_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      TidHelper_MembersInjector.injectMWorkEnvironment(
          instance, getWorkEnvironment());
      return instance;
    }

    /**
     * OpenUrlHelper depends on TidHelper, and OpenWithHttpsHelper depends on OpenUrlHelper.
     * Dependencies flow one way along this chain, OpenWithHttpsHelper → OpenUrlHelper → TidHelper.
     */
    private OpenUrlHelper injectOpenUrlHelper(OpenUrlHelper instance) {
      OpenUrlHelper_MembersInjector.injectMActivity(
          instance, getActivity());
      OpenUrlHelper_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      OpenUrlHelper_MembersInjector.injectMWorkEnvironment(
          instance, getWorkEnvironment());
      OpenUrlHelper_MembersInjector.injectMTidHelper(
          instance, getTidHelper());
      return instance;
    }

    private OpenWithHttpsHelper injectOpenWithHttpsHelper(OpenWithHttpsHelper instance) {
      OpenWithHttpsHelper_MembersInjector.injectMActivity(
          instance, getActivity());
      OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(
          instance, getLocalFileHelper());
      OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(
          instance, getDriveWorkEnvironment());
      OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(
          instance, getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(
          instance, getOpenUrlHelper());
      return instance;
    }

    /**
     * FileActionHelper has the widest dependency set in this scope, mixing application-level
     * objects, fragment-level helpers and three named bindings. Each getter call runs before its
     * matching assignment.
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
      // The progress dialog is supplied as a Provider, the same as for ArchiveHelper and
      // OpenFileInViewerHelper.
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
      // The office exception interpreter uses the second named interpreter binding.
      // OpenFileInViewerHelper uses the first. The two named bindings are not interchangeable.
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(
          instance, getNamedExceptionInterpreter2());
      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(
          instance, getNamedConsumerOfThrowable());
      // The sharing token is a String taken from a named binding. Its value comes from whatever
      // binding is registered under that name.
      FileActionHelper_MembersInjector.injectMSharingToken(
          instance, getNamedString());
      return instance;
    }

    private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(
        FileViewerEventUpdateHandler instance) {
      FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(
          instance, getFileUpdateEventManager());
      return instance;
    }

    /**
     * OpenFileHelper takes its FileTypeInterpreter from the application graph. Everything else
     * comes from this subcomponent.
     */
    private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
      OpenFileHelper_MembersInjector.injectMActivity(
          instance, getActivity());
      OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(
          instance, DaggerApplicationInjector.this.getFileTypeInterpreter());
      OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(
          instance, getOpenWithHttpsHelper());
      OpenFileHelper_MembersInjector.injectMOfficeManager(
          instance, getOfficeManager());
      OpenFileHelper_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      OpenFileHelper_MembersInjector.injectMLocalFileHelper(
          instance, getLocalFileHelper());
      OpenFileHelper_MembersInjector.injectMTidHelper(
          instance, getTidHelper());
      return instance;
    }

    /**
     * The mWorkEnvironment slot of OpenFileInViewerHelper is filled with the DriveWorkEnvironment.
     */
    private OpenFileInViewerHelper injectOpenFileInViewerHelper(OpenFileInViewerHelper instance) {
      OpenFileInViewerHelper_MembersInjector.injectMWorkEnvironment(
          instance, getDriveWorkEnvironment());
      OpenFileInViewerHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenFileInViewerHelper_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      OpenFileInViewerHelper_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      OpenFileInViewerHelper_MembersInjector.injectMProgressDialogProvider(
          instance, provideCustomProgressDialogProvider);
      // The popup window arrives as a Provider, so OpenFileInViewerHelper decides when a
      // FileInfoPopupWindow is obtained.
      OpenFileInViewerHelper_MembersInjector.injectMFileInfoPopupWindowProvider(
          instance, fileInfoPopupWindowProvider);
      // OpenFileInViewerHelper builds on OpenFileHelper, which in turn uses OpenWithHttpsHelper
      // and TidHelper. None of these helpers depends back on OpenFileInViewerHelper.
      OpenFileInViewerHelper_MembersInjector.injectMOpenFileHelper(
          instance, getOpenFileHelper());
      OpenFileInViewerHelper_MembersInjector.injectMDriveExceptionInterpreter(
          instance, getNamedExceptionInterpreter());
      return instance;
    }
  }
}
