/*
 * Fills the dependency fields of an already constructed LocalFileHelper from five providers: a
 * Context, a ContentResolver, a DownloadCacheHelper, a MicroOrm and an OfflineAccessHelper.
 * injectMembers asks each provider for one value per call and hands it to a public static setter,
 * which writes straight into a field of the target. Other code can call these static setters
 * directly to set a single field without an injector instance. Nothing is cached here, so the
 * providers decide whether repeated injections share objects.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.ContentResolver;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class LocalFileHelper_MembersInjector implements MembersInjector<LocalFileHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  public LocalFileHelper_MembersInjector(Provider<Context> mContextProvider,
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

  public static MembersInjector<LocalFileHelper> create(Provider<Context> mContextProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider) {
    return new LocalFileHelper_MembersInjector(mContextProvider, mContentResolverProvider, mDownloadCacheHelperProvider, mMicroOrmProvider, mOfflineAccessHelperProvider);
  }

  @Override
  public void injectMembers(LocalFileHelper instance) {
    // Each provider is queried when injection runs, not when the injector is built, so a provider
    // that returns new objects gives every injected instance its own. The five assignments are
    // independent of each other, so their order only matters if a provider's get has side effects.
    injectMContext(instance, mContextProvider.get());
    injectMContentResolver(instance, mContentResolverProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMMicroOrm(instance, mMicroOrmProvider.get());
    injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
  }

  /**
   * Assigns directly to the field, so that field has to be reachable from this package; the value
   * is stored as given, with no null check.
   */
  public static void injectMContext(LocalFileHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMContentResolver(LocalFileHelper instance,
      ContentResolver mContentResolver) {
    instance.mContentResolver = mContentResolver;
  }

  public static void injectMDownloadCacheHelper(LocalFileHelper instance,
      DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMMicroOrm(LocalFileHelper instance, MicroOrm mMicroOrm) {
    instance.mMicroOrm = mMicroOrm;
  }

  public static void injectMOfflineAccessHelper(LocalFileHelper instance,
      OfflineAccessHelper mOfflineAccessHelper) {
    instance.mOfflineAccessHelper = mOfflineAccessHelper;
  }
}
