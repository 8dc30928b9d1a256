/*
 * Makes LoginLogoutRepositoryNet objects for Dagger: get() builds one with the no-argument
 * constructor and then has the members injector put the work-environment provider into its field,
 * so the object is complete only once get() returns.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLogoutRepositoryNet_Factory implements Factory<LoginLogoutRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  public LoginLogoutRepositoryNet_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
  }

  @Override
  public LoginLogoutRepositoryNet get() {
    // Construction comes first and the field is set afterwards, so nothing the constructor does
    // may rely on that field.
    LoginLogoutRepositoryNet instance = newInstance();
    LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    return instance;
  }

  public static LoginLogoutRepositoryNet_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    return new LoginLogoutRepositoryNet_Factory(mWorkEnvironmentProviderProvider);
  }

  public static LoginLogoutRepositoryNet newInstance() {
    return new LoginLogoutRepositoryNet();
  }
}
