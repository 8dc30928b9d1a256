/*
 * Fills a DriveAllConnectionActivity's login manager and app update manager fields from two
 * providers held since construction. injectMembers pulls one value from each provider per call, in
 * a fixed order, and writes it through the static setters. Those setters can also be called
 * directly to set a single field without a provider.
 */
package com.zalvono.dsdrive.weblogin;

import com.zalvono.dsdrive.model.manager.AppUpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveAllConnectionActivity_MembersInjector implements MembersInjector<DriveAllConnectionActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  public DriveAllConnectionActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
  }

  public static MembersInjector<DriveAllConnectionActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    return new DriveAllConnectionActivity_MembersInjector(
        mLoginManagerProvider, mAppUpdateManagerProvider);
  }

  @Override
  public void injectMembers(DriveAllConnectionActivity instance) {
    // The login manager is fetched and assigned before the app update manager. Each call asks the
    // providers again, so whether instances are shared depends on how they are bound.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
  }

  public static void injectMLoginManager(
      DriveAllConnectionActivity instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAppUpdateManager(
      DriveAllConnectionActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }
}
