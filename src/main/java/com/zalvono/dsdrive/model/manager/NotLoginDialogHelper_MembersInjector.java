/*
 * Fills the fields of a NotLoginDialogHelper that already exists: injectMembers writes each field
 * from its provider, then calls initProgressDialog. Each static inject method writes one field
 * directly, so the helper's fields must be visible in this package. NotLoginDialogHelper_Factory
 * calls these same methods after creating its instance, so both routes set fields the same way.
 * The activity, the login exception interpreter and the activity manager are resolved to values
 * when injecting, while the other four are stored as providers that the helper resolves later.
 */
package com.zalvono.dsdrive.model.manager;

import android.app.Activity;

import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotLoginDialogHelper_MembersInjector implements MembersInjector<NotLoginDialogHelper> {
  /**
   * The providers are kept for every injectMembers call, and each call asks them again, so a
   * second injection overwrites the earlier values.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider;

  private final Provider<ActivityManager> mActivityManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<LogoutHelper> mLogoutHelperProviderProvider;

  private final Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProviderProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  /**
   * The parameter order differs from NotLoginDialogHelper_Factory's constructor: here the
   * interpreter comes before the activity manager, and the work environment and logout helper come
   * before the repository and the dialog.
   */
  public NotLoginDialogHelper_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider,
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<LogoutHelper> mLogoutHelperProviderProvider,
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProviderProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mLoginExceptionInterpreterProvider = mLoginExceptionInterpreterProvider;
    this.mActivityManagerProvider = mActivityManagerProvider;
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
    this.mLogoutHelperProviderProvider = mLogoutHelperProviderProvider;
    this.mLoginLogoutRepositoryLocalProviderProvider = mLoginLogoutRepositoryLocalProviderProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
  }

  /**
   * Same parameter order as this constructor.
   */
  public static MembersInjector<NotLoginDialogHelper> create(
      Provider<Activity> mActivityProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider,
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<LogoutHelper> mLogoutHelperProviderProvider,
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProviderProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider) {
    return new NotLoginDialogHelper_MembersInjector(mActivityProvider, mLoginExceptionInterpreterProvider, mActivityManagerProvider, mWorkEnvironmentProviderProvider, mLogoutHelperProviderProvider, mLoginLogoutRepositoryLocalProviderProvider, mProgressDialogProviderProvider);
  }

  @Override
  public void injectMembers(NotLoginDialogHelper instance) {
    // These three are resolved now, so the fields hold the values the providers return at this
    // call.
    injectMActivity(instance, mActivityProvider.get());
    injectMLoginExceptionInterpreter(instance, mLoginExceptionInterpreterProvider.get());
    injectMActivityManager(instance, mActivityManagerProvider.get());
    // The remaining providers are stored as they are, and nothing they supply is fetched here.
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    injectMLogoutHelperProvider(instance, mLogoutHelperProviderProvider);
    injectMLoginLogoutRepositoryLocalProvider(instance, mLoginLogoutRepositoryLocalProviderProvider);
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    // Called last, after every field is written, so initProgressDialog runs with them all set.
    // Calling injectMembers twice runs it twice.
    injectInitProgressDialog(instance);
  }

  /**
   * No null check: the value is written to the field exactly as given.
   */
  public static void injectMActivity(NotLoginDialogHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMLoginExceptionInterpreter(NotLoginDialogHelper instance, LoginExceptionInterpreter mLoginExceptionInterpreter) {
    instance.mLoginExceptionInterpreter = mLoginExceptionInterpreter;
  }

  public static void injectMActivityManager(NotLoginDialogHelper instance, ActivityManager mActivityManager) {
    instance.mActivityManager = mActivityManager;
  }

  /**
   * The helper fetches a WorkEnvironment only when it calls get() on this provider, not at
   * injection time.
   */
  public static void injectMWorkEnvironmentProvider(NotLoginDialogHelper instance, Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMLogoutHelperProvider(NotLoginDialogHelper instance, Provider<LogoutHelper> mLogoutHelperProvider) {
    instance.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  public static void injectMLoginLogoutRepositoryLocalProvider(NotLoginDialogHelper instance, Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProvider) {
    instance.mLoginLogoutRepositoryLocalProvider = mLoginLogoutRepositoryLocalProvider;
  }

  public static void injectMProgressDialogProvider(NotLoginDialogHelper instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  /**
   * Sets no field and only calls initProgressDialog() on the instance; injectMembers and the
   * factory both call it after every other field is set.
   */
  public static void injectInitProgressDialog(NotLoginDialogHelper instance) {
    instance.initProgressDialog();
  }
}
