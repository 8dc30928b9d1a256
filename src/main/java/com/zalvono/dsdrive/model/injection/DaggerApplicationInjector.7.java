package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.ShowPdfFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPdfFragment;
import com.zalvono.dsdrive.model.injection.component.DriveSyncRunnerComponent;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.ProfileRepositoryNet;
import com.zalvono.dsdrive.model.repository.ProfileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.ProfileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.sync.data.DriveSyncToolProvider;
import com.zalvono.dsdrive.sync.data.DriveSyncToolProvider_MembersInjector;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-wide injector. It keeps the modules and the providers for app-level objects, and its
 * inner components read the module fields and some of these providers (context, timeline box)
 * directly, so those must be set before any inner component is initialized.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  /**
   * The modules are held so that inner components can hand the same module instances to their
   * factories and to direct provide calls.
   */
  private final StatusManagerModule statusManagerModule;

  private final UtilModule utilModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * Component for the sync runner. Several fields share names with outer-class fields. Inside this
   * class those names refer to these fields, which initialize sets up as separate provider chains.
   * Only provideContextProvider and provideTimelineBoxProvider come from the outer class.
   */
  private final class DriveSyncRunnerComponentImpl implements DriveSyncRunnerComponent {
    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    /**
     * Order matters. Each factory's create receives the current value of the provider fields
     * passed to it. A provider used before the line that assigns it would be passed as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkEnvironmentModule workEnvironmentModule,
        final ManagerModule managerModule) {
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
      // Uses the outer context provider. The outer injector must have set it before this runs.
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      // Needs the status manager provider assigned on the line above.
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModule, provideLoginUserManagerProvider);
      // The label repository and the file repository below both use the same MicroOrm and
      // ContentResolver providers created at the top.
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // Uses the outer provideTimelineBoxProvider. This component has no timeline box provider of
      // its own.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
      // Work environment chain: the status manager feeds the work environment manager, which feeds
      // the drive work environment, which feeds the generic WorkEnvironment. The executor factory
      // also hangs off the manager. Reordering these lines would pass unassigned providers.
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModule, provideDriveWorkEnvironmentProvider);
      this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
    }

    /**
     * Entry point. It fills the injectable members of an existing DriveSyncToolProvider and does
     * not create or return one.
     */
    @Override
    public void inject(DriveSyncToolProvider object) {
      injectDriveSyncToolProvider(object);
    }

    /**
     * Member injectors write into the given instance and return that same instance, so calls can
     * be nested inside getters.
     */
    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    /**
     * All members get concrete instances at injection time except the local file repository. That
     * one is handed over as a provider, so the repository can obtain it later and possibly more
     * than once.
     */
    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      // MicroOrm comes from a direct module call here, not from provideMicroOrmProvider. Changing
      // how that provider is built does not change what this member receives.
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      return instance;
    }

    private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(instance, getContext());
      // Same as for the label repository: the direct module call bypasses the MicroOrm provider
      // field.
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, getTimelineBox());
      return instance;
    }

    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private SyncOfficeHelper injectSyncOfficeHelper(SyncOfficeHelper instance) {
      SyncOfficeHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    /**
     * Receives the WorkEnvironment and executor factory as providers, not instances, so each
     * lookup goes through the chain built in initialize.
     */
    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      return instance;
    }

    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      // This repository takes the DriveWorkEnvironment provider, while OfficeRepositoryLocal takes
      // the generic WorkEnvironment provider derived from it. The two member types differ.
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
      OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
      OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      return instance;
    }

    /**
     * Builds its office repository through getOfficeRepositoryNet, which in turn needs the local
     * office repository and the file repository.
     */
    private SyncOfficeSnapshotHelper injectSyncOfficeSnapshotHelper(
        SyncOfficeSnapshotHelper instance) {
      SyncOfficeSnapshotHelper_MembersInjector.injectMSyncOfficeHelper(instance, getSyncOfficeHelper());
      SyncOfficeSnapshotHelper_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      SyncOfficeSnapshotHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      return instance;
    }

    /**
     * Creates and injects a new ProfileRepositoryNet on every call. Nothing here caches it.
     */
    private ProfileRepositoryNet getProfileRepositoryNet() {
      return injectProfileRepositoryNet(ProfileRepositoryNet_Factory.newInstance());
    }

    private ProfileRepositoryNet injectProfileRepositoryNet(ProfileRepositoryNet instance) {
      ProfileRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }

    /**
     * Each getter runs when its line runs, so the members are built in this order. The profile
     * repository is created last and is never shared with anything else built here.
     */
    private DriveSyncToolProvider injectDriveSyncToolProvider(DriveSyncToolProvider instance) {
      DriveSyncToolProvider_MembersInjector.injectFileRepositoryNet(instance, getFileRepositoryNet());
      DriveSyncToolProvider_MembersInjector.injectFileRepositoryLocal(instance, getFileRepositoryLocal());
      DriveSyncToolProvider_MembersInjector.injectDownloadCacheHelper(instance, getDownloadCacheHelper());
      DriveSyncToolProvider_MembersInjector.injectAppInfoHelper(instance, getAppInfoHelper());
      DriveSyncToolProvider_MembersInjector.injectSyncOfficeSnapshotHelper(instance, getSyncOfficeSnapshotHelper());
      DriveSyncToolProvider_MembersInjector.injectProfileRepositoryNet(instance, getProfileRepositoryNet());
      return instance;
    }
  }

  /**
   * Subcomponent for a ShowPdfFragment. It holds providers for objects tied to that fragment, such
   * as its Activity, FragmentManager, Fragment and LayoutInflater, alongside its own copies of the
   * shared repository and preference providers.
   */
  private final class ShowPdfFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent {
    /**
     * Holds the fragment instance this subcomponent was created for. Providers for the Activity,
     * Fragment and FragmentManager would come from it.
     */
    private Provider<ShowPdfFragment> arg0Provider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    /**
     * The suffix after the double underscore tells apart bindings of a common type. This is an
     * error consumer of type Consumer<Throwable>.
     */
    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    /**
     * There are two ExceptionInterpreter providers, one with the __Drive suffix and one with the
     * __Office suffix. Both have the same type, so passing the wrong one would still compile.
     */
    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    /**
     * Office-specific interpreter. The name, not the type, separates it from the Drive one above.
     */
    private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;
  }
}
