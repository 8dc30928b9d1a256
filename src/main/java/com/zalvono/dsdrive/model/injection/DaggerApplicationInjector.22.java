package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.media.PlayController;
import com.zalvono.dsdrive.media.PlayController_MembersInjector;
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment;
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment_MembersInjector;
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_MembersInjector;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AudioPlayerFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PlayQueueListFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;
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
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the application. The single utilModule here is shared by every fragment
 * subcomponent, which reach it and other application-level bindings through
 * DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private final UtilModule utilModule;

    /**
     * Application-level providers. Subcomponents declare fields with the same names, which hide
     * these inside the inner classes.
     */
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    /**
     * Each create call builds a new subcomponent with its own set of module objects, so
     * per-fragment bindings are not shared between two AudioPlayerFragment instances.
     */
    private final class AudioPlayerFragmentSubcomponentFactory implements SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent create(AudioPlayerFragment instance) {
            // A null fragment fails here with a NullPointerException, before any module or
            // subcomponent is allocated.
            Preconditions.checkNotNull(instance);
            // Modules are created fresh on every call and the fragment is passed last. State held
            // in any of these modules lives only as long as this subcomponent.
            return new AudioPlayerFragmentSubcomponentImpl(new SupportFragmentBindingModule.AudioPlayerFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new ActivitySharingTokenModule(), new SharingTokenWorkEnvironmentModule(), instance);
        }
    }

    /**
     * Subcomponent for one AudioPlayerFragment. Its inject methods fill the fields of an existing
     * object and return that same object, with both Activity-scoped and application-scoped
     * dependencies.
     */
    private final class AudioPlayerFragmentSubcomponentImpl
            implements SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent {

        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

        /**
         * This field hides the outer field of the same name, so
         * this.providerWorkExecutorFactoryProvider below means the subcomponent's own provider,
         * not the application one.
         */
        private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        @Override
        public void inject(AudioPlayerFragment audioPlayerFragment) {
            injectAudioPlayerFragment(audioPlayerFragment);
        }

        /**
         * The helper gets both the application context and this subcomponent's fragment, so it is
         * tied to the fragment this subcomponent was created for.
         */
        private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper instance) {
            FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
            return instance;
        }

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;
        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
            DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private PlayController injectPlayController(PlayController instance) {
            PlayController_MembersInjector.injectMActivity(instance, getActivity());
            return instance;
        }

        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
            LocalFileHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            LocalFileHelper_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            // provideMicroOrm is called on the shared utilModule at each injection rather than
            // read from a stored provider, so whether instances are shared depends on that module
            // method.
            LocalFileHelper_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            return instance;
        }

        private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
            // A Provider is handed over instead of an instance, so FileRepositoryLocal is only
            // obtained when FileRepositoryNet asks for it, not while FileRepositoryNet is being
            // built.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, this.fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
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

        private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
            // OfficeRepositoryLocal receives providers for the work environment and executor
            // factory and reads them on demand, not a fixed value taken at injection time.
            OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, this.provideWorkEnvironmentProvider);
            OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, this.providerWorkExecutorFactoryProvider);
            OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            return instance;
        }

        private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
            OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, this.provideDriveWorkEnvironmentProvider);
            // Building OfficeRepositoryNet also builds an OfficeRepositoryLocal and a
            // FileRepositoryNet, so its cost includes both of those graphs.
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
            // SharingRepositoryNet and SharingRepositoryNetV2 both take a ServerFeatureHelper,
            // which needs the API manager and server info manager to be available first.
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
            // ExternalAccessRepositoryLocal depends on DriveFileEntryInterpreter, which in turn
            // needs the server info manager.
            ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            return instance;
        }

        private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
            ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
            ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
            ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            // A provider rather than a dialog, so ArchiveHelper can ask for a progress dialog each
            // time one is needed instead of holding one created at injection.
            ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, this.provideCustomProgressDialogProvider);
            ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            // The error consumer comes from a qualified binding. The method name reflects the
            // qualifier, not what the consumer does.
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
            // OpenUrlHelper takes a TidHelper built from the same Activity, server info manager
            // and work environment.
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
         * FileActionHelper has the largest graph in this subcomponent. Resolving it pulls in
         * ArchiveHelper, OpenWithHttpsHelper, OfficeRepositoryNet and the file repositories, and
         * each of those pulls in its own dependencies.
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
            FileActionHelper_MembersInjector.injectMProgressDialogProvider(instance, this.provideCustomProgressDialogProvider);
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
            // This binding is qualified and is a different one from any unqualified exception
            // interpreter. The numeric suffix only tells the qualified getters apart.
            FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
            FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
            // The sharing token is a qualified String binding. Swapping it for another String
            // binding would compile without error but inject the wrong value.
            FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
            return instance;
        }

        /**
         * Arguments are evaluated in statement order. The play controller is fully injected before
         * the FileActionHelper graph is built, and both exist before the fragment receives them.
         */
        private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
            AudioPlayerFragment_MembersInjector.injectMActivity(instance, getActivity());
            AudioPlayerFragment_MembersInjector.injectMPlayController(instance, getPlayController());
            // The popup window is injected as a provider, so the fragment can create popup windows
            // on demand instead of receiving a single one at injection.
            AudioPlayerFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, this.fileInfoPopupWindowProvider);
            AudioPlayerFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
            AudioPlayerFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            AudioPlayerFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }
    }

    /**
     * Subcomponent for one PlayQueueListFragment. It keeps the fragment and its modules for the
     * lifetime of this subcomponent.
     */
    private final class PlayQueueListFragmentSubcomponentImpl implements SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent {
        /**
         * This is the fragment instance the subcomponent was created for. It is final and fixed at
         * construction.
         */
        private final PlayQueueListFragment arg0;
        private final SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule playQueueListFragmentInstanceModule;
        private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

        /**
         * The constructor only stores its arguments. No dependency is resolved until injection.
         */
        private PlayQueueListFragmentSubcomponentImpl(SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule playQueueListFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, PlayQueueListFragment playQueueListFragmentParam) {
            this.arg0 = playQueueListFragmentParam;
            this.playQueueListFragmentInstanceModule = playQueueListFragmentInstanceModuleParam;
            this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
        }
    }
}
