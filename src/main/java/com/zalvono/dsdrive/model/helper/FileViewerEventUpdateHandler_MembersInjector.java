/*
 * Sets the event manager from the provider each time injectMembers runs.
 * FileViewerEventUpdateHandler_Factory calls the same injectMFileUpdateEventManager.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the event manager of a FileViewerEventUpdateHandler that already exists.
 */
public final class FileViewerEventUpdateHandler_MembersInjector implements MembersInjector<FileViewerEventUpdateHandler> {
  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  public FileViewerEventUpdateHandler_MembersInjector(Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider) {
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
  }

  public static MembersInjector<FileViewerEventUpdateHandler> create(Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider) {
    return new FileViewerEventUpdateHandler_MembersInjector(mFileUpdateEventManagerProvider);
  }

  @Override
  public void injectMembers(FileViewerEventUpdateHandler instance) {
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
  }

  public static void injectMFileUpdateEventManager(FileViewerEventUpdateHandler instance,
      FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }
}
