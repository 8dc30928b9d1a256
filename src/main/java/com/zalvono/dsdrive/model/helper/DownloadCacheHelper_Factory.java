/*
 * Supplies DownloadCacheHelper objects. get() constructs one with the no-argument constructor,
 * then sets its context and app-info helper through DownloadCacheHelper_MembersInjector's static
 * setters, context first.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCacheHelper_Factory implements Factory<DownloadCacheHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public DownloadCacheHelper_Factory(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  @Override
  public DownloadCacheHelper get() {
    // A new object per call. The constructor runs before either field is set, so it cannot use
    // them.
    DownloadCacheHelper instance = newInstance();
    DownloadCacheHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; no dependency is fetched until get().
   */
  public static DownloadCacheHelper_Factory create(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new DownloadCacheHelper_Factory(mContextProvider, mAppInfoHelperProvider);
  }

  public static DownloadCacheHelper newInstance() {
    return new DownloadCacheHelper();
  }
}
