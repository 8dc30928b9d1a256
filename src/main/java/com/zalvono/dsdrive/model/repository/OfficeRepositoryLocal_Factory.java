/*
 * Builds OfficeRepositoryLocal objects. get() creates a bare instance and fills its three fields
 * through the static setters of OfficeRepositoryLocal_MembersInjector. The work environment and
 * executor factory are passed on as providers, so the repository obtains them only when it asks.
 * DownloadCacheHelper is resolved once, when the instance is created.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeRepositoryLocal_Factory implements Factory<OfficeRepositoryLocal> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  public OfficeRepositoryLocal_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
  }

  @Override
  public OfficeRepositoryLocal get() {
    OfficeRepositoryLocal instance = new OfficeRepositoryLocal();
    // The providers themselves are stored, not their values, to match the Provider-typed fields of
    // the repository.
    OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
    OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, mWorkExecutorFactoryProvider);
    // This is the only dependency fetched at creation; the repository uses it for every cache path
    // it builds.
    OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    return instance;
  }

  public static OfficeRepositoryLocal_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider) {
    return new OfficeRepositoryLocal_Factory(
        mWorkEnvironmentProvider,
        mWorkExecutorFactoryProvider,
        mDownloadCacheHelperProvider);
  }

  /**
   * Leaves all three fields null; they must be injected before any method is used.
   */
  public static OfficeRepositoryLocal newInstance() {
    return new OfficeRepositoryLocal();
  }
}
