/*
 * Sets the mServerInfoManager field of a BSDriveV1WizardFragment. injectMembers calls get() on the
 * provider each time it runs and passes the result to the static setter. Other injectors can call
 * that setter directly with an instance they already hold.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BSDriveV1WizardFragment_MembersInjector implements MembersInjector<BSDriveV1WizardFragment> {
  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public BSDriveV1WizardFragment_MembersInjector(Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  public static MembersInjector<BSDriveV1WizardFragment> create(
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new BSDriveV1WizardFragment_MembersInjector(mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(BSDriveV1WizardFragment instance) {
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  public static void injectMServerInfoManager(BSDriveV1WizardFragment instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
