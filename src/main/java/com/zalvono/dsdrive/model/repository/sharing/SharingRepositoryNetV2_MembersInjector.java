/*
 * Injects the work environment and the server feature helper into an existing
 * SharingRepositoryNetV2. The providers are stored at construction. injectMembers pulls one value
 * from each provider per call and routes it through a public static setter.
 * SharingRepositoryNetV2_Factory calls these setters directly after constructing the object
 * itself.
 */
package com.zalvono.dsdrive.model.repository.sharing;

import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingRepositoryNetV2_MembersInjector
    implements MembersInjector<SharingRepositoryNetV2> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

  public SharingRepositoryNetV2_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
  }

  /**
   * Only stores the providers. No dependency is resolved here.
   */
  public static MembersInjector<SharingRepositoryNetV2> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    return new SharingRepositoryNetV2_MembersInjector(
        mWorkEnvironmentProvider, mServerFeatureHelperProvider);
  }

  /**
   * The environment is written first and the feature helper second. Repeated calls replace both
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SharingRepositoryNetV2 instance) {
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMServerFeatureHelper(instance, mServerFeatureHelperProvider.get());
  }

  /**
   * A plain write to a package-visible field. A null instance raises NullPointerException, and a
   * null value is stored as is.
   */
  public static void injectMWorkEnvironment(
      SharingRepositoryNetV2 instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMServerFeatureHelper(
      SharingRepositoryNetV2 instance, ServerFeatureHelper mServerFeatureHelper) {
    instance.mServerFeatureHelper = mServerFeatureHelper;
  }
}
