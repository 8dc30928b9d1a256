package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.BSDrivePushNotificationWizardFragment;
import com.zalvono.dsdrive.fragment.BSDriveV1WizardFragment;
import com.zalvono.dsdrive.fragment.BSDriveV1WizardFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment;
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment_MembersInjector;
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AudioPlayerFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BsdriveV1WizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveV3WizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SyncLocalFileFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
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
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter;
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment;
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment_MembersInjector;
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
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Top-level injector. utilModule and statusManagerModule are held here and reached from every
 * inner subcomponent through the enclosing instance, so all fragments share those two module
 * objects. ManagerModule, ContextBasedModule and WorkEnvironmentModule are instead created anew
 * for each subcomponent.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  /**
   * These providers are not final. Inner classes declaring a field with the same name shadow them:
   * a bare provideDriveWorkEnvironmentProvider inside such a class reads the inner field, not this
   * one.
   */
  private Provider<Resources> provideResourcesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Builds one subcomponent per DriveLocalFileFragment. Each call gets its own fresh module
   * objects, so nothing made from them is shared between two fragments.
   */
  private final class DriveLocalFileFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_SyncLocalFileFragment
          .DriveLocalFileFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent create(
        DriveLocalFileFragment arg0) {
      // A null fragment fails here, before any module is allocated.
      Preconditions.checkNotNull(arg0);
      // Arguments are positional and must follow the subcomponent constructor's parameter order.
      // Swapping two modules of different types stops compilation. Swapping the fragment-instance
      // modules would bind the wrong scope.
      return new DriveLocalFileFragmentSubcomponentImpl(
          new SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule(),
          new SupportFragmentBindingModule.SupportFragmentInstanceModule(),
          new ManagerModule(),
          new ContextBasedModule(),
          new WorkEnvironmentModule(),
          arg0);
    }
  }

  /**
   * Holds the object graph for one DriveLocalFileFragment. Each inject* method sets the members on
   * an existing instance and returns that same instance, so the calls can be nested.
   */
  private final class DriveLocalFileFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent {
    private Provider<DriveLocalFileAdapter> driveLocalFileAdapterProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    /**
     * Shadows the outer field of the same name. Everything in this class that names
     * provideDriveWorkEnvironmentProvider gets this subcomponent's provider.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    /**
     * The work environment is handed over as a Provider, not a value. The repository resolves it
     * when it asks, not when it is injected. The other four members are resolved right away.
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

    private SyncOfficeSnapshotHelper injectSyncOfficeSnapshotHelper(
        SyncOfficeSnapshotHelper instance) {
      SyncOfficeSnapshotHelper_MembersInjector.injectMSyncOfficeHelper(
          instance, getSyncOfficeHelper());
      SyncOfficeSnapshotHelper_MembersInjector.injectMOfficeRepositoryNet(
          instance, getOfficeRepositoryNet());
      SyncOfficeSnapshotHelper_MembersInjector.injectMOfficeManager(
          instance, getOfficeManager());
      return instance;
    }

    /**
     * Context and the MicroOrm come from the enclosing injector and the shared utilModule. Content
     * resolver, cache and offline helpers come from this subcomponent.
     */
    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(
          instance, DaggerApplicationInjector.this.getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(
          instance, getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(
          instance, getDownloadCacheHelper());
      // provideMicroOrm is called on every injection of a LocalFileHelper, so what two helpers
      // receive depends only on what utilModule returns.
      LocalFileHelper_MembersInjector.injectMMicroOrm(
          instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(
          instance, getOfflineAccessHelper());
      return instance;
    }

    /**
     * TidHelper sits at the bottom of the helper chain. OpenUrlHelper needs it,
     * OpenWithHttpsHelper needs OpenUrlHelper, and OpenFileHelper needs both. Each getter builds
     * its dependencies before the setter runs. A new cycle among these helpers would recurse
     * without end.
     */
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
      OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(
          instance, getDriveWorkEnvironment());
      OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(
          instance, getPreferenceUtilities());
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(
          instance, getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
      return instance;
    }

    /**
     * OpenFileHelper draws on the whole helper chain plus repositories and the office manager. The
     * file type interpreter is taken from the enclosing injector, not from this fragment's
     * modules.
     */
    private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
      OpenFileHelper_MembersInjector.injectMActivity(instance, getActivity());
      OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(
          instance, DaggerApplicationInjector.this.getFileTypeInterpreter());
      OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(
          instance, getOpenWithHttpsHelper());
      OpenFileHelper_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      OpenFileHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    /**
     * The adapter and progress dialog go in as Providers. The fragment pulls them when it needs
     * them and can pull them more than once. Every other member is resolved once, at injection
     * time.
     */
    private DriveLocalFileFragment injectDriveLocalFileFragment(DriveLocalFileFragment instance) {
      DriveLocalFileFragment_MembersInjector.injectMAdapterProvider(
          instance, driveLocalFileAdapterProvider);
      DriveLocalFileFragment_MembersInjector.injectMFileIconHelper(instance, getFileIconHelper());
      // The file-info helper is asked of the shared utilModule directly, with no provider field in
      // between.
      DriveLocalFileFragment_MembersInjector.injectMFileInfoHelper(
          instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveLocalFileFragment_MembersInjector.injectMFileTypeInterpreter(
          instance, DaggerApplicationInjector.this.getFileTypeInterpreter());
      DriveLocalFileFragment_MembersInjector.injectMFileRepositoryLocal(
          instance, getFileRepositoryLocal());
      DriveLocalFileFragment_MembersInjector.injectMInputMethodManager(
          instance, getInputMethodManager());
      DriveLocalFileFragment_MembersInjector.injectMSyncOfficeSnapshotHelper(
          instance, getSyncOfficeSnapshotHelper());
      DriveLocalFileFragment_MembersInjector.injectMProgressDialogProvider(
          instance, provideCustomProgressDialogProvider);
      DriveLocalFileFragment_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
      DriveLocalFileFragment_MembersInjector.injectMFileUpdateEventManager(
          instance, getFileUpdateEventManager());
      DriveLocalFileFragment_MembersInjector.injectMDriveFileEntryInterpreter(
          instance, getDriveFileEntryInterpreter());
      return instance;
    }
  }

  /**
   * The push-notification wizard needs no modules of its own. Only the fragment argument is
   * checked.
   */
  private final class BSDrivePushNotificationWizardFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment
          .BSDrivePushNotificationWizardFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment
        .BSDrivePushNotificationWizardFragmentSubcomponent create(
            BSDrivePushNotificationWizardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BSDrivePushNotificationWizardFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BSDrivePushNotificationWizardFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment
          .BSDrivePushNotificationWizardFragmentSubcomponent {
    /**
     * The fragment argument is not kept. The subcomponent holds no state beyond its enclosing
     * injector.
     */
    private BSDrivePushNotificationWizardFragmentSubcomponentImpl(
        BSDrivePushNotificationWizardFragment arg0) {}

    @Override
    public void inject(BSDrivePushNotificationWizardFragment arg0) {
      injectBSDrivePushNotificationWizardFragment(arg0);
    }

    /**
     * The only member set is the dispatching injector, which the dialog fragment uses to inject
     * fragments it hosts.
     */
    private BSDrivePushNotificationWizardFragment injectBSDrivePushNotificationWizardFragment(
        BSDrivePushNotificationWizardFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class BSDriveV1WizardFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_BsdriveV1WizardFragment
          .BSDriveV1WizardFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_BsdriveV1WizardFragment.BSDriveV1WizardFragmentSubcomponent create(
        BSDriveV1WizardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new ManagerModule per wizard fragment. The server-info manager below is built from this
      // module, not from one shared with other subcomponents.
      return new BSDriveV1WizardFragmentSubcomponentImpl(new ManagerModule(), arg0);
    }
  }

  private final class BSDriveV1WizardFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_BsdriveV1WizardFragment
          .BSDriveV1WizardFragmentSubcomponent {
    private final ManagerModule managerModule;

    private BSDriveV1WizardFragmentSubcomponentImpl(
        ManagerModule managerModuleParam,
        BSDriveV1WizardFragment arg1) {
      this.managerModule = managerModuleParam;
    }

    @Override
    public void inject(BSDriveV1WizardFragment arg0) {
      injectBSDriveV1WizardFragment(arg0);
    }

    /**
     * Calls the status-manager provide method each time, then derives the login user manager from
     * that result. Both use the shared statusManagerModule.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(
          statusManagerModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(
              statusManagerModule));
    }

    /**
     * Combines this subcomponent's ManagerModule with a freshly resolved login user manager. Each
     * call runs both provide methods again.
     */
    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(
          managerModule, getLoginUserManager());
    }

    /**
     * The server-info manager is the only member this wizard receives.
     */
    private BSDriveV1WizardFragment injectBSDriveV1WizardFragment(
        BSDriveV1WizardFragment instance) {
      BSDriveV1WizardFragment_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      return instance;
    }
  }

  private final class DriveV3WizardFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_DriveV3WizardFragment
          .DriveV3WizardFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_DriveV3WizardFragment.DriveV3WizardFragmentSubcomponent create(
        DriveV3WizardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Same setup as the V1 wizard: a private ManagerModule per fragment, with the status modules
      // shared from the enclosing injector.
      return new DriveV3WizardFragmentSubcomponentImpl(new ManagerModule(), arg0);
    }
  }

  private final class DriveV3WizardFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_DriveV3WizardFragment
          .DriveV3WizardFragmentSubcomponent {
    private final ManagerModule managerModule;

    private DriveV3WizardFragmentSubcomponentImpl(
        ManagerModule managerModuleParam,
        DriveV3WizardFragment arg1) {
      this.managerModule = managerModuleParam;
    }

    @Override
    public void inject(DriveV3WizardFragment arg0) {
      injectDriveV3WizardFragment(arg0);
    }

    /**
     * Same resolution path as the V1 wizard, going through the shared statusManagerModule.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(
          statusManagerModule,
          StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(
              statusManagerModule));
    }

    /**
     * Built from this subcomponent's ManagerModule, so it is separate from the one the V1 wizard
     * uses.
     */
    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(
          managerModule, getLoginUserManager());
    }

    private DriveV3WizardFragment injectDriveV3WizardFragment(DriveV3WizardFragment instance) {
      DriveV3WizardFragment_MembersInjector.injectMServerInfoManager(
          instance, getServerInfoManager());
      return instance;
    }
  }

  /**
   * Keeps one Provider per dependency of the audio player instead of calling getters directly.
   * Providers that depend on each other must be assigned so that each dependency exists before the
   * provider that uses it.
   */
  private final class AudioPlayerFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_AudioPlayerFragment
          .AudioPlayerFragmentSubcomponent {
    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<OfficeManager> provideOfficeManagerProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

    private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

    private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    /**
     * Typed to the fragment being injected, so bindings in this subcomponent can reach that
     * specific instance.
     */
    private Provider<AudioPlayerFragment> arg0Provider;

    /**
     * This field and the five after it reuse names from the enclosing injector. Inside this class
     * they shadow those fields, so the audio player's own providers are what get used here.
     */
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<Resources> provideResourcesProvider;
  }
}
