/*
 * Assigns the five dependency fields of an existing LoginManager, from its work environment
 * through its login exception interpreter. injectMembers draws one value from each stored provider
 * and writes it through a per-field static setter. LoginManager_Factory calls those same setters
 * directly after constructing an instance, so both routes share one assignment path.
 */
package com.zalvono.dsdrive.weblogin;

import android.app.Activity;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginManager_MembersInjector implements MembersInjector<LoginManager> {
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  /**
   * The LoginManager keeps whatever Activity this provider yields at injection time, and a later
   * injectMembers call replaces it.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider;

  public LoginManager_MembersInjector(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<Activity> mActivityProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mActivityProvider = mActivityProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mLoginExceptionInterpreterProvider = mLoginExceptionInterpreterProvider;
  }

  /**
   * create and the constructor differ only in call style. Both just store the five providers
   * without calling them, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<LoginManager> create(
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<Activity> mActivityProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider) {
    return new LoginManager_MembersInjector(mWorkEnvironmentProvider, mActivityProvider,
        mPreferenceUtilitiesProvider, mLoginLogoutRepositoryNetProvider,
        mLoginExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(LoginManager instance) {
    // Each provider is called once per injection, in the same order the factory uses. If one get
    // throws, fields assigned earlier in this method stay set and later ones keep their old
    // values.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMActivity(instance, mActivityProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    injectMLoginExceptionInterpreter(instance, mLoginExceptionInterpreterProvider.get());
  }

  /**
   * The setters are static and write the fields directly, so they can fill a LoginManager the
   * caller built or obtained elsewhere. They do not check for null.
   */
  public static void injectMWorkEnvironment(
      LoginManager instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMActivity(LoginManager instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMPreferenceUtilities(
      LoginManager instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMLoginLogoutRepositoryNet(
      LoginManager instance, LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  public static void injectMLoginExceptionInterpreter(
      LoginManager instance, LoginExceptionInterpreter mLoginExceptionInterpreter) {
    instance.mLoginExceptionInterpreter = mLoginExceptionInterpreter;
  }
}
