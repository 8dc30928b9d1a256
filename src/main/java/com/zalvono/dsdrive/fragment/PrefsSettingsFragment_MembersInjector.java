/*
 * Fills the nine injected fields of a PrefsSettingsFragment from the providers given to its
 * constructor or to create. injectMembers calls the static setters in one fixed order, and each
 * setter can also set a single field alone. Five fields are Dagger Lazy wrappers built with
 * DoubleCheck.lazy, so their dependencies are not made during injection. The work environment, app
 * info helper, preference utilities and login exception interpreter are taken from their providers
 * at once. The fragment asks for injection at the start of its onCreate, so those four eager calls
 * happen then.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.OpenOverHttpPreferenceHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets a PrefsSettingsFragment's fields (PrefsSettingsAdvFragment's too); the helpers that read the preference screen are handed over lazily.
 */
public final class PrefsSettingsFragment_MembersInjector implements MembersInjector<PrefsSettingsFragment> {
  /**
   * Providers for the Lazy fields are stored as given. Each is called only when the fragment first
   * calls get() on its wrapper.
   */
  private final Provider<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelperProvider;

  private final Provider<OpenOverHttpPreferenceHelper> mLazyOpenOverHttpPreferenceHelperProvider;

  private final Provider<NotLoginExceptionHelper> mLazyNotLoginExceptionHelperProvider;

  /**
   * Taken eagerly, so the fragment can already read its login state when setupPreferences, onStart
   * and onStop run.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ServerInfoManager> mLazyServerInfoManagerProvider;

  private final Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider;

  private final Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider;

  /**
   * Stores each provider as is and calls none of them. The parameters come in the same order as
   * the fields and as the parameters of create.
   */
  public PrefsSettingsFragment_MembersInjector(
      Provider<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelperProvider,
      Provider<OpenOverHttpPreferenceHelper> mLazyOpenOverHttpPreferenceHelperProvider,
      Provider<NotLoginExceptionHelper> mLazyNotLoginExceptionHelperProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mLazyServerInfoManagerProvider,
      Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider) {
    this.mLazyQuotaUsagePreferenceHelperProvider = mLazyQuotaUsagePreferenceHelperProvider;
    this.mLazyOpenOverHttpPreferenceHelperProvider = mLazyOpenOverHttpPreferenceHelperProvider;
    this.mLazyNotLoginExceptionHelperProvider = mLazyNotLoginExceptionHelperProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mLazyServerInfoManagerProvider = mLazyServerInfoManagerProvider;
    this.mLazyShowCategoryManagerProvider = mLazyShowCategoryManagerProvider;
    this.mLoginExceptionInterpreterProvider = mLoginExceptionInterpreterProvider;
  }

  /**
   * Builds a new injector on each call. The injector holds providers and no fragment, so one
   * instance can inject any number of fragments.
   */
  public static MembersInjector<PrefsSettingsFragment> create(
      Provider<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelperProvider,
      Provider<OpenOverHttpPreferenceHelper> mLazyOpenOverHttpPreferenceHelperProvider,
      Provider<NotLoginExceptionHelper> mLazyNotLoginExceptionHelperProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mLazyServerInfoManagerProvider,
      Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider) {
    return new PrefsSettingsFragment_MembersInjector(mLazyQuotaUsagePreferenceHelperProvider, mLazyOpenOverHttpPreferenceHelperProvider, mLazyNotLoginExceptionHelperProvider, mWorkEnvironmentProvider, mAppInfoHelperProvider, mPreferenceUtilitiesProvider, mLazyServerInfoManagerProvider, mLazyShowCategoryManagerProvider, mLoginExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(PrefsSettingsFragment instance) {
    // Each DoubleCheck.lazy call makes a fresh Lazy for this fragment. Its first get() calls the
    // provider and keeps the value, and later calls return that value.
    injectMLazyQuotaUsagePreferenceHelper(instance, DoubleCheck.lazy(mLazyQuotaUsagePreferenceHelperProvider));
    injectMLazyOpenOverHttpPreferenceHelper(instance, DoubleCheck.lazy(mLazyOpenOverHttpPreferenceHelperProvider));
    injectMLazyNotLoginExceptionHelper(instance, DoubleCheck.lazy(mLazyNotLoginExceptionHelperProvider));
    // This line and the next two, like the interpreter at the end, call their provider now. A
    // provider that throws stops injection, leaving the later fields unset.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    // The server info and show-category managers are also wrapped lazily, so injection alone never
    // makes them.
    injectMLazyServerInfoManager(instance, DoubleCheck.lazy(mLazyServerInfoManagerProvider));
    injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(mLazyShowCategoryManagerProvider));
    injectMLoginExceptionInterpreter(instance, mLoginExceptionInterpreterProvider.get());
  }

  /**
   * Each static setter only assigns its one field. injectMembers passes the same values a caller
   * would pass by hand.
   */
  public static void injectMLazyQuotaUsagePreferenceHelper(PrefsSettingsFragment instance, Lazy<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelper) {
    instance.mLazyQuotaUsagePreferenceHelper = mLazyQuotaUsagePreferenceHelper;
  }

  public static void injectMLazyOpenOverHttpPreferenceHelper(PrefsSettingsFragment instance, Lazy<OpenOverHttpPreferenceHelper> mLazyOpenOverHttpPreferenceHelper) {
    instance.mLazyOpenOverHttpPreferenceHelper = mLazyOpenOverHttpPreferenceHelper;
  }

  public static void injectMLazyNotLoginExceptionHelper(PrefsSettingsFragment instance, Lazy<NotLoginExceptionHelper> mLazyNotLoginExceptionHelper) {
    instance.mLazyNotLoginExceptionHelper = mLazyNotLoginExceptionHelper;
  }

  public static void injectMWorkEnvironment(PrefsSettingsFragment instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMAppInfoHelper(PrefsSettingsFragment instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMPreferenceUtilities(PrefsSettingsFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMLazyServerInfoManager(PrefsSettingsFragment instance, Lazy<ServerInfoManager> mLazyServerInfoManager) {
    instance.mLazyServerInfoManager = mLazyServerInfoManager;
  }

  public static void injectMLazyShowCategoryManager(PrefsSettingsFragment instance, Lazy<ShowCategoryManager> mLazyShowCategoryManager) {
    instance.mLazyShowCategoryManager = mLazyShowCategoryManager;
  }

  public static void injectMLoginExceptionInterpreter(PrefsSettingsFragment instance, LoginExceptionInterpreter mLoginExceptionInterpreter) {
    instance.mLoginExceptionInterpreter = mLoginExceptionInterpreter;
  }
}
