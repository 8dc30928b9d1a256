/*
 * Sets the four fields an OpenUrlHelper needs: its Activity, ServerInfoManager, WorkEnvironment
 * and TidHelper. injectMembers fetches one value from each stored provider and writes it into the
 * helper. The static setters each write a single given value, and they are what
 * OpenUrlHelper_Factory calls after constructing a helper.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenUrlHelper_MembersInjector implements MembersInjector<OpenUrlHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<TidHelper> mTidHelperProvider;

  public OpenUrlHelper_MembersInjector(Provider<Activity> mActivityProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<TidHelper> mTidHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mTidHelperProvider = mTidHelperProvider;
  }

  public static MembersInjector<OpenUrlHelper> create(Provider<Activity> mActivityProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<TidHelper> mTidHelperProvider) {
    return new OpenUrlHelper_MembersInjector(mActivityProvider, mServerInfoManagerProvider, mWorkEnvironmentProvider, mTidHelperProvider);
  }

  @Override
  public void injectMembers(OpenUrlHelper instance) {
    instance.mActivity = mActivityProvider.get();
    instance.mServerInfoManager = mServerInfoManagerProvider.get();
    instance.mWorkEnvironment = mWorkEnvironmentProvider.get();
    instance.mTidHelper = mTidHelperProvider.get();
  }

  /**
   * These setters need no injector instance. They work on helpers built by
   * OpenUrlHelper_Factory.newInstance or created directly.
   */
  public static void injectMActivity(OpenUrlHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMServerInfoManager(OpenUrlHelper instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMWorkEnvironment(OpenUrlHelper instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMTidHelper(OpenUrlHelper instance, TidHelper mTidHelper) {
    instance.mTidHelper = mTidHelper;
  }
}
