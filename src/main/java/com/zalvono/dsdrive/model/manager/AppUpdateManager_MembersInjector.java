/*
 * Fills the three injected fields of an AppUpdateManager that already exists, for objects built
 * other than through its factory. injectMembers reads the context and preferences providers once
 * per call and sets the fields in a fixed order. The static inject methods are the plain
 * assignments, and AppUpdateManager_Factory uses them too. The login repository is not fetched
 * here, only wrapped in a Lazy, so building it waits until the manager first needs it.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.Context;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets an AppUpdateManager's context, lazy login repository and preferences.
 */
public final class AppUpdateManager_MembersInjector implements MembersInjector<AppUpdateManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<LoginLogoutRepositoryNet> mLazyLoginLogoutRepositoryNetProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public AppUpdateManager_MembersInjector(Provider<Context> mContextProvider,
      Provider<LoginLogoutRepositoryNet> mLazyLoginLogoutRepositoryNetProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mContextProvider = mContextProvider;
    this.mLazyLoginLogoutRepositoryNetProvider = mLazyLoginLogoutRepositoryNetProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<AppUpdateManager> create(Provider<Context> mContextProvider,
      Provider<LoginLogoutRepositoryNet> mLazyLoginLogoutRepositoryNetProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new AppUpdateManager_MembersInjector(mContextProvider, mLazyLoginLogoutRepositoryNetProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(AppUpdateManager instance) {
    injectMContext(instance, mContextProvider.get());
    // Each call makes a new Lazy, so injecting the same manager twice replaces its Lazy with one
    // that calls the provider again on its first get().
    injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(mLazyLoginLogoutRepositoryNetProvider));
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  /**
   * A direct field write works because a Kotlin lateinit property exposes its backing field with
   * the same visibility as its setter.
   */
  public static void injectMContext(AppUpdateManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMLazyLoginLogoutRepositoryNet(AppUpdateManager instance,
      Lazy<LoginLogoutRepositoryNet> mLazyLoginLogoutRepositoryNet) {
    instance.mLazyLoginLogoutRepositoryNet = mLazyLoginLogoutRepositoryNet;
  }

  public static void injectMPreferenceUtilities(AppUpdateManager instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
