package com.zalvono.dsdrive.backup;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets photo backup's settings screen's own field; its base fields come from
 * BaseBackupSettingsFragment_MembersInjector.
 */
public final class PhotoBackupSettingsFragment_MembersInjector {
  private PhotoBackupSettingsFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.PhotoBackupSettingsFragment.mPhotoBackupManager")
  public static void injectMPhotoBackupManager(PhotoBackupSettingsFragment instance,
      PhotoBackupManager mPhotoBackupManager) {
    instance.mPhotoBackupManager = mPhotoBackupManager;
  }
}
