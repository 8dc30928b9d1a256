/*
 * Dagger factory for the helper. It keeps one provider per constructor argument, and each get
 * pulls a value from every provider and passes them to the constructor in declared order. The
 * static create and newInstance give callers the same two steps without going through get.
 */
package com.zalvono.dsdrive.model.preference;

import android.app.Activity;

import androidx.preference.PreferenceScreen;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an OpenOverHttpPreferenceHelper for the settings screen it serves.
 */
public final class OpenOverHttpPreferenceHelper_Factory implements Factory<OpenOverHttpPreferenceHelper> {
  /**
   * Providers are kept instead of values, so each get asks them anew. Whether that yields the same
   * screen, activity or environment each time is up to the providers.
   */
  private final Provider<PreferenceScreen> mPreferenceScreenProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider;

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public OpenOverHttpPreferenceHelper_Factory(Provider<PreferenceScreen> mPreferenceScreenProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<Activity> mActivityProvider,
      Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider) {
    this.mPreferenceScreenProvider = mPreferenceScreenProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mActivityProvider = mActivityProvider;
    this.mDriveWorkEnvironmentProvider = mDriveWorkEnvironmentProvider;
  }

  @Override
  public OpenOverHttpPreferenceHelper get() {
    // Arguments are in the constructor's order: screen, utilities, activity, environment.
    return newInstance(mPreferenceScreenProvider.get(), mPreferenceUtilitiesProvider.get(), mActivityProvider.get(), mDriveWorkEnvironmentProvider.get());
  }

  /**
   * Same as the constructor; the static form lets callers build the factory without naming new.
   */
  public static OpenOverHttpPreferenceHelper_Factory create(Provider<PreferenceScreen> mPreferenceScreenProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<Activity> mActivityProvider,
      Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider) {
    return new OpenOverHttpPreferenceHelper_Factory(mPreferenceScreenProvider, mPreferenceUtilitiesProvider, mActivityProvider, mDriveWorkEnvironmentProvider);
  }

  /**
   * Takes the values themselves rather than providers; get calls this after resolving each one.
   */
  public static OpenOverHttpPreferenceHelper newInstance(PreferenceScreen preferenceScreen,
      PreferenceUtilities preferenceUtilities, Activity activity, DriveWorkEnvironment driveWorkEnvironment) {
    return new OpenOverHttpPreferenceHelper(preferenceScreen, preferenceUtilities, activity, driveWorkEnvironment);
  }
}
