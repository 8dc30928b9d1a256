/*
 * Sets the mPreferenceUtilities field of an adapter that already exists. injectMembers fetches a
 * value from the held provider and passes it to the static injectMPreferenceUtilities. The factory
 * in this package calls that same static method right after construction, so both paths assign the
 * field the same way.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingPermissionAccountAdapter_MembersInjector implements MembersInjector<SharingPermissionAccountAdapter> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public SharingPermissionAccountAdapter_MembersInjector(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<SharingPermissionAccountAdapter> create(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new SharingPermissionAccountAdapter_MembersInjector(mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(SharingPermissionAccountAdapter instance) {
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  public static void injectMPreferenceUtilities(SharingPermissionAccountAdapter instance,
      PreferenceUtilities mPreferenceUtilities) {
    // Writes the field directly, so the field must be visible from this package; any earlier value
    // is overwritten.
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
