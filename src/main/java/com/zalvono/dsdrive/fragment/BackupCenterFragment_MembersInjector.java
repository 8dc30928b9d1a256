/*
 * Offers static setters only: each assigns one BackupCenterFragment field, and its annotation
 * names the fully qualified field it writes. The private constructor means the class is never
 * instantiated, and it has no injectMembers.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets the backup tab's own two fields; the navigation page's come from its own injector.
 */
public final class BackupCenterFragment_MembersInjector {
  private BackupCenterFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.fragment.BackupCenterFragment.mPreferenceUtilities")
  public static void injectMPreferenceUtilities(BackupCenterFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.fragment.BackupCenterFragment.mBackgroundTaskManager")
  public static void injectMBackgroundTaskManager(BackupCenterFragment instance,
      BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }
}
