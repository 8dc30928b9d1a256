/*
 * Supplies ProfileRepositoryNet objects to Dagger: get() constructs one and then sets its lateinit
 * work-environment provider through the members injector, so the property can be read only after
 * get() returns.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryNet_Factory implements Factory<ProfileRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  public ProfileRepositoryNet_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
  }

  @Override
  public ProfileRepositoryNet get() {
    ProfileRepositoryNet instance = newInstance();
    // Only the provider goes in, so no WorkEnvironment is obtained while the repository is being
    // built.
    ProfileRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    return instance;
  }

  public static ProfileRepositoryNet_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    return new ProfileRepositoryNet_Factory(mWorkEnvironmentProviderProvider);
  }

  public static ProfileRepositoryNet newInstance() {
    return new ProfileRepositoryNet();
  }
}
