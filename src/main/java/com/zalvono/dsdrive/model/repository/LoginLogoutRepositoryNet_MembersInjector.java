/*
 * Puts a Provider<WorkEnvironment> into a LoginLogoutRepositoryNet that already exists.
 * injectMembers uses the provider held here, and the static method takes one from its caller,
 * which is how the factory uses it.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginLogoutRepositoryNet_MembersInjector implements MembersInjector<LoginLogoutRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  public LoginLogoutRepositoryNet_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
  }

  public static MembersInjector<LoginLogoutRepositoryNet> create(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    return new LoginLogoutRepositoryNet_MembersInjector(mWorkEnvironmentProviderProvider);
  }

  @Override
  public void injectMembers(LoginLogoutRepositoryNet instance) {
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
  }

  public static void injectMWorkEnvironmentProvider(LoginLogoutRepositoryNet instance, Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    // The provider itself is stored, not an environment taken from it, so no WorkEnvironment is
    // obtained here. The direct assignment needs the field to be visible within this package.
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }
}
