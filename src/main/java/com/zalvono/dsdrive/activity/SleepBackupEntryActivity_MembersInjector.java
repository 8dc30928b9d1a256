/*
 * Injects the three @Inject fields of SleepBackupEntryActivity, resolving each from its provider
 * once per injectMembers call. Its providers have the same types and order as those of
 * SleepBackupActivity_MembersInjector, minus the preferences provider, and each per-field setter
 * is static, so it can be used on its own.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three fields of SleepBackupEntryActivity itself; BaseActivity_MembersInjector sets the
 * inherited ones first.
 */
public final class SleepBackupEntryActivity_MembersInjector implements MembersInjector<SleepBackupEntryActivity> {
  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs, and each injection asks all three
   * again.
   */
  public SleepBackupEntryActivity_MembersInjector(Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  /**
   * Only forwards to the constructor, passing the arguments in the same order.
   */
  public static MembersInjector<SleepBackupEntryActivity> create(Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new SleepBackupEntryActivity_MembersInjector(mLoginLogoutRepositoryNetProvider, mAppUpdateManagerProvider, mLogoutHelperProvider);
  }

  /**
   * Writes in declaration order. A get() that throws leaves the later fields unset, and reading
   * one of those lateinit fields afterwards throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(SleepBackupEntryActivity instance) {
    injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  /**
   * Writes the activity's field directly and does no check on the value passed.
   */
  public static void injectMLoginLogoutRepositoryNet(SleepBackupEntryActivity instance, LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  public static void injectMAppUpdateManager(SleepBackupEntryActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }

  public static void injectMLogoutHelper(SleepBackupEntryActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
