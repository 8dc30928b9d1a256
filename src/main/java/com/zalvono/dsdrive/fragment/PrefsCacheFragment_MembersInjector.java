/*
 * Fills PrefsCacheFragment's two @Inject fields through Dagger. injectMembers calls get() on each
 * stored Provider and writes the result into the field, preference utilities first and then the
 * cache manager. The static inject methods set one field apiece, writing the lateinit backing
 * field directly.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a PrefsCacheFragment's preferences and cache manager.
 */
public final class PrefsCacheFragment_MembersInjector implements MembersInjector<PrefsCacheFragment> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<LocalCacheManager> mLocalCacheManagerProvider;

  public PrefsCacheFragment_MembersInjector(
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<LocalCacheManager> mLocalCacheManagerProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mLocalCacheManagerProvider = mLocalCacheManagerProvider;
  }

  public static MembersInjector<PrefsCacheFragment> create(
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<LocalCacheManager> mLocalCacheManagerProvider) {
    return new PrefsCacheFragment_MembersInjector(mPreferenceUtilitiesProvider, mLocalCacheManagerProvider);
  }

  /**
   * A repeated call replaces both fields with whatever the Providers return at that time.
   */
  @Override
  public void injectMembers(PrefsCacheFragment instance) {
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMLocalCacheManager(instance, mLocalCacheManagerProvider.get());
  }

  public static void injectMPreferenceUtilities(PrefsCacheFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMLocalCacheManager(PrefsCacheFragment instance, LocalCacheManager mLocalCacheManager) {
    instance.mLocalCacheManager = mLocalCacheManager;
  }
}
