/*
 * Supplies TidHelper objects for Dagger. It holds providers for the activity, the server info
 * manager and the work environment. get() builds a new helper with the no-argument constructor and
 * then sets each of those three fields through the TidHelper members injector's static setters, in
 * that order.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TidHelper_Factory implements Factory<TidHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public TidHelper_Factory(Provider<Activity> mActivityProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  @Override
  public TidHelper get() {
    // The instance is created first and filled afterwards, so TidHelper's constructor runs before
    // any of the three fields holds a value.
    TidHelper instance = newInstance();
    TidHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    TidHelper_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    TidHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    return instance;
  }

  /**
   * A static entry point equal to the constructor; it only stores the providers and asks none of
   * them for a value yet.
   */
  public static TidHelper_Factory create(Provider<Activity> mActivityProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new TidHelper_Factory(mActivityProvider, mServerInfoManagerProvider, mWorkEnvironmentProvider);
  }

  public static TidHelper newInstance() {
    return new TidHelper();
  }
}
