/*
 * Fills the five @Inject fields of BSDriveLoginActivity from Dagger providers when injectMembers
 * runs. The LoginManager and LogoutHelper fields receive the Provider itself, so the activity
 * resolves those objects later. The other three are resolved with get() at injection time and stay
 * fixed for that activity instance. Each static inject method writes one field directly, which
 * needs the Kotlin lateinit fields to be visible from this package.
 */
package com.zalvono.dsdrive.weblogin;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BSDriveLoginActivity_MembersInjector implements MembersInjector<BSDriveLoginActivity> {
  /**
   * Stored and handed to the activity as is; it is never resolved here.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  /**
   * The providers are kept until injectMembers runs, so one injector can fill any number of
   * activity instances.
   */
  public BSDriveLoginActivity_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<BSDriveLoginActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider) {
    return new BSDriveLoginActivity_MembersInjector(mLoginManagerProvider, mLogoutHelperProvider, mWorkEnvironmentProvider, mPreferenceUtilitiesProvider, mAppUpdateManagerProvider);
  }

  @Override
  public void injectMembers(BSDriveLoginActivity instance) {
    // Both Provider-typed fields get the provider itself, without calling get().
    injectMLoginManager(instance, mLoginManagerProvider);
    injectMLogoutHelper(instance, mLogoutHelperProvider);
    // From here on get() is called, so these objects are obtained now, once per injected activity.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
  }

  /**
   * The field is assigned directly, which works because a lateinit property exposes its backing
   * field with the property's visibility.
   */
  public static void injectMLoginManager(BSDriveLoginActivity instance, Provider<LoginManager> mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMLogoutHelper(BSDriveLoginActivity instance, Provider<LogoutHelper> mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMWorkEnvironment(BSDriveLoginActivity instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMPreferenceUtilities(BSDriveLoginActivity instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMAppUpdateManager(BSDriveLoginActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }
}
