/*
 * Builds LocalFileHelper objects wired to a context, a ContentResolver, a DownloadCacheHelper, a
 * MicroOrm instance and an OfflineAccessHelper. get() runs the no-argument constructor and then
 * sets the five fields one by one through LocalFileHelper_MembersInjector, in the order the
 * providers are declared. The DownloadCacheHelper value comes from its own provider, so how it is
 * built, and whether it is shared, is decided by that provider rather than here.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class LocalFileHelper_Factory implements Factory<LocalFileHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  public LocalFileHelper_Factory(Provider<Context> mContextProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mContentResolverProvider = mContentResolverProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mMicroOrmProvider = mMicroOrmProvider;
    this.mOfflineAccessHelperProvider = mOfflineAccessHelperProvider;
  }

  @Override
  public LocalFileHelper get() {
    // A new object per call, constructed before any of the five fields is set.
    LocalFileHelper instance = newInstance();
    // If a later provider throws, the object is discarded with only some fields set and is never
    // returned.
    LocalFileHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    LocalFileHelper_MembersInjector.injectMContentResolver(instance, mContentResolverProvider.get());
    LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    LocalFileHelper_MembersInjector.injectMMicroOrm(instance, mMicroOrmProvider.get());
    LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without fetching any of them.
   */
  public static LocalFileHelper_Factory create(Provider<Context> mContextProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider) {
    return new LocalFileHelper_Factory(mContextProvider, mContentResolverProvider, mDownloadCacheHelperProvider, mMicroOrmProvider, mOfflineAccessHelperProvider);
  }

  /**
   * Returns an object with all five dependencies unset; using it directly requires setting them
   * first.
   */
  public static LocalFileHelper newInstance() {
    return new LocalFileHelper();
  }
}
