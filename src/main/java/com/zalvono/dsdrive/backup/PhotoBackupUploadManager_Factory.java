package com.zalvono.dsdrive.backup;

import dagger.internal.Factory;

/**
 * Builds a PhotoBackupUploadManager with the no-argument constructor; its manager field is set by
 * PhotoBackupUploadManager_MembersInjector afterwards.
 */
public final class PhotoBackupUploadManager_Factory implements Factory<PhotoBackupUploadManager> {
  @Override
  public PhotoBackupUploadManager get() {
    return newInstance();
  }

  public static PhotoBackupUploadManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoBackupUploadManager newInstance() {
    return new PhotoBackupUploadManager();
  }

  private static final class InstanceHolder {
    private static final PhotoBackupUploadManager_Factory INSTANCE = new PhotoBackupUploadManager_Factory();
  }
}
