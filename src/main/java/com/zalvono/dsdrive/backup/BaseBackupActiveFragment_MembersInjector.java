package com.zalvono.dsdrive.backup;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets the active page's preference field; the photo page's injector calls it before its own.
 */
public final class BaseBackupActiveFragment_MembersInjector {
  private BaseBackupActiveFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupActiveFragment.mPreferenceUtilities")
  public static void injectMPreferenceUtilities(BaseBackupActiveFragment instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
