/*
 * Injects the three dependencies of a TidHelper that already exists. injectMembers takes one value
 * each from the activity, server info manager and work environment providers and assigns them
 * through static setters. The factory calls these same setters, so injection works the same
 * whether the helper is built by the factory or created elsewhere and injected later.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TidHelper_MembersInjector implements MembersInjector<TidHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public TidHelper_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static MembersInjector<TidHelper> create(Provider<Activity> mActivityProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new TidHelper_MembersInjector(mActivityProvider, mServerInfoManagerProvider, mWorkEnvironmentProvider);
  }

  @Override
  public void injectMembers(TidHelper instance) {
    injectMActivity(instance, mActivityProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
  }

  public static void injectMActivity(TidHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  /**
   * A direct field assignment with no checks; a null manager is stored without error.
   */
  public static void injectMServerInfoManager(TidHelper instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  /**
   * Overwrites any work environment the helper already held.
   */
  public static void injectMWorkEnvironment(TidHelper instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }
}
