/*
 * injectMembers and the static inject methods are the two ways to fill an OfficeRepositoryNet's
 * five injected fields: injectMembers uses the providers held here, while the factory calls the
 * static methods with its own values. The four instances are resolved when injectMembers runs, so
 * calling it again on the same repository replaces them with whatever the providers give at that
 * time. Each assignment writes the field directly, which needs it to be visible within this
 * package.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of an OfficeRepositoryNet that already exists; the work environment goes in as
 * its provider, the rest as instances.
 */
public final class OfficeRepositoryNet_MembersInjector implements MembersInjector<OfficeRepositoryNet> {
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  public OfficeRepositoryNet_MembersInjector(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mOfficeRepositoryLocalProvider = mOfficeRepositoryLocalProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
  }

  public static MembersInjector<OfficeRepositoryNet> create(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    return new OfficeRepositoryNet_MembersInjector(mWorkEnvironmentProvider, mOfficeRepositoryLocalProvider,
        mDownloadCacheHelperProvider, mServerInfoManagerProvider, mFileRepositoryNetProvider);
  }

  @Override
  public void injectMembers(OfficeRepositoryNet instance) {
    // No step reads a field that another step sets, so the order of these five calls does not
    // change the result. Until all five have run, any repository method that uses a field not yet
    // set throws NullPointerException.
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
    injectMOfficeRepositoryLocal(instance, mOfficeRepositoryLocalProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
  }

  public static void injectMWorkEnvironmentProvider(OfficeRepositoryNet instance,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    // Only the provider is stored. OfficeRepositoryNet calls get() on it in each method, so each
    // work is built with the environment the provider gives at that time.
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMOfficeRepositoryLocal(OfficeRepositoryNet instance,
      OfficeRepositoryLocal mOfficeRepositoryLocal) {
    // OfficeRepositoryNet uses this in getSnapshot and getAttachment to return a cached snapshot
    // or attachment before it downloads anything.
    instance.mOfficeRepositoryLocal = mOfficeRepositoryLocal;
  }

  public static void injectMDownloadCacheHelper(OfficeRepositoryNet instance,
      DownloadCacheHelper mDownloadCacheHelper) {
    // getSnapshot uses this to pick the snapshot's cache file. The file is keyed by link id and by
    // the hash, or by a fixed name when there is no hash.
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMServerInfoManager(OfficeRepositoryNet instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileRepositoryNet(OfficeRepositoryNet instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }
}
