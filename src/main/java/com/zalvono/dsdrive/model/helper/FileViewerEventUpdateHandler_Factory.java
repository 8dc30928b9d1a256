/*
 * Each get builds a new handler and sets its event manager from the provider. Two viewers calling
 * get therefore hold separate disposables, and each one's stop ends only its own following.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FileViewerEventUpdateHandler with its no-argument constructor, then sets its event manager.
 */
public final class FileViewerEventUpdateHandler_Factory implements Factory<FileViewerEventUpdateHandler> {
  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  public FileViewerEventUpdateHandler_Factory(Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider) {
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
  }

  @Override
  public FileViewerEventUpdateHandler get() {
    FileViewerEventUpdateHandler instance = newInstance();
    FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    return instance;
  }

  public static FileViewerEventUpdateHandler_Factory create(Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider) {
    return new FileViewerEventUpdateHandler_Factory(mFileUpdateEventManagerProvider);
  }

  /**
   * A handler from newInstance alone has no event manager, so its start would read the unset
   * lateinit property and throw UninitializedPropertyAccessException.
   */
  public static FileViewerEventUpdateHandler newInstance() {
    return new FileViewerEventUpdateHandler();
  }
}
