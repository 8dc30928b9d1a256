/*
 * Fills the two dependency fields of a DriveSyncTaskListFragment, its AppStatusManager and its
 * PreferenceUtilities, after the fragment has been constructed. The injector keeps one provider
 * per field. injectMembers asks each provider for a value and writes it straight into the
 * fragment. The two static methods instead set a single field from a value the caller already
 * holds.
 */
package com.zalvono.dsdrive.sync.fragment;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveSyncTaskListFragment_MembersInjector implements MembersInjector<DriveSyncTaskListFragment> {
  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public DriveSyncTaskListFragment_MembersInjector(Provider<AppStatusManager> mAppStatusManagerProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<DriveSyncTaskListFragment> create(Provider<AppStatusManager> mAppStatusManagerProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new DriveSyncTaskListFragment_MembersInjector(mAppStatusManagerProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(DriveSyncTaskListFragment instance) {
    instance.mAppStatusManager = mAppStatusManagerProvider.get();
    instance.mPreferenceUtilities = mPreferenceUtilitiesProvider.get();
  }

  public static void injectMAppStatusManager(DriveSyncTaskListFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMPreferenceUtilities(DriveSyncTaskListFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
