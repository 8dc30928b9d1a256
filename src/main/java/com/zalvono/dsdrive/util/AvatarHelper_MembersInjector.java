/*
 * Sets the WorkEnvironment of an AvatarHelper that already exists, either by an instance that
 * keeps a Provider or by the static setter the factory calls.
 */
package com.zalvono.dsdrive.util;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarHelper_MembersInjector implements MembersInjector<AvatarHelper> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public AvatarHelper_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static MembersInjector<AvatarHelper> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new AvatarHelper_MembersInjector(mWorkEnvironmentProvider);
  }

  @Override
  public void injectMembers(AvatarHelper instance) {
    // The provider is asked on each injection, so two helpers may get different environments if
    // the provider returns new ones.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
  }

  public static void injectMWorkEnvironment(AvatarHelper instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }
}
