package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.AudioRecentListActivity;
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector;
import com.zalvono.dsdrive.activity.ImageBrowserActivity;
import com.zalvono.dsdrive.activity.ShowFolderActivity;
import com.zalvono.dsdrive.activity.ShowFolderActivity_MembersInjector;
import com.zalvono.dsdrive.media.activity.AudioPlayerActivity;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AudioPlayerActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AudioRecentListActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ImageBrowserActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShowFolderActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideMainNavigationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. Bindings shared by every activity live in the fields below; each
 * activity type gets its own inner subcomponent that reads them through
 * DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Context provider used by the subcomponents to build the content resolver, default preferences
   * and local file repository.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  /**
   * Shared by all subcomponents, so every subcomponent builds its status and login user providers
   * from the same module instance.
   */
  private final StatusManagerModule statusManagerModule;

  private final UtilModule utilModule;

  /**
   * Per-activity graph for ShowFolderActivity. It wires the base activity members plus the local
   * and network file repositories. A new instance is made for every injected activity, so nothing
   * here outlives one injection.
   */
  private final class ShowFolderActivitySubcomponentImpl implements ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent {
    private final ManagerModule managerModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    /**
     * The ShowFolderActivity argument is not kept. It only selects this graph.
     */
    private ShowFolderActivitySubcomponentImpl(
        ManagerModule managerModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        ShowFolderActivity arg0) {
      // Must be set before any get...Manager() helper runs, because they read the field rather
      // than the constructor parameter.
      this.managerModule = managerModuleParam;
      initialize(managerModuleParam, workEnvironmentModuleParam, arg0);
    }

    /**
     * The external device, main navigation and background task managers are built fresh on each
     * call. They all depend on the current login user manager.
     */
    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(
        managerModule, getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(
          FileRepositoryNet_Factory.newInstance());
    }

    private MainNavigationManager getMainNavigationManager() {
      return ManagerModule_ProvideMainNavigationManagerFactory.provideMainNavigationManager(
        managerModule, getLoginUserManager());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(
        managerModule, getLoginUserManager());
    }

    /**
     * Built with a no-arg constructor, then filled by member injection, so its fields are unset
     * until injectDriveFileEntryInterpreter returns.
     */
    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(
          DriveFileEntryInterpreter_Factory.newInstance());
    }

    /**
     * Order matters: every provider must be assigned before a later line passes it to another
     * factory. Otherwise the later factory captures a null provider and fails only when get() is
     * first called.
     */
    private void initialize(final ManagerModule managerModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam,
        final ShowFolderActivity arg0) {
      // None of the providers built here is wrapped in DoubleCheck.provider, so this class caches
      // none of them.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider));
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // Relies on the content resolver and MicroOrm providers made on the two lines above.
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
      // The Rx wrapper reads from the default preferences provider, so that provider must exist
      // first. Preference utilities then takes both.
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // Depends on nearly every provider above, so it has to stay last. The timeline box provider
      // comes from the outer injector.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
    }

    /**
     * Entry point called by the activity. All members are set before this returns.
     */
    @Override
    public void inject(ShowFolderActivity arg0) {
      injectShowFolderActivity(arg0);
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(
        LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      // MicroOrm is obtained from the module directly here rather than through
      // provideMicroOrmProvider.
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      return instance;
    }

    /**
     * Field order below follows the member injector calls. Each getter builds its value at call
     * time.
     */
    private FileRepositoryLocal injectFileRepositoryLocal(
        FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(
        OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * Most dependencies are resolved eagerly. The local repository is handed over as a Provider.
     */
    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      // Passed as a Provider, not an instance, so a FileRepositoryLocal is only built when the
      // network repository calls get().
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Base activity members go first, then the ShowFolderActivity-specific ones. The two manager
     * fields are Lazy, so those managers are not created during injection.
     */
    private ShowFolderActivity injectShowFolderActivity(ShowFolderActivity instance) {
      // DoubleCheck.lazy builds the manager on the first get() and returns that same object
      // afterwards. Each activity instance gets its own Lazy.
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      ShowFolderActivity_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      ShowFolderActivity_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      ShowFolderActivity_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      ShowFolderActivity_MembersInjector.injectMMainNavigationManager(instance, getMainNavigationManager());
      ShowFolderActivity_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
      ShowFolderActivity_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per ShowFolderActivity, each with fresh ManagerModule and
   * WorkEnvironmentModule instances.
   */
  private final class ShowFolderActivitySubcomponentFactory implements ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent create(ShowFolderActivity arg0) {
      // Throws NullPointerException on a null activity before any module or provider is created.
      Preconditions.checkNotNull(arg0);
      return new ShowFolderActivitySubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), arg0);
    }
  }

  /**
   * Per-activity graph for AudioPlayerActivity. It only fills the base activity members: the app
   * status manager, work environment and show category manager.
   */
  private final class AudioPlayerActivitySubcomponentImpl implements ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private AudioPlayerActivitySubcomponentImpl(
        WorkEnvironmentModule workEnvironmentModuleParam,
        ManagerModule managerModuleParam,
        AudioPlayerActivity arg0) {
      // Stored so getWorkEnvironment() can use it after the constructor returns.
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(workEnvironmentModuleParam, managerModuleParam, arg0);
    }

    /**
     * Built on every call from the outer injector's drive work environment.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(
        workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }

    /**
     * Same ordering rule as the other subcomponents. The login user provider is assigned inside
     * the app status call and read on the next line.
     */
    private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam,
        final ManagerModule managerModuleParam,
        final AudioPlayerActivity arg0) {
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider));
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(AudioPlayerActivity arg0) {
      injectAudioPlayerActivity(arg0);
    }

    /**
     * The two manager fields get Lazy wrappers, so those managers are created only when the
     * activity first asks for them.
     */
    private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity instance) {
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      return instance;
    }
  }

  /**
   * Creates one subcomponent per AudioPlayerActivity with fresh module instances.
   */
  private final class AudioPlayerActivitySubcomponentFactory implements ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent create(AudioPlayerActivity arg0) {
      // Throws NullPointerException on a null activity before anything is built.
      Preconditions.checkNotNull(arg0);
      return new AudioPlayerActivitySubcomponentImpl(new WorkEnvironmentModule(), new ManagerModule(), arg0);
    }
  }

  /**
   * Per-activity graph for AudioRecentListActivity. It sets the same base activity members as the
   * audio player graph.
   */
  private final class AudioRecentListActivitySubcomponentImpl implements ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private AudioRecentListActivitySubcomponentImpl(
        WorkEnvironmentModule workEnvironmentModuleParam,
        ManagerModule managerModuleParam,
        AudioRecentListActivity arg0) {
      // Kept for getWorkEnvironment(), which runs later at injection time.
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(workEnvironmentModuleParam, managerModuleParam, arg0);
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(
        workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }

    /**
     * The login user provider is assigned as a side effect of the app status call. The show
     * category provider below depends on it.
     */
    private void initialize(final WorkEnvironmentModule workEnvironmentModuleParam,
        final ManagerModule managerModuleParam,
        final AudioRecentListActivity arg0) {
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider));
      this.provideShowCategoryCheckerProvider = ManagerModule_ProvideShowCategoryCheckerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(AudioRecentListActivity arg0) {
      injectAudioRecentListActivity(arg0);
    }

    /**
     * Only the base activity members are injected. The managers stay Lazy until first use.
     */
    private AudioRecentListActivity injectAudioRecentListActivity(
        AudioRecentListActivity instance) {
      BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      BaseActivity_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
      return instance;
    }
  }

  /**
   * Creates one subcomponent per AudioRecentListActivity with fresh module instances.
   */
  private final class AudioRecentListActivitySubcomponentFactory implements ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent create(AudioRecentListActivity arg0) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(arg0);
      return new AudioRecentListActivitySubcomponentImpl(new WorkEnvironmentModule(), new ManagerModule(), arg0);
    }
  }

  /**
   * Per-activity graph for ImageBrowserActivity. It holds the same base providers as the audio
   * graphs.
   */
  private final class ImageBrowserActivitySubcomponentImpl implements ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;

    private ImageBrowserActivitySubcomponentImpl(
        WorkEnvironmentModule workEnvironmentModuleParam,
        ManagerModule managerModuleParam,
        ImageBrowserActivity arg0) {
      // Kept for getWorkEnvironment(), which reads the field rather than the parameter.
      this.workEnvironmentModule = workEnvironmentModuleParam;
      initialize(workEnvironmentModuleParam, managerModuleParam, arg0);
    }

    /**
     * Built on every call from the outer injector's drive work environment.
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(
        workEnvironmentModule, DaggerApplicationInjector.this.getDriveWorkEnvironment());
    }
  }
}
