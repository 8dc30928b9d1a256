/*
 * Builds SharingRepositoryNet objects. get() creates an instance with no arguments, then assigns a
 * WorkEnvironment, an AppInfoHelper and a ServerFeatureHelper, each fetched from its provider,
 * through the static setters of SharingRepositoryNet_MembersInjector.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingRepositoryNet_Factory implements Factory<SharingRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

  public SharingRepositoryNet_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
  }

  @Override
  public SharingRepositoryNet get() {
    // Dependencies are set only after the constructor returns, so the constructor must not use
    // them.
    SharingRepositoryNet instance = new SharingRepositoryNet();
    // Unlike in the office repository, the work environment is resolved here rather than kept as a
    // provider, so the instance holds one fixed WorkEnvironment.
    SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, mServerFeatureHelperProvider.get());
    return instance;
  }

  public static SharingRepositoryNet_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    return new SharingRepositoryNet_Factory(
        mWorkEnvironmentProvider,
        mAppInfoHelperProvider,
        mServerFeatureHelperProvider);
  }

  /**
   * Returns an instance with all three fields unset.
   */
  public static SharingRepositoryNet newInstance() {
    return new SharingRepositoryNet();
  }
}
