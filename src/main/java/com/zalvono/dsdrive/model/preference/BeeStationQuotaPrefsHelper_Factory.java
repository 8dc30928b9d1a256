/*
 * Builds ready-to-use BeeStationQuotaPrefsHelper objects for Dagger. The constructor stores three
 * providers. Each get() call makes a fresh helper with the no-argument constructor, then fills its
 * work environment, server info manager and preference utilities fields through the static setters
 * of the matching members injector. create() is how providers are wired in, and newInstance() is
 * the bare construction step that get() builds on.
 */
package com.zalvono.dsdrive.model.preference;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeeStationQuotaPrefsHelper_Factory implements Factory<BeeStationQuotaPrefsHelper> {
  /**
   * Asked once per get() call; whether repeated calls yield the same object depends on how the
   * provider is bound, not on this class.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public BeeStationQuotaPrefsHelper_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public BeeStationQuotaPrefsHelper get() {
    // Construction must come first because the helper is field-injected; until the three setter
    // calls below run, its fields are unset, so the object is only returned after all of them
    // succeed.
    BeeStationQuotaPrefsHelper instance = newInstance();
    BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static BeeStationQuotaPrefsHelper_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new BeeStationQuotaPrefsHelper_Factory(mWorkEnvironmentProvider, mServerInfoManagerProvider, mPreferenceUtilitiesProvider);
  }

  /**
   * Returns a helper with none of its three dependencies set; any caller other than get() must
   * inject them before use.
   */
  public static BeeStationQuotaPrefsHelper newInstance() {
    return new BeeStationQuotaPrefsHelper();
  }
}
