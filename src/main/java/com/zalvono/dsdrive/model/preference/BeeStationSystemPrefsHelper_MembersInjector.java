/*
 * Assigns the two dependencies of a BeeStationSystemPrefsHelper that already exists.
 * injectMembers() takes one value from each stored provider and passes it to the static setters,
 * which write the fields directly. The factory reuses these setters, so construction and later
 * re-injection set the same two fields.
 */
package com.zalvono.dsdrive.model.preference;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeeStationSystemPrefsHelper_MembersInjector implements MembersInjector<BeeStationSystemPrefsHelper> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public BeeStationSystemPrefsHelper_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<BeeStationSystemPrefsHelper> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new BeeStationSystemPrefsHelper_MembersInjector(mWorkEnvironmentProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(BeeStationSystemPrefsHelper instance) {
    // Work environment is set before preference utilities; each call fetches fresh values from the
    // providers and overwrites whatever the fields held.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  public static void injectMWorkEnvironment(BeeStationSystemPrefsHelper instance,
      WorkEnvironment mWorkEnvironment) {
    // Stored as given, with no null check.
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMPreferenceUtilities(BeeStationSystemPrefsHelper instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
