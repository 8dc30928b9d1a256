/*
 * Injects the four @Inject fields of SleepBackupActivity by resolving each provider once and
 * writing the value straight into the activity's field. Unlike the share and folder injectors, no
 * field here receives a Provider or a Lazy, so every dependency is obtained during injectMembers.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four fields of SleepBackupActivity itself; BaseActivity_MembersInjector sets the inherited
 * ones first.
 */
public final class SleepBackupActivity_MembersInjector implements MembersInjector<SleepBackupActivity> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs, and
   * each injectMembers call resolves all four again.
   */
  public SleepBackupActivity_MembersInjector(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  /**
   * Takes the same four providers in the same order as the constructor; all four types differ, so
   * a swapped pair fails to compile.
   */
  public static MembersInjector<SleepBackupActivity> create(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new SleepBackupActivity_MembersInjector(mPreferenceUtilitiesProvider, mLoginLogoutRepositoryNetProvider, mAppUpdateManagerProvider, mLogoutHelperProvider);
  }

  /**
   * Resolves in declaration order. If a provider's get() throws, the fields already written stay
   * set and the rest remain uninitialised lateinit properties.
   */
  @Override
  public void injectMembers(SleepBackupActivity instance) {
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
    // The logout helper is resolved right away here, whereas ShareExtensionActivity receives its
    // own through a Lazy.
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  /**
   * Public static, so one field can be assigned without an injector. It writes the lateinit
   * backing field directly.
   */
  public static void injectMPreferenceUtilities(SleepBackupActivity instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMLoginLogoutRepositoryNet(SleepBackupActivity instance, LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  public static void injectMAppUpdateManager(SleepBackupActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }

  public static void injectMLogoutHelper(SleepBackupActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
