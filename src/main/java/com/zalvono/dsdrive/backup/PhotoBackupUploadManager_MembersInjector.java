/*
 * Fills PhotoBackupUploadManager's lateinit mPhotoBackupManager after construction. injectMembers
 * takes one object from the provider per call and writes it through the static
 * injectMPhotoBackupManager, which other injection code can also call directly with a ready value.
 */
package com.zalvono.dsdrive.backup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the upload manager's PhotoBackupManager field.
 */
public final class PhotoBackupUploadManager_MembersInjector implements MembersInjector<PhotoBackupUploadManager> {
  private final Provider<PhotoBackupManager> mPhotoBackupManagerProvider;

  public PhotoBackupUploadManager_MembersInjector(Provider<PhotoBackupManager> mPhotoBackupManagerProvider) {
    this.mPhotoBackupManagerProvider = mPhotoBackupManagerProvider;
  }

  public static MembersInjector<PhotoBackupUploadManager> create(
      Provider<PhotoBackupManager> mPhotoBackupManagerProvider) {
    return new PhotoBackupUploadManager_MembersInjector(mPhotoBackupManagerProvider);
  }

  @Override
  public void injectMembers(PhotoBackupUploadManager instance) {
    // Must run before doPhotoBackup, which reads the field and would throw if it were still unset.
    injectMPhotoBackupManager(instance, mPhotoBackupManagerProvider.get());
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.PhotoBackupUploadManager.mPhotoBackupManager")
  public static void injectMPhotoBackupManager(PhotoBackupUploadManager instance,
      PhotoBackupManager mPhotoBackupManager) {
    instance.mPhotoBackupManager = mPhotoBackupManager;
  }
}
