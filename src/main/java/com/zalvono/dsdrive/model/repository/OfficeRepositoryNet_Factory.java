/*
 * Supplies OfficeRepositoryNet objects to Dagger by constructing one with its no-argument
 * constructor and then filling its five injected fields through the members injector's static
 * methods. The work environment is handed over as its provider, so the repository asks for it anew
 * in each method. The local repository, download-cache helper, server-info manager and file
 * repository are each taken from their providers once, when get() runs. The object is not usable
 * until get() returns.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OfficeRepositoryNet with its no-argument constructor and then sets its five fields.
 */
public final class OfficeRepositoryNet_Factory implements Factory<OfficeRepositoryNet> {
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  public OfficeRepositoryNet_Factory(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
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

  @Override
  public OfficeRepositoryNet get() {
    // The fields are plain Java fields assigned after construction, so they stay null until the
    // five injections below have finished.
    OfficeRepositoryNet instance = newInstance();
    OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
    // Each get() call asks these four providers again, so two repositories built here share the
    // same objects only if those providers return the same ones.
    OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, mOfficeRepositoryLocalProvider.get());
    OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    return instance;
  }

  public static OfficeRepositoryNet_Factory create(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    return new OfficeRepositoryNet_Factory(mWorkEnvironmentProvider, mOfficeRepositoryLocalProvider,
        mDownloadCacheHelperProvider, mServerInfoManagerProvider, mFileRepositoryNetProvider);
  }

  /**
   * Returns the bare object with every injected field still null; whoever calls this must fill the
   * fields before use.
   */
  public static OfficeRepositoryNet newInstance() {
    return new OfficeRepositoryNet();
  }
}
