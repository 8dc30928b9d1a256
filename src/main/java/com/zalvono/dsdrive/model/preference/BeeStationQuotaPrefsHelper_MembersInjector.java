/*
 * Sets the three injectable fields of a BeeStationQuotaPrefsHelper that already exists.
 * injectMembers() pulls one value from each stored provider and passes it to the static per-field
 * setters, which write the fields directly. The factory in this package calls the same static
 * setters, so building a helper and re-injecting one fill the fields in the same way. The setters
 * can also be called on their own with any value.
 */
package com.zalvono.dsdrive.model.preference;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeeStationQuotaPrefsHelper_MembersInjector implements MembersInjector<BeeStationQuotaPrefsHelper> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public BeeStationQuotaPrefsHelper_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers() and not
   * on this concrete class.
   */
  public static MembersInjector<BeeStationQuotaPrefsHelper> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new BeeStationQuotaPrefsHelper_MembersInjector(mWorkEnvironmentProvider, mServerInfoManagerProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(BeeStationQuotaPrefsHelper instance) {
    // Fields are assigned in declaration order, and each provider is called once per
    // injectMembers() call, so injecting the same helper again overwrites the earlier values.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  public static void injectMWorkEnvironment(BeeStationQuotaPrefsHelper instance,
      WorkEnvironment mWorkEnvironment) {
    // Plain field write with no check; passing null leaves the field null.
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMServerInfoManager(BeeStationQuotaPrefsHelper instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMPreferenceUtilities(BeeStationQuotaPrefsHelper instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
