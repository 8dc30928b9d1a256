package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.backup.BaseBackupActiveFragment_MembersInjector;
import com.zalvono.dsdrive.backup.BaseBackupFragment_MembersInjector;
import com.zalvono.dsdrive.backup.BaseBackupSettingsFragment_MembersInjector;
import com.zalvono.dsdrive.backup.PhotoBackupActiveFragment;
import com.zalvono.dsdrive.backup.PhotoBackupActiveFragment_MembersInjector;
import com.zalvono.dsdrive.backup.PhotoBackupFragment;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.backup.PhotoBackupSettingsFragment;
import com.zalvono.dsdrive.backup.PhotoBackupSettingsFragment_MembersInjector;
import com.zalvono.dsdrive.backup.WeChatBackupFragment;
import com.zalvono.dsdrive.fragment.BaseNavigationFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PhotoBackupSettingsFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupActiveFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowWeChatBackupFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level injector. The module and provider fields here are shared by every fragment
 * subcomponent below, which reach them through DaggerApplicationInjector.this rather than holding
 * copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  /**
   * Read with get() on every settings or active fragment injection. Whether those fragments share
   * one PhotoBackupManager depends on how this provider was created, not on the callers.
   */
  private Provider<PhotoBackupManager> photoBackupManagerProvider;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * Injector for a single WeChatBackupFragment. Its providers live only as long as this
   * subcomponent.
   */
  private final class WeChatBackupFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent {
    private final ManagerModule managerModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }

    /**
     * Providers must be created in dependency order. Each create call captures the provider field
     * assigned just before it, so moving a line up would capture null.
     */
    private void initialize(final ManagerModule managerModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam, final WeChatBackupFragment fragmentParam) {
      // Wraps the outer statusManagerModule, so this subcomponent's status and login managers come
      // from the application-level module while the app status manager uses this subcomponent's
      // own ManagerModule.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider);
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    }

    @Override
    public void inject(WeChatBackupFragment fragment) {
      injectWeChatBackupFragment(fragment);
    }

    /**
     * The interpreter is built by newInstance and filled field by field afterwards. It is not
     * usable until all three fields below are set.
     */
    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Superclass members (BaseNavigationFragment) are injected before BaseBackupFragment members,
     * matching the class hierarchy. The order does not matter for correctness because none of
     * these calls reads another's field.
     */
    private WeChatBackupFragment injectWeChatBackupFragment(WeChatBackupFragment instance) {
      BaseNavigationFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // DoubleCheck.lazy defers creating the AppStatusManager until the fragment first calls
      // get(). It then returns that same instance on every later get() for this fragment.
      BaseNavigationFragment_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      // Each getter below re-runs its provide method on every call. Nothing is cached in this
      // subcomponent, so two getters that both need a LoginUserManager each request their own.
      BaseBackupFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      BaseBackupFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      BaseBackupFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      BaseBackupFragment_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
      return instance;
    }
  }

  private final class WeChatBackupFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent create(
        WeChatBackupFragment fragment) {
      // Throws NullPointerException for a null fragment before any module is allocated.
      Preconditions.checkNotNull(fragment);
      // Fresh modules per create call, so no ManagerModule or WorkEnvironmentModule state is
      // shared between two fragments.
      return new WeChatBackupFragmentSubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), fragment);
    }
  }

  /**
   * Injector for a single PhotoBackupSettingsFragment. Unlike the WeChat injector, it also keeps
   * the fragment itself so it can derive the Fragment, FragmentManager and Activity from it.
   */
  private final class PhotoBackupSettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment.PhotoBackupSettingsFragmentSubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    private final SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule photoBackupSettingsFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final PhotoBackupSettingsFragment fragment;

    private Provider<PhotoBackupSettingsFragment> fragmentProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private PhotoBackupSettingsFragmentSubcomponentImpl(
        SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule photoBackupSettingsFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        PhotoBackupSettingsFragment fragmentParam) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.managerModule = managerModuleParam;
      this.fragment = fragmentParam;
      this.photoBackupSettingsFragmentInstanceModule = photoBackupSettingsFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      initialize(photoBackupSettingsFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, workEnvironmentModuleParam, fragmentParam);
    }

    /**
     * Chain used by getWorkEnvironment: StatusManager, then WorkEnvironmentManager, then
     * DriveWorkEnvironment, then WorkEnvironment. Each step calls the provide method again every
     * time.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    /**
     * getSharedPreferences runs twice here, once directly and once inside getRxSharedPreferences.
     * Both results come from the same utilModule and application context.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
    }

    /**
     * The instance module maps the concrete PhotoBackupSettingsFragment to the generic Fragment
     * type, and the FragmentManager and Activity are resolved from it.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_PhotoBackupSettingsFragmentInstanceModule_ProvideFragmentFactory.provideFragment(photoBackupSettingsFragmentInstanceModule, fragment);
    }

    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    /**
     * Same ordering rule as the WeChat initialize: fragment, then Fragment, then Activity, then
     * progress dialog. Each create consumes the provider assigned on the previous line.
     */
    private void initialize(
        final SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule photoBackupSettingsFragmentInstanceModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam,
        final PhotoBackupSettingsFragment fragmentParam) {
      // Wraps the already-checked fragment. InstanceFactory.get returns this exact object on every
      // call.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideFragmentProvider = SupportFragmentBindingModule_PhotoBackupSettingsFragmentInstanceModule_ProvideFragmentFactory.create(photoBackupSettingsFragmentInstanceModuleParam, fragmentProvider);
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      // Stays a Provider so the Activity is resolved only when a dialog is requested, not at
      // injection time, when the fragment may not be attached yet.
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
    }

    @Override
    public void inject(PhotoBackupSettingsFragment fragment) {
      injectPhotoBackupSettingsFragment(fragment);
    }

    private PhotoBackupSettingsFragment injectPhotoBackupSettingsFragment(
        PhotoBackupSettingsFragment instance) {
      BaseBackupSettingsFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BaseBackupSettingsFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      BaseBackupSettingsFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      BaseBackupSettingsFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      BaseBackupSettingsFragment_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      // Passed as the provider itself, not an instance. Every get() by the fragment goes back
      // through the Activity chain above.
      BaseBackupSettingsFragment_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      // Resolved once per injection and stored in the fragment. Later changes to what the provider
      // returns do not reach this fragment.
      PhotoBackupSettingsFragment_MembersInjector.injectMPhotoBackupManager(instance, DaggerApplicationInjector.this.photoBackupManagerProvider.get());
      return instance;
    }
  }

  private final class PhotoBackupSettingsFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment.PhotoBackupSettingsFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment.PhotoBackupSettingsFragmentSubcomponent create(
        PhotoBackupSettingsFragment fragment) {
      // Throws NullPointerException for a null fragment. This runs before InstanceFactory would
      // reject it.
      Preconditions.checkNotNull(fragment);
      // All four modules are created fresh for each settings fragment, so module state is scoped
      // to that one fragment.
      return new PhotoBackupSettingsFragmentSubcomponentImpl(new SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new WorkEnvironmentModule(), fragment);
    }
  }

  /**
   * Minimal injector for PhotoBackupActiveFragment. It only needs preferences and the shared
   * PhotoBackupManager, so it keeps no fields and no providers.
   */
  private final class PhotoBackupActiveFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPhotoBackupActiveFragment.PhotoBackupActiveFragmentSubcomponent {
    private PhotoBackupActiveFragmentSubcomponentImpl(PhotoBackupActiveFragment fragment) {
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    @Override
    public void inject(PhotoBackupActiveFragment fragment) {
      injectPhotoBackupActiveFragment(fragment);
    }

    private PhotoBackupActiveFragment injectPhotoBackupActiveFragment(
        PhotoBackupActiveFragment instance) {
      // Preference utilities are built fresh for this injection from the application context's
      // default shared preferences.
      BaseBackupActiveFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      // Same application-level provider used by the settings fragment. Whether both fragments see
      // the same manager follows from that provider, not from this call.
      PhotoBackupActiveFragment_MembersInjector.injectMPhotoBackupManager(instance, DaggerApplicationInjector.this.photoBackupManagerProvider.get());
      return instance;
    }
  }

  private final class PhotoBackupActiveFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPhotoBackupActiveFragment.PhotoBackupActiveFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowPhotoBackupActiveFragment.PhotoBackupActiveFragmentSubcomponent create(
        PhotoBackupActiveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment is checked but not stored, because nothing in this subcomponent needs it
      // after construction.
      return new PhotoBackupActiveFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for a single PhotoBackupFragment. It keeps its own ManagerModule and
   * WorkEnvironmentModule, while the status, drive work environment and util modules come from the
   * outer injector.
   */
  private final class PhotoBackupFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    /**
     * Modules are stored before initialize runs, so anything initialize triggers can already see
     * them.
     */
    private PhotoBackupFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam, PhotoBackupFragment fragmentParam) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.managerModule = managerModuleParam;
      initialize(managerModuleParam, workEnvironmentModuleParam, fragmentParam);
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * ServerInfoManager is derived from a freshly provided LoginUserManager on each call.
     */
    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * newInstance only constructs the interpreter. The injector call fills its context, file info
     * helper and server info manager before it is handed out.
     */
    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    /**
     * Built from this subcomponent's ManagerModule and a new LoginUserManager each time it is
     * requested.
     */
    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }
  }
}
