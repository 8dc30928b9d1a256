/*
 * Creates SharedUserListAdapter through its one-argument constructor with the DriveWorkEnvironment
 * taken from the stored Provider, so the adapter receives it at construction rather than through
 * field injection.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedUserListAdapter_Factory implements Factory<SharedUserListAdapter> {
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  public SharedUserListAdapter_Factory(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  @Override
  public SharedUserListAdapter get() {
    // Queries the provider on every call, so each adapter gets whatever environment the provider
    // returns at that moment.
    return new SharedUserListAdapter(mWorkEnvironmentProvider.get());
  }

  public static SharedUserListAdapter_Factory create(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    return new SharedUserListAdapter_Factory(mWorkEnvironmentProvider);
  }

  /**
   * Skips the provider and uses the given environment directly.
   */
  public static SharedUserListAdapter newInstance(DriveWorkEnvironment mWorkEnvironment) {
    return new SharedUserListAdapter(mWorkEnvironment);
  }
}
