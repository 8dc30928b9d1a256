/*
 * Injects dependencies into an OfficeRepositoryLocal that already exists. injectMembers copies two
 * providers straight into the instance and pulls the DownloadCacheHelper from its provider. Each
 * value goes through a static setter that the factory also calls, so both creation paths set the
 * same fields in the same order.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeRepositoryLocal_MembersInjector implements MembersInjector<OfficeRepositoryLocal> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  public OfficeRepositoryLocal_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<OfficeRepositoryLocal> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider) {
    return new OfficeRepositoryLocal_MembersInjector(
        mWorkEnvironmentProvider,
        mWorkExecutorFactoryProvider,
        mDownloadCacheHelperProvider);
  }

  @Override
  public void injectMembers(OfficeRepositoryLocal instance) {
    // No get() call here: the repository receives the provider itself and decides when to obtain a
    // WorkEnvironment.
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
    injectMWorkExecutorFactoryProvider(instance, mWorkExecutorFactoryProvider);
    // Resolved on every injectMembers call, so injecting the same instance twice can replace the
    // helper, depending on the provider's scope.
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
  }

  /**
   * Each setter assigns a package-visible field directly, so this class has to stay in the
   * repository's package.
   */
  public static void injectMWorkEnvironmentProvider(OfficeRepositoryLocal instance,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMWorkExecutorFactoryProvider(OfficeRepositoryLocal instance,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    instance.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
  }

  public static void injectMDownloadCacheHelper(OfficeRepositoryLocal instance,
      DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }
}
