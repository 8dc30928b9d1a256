/*
 * Assigns a DriveLoginPortalActivity's login manager and app update manager from two providers
 * supplied at construction or through create. Each injectMembers call reads both providers once,
 * login manager first. It writes the results via the static setters, which direct callers can also
 * use.
 */
package com.zalvono.dsdrive.weblogin;

import com.zalvono.dsdrive.model.manager.AppUpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveLoginPortalActivity_MembersInjector implements MembersInjector<DriveLoginPortalActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  public DriveLoginPortalActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
  }

  public static MembersInjector<DriveLoginPortalActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    return new DriveLoginPortalActivity_MembersInjector(
        mLoginManagerProvider, mAppUpdateManagerProvider);
  }

  @Override
  public void injectMembers(DriveLoginPortalActivity instance) {
    // The fields are only written, never read, so calling injectMembers again simply replaces both
    // managers with whatever the providers yield next.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
  }

  public static void injectMLoginManager(
      DriveLoginPortalActivity instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAppUpdateManager(
      DriveLoginPortalActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }
}
