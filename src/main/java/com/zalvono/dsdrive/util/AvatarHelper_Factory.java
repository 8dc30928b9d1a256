/*
 * Dagger's factory for AvatarHelper: each get() builds one with the no-argument constructor, then
 * hands it a WorkEnvironment fetched anew from the provider on that call.
 */
package com.zalvono.dsdrive.util;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarHelper_Factory implements Factory<AvatarHelper> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public AvatarHelper_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  @Override
  public AvatarHelper get() {
    AvatarHelper instance = newInstance();
    AvatarHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    return instance;
  }

  public static AvatarHelper_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new AvatarHelper_Factory(mWorkEnvironmentProvider);
  }

  /**
   * Returns a helper without its WorkEnvironment; a caller using this alone must inject it
   * afterwards.
   */
  public static AvatarHelper newInstance() {
    return new AvatarHelper();
  }
}
