/*
 * Supplies a DownloadTaskManager with its Context, LocalFileHelper and KsHelper once the object
 * has been constructed. Dagger creates this injector through create with one provider per field.
 * injectMembers pulls a value from each provider and writes it into the matching field through the
 * static inject methods.
 */
package com.zalvono.dsdrive.download;

import android.content.Context;

import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.sylib.security.KsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadTaskManager_MembersInjector implements MembersInjector<DownloadTaskManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<KsHelper> mKsHelperProvider;

  public DownloadTaskManager_MembersInjector(Provider<Context> mContextProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<KsHelper> mKsHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mKsHelperProvider = mKsHelperProvider;
  }

  public static MembersInjector<DownloadTaskManager> create(Provider<Context> mContextProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<KsHelper> mKsHelperProvider) {
    return new DownloadTaskManager_MembersInjector(mContextProvider, mLocalFileHelperProvider, mKsHelperProvider);
  }

  @Override
  public void injectMembers(DownloadTaskManager instance) {
    // The three fields are assigned in this order on every call, so an exception from a later
    // provider leaves the earlier fields already set.
    injectMContext(instance, mContextProvider.get());
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    injectMKsHelper(instance, mKsHelperProvider.get());
  }

  /**
   * Writes the field directly, so DownloadTaskManager's field must be reachable from this package.
   */
  public static void injectMContext(DownloadTaskManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMLocalFileHelper(DownloadTaskManager instance,
      LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  public static void injectMKsHelper(DownloadTaskManager instance, KsHelper mKsHelper) {
    instance.mKsHelper = mKsHelper;
  }
}
