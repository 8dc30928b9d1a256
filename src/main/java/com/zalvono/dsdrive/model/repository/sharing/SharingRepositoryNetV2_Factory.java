/*
 * Supplies SharingRepositoryNetV2 to Dagger by field injection. get builds the instance with its
 * empty constructor and then sets the work environment and the server feature helper through the
 * members injector's static setters. Fresh provider values are fetched on each call.
 */
package com.zalvono.dsdrive.model.repository.sharing;

import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingRepositoryNetV2_Factory
    implements Factory<SharingRepositoryNetV2> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

  public SharingRepositoryNetV2_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
  }

  /**
   * The environment is injected before the feature helper. A failure in the second provider
   * therefore leaves mServerFeatureHelper null on an instance that is never returned.
   */
  @Override
  public SharingRepositoryNetV2 get() {
    SharingRepositoryNetV2 instance = new SharingRepositoryNetV2();
    SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(
        instance, mWorkEnvironmentProvider.get());
    SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(
        instance, mServerFeatureHelperProvider.get());
    return instance;
  }

  public static SharingRepositoryNetV2_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    return new SharingRepositoryNetV2_Factory(
        mWorkEnvironmentProvider, mServerFeatureHelperProvider);
  }

  /**
   * Returns an uninjected instance with both fields null. The caller must set them before use.
   */
  public static SharingRepositoryNetV2 newInstance() {
    return new SharingRepositoryNetV2();
  }
}
