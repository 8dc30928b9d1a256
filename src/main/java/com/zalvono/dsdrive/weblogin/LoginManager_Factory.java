/*
 * Builds LoginManager objects: get creates an empty instance with the no-argument constructor,
 * then fills its five fields. For each field it calls one provider and passes the value to the
 * matching static setter of LoginManager_MembersInjector. The factory stores only the providers,
 * so every get call produces a fresh LoginManager whose dependencies are whatever each provider
 * returns. newInstance skips the field setup and yields a LoginManager with those fields unset.
 */
package com.zalvono.dsdrive.weblogin;

import android.app.Activity;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider;

  public LoginManager_Factory(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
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

  @Override
  public LoginManager get() {
    // The fields are assigned after construction, so the LoginManager constructor cannot rely on
    // any of these five fields.
    LoginManager instance = new LoginManager();
    // The order here matches LoginManager_MembersInjector.injectMembers (work environment,
    // activity, preferences, repository, exception interpreter), so both paths leave the same
    // field state.
    LoginManager_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    LoginManager_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    LoginManager_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    LoginManager_MembersInjector.injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    LoginManager_MembersInjector.injectMLoginExceptionInterpreter(instance, mLoginExceptionInterpreterProvider.get());
    return instance;
  }

  public static LoginManager_Factory create(
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<Activity> mActivityProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider) {
    return new LoginManager_Factory(mWorkEnvironmentProvider, mActivityProvider,
        mPreferenceUtilitiesProvider, mLoginLogoutRepositoryNetProvider,
        mLoginExceptionInterpreterProvider);
  }

  /**
   * The returned object has none of the five fields assigned. A caller that needs them set can
   * pass it to LoginManager_MembersInjector.
   */
  public static LoginManager newInstance() {
    return new LoginManager();
  }
}
