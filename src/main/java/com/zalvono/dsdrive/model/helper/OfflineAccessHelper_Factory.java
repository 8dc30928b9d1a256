/*
 * Builds OfflineAccessHelper objects. get constructs one through the no-argument constructor, then
 * fills its Context and AppInfoHelper fields with the static setters of
 * OfflineAccessHelper_MembersInjector, so construction and member injection write fields the same
 * way.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineAccessHelper_Factory implements Factory<OfflineAccessHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public OfflineAccessHelper_Factory(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  @Override
  public OfflineAccessHelper get() {
    // Each call creates a fresh instance and pulls both dependencies from their providers at that
    // moment, before returning it.
    OfflineAccessHelper instance = newInstance();
    OfflineAccessHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    return instance;
  }

  public static OfflineAccessHelper_Factory create(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new OfflineAccessHelper_Factory(mContextProvider, mAppInfoHelperProvider);
  }

  public static OfflineAccessHelper newInstance() {
    return new OfflineAccessHelper();
  }
}
