/*
 * Produces BeeStationSystemPrefsHelper objects. create() stores two providers, and get() builds a
 * bare helper through newInstance(), then sets its work environment and preference utilities
 * through the static setters of the members injector. Unlike the quota helper factory, no server
 * info manager is set here.
 */
package com.zalvono.dsdrive.model.preference;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeeStationSystemPrefsHelper_Factory implements Factory<BeeStationSystemPrefsHelper> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public BeeStationSystemPrefsHelper_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public BeeStationSystemPrefsHelper get() {
    // Field injection needs an existing object, so construction precedes both setter calls; if a
    // provider throws, the half-filled instance is never returned.
    BeeStationSystemPrefsHelper instance = newInstance();
    BeeStationSystemPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    BeeStationSystemPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static BeeStationSystemPrefsHelper_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new BeeStationSystemPrefsHelper_Factory(mWorkEnvironmentProvider, mPreferenceUtilitiesProvider);
  }

  public static BeeStationSystemPrefsHelper newInstance() {
    return new BeeStationSystemPrefsHelper();
  }
}
