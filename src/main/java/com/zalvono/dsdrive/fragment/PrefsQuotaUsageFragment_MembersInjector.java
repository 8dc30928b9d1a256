/*
 * Fills the three injected fields of a PrefsQuotaUsageFragment from the providers given to its
 * constructor or to create. injectMembers sets them in one fixed order through static setters, and
 * each setter can also be called alone. The quota helper is not fetched here: the fragment gets a
 * Dagger Lazy over its provider. The activity and the app status manager are taken from their
 * providers at once, during injection.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets a PrefsQuotaUsageFragment's lazy quota helper, activity and app status manager.
 */
public final class PrefsQuotaUsageFragment_MembersInjector implements MembersInjector<PrefsQuotaUsageFragment> {
  /**
   * Read only through DoubleCheck.lazy, so this provider is not called while the fragment is
   * injected.
   */
  private final Provider<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelperProvider;

  private final Provider<Activity> mContextProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  public PrefsQuotaUsageFragment_MembersInjector(
      Provider<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelperProvider,
      Provider<Activity> mContextProvider, Provider<AppStatusManager> mAppStatusManagerProvider) {
    this.mLazyQuotaUsagePreferenceHelperProvider = mLazyQuotaUsagePreferenceHelperProvider;
    this.mContextProvider = mContextProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
  }

  public static MembersInjector<PrefsQuotaUsageFragment> create(
      Provider<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelperProvider,
      Provider<Activity> mContextProvider, Provider<AppStatusManager> mAppStatusManagerProvider) {
    return new PrefsQuotaUsageFragment_MembersInjector(mLazyQuotaUsagePreferenceHelperProvider, mContextProvider, mAppStatusManagerProvider);
  }

  @Override
  public void injectMembers(PrefsQuotaUsageFragment instance) {
    // Each call wraps the provider in a new Lazy, so each fragment gets its own. Its first get()
    // calls the provider, and later calls return that same helper.
    injectMLazyQuotaUsagePreferenceHelper(instance, DoubleCheck.lazy(mLazyQuotaUsagePreferenceHelperProvider));
    injectMContext(instance, mContextProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
  }

  public static void injectMLazyQuotaUsagePreferenceHelper(PrefsQuotaUsageFragment instance,
      Lazy<QuotaUsagePreferenceHelper> mLazyQuotaUsagePreferenceHelper) {
    instance.mLazyQuotaUsagePreferenceHelper = mLazyQuotaUsagePreferenceHelper;
  }

  public static void injectMContext(PrefsQuotaUsageFragment instance, Activity mContext) {
    instance.mContext = mContext;
  }

  public static void injectMAppStatusManager(PrefsQuotaUsageFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }
}
