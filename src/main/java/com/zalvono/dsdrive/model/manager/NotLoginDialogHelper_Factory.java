/*
 * A Dagger factory for NotLoginDialogHelper. It keeps one provider for each of the helper's seven
 * dependencies, and each get() builds a new helper with the no-argument constructor, then fills
 * its fields through NotLoginDialogHelper_MembersInjector's static setters, the same ones
 * injectMembers uses. The activity, the login exception interpreter and the activity manager are
 * resolved to values at get() time, and the other four are handed to the helper as providers, for
 * it to call later. initProgressDialog runs last.
 */
package com.zalvono.dsdrive.model.manager;

import android.app.Activity;

import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotLoginDialogHelper_Factory implements Factory<NotLoginDialogHelper> {
  /**
   * The first three providers are resolved with get() each time a helper is built.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider;

  private final Provider<ActivityManager> mActivityManagerProvider;

  /**
   * This field and the next three are passed to the helper unresolved, as providers.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<LogoutHelper> mLogoutHelperProviderProvider;

  private final Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProviderProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  /**
   * The constructor takes the providers in a different order from the field list and from the
   * members injector, and create() follows this order. Each parameter has its own type, so a
   * mix-up fails to compile.
   */
  public NotLoginDialogHelper_Factory(
      Provider<Activity> mActivityProvider,
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider,
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProviderProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<LogoutHelper> mLogoutHelperProviderProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mLoginExceptionInterpreterProvider = mLoginExceptionInterpreterProvider;
    this.mActivityManagerProvider = mActivityManagerProvider;
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
    this.mLogoutHelperProviderProvider = mLogoutHelperProviderProvider;
    this.mLoginLogoutRepositoryLocalProviderProvider = mLoginLogoutRepositoryLocalProviderProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
  }

  @Override
  public NotLoginDialogHelper get() {
    // newInstance() is the plain constructor, so every field stays unset until the calls below.
    NotLoginDialogHelper instance = newInstance();
    NotLoginDialogHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NotLoginDialogHelper_MembersInjector.injectMLoginExceptionInterpreter(instance, mLoginExceptionInterpreterProvider.get());
    NotLoginDialogHelper_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider.get());
    // From here on the providers themselves are stored, so what they supply is fetched only when
    // the helper calls get().
    NotLoginDialogHelper_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    NotLoginDialogHelper_MembersInjector.injectMLogoutHelperProvider(instance, mLogoutHelperProviderProvider);
    NotLoginDialogHelper_MembersInjector.injectMLoginLogoutRepositoryLocalProvider(instance, mLoginLogoutRepositoryLocalProviderProvider);
    NotLoginDialogHelper_MembersInjector.injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    // Runs last, so initProgressDialog sees every field set above, the progress dialog provider
    // included.
    NotLoginDialogHelper_MembersInjector.injectInitProgressDialog(instance);
    return instance;
  }

  /**
   * Same parameter order as the constructor.
   */
  public static NotLoginDialogHelper_Factory create(
      Provider<Activity> mActivityProvider,
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<LoginExceptionInterpreter> mLoginExceptionInterpreterProvider,
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProviderProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<LogoutHelper> mLogoutHelperProviderProvider) {
    return new NotLoginDialogHelper_Factory(mActivityProvider, mActivityManagerProvider, mLoginExceptionInterpreterProvider, mLoginLogoutRepositoryLocalProviderProvider, mProgressDialogProviderProvider, mWorkEnvironmentProviderProvider, mLogoutHelperProviderProvider);
  }

  /**
   * Returns a helper with no fields set; the injector calls in get() fill them.
   */
  public static NotLoginDialogHelper newInstance() {
    return new NotLoginDialogHelper();
  }
}
