/*
 * Sets the login manager and app update manager fields of a DriveLoginActivity. The instance keeps
 * one provider per field, and injectMembers asks each for a value and hands it to a static setter.
 * The setters also work alone when a caller already holds the object to assign.
 */
package com.zalvono.dsdrive.weblogin;

import com.zalvono.dsdrive.model.manager.AppUpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveLoginActivity_MembersInjector implements MembersInjector<DriveLoginActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  public DriveLoginActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
  }

  public static MembersInjector<DriveLoginActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    return new DriveLoginActivity_MembersInjector(mLoginManagerProvider,
        mAppUpdateManagerProvider);
  }

  @Override
  public void injectMembers(DriveLoginActivity instance) {
    // The activity must already exist, since this only assigns fields. Nothing here checks for
    // null, so a provider returning null leaves that field null.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
  }

  public static void injectMLoginManager(
      DriveLoginActivity instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAppUpdateManager(
      DriveLoginActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }
}
