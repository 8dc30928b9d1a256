/*
 * Builds QuickSyncHelper objects for Dagger. The factory holds one provider per dependency. Each
 * get() creates a fresh helper with the no-argument constructor, then writes the activity and the
 * preference utilities into its fields through the members injector's static setters.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickSyncHelper_Factory implements Factory<QuickSyncHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public QuickSyncHelper_Factory(Provider<Activity> mActivityProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public QuickSyncHelper get() {
    // The fields are set only after construction, so QuickSyncHelper's constructor runs while both
    // fields are still unset.
    QuickSyncHelper instance = newInstance();
    // Both providers are asked again on every get() call rather than once when the factory is
    // built.
    QuickSyncHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    QuickSyncHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static QuickSyncHelper_Factory create(Provider<Activity> mActivityProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new QuickSyncHelper_Factory(mActivityProvider, mPreferenceUtilitiesProvider);
  }

  public static QuickSyncHelper newInstance() {
    return new QuickSyncHelper();
  }
}
