/*
 * Gives a ConnectivityService its two dependencies for Dagger. It stores the Provider objects
 * themselves in the service's fields rather than values taken from them. The service therefore
 * obtains a WorkEnvironment or a LoginLogoutRepositoryNet only when it calls get(), and receives
 * whatever the provider yields at that moment. injectMembers() applies both static setters, and
 * each setter can also be called on its own.
 */
package com.zalvono.dsdrive.service;

import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityService_MembersInjector implements MembersInjector<ConnectivityService> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  public ConnectivityService_MembersInjector(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
  }

  public static MembersInjector<ConnectivityService> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider) {
    return new ConnectivityService_MembersInjector(mWorkEnvironmentProvider, mLoginLogoutRepositoryNetProvider);
  }

  @Override
  public void injectMembers(ConnectivityService instance) {
    // The order of the two calls does not matter, because each setter only assigns one field and
    // reads nothing.
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
    injectMLoginLogoutRepositoryNetProvider(instance, mLoginLogoutRepositoryNetProvider);
  }

  public static void injectMWorkEnvironmentProvider(ConnectivityService instance,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMLoginLogoutRepositoryNetProvider(ConnectivityService instance,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider) {
    instance.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
  }
}
