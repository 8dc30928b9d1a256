/*
 * Sets a CertificateManageActivity's one injected member. The stored WorkEnvironment provider
 * itself is passed on, not a value taken from it, so no environment is fetched at injection, only
 * when the activity calls get().
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateManageActivity_MembersInjector implements MembersInjector<CertificateManageActivity> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public CertificateManageActivity_MembersInjector(Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static MembersInjector<CertificateManageActivity> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new CertificateManageActivity_MembersInjector(mWorkEnvironmentProvider);
  }

  @Override
  public void injectMembers(CertificateManageActivity instance) {
    injectSetMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
  }

  public static void injectSetMWorkEnvironmentProvider(CertificateManageActivity instance,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    // This goes through the setter, since the activity's annotation is on its setter.
    instance.setMWorkEnvironmentProvider(mWorkEnvironmentProvider);
  }
}
