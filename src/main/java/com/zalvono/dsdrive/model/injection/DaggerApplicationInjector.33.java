package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.SharedPreferences;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.adapter.LabelListAdapter;
import com.zalvono.dsdrive.adapter.LabelListAdapter_Factory;
import com.zalvono.dsdrive.adapter.LabelListAdapter_MembersInjector;
import com.zalvono.dsdrive.adapter.RecentFolderAdapter;
import com.zalvono.dsdrive.adapter.RecentFolderAdapter_MembersInjector;
import com.zalvono.dsdrive.fragment.ChooseFolderFragment;
import com.zalvono.dsdrive.fragment.ChooseFolderFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.LabelListFragment;
import com.zalvono.dsdrive.fragment.LabelListFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.PrefsCacheFragment;
import com.zalvono.dsdrive.fragment.PrefsCacheFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.PrefsQuotaUsageFragment;
import com.zalvono.dsdrive.fragment.PrefsQuotaUsageFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.PrefsUsbFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PrefsQuotaUsageFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowChooseFolderFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowLabelListFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsCacheFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsUsbFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper;
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper_Factory;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Root injector for the application. The modules and providers held here are shared by every
 * fragment subcomponent below; each subcomponent gets its own fresh modules only for the bindings
 * scoped to that fragment.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  /**
   * Read by PrefsQuotaUsageFragmentSubcomponentImpl.initialize, so it must already be assigned
   * before any quota-usage subcomponent is created, or that subcomponent captures null.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Same rule as the work environment provider: the quota-usage helper factory captures this
   * reference when the subcomponent is built.
   */
  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private final class ChooseFolderFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent create(ChooseFolderFragment fragment) {
      // A null fragment fails here with NullPointerException instead of surfacing later inside a
      // provider call.
      Preconditions.checkNotNull(fragment);
      // New ManagerModule and WorkEnvironmentModule instances for each fragment, so nothing from
      // those modules is shared between two ChooseFolderFragment injections.
      return new ChooseFolderFragmentSubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), fragment);
    }
  }

  private final class ChooseFolderFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent {
    /**
     * FileIconHelper is built for the recent-folder adapter and needs its repository, interpreter
     * and preference dependencies before the adapter uses it.
     */
    private FileIconHelper injectFileIconHelper(FileIconHelper instance) {
      FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileIconHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FileIconHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      FileIconHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    /**
     * Fields are filled first and the setRecentFolderRepository setter runs last, the order Dagger
     * uses for member injection, so the setter may rely on the fields already being set.
     */
    private RecentFolderAdapter injectRecentFolderAdapter(RecentFolderAdapter instance) {
      RecentFolderAdapter_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      RecentFolderAdapter_MembersInjector.injectMFileIconHelper(instance, getFileIconHelper());
      RecentFolderAdapter_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      RecentFolderAdapter_MembersInjector.injectMBSDisplayManager(instance, getBSDisplayManager());
      RecentFolderAdapter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      RecentFolderAdapter_MembersInjector.injectSetRecentFolderRepository(instance, getRecentFolderRepository());
      return instance;
    }

    /**
     * The recent-folder repository and the adapter each come from separate getter calls; nothing
     * here caches them, so any sharing between them depends on the providing code.
     */
    private ChooseFolderFragment injectChooseFolderFragment(ChooseFolderFragment instance) {
      ChooseFolderFragment_MembersInjector.injectMRecentFolderRepository(instance, getRecentFolderRepository());
      ChooseFolderFragment_MembersInjector.injectMRecentFolderAdapter(instance, getRecentFolderAdapter());
      ChooseFolderFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      ChooseFolderFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      ChooseFolderFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      ChooseFolderFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }
  }

  private final class LabelListFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowLabelListFragment.LabelListFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowLabelListFragment.LabelListFragmentSubcomponent create(LabelListFragment fragment) {
      // A null fragment is rejected before any module is created.
      Preconditions.checkNotNull(fragment);
      // All three modules are new per LabelListFragment, so label and error-handling bindings are
      // not shared across fragment instances.
      return new LabelListFragmentSubcomponentImpl(new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), fragment);
    }
  }

  private final class LabelListFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowLabelListFragment.LabelListFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    /**
     * The fragment argument is not stored; this subcomponent only needs it to exist as the Dagger
     * factory signature.
     */
    private LabelListFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        ErrorHandlingModule errorHandlingModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam, LabelListFragment fragment) {
      this.managerModule = managerModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
    }

    /**
     * Goes through the root statusManagerModule, so all subcomponents derive the login user from
     * the same module instance.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    /**
     * The field and the setLabelManager setter each receive the result of a separate
     * getLabelManager call, field first, then setter.
     */
    private LabelListAdapter injectLabelListAdapter(LabelListAdapter instance) {
      LabelListAdapter_MembersInjector.injectMLabelManager(instance, getLabelManager());
      LabelListAdapter_MembersInjector.injectSetLabelManager(instance, getLabelManager());
      return instance;
    }

    private LabelListAdapter getLabelListAdapter() {
      // The adapter is created without arguments and only becomes usable after the member
      // injection above.
      return injectLabelListAdapter(LabelListAdapter_Factory.newInstance());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * Used only as an input to the drive exception interpreter below, which receives it for
     * login-related errors.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * Chain: AppStatusManager plus the drive exception interpreter, which itself wraps the
     * re-login interpreter and ServerInfoManager. Every link is rebuilt on each call; nothing is
     * memoized here.
     */
    private Consumer<Throwable> getNamedConsumerOfThrowable() {
      return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
    }

    private LabelListFragment injectLabelListFragment(LabelListFragment instance) {
      LabelListFragment_MembersInjector.injectMLabelManager(instance, getLabelManager());
      LabelListFragment_MembersInjector.injectMLabelListAdapter(instance, getLabelListAdapter());
      // The error consumer is resolved at injection time, so its whole chain is built once per
      // injected fragment.
      LabelListFragment_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }

    @Override
    public void inject(LabelListFragment fragment) {
      injectLabelListFragment(fragment);
    }
  }

  private final class PrefsUsbFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPrefsUsbFragment.PrefsUsbFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowPrefsUsbFragment.PrefsUsbFragmentSubcomponent create(PrefsUsbFragment fragment) {
      // Null is rejected even though the subcomponent uses no dependencies.
      Preconditions.checkNotNull(fragment);
      return new PrefsUsbFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PrefsUsbFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPrefsUsbFragment.PrefsUsbFragmentSubcomponent {
    /**
     * Holds no state; the fragment is accepted only to match the factory signature.
     */
    private PrefsUsbFragmentSubcomponentImpl(PrefsUsbFragment fragment) {

    }

    /**
     * PrefsUsbFragment receives no dependencies; inject leaves the instance unchanged.
     */
    @Override
    public void inject(PrefsUsbFragment fragment) {
    }
  }

  private final class PrefsQuotaUsageFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment.PrefsQuotaUsageFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment.PrefsQuotaUsageFragmentSubcomponent create(
        PrefsQuotaUsageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Both preference-fragment instance modules, ManagerModule and WorkEnvironmentModule are new
      // for every PrefsQuotaUsageFragment.
      return new PrefsQuotaUsageFragmentSubcomponentImpl(new SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule(), new SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule(), new ManagerModule(), new WorkEnvironmentModule(), fragment);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps Provider fields so the
   * QuotaUsagePreferenceHelper can be created lazily after injection.
   */
  private final class PrefsQuotaUsageFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment.PrefsQuotaUsageFragmentSubcomponent {
    private Provider<PrefsQuotaUsageFragment> fragmentProvider;

    private Provider<PreferenceFragmentCompat> provideFragmentProvider;

    private Provider<PreferenceScreen> providePreferenceScreenProvider;

    private final ManagerModule managerModule;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<QuotaUsagePreferenceHelper> quotaUsagePreferenceHelperProvider;

    private final PrefsQuotaUsageFragment fragment;

    private final SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule prefsQuotaUsageFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule supportPreferenceFragmentInstanceModule;

    /**
     * The modules are kept in fields for the direct getters, and initialize wires the provider
     * graph from the same arguments.
     */
    private PrefsQuotaUsageFragmentSubcomponentImpl(
        SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule prefsQuotaUsageFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule supportPreferenceFragmentInstanceModuleParam,
        ManagerModule managerModuleParam, WorkEnvironmentModule workEnvironmentModuleParam,
        PrefsQuotaUsageFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.prefsQuotaUsageFragmentInstanceModule = prefsQuotaUsageFragmentInstanceModuleParam;
      this.supportPreferenceFragmentInstanceModule = supportPreferenceFragmentInstanceModuleParam;
      this.managerModule = managerModuleParam;
      // Must run in the constructor, since injectPrefsQuotaUsageFragment reads
      // quotaUsagePreferenceHelperProvider and would otherwise pass null to DoubleCheck.lazy.
      initialize(prefsQuotaUsageFragmentInstanceModuleParam, supportPreferenceFragmentInstanceModuleParam, managerModuleParam, workEnvironmentModuleParam, fragmentParam);
    }

    private PreferenceFragmentCompat getPreferenceFragmentCompat() {
      return SupportFragmentBindingModule_PrefsQuotaUsageFragmentInstanceModule_ProvideFragmentFactory.provideFragment(prefsQuotaUsageFragmentInstanceModule, fragment);
    }

    /**
     * The Activity is derived from the fragment at the moment of injection, not later.
     */
    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportPreferenceFragmentInstanceModule, getPreferenceFragmentCompat());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    /**
     * Order matters: each create call captures the provider assigned just before it. Moving a line
     * up would hand a null provider to the next factory, for example the preference-screen factory
     * before provideFragmentProvider is set.
     */
    private void initialize(final SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule prefsQuotaUsageFragmentInstanceModuleParam,
        final SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule supportPreferenceFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam,
        final PrefsQuotaUsageFragment fragmentParam) {
      // Wraps the one fragment instance so the factories can read it through a Provider.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideFragmentProvider = SupportFragmentBindingModule_PrefsQuotaUsageFragmentInstanceModule_ProvideFragmentFactory.create(prefsQuotaUsageFragmentInstanceModuleParam, fragmentProvider);
      // The PreferenceScreen is looked up through the fragment only when this provider is called,
      // not when it is built.
      this.providePreferenceScreenProvider = SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory.create(supportPreferenceFragmentInstanceModuleParam, provideFragmentProvider);
      // Depends on the root's provideDriveWorkEnvironmentProvider having been assigned already.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
      this.quotaUsagePreferenceHelperProvider = QuotaUsagePreferenceHelper_Factory.create(providePreferenceScreenProvider, provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider);
    }

    private PrefsQuotaUsageFragment injectPrefsQuotaUsageFragment(PrefsQuotaUsageFragment instance) {
      // DoubleCheck.lazy delays creating the helper, and with it the PreferenceScreen lookup,
      // until the fragment first calls get(); after that the same helper is returned for this
      // Lazy.
      PrefsQuotaUsageFragment_MembersInjector.injectMLazyQuotaUsagePreferenceHelper(instance, DoubleCheck.lazy(quotaUsagePreferenceHelperProvider));
      PrefsQuotaUsageFragment_MembersInjector.injectMContext(instance, getActivity());
      PrefsQuotaUsageFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      return instance;
    }

    @Override
    public void inject(PrefsQuotaUsageFragment fragment) {
      injectPrefsQuotaUsageFragment(fragment);
    }
  }

  private final class PrefsCacheFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPrefsCacheFragment.PrefsCacheFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowPrefsCacheFragment.PrefsCacheFragmentSubcomponent create(
        PrefsCacheFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Only ManagerModule is per fragment; the preference utilities come from the shared root
      // utilModule.
      return new PrefsCacheFragmentSubcomponentImpl(new ManagerModule(), fragment);
    }
  }

  private final class PrefsCacheFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPrefsCacheFragment.PrefsCacheFragmentSubcomponent {
    private final ManagerModule managerModule;

    private PrefsCacheFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        PrefsCacheFragment fragment) {
      this.managerModule = managerModuleParam;
    }

    /**
     * Default shared preferences resolved from the root context through utilModule.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // Both arguments come from separate getSharedPreferences calls; whether they refer to the
      // same store depends on what the module returns for the same context.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * The cache manager is tied to the login user resolved at injection time.
     */
    private LocalCacheManager getLocalCacheManager() {
      return ManagerModule_ProvideLocalCacheManagerFactory.provideLocalCacheManager(managerModule, getLoginUserManager());
    }

    /**
     * Preference utilities are injected before the cache manager, following field order.
     */
    private PrefsCacheFragment injectPrefsCacheFragment(PrefsCacheFragment instance) {
      PrefsCacheFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      PrefsCacheFragment_MembersInjector.injectMLocalCacheManager(instance, getLocalCacheManager());
      return instance;
    }

    @Override
    public void inject(PrefsCacheFragment fragment) {
      injectPrefsCacheFragment(fragment);
    }
  }
}
