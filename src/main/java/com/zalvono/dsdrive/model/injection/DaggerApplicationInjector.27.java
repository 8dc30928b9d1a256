package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.backup.BaseBackupFragment_MembersInjector;
import com.zalvono.dsdrive.backup.PhotoBackupFragment;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.BaseNavigationFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.CollectionBrowserFragment;
import com.zalvono.dsdrive.fragment.FileBrowserFragment;
import com.zalvono.dsdrive.fragment.FileBrowserFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_CollectionBrowserFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_FileBrowserFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionBrowserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowFileBrowserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideCollectionManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDisplayConfigManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.widget.CollectionActionSheet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-wide object graph. It owns the status, drive work environment and util modules.
 * Per-fragment subcomponents are inner classes so they can reach those modules and the shared
 * context through DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private final class PhotoBackupFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent create(PhotoBackupFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // Each fragment gets its own new ManagerModule and WorkEnvironmentModule. Modules are never
      // shared between fragment subcomponents, while application modules are reached through the
      // outer instance.
      return new PhotoBackupFragmentSubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), arg0);
    }
  }

  /**
   * Subcomponent for one PhotoBackupFragment. Only the AppStatusManager chain is held as
   * providers; everything else is built on demand by the getters.
   */
  private final class PhotoBackupFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent {
    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private final ManagerModule managerModule;

    private PhotoBackupFragmentSubcomponentImpl(ManagerModule managerModuleParam, WorkEnvironmentModule workEnvironmentModule, PhotoBackupFragment arg0Param) {
      this.managerModule = managerModuleParam;
      // The module is stored before initialize() runs, so the getters that read managerModule can
      // be called once construction finishes.
      initialize(managerModuleParam, workEnvironmentModule, arg0Param);
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // Preferences come from the application utilModule combined with the plain and Rx shared
      // preferences.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      // A new BackgroundTaskManager is built per call from this fragment's ManagerModule.
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }

    private void initialize(final ManagerModule managerModuleParam, final WorkEnvironmentModule workEnvironmentModule, final PhotoBackupFragment arg0Param) {
      // Order matters: each create() captures the provider field assigned on the line before it.
      // Moving a line up would hand a still-null field to the next factory.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      // LoginUserManager is built from the StatusManager provider, and AppStatusManager is built
      // from LoginUserManager, so all three share one chain rooted in the application's
      // statusManagerModule.
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(PhotoBackupFragment arg0Param) {
      injectPhotoBackupFragment(arg0Param);
    }

    /**
     * Fills the three members in place and returns the same object for chaining.
     */
    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // FileInfoHelper comes from the application utilModule, not from a fragment module.
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Fields declared by the base navigation fragment are filled before those of the backup
     * fragment. Each backup dependency comes from a fresh getter call, so nothing here is cached
     * between injections.
     */
    private PhotoBackupFragment injectPhotoBackupFragment(PhotoBackupFragment instance) {
      BaseNavigationFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // DoubleCheck.lazy defers building the AppStatusManager until the fragment first calls
      // get(), then returns that same instance on later calls. The provider is not scoped, so each
      // Lazy made here caches its own instance.
      BaseNavigationFragment_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));

      BaseBackupFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      BaseBackupFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      BaseBackupFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      BaseBackupFragment_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
      return instance;
    }
  }

  private final class FileBrowserFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowFileBrowserFragment.FileBrowserFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowFileBrowserFragment.FileBrowserFragmentSubcomponent create(FileBrowserFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // Fresh instance modules per fragment, so each Fragment binding points at the fragment
      // passed to create().
      return new FileBrowserFragmentSubcomponentImpl(new SupportFragmentBindingModule.FileBrowserFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), arg0);
    }
  }

  /**
   * Subcomponent for one FileBrowserFragment. It holds no providers; the Activity is derived from
   * the captured fragment each time it is needed.
   */
  private final class FileBrowserFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowFileBrowserFragment.FileBrowserFragmentSubcomponent {
    private final FileBrowserFragment arg0;

    private final SupportFragmentBindingModule.FileBrowserFragmentInstanceModule fileBrowserFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private FileBrowserFragmentSubcomponentImpl(SupportFragmentBindingModule.FileBrowserFragmentInstanceModule fileBrowserFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, FileBrowserFragment arg0Param) {
      this.arg0 = arg0Param;
      this.fileBrowserFragmentInstanceModule = fileBrowserFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
    }

    private Fragment getFragment() {
      // The Fragment binding is the captured fragment itself, passed through the instance module.
      return SupportFragmentBindingModule_FileBrowserFragmentInstanceModule_ProvideFragmentFactory.provideFragment(fileBrowserFragmentInstanceModule, arg0);
    }

    private Activity getActivity() {
      // The Activity is derived from the captured fragment, not from the injector's context.
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    @Override
    public void inject(FileBrowserFragment arg0) {
      injectFileBrowserFragment(arg0);
    }

    private FileBrowserFragment injectFileBrowserFragment(FileBrowserFragment instance) {
      // The Activity from the fragment goes into mContext, not the injector-wide context that
      // DriveFileEntryInterpreter receives. The value is therefore only as valid as the fragment's
      // attachment.
      FileBrowserFragment_MembersInjector.injectMContext(instance, getActivity());
      return instance;
    }
  }

  /**
   * Subcomponent for one CollectionBrowserFragment. Every module arrives through the constructor,
   * and the application modules come from the outer instance.
   */
  private final class CollectionBrowserFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent {
    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<CollectionActionSheet> collectionActionSheetProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<CollectionBrowserFragment> arg0Provider;

    private final ManagerModule managerModule;

    private final CollectionBrowserFragment arg0;

    private final SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule collectionBrowserFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final ContextBasedModule contextBasedModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    /**
     * Parameter order differs from field assignment order. All arguments are also forwarded to
     * initialize() so the provider fields can be set up from them.
     */
    private CollectionBrowserFragmentSubcomponentImpl(SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule collectionBrowserFragmentInstanceModuleParam, SupportFragmentSharingTokenModule supportFragmentSharingTokenModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, ContextBasedModule contextBasedModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, CollectionBrowserFragment arg0Param) {
      this.managerModule = managerModuleParam;
      this.arg0 = arg0Param;
      this.collectionBrowserFragmentInstanceModule = collectionBrowserFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      this.supportFragmentSharingTokenModule = supportFragmentSharingTokenModuleParam;
      initialize(collectionBrowserFragmentInstanceModuleParam, supportFragmentSharingTokenModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, workEnvironmentModuleParam, arg0Param);
    }

    private LoginUserManager getLoginUserManager() {
      // Nothing here caches the result. Every getter that needs a LoginUserManager runs this full
      // StatusManager and LoginUserManager chain again. Whether repeated calls share one instance
      // depends only on the module methods.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private CollectionManager getCollectionManager() {
      return ManagerModule_ProvideCollectionManagerFactory.provideCollectionManager(managerModule, getLoginUserManager());
    }

    private DisplayConfigManager getDisplayConfigManager() {
      return ManagerModule_ProvideDisplayConfigManagerFactory.provideDisplayConfigManager(managerModule, getLoginUserManager());
    }

    private Fragment getFragment() {
      // The Fragment binding is the captured fragment itself, passed through the instance module.
      return SupportFragmentBindingModule_CollectionBrowserFragmentInstanceModule_ProvideFragmentFactory.provideFragment(collectionBrowserFragmentInstanceModule, arg0);
    }

    private Activity getActivity() {
      // The Activity is derived from the captured fragment on every call.
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private InputMethodManager getInputMethodManager() {
      // InputMethodManager is built from the injector-wide context, not the fragment's Activity.
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    private FragmentManager getFragmentManager() {
      // The FragmentManager is derived from the captured fragment on every call.
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private FragmentRequestPermissionHelper getFragmentRequestPermissionHelper() {
      // The helper is created with no arguments and its members are set afterwards. Its
      // constructor cannot rely on injected fields.
      return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
    }

    private DownloadCacheHelper getDownloadCacheHelper() {
      // Same pattern: a bare instance first, then member injection.
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private LocalCacheManager getLocalCacheManager() {
      return ManagerModule_ProvideLocalCacheManagerFactory.provideLocalCacheManager(managerModule, getLoginUserManager());
    }

    private DownloadTaskManager getDownloadTaskManager() {
      return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, getLoginUserManager());
    }

    private OfflineManager getOfflineManager() {
      return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
    }

    private OfficeManager getOfficeManager() {
      return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      // The ContentResolver comes from the injector-wide context via the application utilModule.
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      // Same pattern: a bare instance first, then member injection.
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LocalFileHelper getLocalFileHelper() {
      // Same pattern: a bare instance first, then member injection.
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      // This takes the StatusManager directly, not the LoginUserManager that the other managers in
      // this class depend on.
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      // WorkEnvironment is reached through DriveWorkEnvironment, then WorkEnvironmentManager, then
      // StatusManager. Each call rebuilds the whole chain through the module methods.
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private Resources getResources() {
      // Resources come from the injector-wide context via the application utilModule.
      return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

  }
}
