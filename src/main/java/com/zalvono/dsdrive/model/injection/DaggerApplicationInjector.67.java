package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowImageFragment;
import com.zalvono.dsdrive.fragment.ShowImageFragment_ImagePagerAdapter_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowImageFragment_MembersInjector;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowImageFragment;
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
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import javax.inject.Provider;

/**
 * Application-level injector; it owns the UtilModule and the app-wide providers that the fragment
 * subcomponents below reach through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {

    private final UtilModule utilModule;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    /**
     * Subcomponent used to inject one ShowImageFragment; its helpers can depend on that fragment's
     * activity, fragment manager and fragment, which the application level does not hold.
     */
    private final class ShowImageFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent {
        private Provider<CollectionDeleteActionSheet> collectionDeleteActionSheetProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        private Provider<FileActionSheet> fileActionSheetProvider;

        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        /**
         * This field shadows the outer component's field of the same name, so unqualified uses
         * inside this class always get the subcomponent's provider; reaching the outer one needs
         * DaggerApplicationInjector.this.
         */
        private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        @Override
        public void inject(ShowImageFragment arg0) {
            // The return value of injectShowImageFragment is dropped because the fields are
            // written into the passed fragment itself.
            injectShowImageFragment(arg0);
        }

        /**
         * Only application-level dependencies are used here, taken from the outer component.
         */
        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        /**
         * The BaseViewerDialogFragment member is set before any ShowImageFragment member, so
         * superclass fields are filled first; keep that order when adding fields to either class.
         */
        private ShowImageFragment injectShowImageFragment(ShowImageFragment instance) {
            BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
            ShowImageFragment_MembersInjector.injectMAdapter(instance, getImagePagerAdapter());
            ShowImageFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
            ShowImageFragment_MembersInjector.injectMFileViewerEventUpdateHandler(instance, getFileViewerEventUpdateHandler());
            ShowImageFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            ShowImageFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
            ShowImageFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            // Sheets, popups and dialogs are handed over as providers, so the fragment obtains
            // them on demand instead of receiving them while it is injected.
            ShowImageFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
            ShowImageFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
            ShowImageFragment_MembersInjector.injectMCustomProgressDialogProvider(instance, provideCustomProgressDialogProvider);
            ShowImageFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            ShowImageFragment_MembersInjector.injectMCollectionDeleteActionSheetProvider(instance, collectionDeleteActionSheetProvider);
            ShowImageFragment_MembersInjector.injectMErrorConsumer(instance, getNamedConsumerOfThrowable());
            return instance;
        }

        /**
         * ArchiveHelper needs the activity and its fragment manager, so it can only be built
         * inside a fragment subcomponent like this one.
         */
        private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
            ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
            ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
            ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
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

        private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
            OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
            OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            return instance;
        }

        private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
            OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
            // OfficeRepositoryNet is given a finished OfficeRepositoryLocal, so the local
            // repository's own dependencies are resolved first, during this call.
            OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
            OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            return instance;
        }

        private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
            FileRepositoryLocal_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            // The MicroOrm comes from a direct call on utilModule at every injection; whether
            // callers share one instance depends on that module method alone.
            FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
            FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
            FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
            FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            // The timeline box is taken from the outer component, so every fragment subcomponent
            // uses the application-level binding.
            FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
            return instance;
        }

        private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
            LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
            return instance;
        }

        private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
            LocalFileHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            LocalFileHelper_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
            LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            return instance;
        }

        private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
            DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper instance) {
            FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            // The permission helper is tied to this subcomponent's fragment, so permission results
            // come back to the fragment that was injected.
            FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
            return instance;
        }

        private ShowImageFragment.ImagePagerAdapter injectImagePagerAdapter(ShowImageFragment.ImagePagerAdapter instance) {
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileTypeInterpreter(instance, DaggerApplicationInjector.this.getFileTypeInterpreter());
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            return instance;
        }

        private FileViewerEventUpdateHandler injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler instance) {
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
            return instance;
        }

        private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
            DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
            DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
            ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
            ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
            // FileRepositoryNet receives a Provider instead of a FileRepositoryLocal instance, so
            // the local repository is built only when the net repository first calls get(), not
            // while the net repository is being injected.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        /**
         * FileActionHelper pulls in most of the other helpers in this class, so it is injected
         * with finished instances of those helpers, plus a provider for progress dialogs.
         */
        private FileActionHelper injectFileActionHelper(FileActionHelper instance) {
            // Both an activity from this subcomponent and the application-level context are
            // injected; they are different objects, so swapping one for the other changes the
            // lifetime the helper holds on to.
            FileActionHelper_MembersInjector.injectMActivity(instance, getActivity());
            FileActionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            FileActionHelper_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
            FileActionHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
            FileActionHelper_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
            FileActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
            FileActionHelper_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(instance, getFragmentRequestPermissionHelper());
            FileActionHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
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
            // The compat sharing repository is obtained through getSharingRepositoryCompat; both
            // SharingRepositoryNet and SharingRepositoryNetV2 are injected below with a
            // ServerFeatureHelper.
            FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
            FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(instance, getExternalAccessRepositoryLocal());
            FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            FileActionHelper_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
            FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
            // The exception interpreter and the error consumer come from named bindings; the
            // qualifier, not the type, picks which implementation is passed in, so renaming a
            // binding changes what arrives here.
            FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
            FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
            // The sharing token is a named String binding, so any other String binding with a
            // different name is never used for this field.
            FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
            return instance;
        }

        private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal instance) {
            ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
            ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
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

        private OpenUrlHelper injectOpenUrlHelper(OpenUrlHelper instance) {
            OpenUrlHelper_MembersInjector.injectMActivity(instance, getActivity());
            OpenUrlHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            OpenUrlHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            // OpenUrlHelper depends on TidHelper, which in turn needs the same activity, server
            // info manager and work environment.
            OpenUrlHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
            return instance;
        }

        private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
            SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
            return instance;
        }

        private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
            SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
            return instance;
        }
    }
}
