/*
 * Builds ready-to-use OpenUrlHelper objects for Dagger. Each get() creates a helper with the
 * no-argument constructor. It then sets the helper's Activity, ServerInfoManager, WorkEnvironment
 * and TidHelper through the static setters of OpenUrlHelper_MembersInjector, taking one value from
 * each stored provider.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenUrlHelper_Factory implements Factory<OpenUrlHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<TidHelper> mTidHelperProvider;

  public OpenUrlHelper_Factory(Provider<Activity> mActivityProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<TidHelper> mTidHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mTidHelperProvider = mTidHelperProvider;
  }

  @Override
  public OpenUrlHelper get() {
    // Every call returns a new instance and nothing is cached in this class, so any reuse of a
    // single helper has to come from outside it.
    OpenUrlHelper instance = new OpenUrlHelper();
    OpenUrlHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    OpenUrlHelper_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    OpenUrlHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    OpenUrlHelper_MembersInjector.injectMTidHelper(instance, mTidHelperProvider.get());
    return instance;
  }

  public static OpenUrlHelper_Factory create(Provider<Activity> mActivityProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<TidHelper> mTidHelperProvider) {
    return new OpenUrlHelper_Factory(mActivityProvider, mServerInfoManagerProvider, mWorkEnvironmentProvider, mTidHelperProvider);
  }

  /**
   * Returns a helper with all four fields still null. Set them before use, for example with the
   * OpenUrlHelper_MembersInjector setters.
   */
  public static OpenUrlHelper newInstance() {
    return new OpenUrlHelper();
  }
}
