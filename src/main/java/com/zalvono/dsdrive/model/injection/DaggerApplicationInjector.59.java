package com.zalvono.dsdrive.model.injection;

import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoDocumentFragment;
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

/**
 * Application-wide injector. The fragment subcomponent below reaches back into it through
 * DaggerApplicationInjector.this for app-level objects such as the context, the app info helper,
 * the document id DAO and the timeline box.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * Outer copy of this provider. The subcomponent declares a field with the same name, and
     * inside that class the unqualified name refers to the subcomponent's field, not this one.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    /**
     * Also shadowed by a same-named field in the subcomponent, so the two cannot be swapped by
     * name alone.
     */
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    /**
     * Handed to the static UtilModule factory methods each time the subcomponent needs a MicroOrm
     * or FileInfoHelper. Whether those calls return a shared object depends on UtilModule.
     */
    private final UtilModule utilModule;

    /*
     * Injector for the ShowSynoDocumentFragment subcomponent; fills in the
     * members of each helper, repository and manager through its members injector.
     */
    private final class ShowSynoDocumentFragmentSubcomponentImpl
            implements SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent {
        /**
         * Plain WorkEnvironment provider. OfficeRepositoryLocal receives this one, while
         * OfficeRepositoryNet receives the DriveWorkEnvironment provider through a setter with the
         * same name. Keep the two apart when rewiring.
         */
        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        /**
         * Shadows the outer injector's field of the same name. Inside this class the unqualified
         * name always means this one.
         */
        private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

        /**
         * Shadows the outer injector's field of the same name. This is the provider
         * OfficeRepositoryNet is given.
         */
        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        /**
         * Kept as a Provider so FileRepositoryNet can resolve its local repository on demand
         * through get(), rather than receiving one fixed at injection time.
         */
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        /**
         * Shared by ArchiveHelper, FileActionHelper and OpenFileInViewerHelper. Each holds the
         * provider and calls get() when it needs a dialog, instead of holding a dialog created
         * during injection.
         */
        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * Handed to OpenFileInViewerHelper as a provider, so popup windows are obtained on demand
         * rather than at injection time.
         */
        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

        /**
         * Entry point for the fragment. Every helper reached from it is wired through the inject
         * methods below.
         */
        @Override
        public void inject(ShowSynoDocumentFragment instance) {
            injectShowSynoDocumentFragment(instance);
        }

        private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
            // Context and app info helper come from the outer injector, not from fragment-level
            // bindings.
            DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance,
                    DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
            // Receives the WorkEnvironment provider, not the DriveWorkEnvironment one that
            // OfficeRepositoryNet gets.
            OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance,
                    provideWorkEnvironmentProvider);
            OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance,
                    providerWorkExecutorFactoryProvider);
            OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            return instance;
        }

        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            // Like DownloadCacheHelper, this takes only app-level objects from the outer injector.
            OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance,
                    DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance,
                    DaggerApplicationInjector.this.getDocumentIdDao());
            // Passes the provider itself, so the local repository is obtained only when
            // FileRepositoryNet calls get().
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance,
                    DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
            // Takes the DriveWorkEnvironment provider. The setter name matches
            // OfficeRepositoryLocal's, but the type and binding differ.
            OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance,
                    provideDriveWorkEnvironmentProvider);
            // Pulls in the whole local chain: OfficeRepositoryLocal, which in turn needs
            // DownloadCacheHelper.
            OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
            OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            return instance;
        }

        private OfficeFlowManager injectOfficeFlowManager(OfficeFlowManager instance) {
            OfficeFlowManager_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
            // A new OfficeDataManager is built for every OfficeFlowManager injected, so no
            // instance is shared between them.
            OfficeFlowManager_MembersInjector.injectMOfficeDataManager(instance, new OfficeDataManager());
            OfficeFlowManager_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
            return instance;
        }

        private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper instance) {
            FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance,
                    DaggerApplicationInjector.this.getContext());
            // The fragment comes from this subcomponent's accessor, while the context above comes
            // from the outer injector.
            FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
            return instance;
        }

        private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
            LocalFileHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            // MicroOrm is requested from the module on every injection. Any sharing across
            // repositories rests on UtilModule.
            LocalFileHelper_MembersInjector.injectMMicroOrm(instance,
                    UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            return instance;
        }

        private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
            LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance,
                    UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            return instance;
        }

        private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
            FileRepositoryLocal_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance,
                    UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
            // Needs a fully injected LabelRepositoryLocal, so that repository's content resolver
            // and MicroOrm are resolved first.
            FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
            FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance,
                    DaggerApplicationInjector.this.getTimelineBox());
            return instance;
        }

        private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
            ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
            ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
            SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance,
                    DaggerApplicationInjector.this.getAppInfoHelper());
            // Shares its feature check with SharingRepositoryNetV2. Both take
            // getServerFeatureHelper(), which needs the API manager and server info manager.
            SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
            return instance;
        }

        private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
            SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
            return instance;
        }

        private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
            DriveFileEntryInterpreter_MembersInjector.injectMContext(instance,
                    DaggerApplicationInjector.this.getContext());
            // FileInfoHelper is obtained from the module's static factory method each time, not
            // through a stored provider.
            DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance,
                    UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
            DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal instance) {
            ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(instance,
                    UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            // Needs a fully injected DriveFileEntryInterpreter, which brings in the context,
            // FileInfoHelper and server info manager.
            ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance,
                    getDriveFileEntryInterpreter());
            return instance;
        }

        private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
            ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
            ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
            ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
            ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            // Errors are passed to a named Throwable consumer, the same binding FileActionHelper
            // uses for its toast errors.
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
            // getTidHelper() is evaluated and injected before it is handed over, so OpenUrlHelper
            // receives a ready TidHelper.
            OpenUrlHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
            return instance;
        }

        private OpenWithHttpsHelper injectOpenWithHttpsHelper(OpenWithHttpsHelper instance) {
            OpenWithHttpsHelper_MembersInjector.injectMActivity(instance, getActivity());
            // LocalFileHelper brings its own chain: DownloadCacheHelper, OfflineAccessHelper,
            // MicroOrm and the content resolver.
            OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
            OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(instance, getDriveWorkEnvironment());
            OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance,
                    getDriveFileEntryInterpreter());
            OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
            // OpenUrlHelper in turn needs TidHelper. Opening with HTTPS therefore depends on three
            // helpers injected in sequence.
            OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
            return instance;
        }

        /**
         * Widest injection in this subcomponent. Through ArchiveHelper, OpenWithHttpsHelper and
         * the repositories it reaches most other bindings here, so changing any of them affects
         * this helper.
         */
        private FileActionHelper injectFileActionHelper(FileActionHelper instance) {
            FileActionHelper_MembersInjector.injectMActivity(instance, getActivity());
            FileActionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            FileActionHelper_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
            FileActionHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
            FileActionHelper_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
            FileActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
            FileActionHelper_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(instance,
                    getFragmentRequestPermissionHelper());
            FileActionHelper_MembersInjector.injectMFileInfoHelper(instance,
                    UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
            FileActionHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            FileActionHelper_MembersInjector.injectMLocalCacheManager(instance, getLocalCacheManager());
            FileActionHelper_MembersInjector.injectMDownloadTaskManager(instance, getDownloadTaskManager());
            FileActionHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
            FileActionHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
            FileActionHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
            FileActionHelper_MembersInjector.injectMProgressDialogProvider(instance,
                    provideCustomProgressDialogProvider);
            FileActionHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            FileActionHelper_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
            FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
            FileActionHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
            FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(instance,
                    getExternalAccessRepositoryLocal());
            FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            FileActionHelper_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
            FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
            // The office interpreter uses the second named exception interpreter binding.
            // OpenFileInViewerHelper receives the first one, and the two are not interchangeable
            // by type alone.
            FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance,
                    getNamedExceptionInterpreter2());
            FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
            // The sharing token comes from a named String binding. Another String binding would
            // need a different name to avoid a clash.
            FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
            return instance;
        }

        private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler instance) {
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance,
                    getFileUpdateEventManager());
            return instance;
        }

        private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
            OpenFileHelper_MembersInjector.injectMActivity(instance, getActivity());
            OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(instance,
                    DaggerApplicationInjector.this.getFileTypeInterpreter());
            // OpenWithHttpsHelper is injected in full here as well, so opening a file also pulls
            // in OpenUrlHelper and TidHelper.
            OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
            OpenFileHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
            OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
            // TidHelper is requested again here, separately from the one OpenUrlHelper received.
            // Whether both calls yield the same object depends on getTidHelper().
            OpenFileHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
            return instance;
        }

        /**
         * Sits at the top of a chain: OpenFileHelper, then OpenWithHttpsHelper, then
         * OpenUrlHelper, then TidHelper. Each link is injected before being handed up.
         */
        private OpenFileInViewerHelper injectOpenFileInViewerHelper(OpenFileInViewerHelper instance) {
            // Receives the DriveWorkEnvironment, not the plain WorkEnvironment, even though the
            // setter is named for a work environment.
            OpenFileInViewerHelper_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
            OpenFileInViewerHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance,
                    getDriveFileEntryInterpreter());
            OpenFileInViewerHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            OpenFileInViewerHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            OpenFileInViewerHelper_MembersInjector.injectMProgressDialogProvider(instance,
                    provideCustomProgressDialogProvider);
            OpenFileInViewerHelper_MembersInjector.injectMFileInfoPopupWindowProvider(instance,
                    fileInfoPopupWindowProvider);
            OpenFileInViewerHelper_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
            // Drive errors go to the first named exception interpreter, distinct from the office
            // interpreter FileActionHelper receives.
            OpenFileInViewerHelper_MembersInjector.injectMDriveExceptionInterpreter(instance,
                    getNamedExceptionInterpreter());
            return instance;
        }
    }
}
