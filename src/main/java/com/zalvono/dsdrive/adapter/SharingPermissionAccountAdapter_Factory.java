/*
 * Builds SharingPermissionAccountAdapter instances for Dagger. get first constructs one with the
 * no-argument constructor, then fills its mPreferenceUtilities field through the members injector,
 * using a value drawn from the held provider. Each get call asks the provider again, so whether
 * instances share one PreferenceUtilities is up to the provider.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingPermissionAccountAdapter_Factory implements Factory<SharingPermissionAccountAdapter> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public SharingPermissionAccountAdapter_Factory(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public SharingPermissionAccountAdapter get() {
    SharingPermissionAccountAdapter instance = newInstance();
    // Injection has to follow construction, because the adapter's constructor takes nothing.
    SharingPermissionAccountAdapter_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static SharingPermissionAccountAdapter_Factory create(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new SharingPermissionAccountAdapter_Factory(mPreferenceUtilitiesProvider);
  }

  public static SharingPermissionAccountAdapter newInstance() {
    return new SharingPermissionAccountAdapter();
  }
}
