/*
 * Fills the seven @Inject fields of MoreNavigationFragment.Preferences through Dagger.
 * injectMembers sets six of them by calling get() on their Provider. The NotLoginExceptionHelper
 * Provider is instead wrapped by DoubleCheck.lazy, so no helper is obtained until the list first
 * calls Lazy.get(), and later calls return that same object. Preferences.onCreate triggers this
 * injection before its super call, so the fields are ready for onCreatePreferences.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the More tab's preference list's fields; the not-login helper is handed over lazily.
 */
public final class MoreNavigationFragment_Preferences_MembersInjector implements MembersInjector<MoreNavigationFragment.Preferences> {
  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  /**
   * Its WorkEnvironment's isLogin drives the list's row visibility and its onStart work.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<BeeStationQuotaPrefsHelper> mBsQuotaHelperProvider;

  /**
   * Not called during injection; it is only handed to the Lazy wrapper.
   */
  private final Provider<NotLoginExceptionHelper> mLazyNotLoginExceptionHelperProvider;

  /**
   * Keeps the seven Providers in the same order as create's arguments.
   */
  public MoreNavigationFragment_Preferences_MembersInjector(
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<BeeStationQuotaPrefsHelper> mBsQuotaHelperProvider,
      Provider<NotLoginExceptionHelper> mLazyNotLoginExceptionHelperProvider) {
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mBsQuotaHelperProvider = mBsQuotaHelperProvider;
    this.mLazyNotLoginExceptionHelperProvider = mLazyNotLoginExceptionHelperProvider;
  }

  /**
   * Factory for the injector; it forwards its arguments to the constructor unchanged.
   */
  public static MembersInjector<MoreNavigationFragment.Preferences> create(
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<BeeStationQuotaPrefsHelper> mBsQuotaHelperProvider,
      Provider<NotLoginExceptionHelper> mLazyNotLoginExceptionHelperProvider) {
    return new MoreNavigationFragment_Preferences_MembersInjector(mServerInfoManagerProvider, mWorkEnvironmentProvider, mShowCategoryManagerProvider, mPreferenceUtilitiesProvider, mAppStatusManagerProvider, mBsQuotaHelperProvider, mLazyNotLoginExceptionHelperProvider);
  }

  /**
   * Six Providers are read once per call. A second call replaces those fields and installs a new
   * Lazy, dropping any helper the old one had built.
   */
  @Override
  public void injectMembers(MoreNavigationFragment.Preferences instance) {
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMBsQuotaHelper(instance, mBsQuotaHelperProvider.get());
    // DoubleCheck.lazy memoizes the first get() under a lock, so concurrent first calls still
    // yield one helper.
    injectMLazyNotLoginExceptionHelper(instance, DoubleCheck.lazy(mLazyNotLoginExceptionHelperProvider));
  }

  /**
   * Direct field writes work because Kotlin exposes a lateinit property's backing field with the
   * setter's visibility.
   */
  public static void injectMServerInfoManager(MoreNavigationFragment.Preferences instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMWorkEnvironment(MoreNavigationFragment.Preferences instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMShowCategoryManager(MoreNavigationFragment.Preferences instance, ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  public static void injectMPreferenceUtilities(MoreNavigationFragment.Preferences instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMAppStatusManager(MoreNavigationFragment.Preferences instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMBsQuotaHelper(MoreNavigationFragment.Preferences instance, BeeStationQuotaPrefsHelper mBsQuotaHelper) {
    instance.mBsQuotaHelper = mBsQuotaHelper;
  }

  /**
   * Receives the Lazy wrapper, not a helper; Preferences.onStart calls get() on it.
   */
  public static void injectMLazyNotLoginExceptionHelper(MoreNavigationFragment.Preferences instance, Lazy<NotLoginExceptionHelper> mLazyNotLoginExceptionHelper) {
    instance.mLazyNotLoginExceptionHelper = mLazyNotLoginExceptionHelper;
  }
}
