package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragment;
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
 * Application-level injector; helpers that need fragment-level objects are filled in by the nested
 * subcomponent, which reaches back here for application-wide bindings.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    private final UtilModule utilModule;

    /**
     * Fills a ShowSynoSlideFragment and every helper it reaches. Unqualified getter calls resolve
     * against this subcomponent first; calls written as DaggerApplicationInjector.this.getX()
     * always use the application injector, so removing that qualifier can silently switch the
     * source.
     */
    private final class ShowSynoSlideFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent {
        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        /**
         * Shadows the outer field of the same name, so unqualified uses inside this class, such as
         * the one in injectOfficeRepositoryNet, read this subcomponent's provider, not the
         * application one.
         */
        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

        /**
         * Single entry point of this subcomponent; all the injectX methods below are reached from
         * here through the getters, never called by the fragment itself.
         */
        @Override
        public void inject(ShowSynoSlideFragment arg0) {
            injectShowSynoSlideFragment(arg0);
        }

        /**
         * Each injectX method fills fields on an instance it is handed and returns that same
         * instance, so a getter can build and inject in one expression. Every getter argument is
         * resolved while the method runs; if one throws, the fields set before it stay set and the
         * instance is left half-filled.
         */
        private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
            DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
            // This repository gets Providers rather than resolved objects, so the work environment
            // and executor factory are looked up each time it calls get(), not fixed at injection.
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
            // Passed as a Provider, not via getFileRepositoryLocal(), so no local repository is
            // resolved until this repository asks for one.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        /**
         * The field is named mWorkEnvironmentProvider but receives the drive work environment
         * provider of this subcomponent (see the shadowing note on the field).
         */
        private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
            OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
            OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
            OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            // Building this repository also builds a FileRepositoryNet, its OfflineAccessHelper
            // and everything those need, because each getter call here injects eagerly.
            OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            return instance;
        }

        private OfficeFlowManager injectOfficeFlowManager(OfficeFlowManager instance) {
            OfficeFlowManager_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
            // Always a new OfficeDataManager per OfficeFlowManager; it is created with plain new
            // and never shared with other helpers.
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
            // The MicroOrm module method is called once per injected object. Whether all these
            // objects share one MicroOrm depends only on what UtilModule returns, not on anything
            // here.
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
            // Both sharing repositories take a ServerFeatureHelper, which in turn needs the API
            // and server info managers; the V2 repository gets no AppInfoHelper.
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
            // The dialog is supplied as a Provider, so none is built at injection time; one is
            // obtained only when the helper calls get().
            ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
            ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            // Errors from archive work go to the consumer bound under a name; keep this named
            // binding, since a different consumer of the same kind would no longer report through
            // it.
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
         * Needs a TidHelper, so every OpenUrlHelper injected here also builds and fills one.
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
            // Receives the drive-specific work environment, unlike the repositories above that
            // take getWorkEnvironment(); the two getters are separate bindings and are not
            // interchangeable here.
            OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(instance, getDriveWorkEnvironment());
            OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
            OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
            return instance;
        }

        /**
         * Widest dependency set in this subcomponent. Injecting it resolves, among others, both
         * file repositories, the office repository (and with it OfficeRepositoryNet's own
         * FileRepositoryNet), the archive helper and the HTTPS open helper with its OpenUrlHelper
         * and TidHelper. Each getter call resolves its own dependencies, so a field listed twice
         * along different paths may end up with separate objects unless the getter reuses one.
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
            // The office field takes the second named exception interpreter, while
            // OpenFileInViewerHelper's drive field takes the first. They are distinct bindings;
            // keep each paired with the field it fills.
            FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
            FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
            // The sharing token comes from a named String binding, so it must stay qualified; an
            // unqualified String would not reach this field.
            FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
            return instance;
        }

        private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler instance) {
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
            return instance;
        }

        /**
         * Injecting this helper also builds the chain OpenWithHttpsHelper -> OpenUrlHelper ->
         * TidHelper, plus a second TidHelper for its own field, since getTidHelper() is called on
         * both paths.
         */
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

        /**
         * Top of the open-file chain: one injection here reaches OpenFileHelper,
         * OpenWithHttpsHelper, OpenUrlHelper, TidHelper, LocalFileHelper and FileRepositoryNet.
         */
        private OpenFileInViewerHelper injectOpenFileInViewerHelper(OpenFileInViewerHelper instance) {
            // The field is named mWorkEnvironment but is filled with the drive work environment,
            // matching OpenWithHttpsHelper rather than the repositories.
            OpenFileInViewerHelper_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
            OpenFileInViewerHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            OpenFileInViewerHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            OpenFileInViewerHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            OpenFileInViewerHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
            // Popup windows and progress dialogs arrive as Providers so each can be obtained on
            // demand when the viewer needs one, not at injection.
            OpenFileInViewerHelper_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
            OpenFileInViewerHelper_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
            OpenFileInViewerHelper_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
            return instance;
        }
    }
}
