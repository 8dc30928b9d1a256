package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.BSMUserSheet;
import com.zalvono.dsdrive.fragment.BaseNavigationFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.MoreNavigationFragment;
import com.zalvono.dsdrive.fragment.MoreNavigationFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BsmUserSheet;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_MoreNavigationFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMoreNavigationFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideMainNavigationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.LogoutHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.BeeStationSystemPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationSystemPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationSystemPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.push.BSPushWizardHelper_MembersInjector;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer component. The subcomponent below reads utilModule, statusManagerModule and
 * driveWorkEnvironmentModule from this instance, so those modules are shared by every fragment
 * subcomponent it creates.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;
  private final StatusManagerModule statusManagerModule;
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<Context> provideContextProvider;

  private final class MoreNavigationFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent create(MoreNavigationFragment instance) {
      // A null fragment fails here with NullPointerException, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      // Every call builds new ManagerModule, WorkEnvironmentModule and fragment instance modules,
      // so two fragments never share these module objects. Only the outer modules are common to
      // both.
      return new MoreNavigationFragmentSubcomponentImpl(new SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new WorkEnvironmentModule(), instance);
    }
  }

  private final class BSMUserSheetSubcomponentImpl implements SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent {
    private BSMUserSheetSubcomponentImpl(BSMUserSheet arg0) {
    }
  }

  /**
   * Non-static inner class because it reads the outer modules and getters. None of the get*
   * methods below caches its result: each call runs the module method again, and any instance
   * built with newInstance() is a new object.
   */
  private final class MoreNavigationFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent {
    private final WorkEnvironmentModule workEnvironmentModule;

    private final MoreNavigationFragment moreNavigationFragment;

    private final ManagerModule managerModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule moreNavigationFragmentInstanceModule;

    /**
     * These fields shadow the outer fields of the same names. Inside this class they always refer
     * to the providers built in initialize(), not the outer ones.
     */
    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<AppStatusManager> provideAppStatusManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private MoreNavigationFragmentSubcomponentImpl(SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule moreNavigationFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, MoreNavigationFragment moreNavigationFragmentParam) {
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.managerModule = managerModuleParam;
      this.moreNavigationFragment = moreNavigationFragmentParam;
      this.moreNavigationFragmentInstanceModule = moreNavigationFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      // initialize() reads statusManagerModule and driveWorkEnvironmentModule from the outer
      // instance, so the outer constructor must have set them before any subcomponent is created.
      initialize(moreNavigationFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, workEnvironmentModuleParam, moreNavigationFragmentParam);
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * Same chain as provideWorkEnvironmentProvider (StatusManager, then WorkEnvironmentManager,
     * then DriveWorkEnvironment, then WorkEnvironment), but resolved at once instead of on each
     * get().
     */
    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * Called five times during one fragment injection: directly, and through the interpreter,
     * LogoutHelper, LoginLogoutRepositoryLocal and BeeStationQuotaPrefsHelper. Each call also
     * makes new LoginUserManager and StatusManager lookups.
     */
    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private Fragment getFragment() {
      return SupportFragmentBindingModule_MoreNavigationFragmentInstanceModule_ProvideFragmentFactory.provideFragment(moreNavigationFragmentInstanceModule, moreNavigationFragment);
    }

    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    /**
     * Each call makes two SharedPreferences lookups, one direct and one inside
     * getRxSharedPreferences(). One inject() reaches this method six times (fragment,
     * LogoutHelper, LoginLogoutRepositoryLocal, quota helper, push wizard helper, system prefs
     * helper), so it makes 12 SharedPreferences lookups.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private SharedPreferences getSharedPreferences() {
      // The Context comes from the outer component, so every fragment subcomponent uses the same
      // context source.
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, DaggerApplicationInjector.this.getContext());
    }

    private BeeStationQuotaPrefsHelper getBeeStationQuotaPrefsHelper() {
      return injectBeeStationQuotaPrefsHelper(BeeStationQuotaPrefsHelper_Factory.newInstance());
    }

    private BSPushWizardHelper getBSPushWizardHelper() {
      return injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
    }

    private LoginLogoutRepositoryLocal getLoginLogoutRepositoryLocal() {
      return injectLoginLogoutRepositoryLocal(LoginLogoutRepositoryLocal_Factory.newInstance());
    }

    private OfflineManager getOfflineManager() {
      return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private LogoutHelper getLogoutHelper() {
      return injectLogoutHelper(LogoutHelper_Factory.newInstance());
    }

    private MainNavigationManager getMainNavigationManager() {
      return ManagerModule_ProvideMainNavigationManagerFactory.provideMainNavigationManager(managerModule, getLoginUserManager());
    }

    private BeeStationSystemPrefsHelper getBeeStationSystemPrefsHelper() {
      return injectBeeStationSystemPrefsHelper(BeeStationSystemPrefsHelper_Factory.newInstance());
    }

    /**
     * Order matters because each create() call captures the provider reference it is given. If a
     * provider is created before the one it depends on, it captures null and fails on its first
     * get().
     */
    private void initialize(final SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule moreNavigationFragmentInstanceModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, final ManagerModule managerModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final MoreNavigationFragment moreNavigationFragmentParam) {
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      // Uses the module passed in, which is the same object as managerModule. This provider backs
      // only the Lazy handed to the fragment.
      this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
    }

    @Override
    public void inject(MoreNavigationFragment moreNavigationFragment) {
      injectMoreNavigationFragment(moreNavigationFragment);
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(
        LoginLogoutRepositoryNet instance) {
      // Gets the provider, not a value. No scoping wrapper is applied, so each get() runs the
      // whole environment chain again and may see a different WorkEnvironment.
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      return instance;
    }

    private BeeStationQuotaPrefsHelper injectBeeStationQuotaPrefsHelper(
        BeeStationQuotaPrefsHelper instance) {
      BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private LoginLogoutRepositoryLocal injectLoginLogoutRepositoryLocal(
        LoginLogoutRepositoryLocal instance) {
      LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
      // The outer provider is passed as-is, so the repository resolves the Context only when it
      // asks for it.
      LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(instance, DaggerApplicationInjector.this.provideContextProvider);
      // Given the DriveWorkEnvironment provider, not the WorkEnvironment one that
      // LoginLogoutRepositoryNet gets. Both come from the same upstream chain.
      LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
      LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(instance, getBeeStationQuotaPrefsHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(instance, getBSPushWizardHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(instance, DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private LogoutHelper injectLogoutHelper(LogoutHelper instance) {
      // The Activity is taken from the fragment held by this subcomponent through the instance
      // modules. It is read once here, when inject() runs.
      LogoutHelper_MembersInjector.injectMActivity(instance, getActivity());
      LogoutHelper_MembersInjector.injectMDocumentsRepositoryLocal(instance, DaggerApplicationInjector.this.getDocumentsRepositoryLocal());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      // LogoutHelper gets its own new LoginLogoutRepositoryNet and LoginLogoutRepositoryLocal.
      // These are not shared with any other object injected here.
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, getLoginLogoutRepositoryLocal());
      LogoutHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      LogoutHelper_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
      LogoutHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      LogoutHelper_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      LogoutHelper_MembersInjector.injectMOfflineManager(instance, getOfflineManager());
      LogoutHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      LogoutHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      LogoutHelper_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
      return instance;
    }

    private BeeStationSystemPrefsHelper injectBeeStationSystemPrefsHelper(
        BeeStationSystemPrefsHelper instance) {
      BeeStationSystemPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      BeeStationSystemPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    /**
     * Base-class fields are set before MoreNavigationFragment's own fields, so an injector method
     * that reads base fields sees them already set.
     */
    private MoreNavigationFragment injectMoreNavigationFragment(MoreNavigationFragment instance) {
      BaseNavigationFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // DoubleCheck.lazy defers building AppStatusManager until the first get(). That Lazy then
      // returns the same instance on every later call, but a second inject() creates a new Lazy.
      BaseNavigationFragment_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
      MoreNavigationFragment_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // A new interpreter is built for each inject(). Its ServerInfoManager comes from a separate
      // lookup from the one in the line that sets MServerInfoManager below.
      MoreNavigationFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      MoreNavigationFragment_MembersInjector.injectMLogoutHelper(instance, getLogoutHelper());
      MoreNavigationFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      MoreNavigationFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      MoreNavigationFragment_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      MoreNavigationFragment_MembersInjector.injectMMainNavigationManager(instance, getMainNavigationManager());
      MoreNavigationFragment_MembersInjector.injectMBeeStationSystemPrefsHelper(instance, getBeeStationSystemPrefsHelper());
      return instance;
    }
  }
}
