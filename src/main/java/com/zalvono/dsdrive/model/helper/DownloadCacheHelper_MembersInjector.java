/*
 * Assigns the context and app-info helper fields of an existing DownloadCacheHelper. On each call,
 * injectMembers fetches one value from each provider and writes it through the static setters.
 * DownloadCacheHelper_Factory uses the same setters after construction.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadCacheHelper_MembersInjector implements MembersInjector<DownloadCacheHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public DownloadCacheHelper_MembersInjector(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  public static MembersInjector<DownloadCacheHelper> create(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new DownloadCacheHelper_MembersInjector(mContextProvider, mAppInfoHelperProvider);
  }

  @Override
  public void injectMembers(DownloadCacheHelper instance) {
    // Overwrites any earlier values. The context is fetched and written before the app-info
    // helper.
    injectMContext(instance, mContextProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
  }

  /**
   * Direct field write without checks; the field must be reachable from this class, so it cannot
   * be private.
   */
  public static void injectMContext(DownloadCacheHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMAppInfoHelper(DownloadCacheHelper instance,
      AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }
}
