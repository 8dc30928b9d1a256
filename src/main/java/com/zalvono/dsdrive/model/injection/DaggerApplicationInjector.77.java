package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.fragment.DisplayFileInfoFragment;
import com.zalvono.dsdrive.fragment.DisplayFileInfoFragment_MembersInjector;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_CreateLabelFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DisplayFileInfoFragment;
import com.zalvono.dsdrive.model.injection.module.ConstantModule;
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
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.OpenFileHelper_MembersInjector;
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
 * Top-level injector for application-wide bindings. The fragment subcomponents are inner
 * (non-static) classes, so they reach this object's getters and the utilModule field through
 * DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * Application-level provider. The subcomponent declares a field with the same name, which
     * hides this one inside the subcomponent's code.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
    /**
     * Kept as a field because its provide methods are called directly on every injection, not
     * through a stored Provider.
     */
    private final UtilModule utilModule;

    /**
     * Builds the object graph for one DisplayFileInfoFragment. It mixes fragment-level values
     * (activity, fragment manager, sharing token) with application-level ones taken from the outer
     * injector.
     */
    private final class DisplayFileInfoFragmentSubcomponentImpl implements SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent {
        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;
        /**
         * Hides the outer field of the same name. Unqualified uses in this class, such as in
         * injectOfficeRepositoryNet, resolve to this provider, not the application one.
         */
        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;
        private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

        @Override
        public void inject(DisplayFileInfoFragment fragment) {
            // Only entry point. Everything else in this class is reached from here through
            // injectDisplayFileInfoFragment.
            injectDisplayFileInfoFragment(fragment);
        }

        /**
         * Context comes from the application injector, while the fragment is this subcomponent's
         * own. The helper therefore carries values from both levels.
         */
        private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper instance) {
            FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
            return instance;
        }

        private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
            DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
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
            // The MicroOrm is asked of utilModule on each call rather than through a stored
            // Provider. Any reuse across objects depends on the module method itself.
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
            // Hands over a Provider instead of an instance, so FileRepositoryNet obtains its
            // FileRepositoryLocal only when it calls get(). Replacing it with
            // getFileRepositoryLocal() would build the whole local repository during this
            // injection.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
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
            // Takes Providers of WorkEnvironment and WorkExecutorFactory, so the values are read
            // when used rather than fixed at injection time.
            OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
            OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
            OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            return instance;
        }

        private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
            // Here the Provider is for DriveWorkEnvironment, not the plain WorkEnvironment given
            // to OfficeRepositoryLocal. The two are separate bindings and must not be swapped.
            OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
            // Each getter builds its own dependencies in turn. This repository therefore pulls in
            // a full OfficeRepositoryLocal and FileRepositoryNet graph.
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

        private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
            SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
            return instance;
        }

        private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
            DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            // FileInfoHelper comes straight from utilModule, like MicroOrm, on every injection.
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
            // Passes a Provider so the helper can get a dialog each time it needs one, rather than
            // holding a single dialog fixed at injection.
            ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
            ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
            ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            // The Consumer of Throwable is a named binding. An unnamed Consumer of Throwable would
            // be a different binding.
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
            // OpenUrlHelper needs a TidHelper of its own. Both receive the same activity and
            // server info from this subcomponent.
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
            // This depends on OpenUrlHelper, which in turn depends on TidHelper. Building it pulls
            // that whole chain in.
            OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
            return instance;
        }

        /**
         * Largest graph in this subcomponent. Each getter below creates or fetches its own
         * dependency tree, so the order of these calls decides the order in which those trees are
         * built.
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
            // The "2" in the getter name selects one of several named ExceptionInterpreter
            // bindings. Using a different one changes how office errors are reported.
            FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, getNamedExceptionInterpreter2());
            FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
            // The sharing token is a named String binding. An unqualified String is not the same
            // binding.
            FileActionHelper_MembersInjector.injectMSharingToken(instance, getNamedString());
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

        /**
         * Returns the instance it was given, so the call can be used as an expression.
         */
        private DisplayFileInfoFragment injectDisplayFileInfoFragment(DisplayFileInfoFragment instance) {
            DisplayFileInfoFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
            // The popup window is injected as a Provider, so the fragment can create windows on
            // demand instead of holding one from injection time.
            DisplayFileInfoFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
            DisplayFileInfoFragment_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
            return instance;
        }
    }

    /**
     * Creates a fresh subcomponent, with new module instances, each time a DisplayFileInfoFragment
     * is injected.
     */
    private final class DisplayFileInfoFragmentSubcomponentFactory implements SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent create(DisplayFileInfoFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any module is
            // created.
            Preconditions.checkNotNull(fragment);
            // The argument order must match the subcomponent constructor's parameter order. The
            // fragment is passed last as the bound instance.
            return new DisplayFileInfoFragmentSubcomponentImpl(new SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule(), new SupportFragmentSharingTokenModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new SharingTokenWorkEnvironmentModule(), fragment);
        }
    }

    /**
     * Subcomponent for CreateLabelFragment. It keeps its module instances as final fields, so they
     * are fixed for the life of the subcomponent.
     */
    private final class CreateLabelFragmentSubcomponentImpl implements SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent {
        private final ConstantModule constantModule;
        private final ManagerModule managerModule;
        private final ContextBasedModule contextBasedModule;
        private final ExceptionInterpreterModule exceptionInterpreterModule;
        private final ErrorHandlingModule errorHandlingModule;
    }
}
