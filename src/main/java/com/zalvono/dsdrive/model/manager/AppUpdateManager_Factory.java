/*
 * A Dagger Factory for AppUpdateManager, whose injected constructor takes nothing and whose
 * context, login repository and preferences are injected fields. get() first builds the object and
 * then fills those fields through AppUpdateManager_MembersInjector, so the manager is ready to use
 * only once get() returns.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.Context;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppUpdateManager; the login repository is handed over lazily.
 */
public final class AppUpdateManager_Factory implements Factory<AppUpdateManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<LoginLogoutRepositoryNet> mLazyLoginLogoutRepositoryNetProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public AppUpdateManager_Factory(Provider<Context> mContextProvider,
      Provider<LoginLogoutRepositoryNet> mLazyLoginLogoutRepositoryNetProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mContextProvider = mContextProvider;
    this.mLazyLoginLogoutRepositoryNetProvider = mLazyLoginLogoutRepositoryNetProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Until the three inject calls below run, the lateinit fields are unset, and reading them
    // throws UninitializedPropertyAccessException.
    AppUpdateManager instance = new AppUpdateManager();
    AppUpdateManager_MembersInjector.injectMContext(instance, mContextProvider.get());
    // DoubleCheck.lazy defers the repository: the provider is called only on the first Lazy.get(),
    // and that result is returned afterwards. Each manager gets its own Lazy.
    AppUpdateManager_MembersInjector.injectMLazyLoginLogoutRepositoryNet(instance, DoubleCheck.lazy(mLazyLoginLogoutRepositoryNetProvider));
    AppUpdateManager_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static AppUpdateManager_Factory create(Provider<Context> mContextProvider,
      Provider<LoginLogoutRepositoryNet> mLazyLoginLogoutRepositoryNetProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new AppUpdateManager_Factory(mContextProvider, mLazyLoginLogoutRepositoryNetProvider, mPreferenceUtilitiesProvider);
  }

  /**
   * Returns a manager with no fields set; its caller must inject the members before using it.
   */
  public static AppUpdateManager newInstance() {
    return new AppUpdateManager();
  }
}
