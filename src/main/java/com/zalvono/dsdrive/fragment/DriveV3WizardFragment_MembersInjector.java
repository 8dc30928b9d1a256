/*
 * Sets the single injected field of a DriveV3WizardFragment. injectMembers asks the stored
 * provider for a ServerInfoManager at injection time. The static setter assigns it straight to the
 * fragment's field, so that field must not be private.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveV3WizardFragment_MembersInjector implements MembersInjector<DriveV3WizardFragment> {
  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public DriveV3WizardFragment_MembersInjector(Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  public static MembersInjector<DriveV3WizardFragment> create(
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    // Wraps the constructor so callers get the interface type.
    return new DriveV3WizardFragment_MembersInjector(mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(DriveV3WizardFragment instance) {
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  public static void injectMServerInfoManager(DriveV3WizardFragment instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
